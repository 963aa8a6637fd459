/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * INTERNAL_ERROR.
 */
package com.valvirio.sil.exception;

public class InternalErrorSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public InternalErrorSILException() {
        super();
    }

    public InternalErrorSILException(String msg) {
        super(msg);
    }
}
