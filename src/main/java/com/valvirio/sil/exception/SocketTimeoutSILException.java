/*
 * Socket-timeout subtype of SILException, created directly because SILExceptionFactory maps no
 * result code to it.
 */
package com.valvirio.sil.exception;

public class SocketTimeoutSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public SocketTimeoutSILException() {
        super();
    }

    public SocketTimeoutSILException(String msg) {
        super(msg);
    }
}
