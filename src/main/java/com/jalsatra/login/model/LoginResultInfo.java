/*
 * Session values returned by a login call. Callers store uid, sid and refresh_token as they are
 * and save token_type under GRANT_TYPE.
 */
package com.jalsatra.login.model;

/**
 * 登录结果：会话信息
 */
public class LoginResultInfo {
    private String uid;
    private String sid;
    private String refresh_token;
    private String token_type;

    public String getUid() {
        return uid;
    }

    public String getSid() {
        return sid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
