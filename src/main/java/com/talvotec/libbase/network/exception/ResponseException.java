/*
 * Unchecked exception that carries an integer code along with the message and cause;
 * getExceptionCode returns that code.
 */
package com.talvotec.libbase.network.exception;

public class ResponseException extends RuntimeException {

    private int code;

    public ResponseException(int code, String msg, Throwable throwable) {
        super(msg, throwable);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
