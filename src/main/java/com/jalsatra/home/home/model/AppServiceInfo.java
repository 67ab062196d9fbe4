/*
 * Carries the appid value from a response, read through one getter.
 */
package com.jalsatra.home.home.model;

/**
 * 应用服务（app-service）：appid 用于换取慢病应用的 code
 */
public class AppServiceInfo {
    private String appid;

    public String getAppid() {
        return appid;
    }
}
