/*
 * Plain data holder for the body of a token refresh response, read through getters and filled by
 * setters or by a mapper that binds JSON keys to field names. The snake_case fields use the same
 * spelling as the keys their names show. clientId, openId and userId are camelCase. With no
 * serialized-name annotations, a field-name mapper such as Gson binds each field only to a key
 * spelled exactly like it.
 */
package com.jalsatra.common.request.common.model;

public class RefreshTokenInfo {
    private String access_token;
    private String clientId;
    /**
     * A primitive long, so it reads 0 when the key is absent, never null.
     */
    private long expires_in;
    private String openId;
    /**
     * Also defaults to 0 when missing, like expires_in.
     */
    private long refresh_expires_in;
    private String refresh_token;
    private String scope;
    private String token_type;
    /**
     * Held as a String here, while the request code passes user ids as Long.
     */
    private String userId;

    public String getAccess_token() {
        return this.access_token;
    }

    public String getClientId() {
        return this.clientId;
    }

    public long getExpires_in() {
        return this.expires_in;
    }

    public String getOpenId() {
        return this.openId;
    }

    public long getRefresh_expires_in() {
        return this.refresh_expires_in;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public String getScope() {
        return this.scope;
    }

    public String getToken_type() {
        return this.token_type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefresh_expires_in(long refresh_expires_in) {
        this.refresh_expires_in = refresh_expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
