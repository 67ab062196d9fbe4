/*
 * Declares the Retrofit endpoints for the WeChat login and payment flow, each returning an RxJava
 * Observable that WxViewModel subscribes to on an IO thread. The relative paths "userinfo" and
 * "oauth2/access_token" are resolved against the WeChat sns base URL. The other paths go to the
 * app server or payment base URL, depending on which Retrofit instance creates the proxy. The
 * access-token call must come first, because its access_token and openid are the arguments of
 * getWxUserInfo.
 */
package com.jalsatra.common.request.wx.api;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.request.wx.model.BindWxPhoneInfo;
import com.jalsatra.common.request.wx.model.WxAccessToken;
import com.jalsatra.common.request.wx.model.WxUserInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * The POST methods take a ready-made JSON RequestBody, so the caller serializes the payload rather
 * than a Retrofit converter.
 */
public interface WxApiService {

    /**
     * 使用access_token和openid获取微信用户信息
     *
     * @param accessToken 接口调用凭证
     * @param openid      普通用户的标识
     */
    @GET("userinfo")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    /**
     * 通过微信的code获取accessToken
     *
     * @param appid     应用唯一标识
     * @param code      code参数
     * @param secret    应用密钥AppSecret
     * @param grantType 填authorization_code
     */
    @GET("oauth2/access_token")
    Observable<WxAccessToken> getWxLoginAccessToken(@Query("appid") String appid,
                                                    @Query("secret") String secret,
                                                    @Query("code") String code,
                                                    @Query("grant_type") String grantType);

    //判断微信授权登录后是否绑定手机号
    @POST("service/quicklogin/ifLogin")
    Observable<BaseResponse<BindWxPhoneInfo>> queryWxIfBindPhone(@Body RequestBody requestBody);

    //获取微信登录后获取SID UID
    @POST("service/quicklogin/wxLogin")
    Observable<BaseResponse<BindWxPhoneInfo>> bindWxPhone(@Body RequestBody requestBody);

    //获取用户信息
    @GET("user/loginInfo")
    Observable<BaseStateResp<LoginUserInfo>>  queryLoginUserInfo();

    //服务端向微信请求支付
    @POST("wxpay/wxTransactions")
    Observable<BaseStateResp<WxPayInfo>> wxPay(@Body RequestBody requestBody);
}
