/*
 * Setter-only request body that pairs an encrypted data string with a service code.
 */
package com.jalsatra.home.dorvinor.model;

/**
 * 壹加壹视频医生入参：data 为加密后的用户信息，code 为服务编码
 */
public class PostVideoDoctor {
    private String data;
    private String code;

    public void setData(String data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
