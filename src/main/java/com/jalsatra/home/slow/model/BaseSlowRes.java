/*
 * Keeps only the typed data payload of a response; it stays null when none was set.
 */
package com.jalsatra.home.slow.model;

/**
 * 慢病平台（BASE_URL_SLOW）接口的返回外壳，只取 data
 */
public class BaseSlowRes<T> {
    private T data;

    public T getData() {
        return data;
    }
}
