/*
 * Checked base exception that every error type here extends, carrying only an optional message.
 */
package com.valvirio.sil.exception;

public class SILException extends Exception {

    private static final long serialVersionUID = -1L;

    public SILException() {
        super();
    }

    public SILException(String msg) {
        super(msg);
    }
}
