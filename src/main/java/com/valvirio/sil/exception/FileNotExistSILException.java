/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * FILE_NOT_EXIST.
 */
package com.valvirio.sil.exception;

public class FileNotExistSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public FileNotExistSILException() {
        super();
    }

    public FileNotExistSILException(String msg) {
        super(msg);
    }
}
