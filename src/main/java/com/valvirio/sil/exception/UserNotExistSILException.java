/*
 * SILException subtype that SILExceptionFactory returns, without a message, for the result code
 * USER_NOT_EXIST.
 */
package com.valvirio.sil.exception;

public class UserNotExistSILException extends SILException {

    private static final long serialVersionUID = -1L;

    public UserNotExistSILException() {
        super();
    }

    public UserNotExistSILException(String msg) {
        super(msg);
    }
}
