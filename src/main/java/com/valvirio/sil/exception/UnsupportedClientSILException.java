/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * UNSUPPORTED_CLIENT.
 */
package com.valvirio.sil.exception;

public class UnsupportedClientSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public UnsupportedClientSILException() {
        super();
    }

    public UnsupportedClientSILException(String msg) {
        super(msg);
    }
}
