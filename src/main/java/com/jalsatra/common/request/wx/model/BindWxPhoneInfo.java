/*
 * Holds the session result of the quick-login calls: queryWxIfBindPhone and bindWxPhone both parse
 * their data payload into it, and WxViewModel posts it to observers.
 */
package com.jalsatra.common.request.wx.model;

public class BindWxPhoneInfo {

    /**
     * Underscored field names match the JSON keys, because the default Gson used by the converter
     * maps fields by their exact names.
     */
    private String sid;
    private int uid;
    private String refresh_token;
    private String token_type;

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getSid() {
        return sid;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getUid() {
        return uid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * With this constructor refresh_token and token_type stay null.
     */
    public BindWxPhoneInfo(String sid, int uid) {
        this.sid = sid;
        this.uid = uid;
    }

    public BindWxPhoneInfo(String sid, int uid, String refresh_token, String token_type) {
        this.sid = sid;
        this.uid = uid;
        this.refresh_token = refresh_token;
        this.token_type = token_type;
    }
}
