/*
 * Unknown-error subtype of SILException, created directly because SILExceptionFactory maps no
 * result code to it.
 */
package com.valvirio.sil.exception;

public class UnknownSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public UnknownSILException() {
        super();
    }

    public UnknownSILException(String msg) {
        super(msg);
    }
}
