/*
 * Declares the Retrofit endpoints for login, phone verification codes, session logout and account
 * cancellation. Each call returns an RxJava Observable. Callers such as AccountRepo subscribe to
 * these Observables and supply either a query value or a prebuilt JSON RequestBody.
 */
package app.account;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.login.model.LoginResultInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface AccountApi {

    /**
     * The d query parameter carries the phone number after AccountRepo.sendPhoneCode has
     * AES-encrypted it.
     */
    @GET("user/login/getPhoneCode")
    Observable<BaseResponse<LoginResultInfo>> getPhoneCode(@Query("d") String data);

    /**
     * The sid is the session id that AccountRepo.logout reads from shared preferences.
     */
    @GET("user/login/logout")
    Observable<BaseResponse<Boolean>> logoutSession(@Query("sid") String sid);


    /**
     * Despite its name, this is the account-cancellation call: AccountRepo.cancelAccount posts a
     * serialized CancelAccountReqVo here, while session logout goes through logoutSession.
     */
    @POST("user/logout")
    Observable<BaseStateResp<Boolean>> logout(@Body RequestBody requestBody);

    /**
     * 手机号 + 验证码登录
     */
    @POST("user/login/phoneLogin")
    Observable<BaseStateResp<LoginResultInfo>> loginByCode(@Body RequestBody requestBody);

    /**
     * 微信登录后绑定手机号
     */
    @POST("service/quicklogin/wxLogin")
    Observable<BaseStateResp<LoginResultInfo>> bindPhone(@Body RequestBody requestBody);

    /**
     * 本机号码一键登录
     */
    @POST("service/quicklogin/login")
    Observable<BaseStateResp<LoginResultInfo>> quickLogin(@Body RequestBody requestBody);
}
