/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * UNSUPPORTED_VERSION.
 */
package com.valvirio.sil.exception;

public class UnsupportedVersionSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public UnsupportedVersionSILException() {
        super();
    }

    public UnsupportedVersionSILException(String msg) {
        super(msg);
    }
}
