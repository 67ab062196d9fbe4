/*
 * Request body carrying an app id and a token, with clientId always set to "hk-app".
 */
package com.jalsatra.nethospital.model;

public class PostQuickLogin {
  private String appid;
  private String token;
  private String clientId;
  public PostQuickLogin(String appid,String token){
    this.appid=appid;
    this.token=token;
    clientId="hk-app";
  }
}
