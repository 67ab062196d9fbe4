/*
 * Setter-only request body that carries one string for the encryption call.
 */
package com.jalsatra.home.dorvinor.model;

/**
 * 加密接口入参：data 为待加密的 json 字符串
 */
public class PostEncryptInfo {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
