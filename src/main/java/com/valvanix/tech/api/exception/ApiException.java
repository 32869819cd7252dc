/*
 * Unchecked exception carrying the numeric code and message from a failed server Result, so
 * callers can branch on getCode().
 */
package com.valvanix.tech.api.exception;

/**
 * API调用异常
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
