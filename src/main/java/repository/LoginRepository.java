/*
 * Starts login requests on AccountRepo's api. sendSmsCode passes straight to AccountRepo. The
 * other methods build a JSON body, call ensureApi and send the request through repo.api on the io
 * scheduler. The result then goes to a StateLiveData on the main thread through BaseStateObserver.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.login.model.LoginResultInfo;
import com.jalsatra.nethospital.model.PostQuickLogin;

import app.account.AccountRepo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 登录相关请求：发送验证码、验证码登录、微信登录后绑定手机号
 */
public class LoginRepository {
    /**
     * Eager singleton with no state of its own; all network setup lives in AccountRepo.
     */
    private static final LoginRepository INSTANCE = new LoginRepository();

    public static LoginRepository getInstance() {
        return INSTANCE;
    }

    public void sendSmsCode(String phone, MutableLiveData<LoginResultInfo> liveData) {
        AccountRepo.getInstance().sendPhoneCode(phone, liveData);
    }

    public void loginByCode(String phone, String code, StateLiveData<LoginResultInfo> liveData) {
        JsonObject json = new JsonObject();
        // The body has exactly two string fields, phone and code.
        json.addProperty("phone", phone);
        json.addProperty("code", code);
        AccountRepo repo = AccountRepo.getInstance();
        // Called on every request before repo.api is read, in that order.
        repo.ensureApi();
        repo.api.loginByCode(RequestBody.create(json.toString(), AccountRepo.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    public void quickLogin(PostQuickLogin param, StateLiveData<LoginResultInfo> liveData) {
        AccountRepo repo = AccountRepo.getInstance();
        repo.ensureApi();
        // Gson serializes every non-null field of param, as it stands, into the body.
        repo.api.quickLogin(RequestBody.create(new Gson().toJson(param), AccountRepo.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * Sends param to the bindPhone endpoint, serialized the same way as in quickLogin.
     */
    public void checkBindPhone(PostIfBindPhoneInfo param, StateLiveData<LoginResultInfo> liveData) {
        AccountRepo repo = AccountRepo.getInstance();
        repo.ensureApi();
        repo.api.bindPhone(RequestBody.create(new Gson().toJson(param), AccountRepo.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }
}
