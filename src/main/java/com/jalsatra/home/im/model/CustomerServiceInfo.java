/*
 * A read-only holder for the attending doctor's uid, name, title and avatar as received; it has no
 * setters.
 */
package com.jalsatra.home.im.model;

/**
 * 接诊医生（客服）信息
 */
public class CustomerServiceInfo {
    private Long uid;
    private String name;
    private String title;
    private String avatar;

    public Long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }
}
