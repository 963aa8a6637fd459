/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * INVALID_DATA.
 */
package com.valvirio.sil.exception;

public class InvalidDataSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public InvalidDataSILException() {
        super();
    }

    public InvalidDataSILException(String msg) {
        super(msg);
    }
}
