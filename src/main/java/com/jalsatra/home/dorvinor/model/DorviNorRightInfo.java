/*
 * Getter-only holder for a benefit status code and its service url.
 */
package com.jalsatra.home.dorvinor.model;

/**
 * 权益状态：status 0 已拥有该权益（url 为服务地址），1、2、3 未获得该权益
 */
public class DorviNorRightInfo {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
