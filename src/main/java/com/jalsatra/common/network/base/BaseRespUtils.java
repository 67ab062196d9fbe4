/*
 * Adds SID and UID headers from shared preferences to each request passed through the OkHttp
 * chain, then reads the code at the start of the response body without consuming the body.
 * Re-login codes post a re-login event. Refresh codes, or an HTTP 401, trigger a synchronous token
 * refresh that stores the new tokens and replays the request. checkErrorMsg maps the same code
 * sets to user-facing text. checkResponse and getNewToken lock the class, so calls through
 * checkResponse run one at a time.
 */
package com.jalsatra.common.network.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.CommonApi;
import com.jalsatra.common.request.common.model.RefreshTokenInfo;
import com.jalsatra.common.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 检查各种响应，若有异常处理在此统一处理
 */
public class BaseRespUtils {

    /**
     * 用于刷新token的api
     */
    public static CommonApi mApi = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL, null).create(CommonApi.class);


    private static final String TAG = "BaseRespUtils";

    /**
     * 错误信息默认提示
     */
    private static final String DEFAULT_ERR_MSG = "系统繁忙，请稍后再试";


    /**
     * 重新登录失败
     */
    private static final int CODE_LOGIN_INVALID = 1;
    /**
     * 用户未登录
     */
    private static final int CODE_USER_NOT_LOGIN = 100010;
    /**
     * 令牌为空
     */
    private static final int CODE_TOKEN_IS_EMPTY = 100012;
    /**
     * 获取令牌失败
     */
    private static final int CODE_GET_TOKEN_FAILED = 100015;
    /**
     * 不支持的认证模式
     */
    private static final int CODE_NOT_SUPPORT_AUTH_MODE = 100021;



    /**
     * 管理员登录异常
     */
    private static final int CODE_ADMIN_LOGIN_EXCEPTION = 1004;
    /**
     * 账号或密码错误
     */
    private static final int CODE_ACCOUNT_OR_PWD_ERR = 100002;

    /**
     * 访问令牌无效
     */
    private static final int CODE_TOKEN_IS_INVALID = 100004;


    /**
     * 需要检查 code 码及进行重新登录操作
     */
    private static final int[] RE_LOGIN_ERROR_CODES = {1, CODE_USER_NOT_LOGIN, CODE_TOKEN_IS_EMPTY
            , CODE_GET_TOKEN_FAILED, CODE_NOT_SUPPORT_AUTH_MODE};

    /**
     * 需要检查 code 码及刷新 token
     */
    private static final int[] REFRESH_ERROR_CODES = {401, CODE_ADMIN_LOGIN_EXCEPTION, CODE_ACCOUNT_OR_PWD_ERR, CODE_TOKEN_IS_INVALID};

    /**
     * 检查错误信息，对于错误信息的提示进行处理
     */
    public static String checkErrorMsg(int code, String errorMsg) {

        //重新登录错误信息
        if (isReLoginErrorCode(code)) {
            // Re-login codes are tested first and always yield the login-failed text; the two code
            // arrays share no value.
            return "登录失败";
        }

        //刷新token错误信息
        if (isRefreshErrorCode(code)){
            // Refresh codes give an empty string, so nothing is shown for them.
            return "";
        }

        //包含英文字符时使用默认提示
        if (errorMsg !=null && Pattern.compile(".*[a-zA-Z]+.*").matcher(errorMsg).matches()) {
            // Any ASCII letter anywhere swaps in the default text, e.g. "Token expired" or "错误E1";
            // a null message skips the test and is returned as null.
            return DEFAULT_ERR_MSG;
        }
        return errorMsg;
    }

    /**
     * The class lock covers both the request and any refresh-and-replay, so other callers wait
     * until this exchange finishes.
     */
    public synchronized static okhttp3.Response checkResponse(Interceptor.Chain chain) throws IOException {
        okhttp3.Response response = null;
        Log.e(TAG, "checkResponse: url="+chain.request().url() );
        response = proceedRequest(chain);

        try {
            // 预读响应体到缓冲区，读取副本不消耗原响应体
            response.body().source().request(64L);
            Charset UTF8 = StandardCharsets.UTF_8;
            MediaType contentType = response.body().contentType();
            if (contentType != null && contentType.charset() != null) {
                UTF8 = contentType.charset();
            }
            // Reading a clone of the buffer leaves the original body unread for the caller.
            // request(64) only asks for at least 64 bytes, so the string holds whatever is
            // buffered so far.
            String body = response.body().source().getBuffer()
                    .clone().readString(UTF8);
            //截取错误码部分的json
            int code = 0;
            // Keeps the text before the first comma and closes the object, so code must be the
            // first field: {"code":100004,"msg":"x"} becomes {"code":100004}, giving 100004. With
            // no comma, code stays 0 and matches no list.
            int comma = body.indexOf(",");
            if (comma >= 0) {
                body = body.substring(0, comma) + "}";
                Log.e(TAG, "checkResponseCode body = " + body);
                code = new Gson().fromJson(body, BaseResponse.class).getCode();
            }

            // For refresh, both the HTTP status (e.g. 401) and the body code are tested.
            if (isReLoginErrorCode(code)) {
                EventBus.getDefault().post(new EventBusModel(4, "请重新登录"));
            } else if (isRefreshErrorCode(response.code()) || isRefreshErrorCode(code)) {
                //尝试去刷新token
                String token = getNewToken();
                //token刷新成功的话，就自动重走刚才的那个请求
                if (!TextUtils.isEmpty(token)){
                    // The first response is closed before replaying. proceedRequest re-reads SID,
                    // so the retry carries the token just stored.
                    response.close();
                    response = proceedRequest(chain);
                }else {
                    EventBus.getDefault().post(new EventBusModel(4, "请重新登录"));
                }
            }
        } catch (Exception e) {
            // Any parse or refresh failure is logged, and the current response is returned.
            Log.e(TAG, "checkResponseCode: " + e);
        }

        return response;
    }

    /**
     * 获得新的token，并保存到本地
     */
    synchronized private static String getNewToken(){
        String newToken = "";
        try {
            String oldRefreshToken = (String) SharedPreferencesUtil.getParam("REFRESH_TOKEN","");
            String grantType = (String) SharedPreferencesUtil.getParam("GRANT_TYPE","");
            // With no stored refresh token, the refresh call is skipped and an empty string is
            // returned.
            if (TextUtils.isEmpty(oldRefreshToken)){
                return "";
            }
            Response<BaseResponse<RefreshTokenInfo>> refresh = mApi.refreshToken(
                    "YOUR_CLIENT_ID"
                    , "YOUR_CLIENT_SECRET"
                    , "refresh_token"
                    , oldRefreshToken).execute();
            // If the reply lacks either token, newToken stays empty.
            if (refresh.body()!=null && refresh.body().getData()!=null
                    && refresh.body().getData().getAccess_token()!=null
                    && refresh.body().getData().getRefresh_token()!=null){

                newToken = refresh.body().getData().getAccess_token();
                String newRefreshToken = refresh.body().getData().getRefresh_token();

                if (TextUtils.isEmpty(newToken)){
                    return "";
                }else {
                    SharedPreferencesUtil.setParam("SID",newToken);
                    SharedPreferencesUtil.setParam("REFRESH_TOKEN",newRefreshToken);
                    // 通知token已更新
                    EventBus.getDefault().post(new EventBusModel(7,""));
                }
            }
        }catch (Exception e){
            Log.e(TAG, "getNewToken: "+e);
        }
        return newToken;
    }
    /**
     * Linear scan, e.g. 100012 gives true and 100004 gives false.
     */
    private static boolean isReLoginErrorCode(int code) {
        for (int code1:
             RE_LOGIN_ERROR_CODES) {
            if (code == code1){
                return true;
            }
        }
        return false;
    }
    private static boolean isRefreshErrorCode(int code){
        for (int code2:
                REFRESH_ERROR_CODES) {
            if(code == code2){
                return true;
            }
        }
        return false;
    }



    /**
     * HttpClient请求加上 token
     */
    public static okhttp3.Response proceedRequest(Interceptor.Chain chain) throws IOException {
        String sid = (String) SharedPreferencesUtil.getParam("SID","");
        String uid = (String) SharedPreferencesUtil.getParam("UID","");
        Request.Builder newBuilder = chain.request().newBuilder();
        // Both values must be non-empty, or the request is forwarded unchanged.
        if (sid !=null && uid !=null && !sid.isEmpty() && !uid.isEmpty()) {
            newBuilder.header("Content-Type", " application/json;charset=UTF-8")
                    .header("SID", sid).header("UID", uid);
        }
        return chain.proceed(newBuilder.build());
    }

}
