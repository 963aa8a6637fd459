/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * INVALID_TITLE.
 */
package com.valvirio.sil.exception;

public class InvalidTitleSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public InvalidTitleSILException() {
        super();
    }

    public InvalidTitleSILException(String msg) {
        super(msg);
    }
}
