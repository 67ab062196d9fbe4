/*
 * Mutable request body built after a WeChat login, where openId and unionId identify the account.
 * All seven fields are strings set one by one through setters, and there are no getters, so
 * nothing in this class reads them back. Any field left unset stays null.
 */
package com.jalsatra.common.request.wx.model;

import java.io.Serializable;

/**
 * 微信登录后查询/绑定手机号的请求体；查询时不带 avatar、city、code、name、phone
 */
public class PostIfBindPhoneInfo implements Serializable {
    private String openId;
    private String unionId;
    private String avatar;
    private String city;
    private String name;
    private String code;
    private String phone;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
