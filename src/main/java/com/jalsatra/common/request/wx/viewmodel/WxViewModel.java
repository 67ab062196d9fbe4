/*
 * Drives the WeChat sign-in chain and the follow-up calls to the app server, publishing each
 * result through LiveData for the UI to observe. getWxLoginAccessToken exchanges an authorization
 * code for a token and openid. Its success handler calls getUserInfo, which posts the WeChat
 * profile to mWxUserLiveData. queryIfBindPhone, queryLoginUserInfo and wxPay each send one request
 * to the app server or payment host and publish the outcome. All requests share one OkHttpClient,
 * so they all carry OkHttpIntercept's session headers; each builds a Retrofit proxy for its own
 * base URL, runs on an IO thread and delivers on the main thread.
 */
package com.jalsatra.common.request.wx.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.global.PostWxPay;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.wx.api.WxApiService;
import com.jalsatra.common.request.wx.model.BindWxPhoneInfo;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.common.request.wx.model.WxAccessToken;
import com.jalsatra.common.request.wx.model.WxUserInfo;
import com.jalsatra.common.utils.GSonUtil;
import com.jalsatra.common.utils.UILog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class WxViewModel extends ViewModel {

    private static final String TAG = "WxViewModel";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";
    /**
     * Carries the data of the quick-login check, and receives null when a successful server
     * response has no data.
     */
    private MutableLiveData<BindWxPhoneInfo> mWxIfBindPhoneLiveData = new MutableLiveData<>();
    private MutableLiveData<WxUserInfo> mWxUserLiveData = new MutableLiveData<>();
    private StateLiveData<LoginUserInfo> mLoginUserInfoLiveData =new StateLiveData<>();
    private final StateLiveData<WxPayInfo> mWxPayInfoLiveData =new StateLiveData<>();
    /**
     * One logging interceptor is shared by every Retrofit proxy, so setting its level affects all
     * requests on mHttpClient.
     */
    private HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor();
    private OkHttpClient mHttpClient;

    public WxViewModel() {
        // OkHttpIntercept is added first, so the logging interceptor sees each request with the
        // SID and UID headers already attached.
        mHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new OkHttpIntercept())
                .addInterceptor(mLoggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    private WxApiService createApiService(String baseUrl) {
        // The logging level is re-read each time a service is created: full bodies are logged only
        // while Log.isLoggable reports DEBUG for this tag, otherwise nothing is logged.
        mLoggingInterceptor.setLevel(Log.isLoggable(TAG, Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Converters are tried in the order they are added, so String and primitive types go to
        // the scalars converter and model classes fall through to Gson.
        return new Retrofit.Builder()
                .client(mHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WxApiService.class);
    }

    /**
     * Second step of the login chain, reached only from the access-token callback; a failure is
     * only logged, so observers of mWxUserLiveData receive nothing.
     */
    private void getUserInfo(String access_token, String openId) {
        WxApiService apiService = createApiService(WX_BASE_URL);
        apiService.getWxUserInfo(access_token, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WxUserInfo info) {
                        if (info != null) {
                            UILog.d(TAG, "获取微信用户信息成功 判断是否需要绑定手机号");
                            // postValue hands the value to the main thread; if two values are
                            // posted before it runs, observers see only the later one.
                            mWxUserLiveData.postValue(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UILog.d(TAG, "获取微信用户信息失败 = " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public StateLiveData<LoginUserInfo> getUserInfoLiveData() {
        return mLoginUserInfoLiveData;
    }

    public LiveData<BindWxPhoneInfo> getWxIfBindPhoneLiveData() {
        return mWxIfBindPhoneLiveData;
    }

    //获取wx登录 Access Token
    public void getWxLoginAccessToken(String ap_id, String sat, String code) {
        WxApiService apiService = createApiService(WX_BASE_URL);
        // The grant type is fixed to authorization_code, so code must be the value returned by
        // WeChat authorization.
        apiService.getWxLoginAccessToken(ap_id, sat, code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxAccessToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WxAccessToken wxAccessToken) {
                        String access_token = wxAccessToken.getAccess_token();
                        String openid = wxAccessToken.getOpenid();
                        UILog.d(TAG, "onNext");
                        // The profile request is chained from here, so getUserInfo runs only after
                        // a token response has arrived; an error in this step ends the chain with
                        // a log line.
                        getUserInfo(access_token, openid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UILog.d(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public StateLiveData<WxPayInfo> getWxPayLiveData() {
        return mWxPayInfoLiveData;
    }

    public LiveData<WxUserInfo> getWxUserInfoLiveData() {
        return mWxUserLiveData;
    }

    public void queryIfBindPhone(PostIfBindPhoneInfo bindPhoneInfo) {
        Gson gson = GSonUtil.getGSon("avatar", "city", "code", "name", "phone");
        String json = gson.toJson(bindPhoneInfo);
        RequestBody requestBody = RequestBody.create(json, JSON);
        // App-server calls use Constant.BASE_URL on the same client, so OkHttpIntercept adds its
        // session headers to them too.
        WxApiService apiService = createApiService(Constant.BASE_URL);
        apiService.queryWxIfBindPhone(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindWxPhoneInfo>() {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWxPhoneInfo> baseResponse) {
                        UILog.d(TAG, "判断是否需要绑定手机号码 请求成功");
                        if (baseResponse != null) {
                            // getData may be null, and that null is posted as well, so observers
                            // must handle it.
                            mWxIfBindPhoneLiveData.postValue(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onCodeError(BaseResponse<BindWxPhoneInfo> baseResponse) {
                        super.onCodeError(baseResponse);
                        UILog.d(TAG, "是否需要绑定手机号码请求失败 " + baseResponse.getMessage());
                    }
                });

    }

    /**
     * Result and error states reach observers of getUserInfoLiveData through the
     * BaseStateObserver, which is handed mLoginUserInfoLiveData.
     */
    public void queryLoginUserInfo(){
        UILog.d(TAG,"getLoginUserInfo");
        WxApiService apiService = createApiService(Constant.BASE_URL);
        apiService.queryLoginUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<LoginUserInfo>(mLoginUserInfoLiveData));

    }

    //服务端向微信请求支付
    public void wxPay(PostWxPay postWxPay ) {
        // A plain Gson serializes every non-null field of postWxPay, unlike the GSonUtil-built
        // instance used in queryIfBindPhone.
        Gson gson = new Gson();
        String json = gson.toJson(postWxPay);
        RequestBody requestBody = RequestBody.create(json, JSON);
        // Payment goes to Constant.WX_PAY_URL through the same client, and BaseStateObserver
        // publishes its outcome to observers of getWxPayLiveData.
        WxApiService apiService = createApiService(Constant.WX_PAY_URL);
        apiService.wxPay(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<WxPayInfo>(mWxPayInfoLiveData));
    }
}
