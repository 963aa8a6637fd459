/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * USER_EXISTS.
 */
package com.valvirio.sil.exception;

public class UserExistsSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public UserExistsSILException() {
        super();
    }

    public UserExistsSILException(String msg) {
        super(msg);
    }
}
