package com.valvanix.tech.api;

/**
 * Local error codes for failures that never reached a server answer. They stay clear of the
 * server's codes (200, 402, 440 ...), so ResultObserver's 402 logout never fires for them.
 */
public enum ErrorCode {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "数据解析错误"),
    CONNECT_ERROR(1002, "网络连接失败，请检查网络"),
    SSL_ERROR(1003, "证书验证失败"),
    TIMEOUT_ERROR(1004, "网络连接超时，请稍后重试"),
    HTTP_ERROR(1005, "网络错误，请稍后重试");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
