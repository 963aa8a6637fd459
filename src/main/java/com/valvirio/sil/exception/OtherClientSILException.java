/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the exact result
 * code string OTEHR_CLIENT.
 */
package com.valvirio.sil.exception;

public class OtherClientSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public OtherClientSILException() {
        super();
    }

    public OtherClientSILException(String msg) {
        super(msg);
    }
}
