/*
 * Carries the serviceurl value from a response, read through one getter.
 */
package com.jalsatra.home.home.model;

/**
 * 健康服务（app-service）：serviceurl 为服务的 H5 地址
 */
public class HealthServiceInfo {
    private String serviceurl;

    public String getServiceurl() {
        return serviceurl;
    }
}
