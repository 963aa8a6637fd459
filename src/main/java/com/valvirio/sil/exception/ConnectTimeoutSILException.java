/*
 * Connect-timeout subtype of SILException, created directly because SILExceptionFactory maps no
 * result code to it.
 */
package com.valvirio.sil.exception;

public class ConnectTimeoutSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public ConnectTimeoutSILException() {
        super();
    }

    public ConnectTimeoutSILException(String msg) {
        super(msg);
    }
}
