/*
 * Generic envelope holding a result code, a message and a typed payload, with isSuccess as the
 * single test on the code.
 */
package com.jalsatra.common.network.base;

/**
 * 接口统一返回格式 {"code":0,"message":"","data":{}}，code 为 0 表示成功
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only code 0 counts, so a freshly constructed instance reports success until setCode changes
     * it.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
