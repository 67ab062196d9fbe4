/*
 * Read-only holder for the WeChat profile: openid, unionid, nickname, head image URL and city. All
 * are strings, with getters only.
 */
package com.jalsatra.common.request.wx.model;

/**
 * 微信 sns/userinfo 返回
 */
public class WxUserInfo {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private String city;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCity() {
        return city;
    }
}
