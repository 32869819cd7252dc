package com.valvanix.tech.net.beans;

/**
 * The envelope every api answer comes in: a status code, a message and the data. Code 200 means
 * success (GsonResponseBodyConverter turns any other code but 440 into an ApiException).
 */
public class Result<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuc() {
        return code == CODE_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
