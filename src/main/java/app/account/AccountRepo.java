/*
 * Sends account requests through a lazily created AccountApi and reports the results to LiveData
 * supplied by the caller. Each request method calls ensureApi before touching api, runs the
 * request on the IO scheduler and delivers callbacks on the Android main thread. The single repo
 * instance lives in SingletonHolder, whose static field is set when that holder class is first
 * loaded, so getInstance always returns the same object and its shared api.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.AESUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.personal.model.CancelAccountReqVo;
import com.jalsatra.login.model.LoginResultInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountRepo {
    /**
     * JSON media type for request bodies built from Gson output; cancelAccount uses it.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Null until the first ensureApi call, then reused by every request.
     */
    public AccountApi api;

    public static AccountRepo getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final AccountRepo INSTANCE = new AccountRepo();

        public static AccountRepo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 注销用户
     */
    public void cancelAccount(CancelAccountReqVo data, StateLiveData<Boolean> liveData) {
        ensureApi();
        // Gson serializes the whole CancelAccountReqVo into the body, and BaseStateObserver bound
        // to liveData handles the outcome of the user/logout call.
        RequestBody body = RequestBody.create(new Gson().toJson(data), JSON_TYPE);
        api.logout(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }


    /**
     * 退出登录
     */
    public void logout(final MutableLiveData<Boolean> liveData) {
        ensureApi();
        // The session id comes from the SID preference key and is sent as the sid query parameter.
        String sid = (String) SharedPreferencesUtil.getParam("SID", "");
        // Only success posts to liveData; code errors and transport failures just log, so
        // observers receive no value in those cases.
        api.logoutSession(sid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        UILog.d("SettingRepo", "退出登录成功");
                        liveData.postValue(response.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<Boolean> response) {
                        UILog.d("SettingRepo", "退出登录失败 " + response.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d("SettingRepo", "退出登录失败 " + e.getMessage());
                    }
                });
    }

    /**
     * 加密手机号后发起验证码请求
     */
    public void sendPhoneCode(String phone, final MutableLiveData<LoginResultInfo> liveData) {
        // The phone number leaves this method only in AES-encrypted form, as the d query
        // parameter.
        String d = AESUtil.aesEncrypt(phone);
        ensureApi();
        api.getPhoneCode(d).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResultInfo> response) {
                        // A null response is dropped without posting; otherwise its data, which
                        // may itself be null, is posted.
                        if (response == null) return;
                        liveData.postValue(response.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<LoginResultInfo> response) {
                        // Server code errors and request failures show the same retry toast and
                        // leave liveData untouched.
                        ToastUtil.show("验证码发送失败，请重试");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.show("验证码发送失败，请重试");
                    }
                });
    }

    public final void ensureApi() {
        // On the first call this builds the Retrofit service against Constant.BASE_URL; later
        // calls keep the existing instance.
        if (api == null) {
            api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(AccountApi.class);
        }
    }
}
