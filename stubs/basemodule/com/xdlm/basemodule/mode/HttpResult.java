package com.xdlm.basemodule.mode;

/**
 * Replacement of the maker's base module: the envelope of every API answer.
 */
public class HttpResult<T> {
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
}
