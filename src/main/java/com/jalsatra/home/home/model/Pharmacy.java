/*
 * Carries one url value from a response, read through a single getter.
 */
package com.jalsatra.home.home.model;

/**
 * 云药房地址
 */
public class Pharmacy {
    private String url;

    public String getUrl() {
        return url;
    }
}
