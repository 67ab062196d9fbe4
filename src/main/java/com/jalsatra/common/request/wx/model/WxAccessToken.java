/*
 * Holds the access token and the openid. The field and getter names keep the response's snake_case
 * keys.
 */
package com.jalsatra.common.request.wx.model;

/**
 * 微信 sns/oauth2/access_token 返回
 */
public class WxAccessToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
