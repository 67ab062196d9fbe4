/*
 * Exposes account actions for the settings screen: verification-code request, logout and account
 * cancellation. Each action forwards to the AccountRepo singleton along with one of its LiveData
 * fields, and the repository writes the result there for the fragment to observe.
 */
package com.jalsatra.home.setting.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.personal.model.CancelAccountReqVo;
import com.jalsatra.login.model.LoginResultInfo;

import app.account.AccountRepo;

public class SettingViewModel extends BaseViewModel {
    /**
     * 退出登录
     */
    public final MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    /**
     * 请求验证码
     */
    public MutableLiveData<LoginResultInfo> loginResult = new MutableLiveData<>();

    /**
     * 取消账号结果
     */
    public final StateLiveData<Boolean> cancelAccountState = new StateLiveData<>();

    /**
     * 账号接口实现类
     */
    public final AccountRepo repository;

    public SettingViewModel() {
        // Taken from AccountRepo.getInstance(), so every instance of this model shares one
        // repository.
        repository = AccountRepo.getInstance();
    }

    public void cancelAccount(String code, String phone, int type) {
        if (null != repository) {
            // Packs code, phone and type into a CancelAccountReqVo; SettingItemFragment passes
            // type 0 and observes cancelAccountState for the Boolean result.
            repository.cancelAccount(new CancelAccountReqVo(code, phone, type), cancelAccountState);
        }
    }

    public StateLiveData<Boolean> getCancelAccountState() {
        return cancelAccountState;
    }


    public LiveData<Boolean> getLogoutResult() {
        return logoutResult;
    }


    public MutableLiveData<LoginResultInfo> getLoginResult() {
        return loginResult;
    }

    /**
     * 请求验证码
     *
     * @param phone 手机号
     */
    public void requestVerifyCode(String phone) {
        if (null != repository) {
            // The repository writes its reply into loginResult; SettingItemFragment observes it to
            // start the resend countdown.
            repository.sendPhoneCode(phone, loginResult);
        }
    }


    /**
     * 用户登出
     */
    public void logout() {
        if (null != repository) {
            // The result goes into logoutResult, which SettingItemFragment observes only after the
            // user confirms logout.
            repository.logout(logoutResult);
        }
    }
}
