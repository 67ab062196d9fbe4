/*
 * Holds the phone-login screen's three result streams and forwards SMS-code, code-login and
 * phone-binding requests to the shared LoginRepository. Each request hands the repository the same
 * LiveData that its getter returns, so observers and repository share one object. Observers can
 * subscribe before any request is made.
 */
package com.jalsatra.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.login.model.LoginResultInfo;

import repository.LoginRepository;

public class PhoneLoginViewModel extends ViewModel {
    public MutableLiveData<LoginResultInfo> codeLiveData;
    public StateLiveData<LoginResultInfo> loginResultLiveData;
    public StateLiveData<LoginResultInfo> bindPhoneLiveData;
    public LoginRepository loginRepository;

    /**
     * All three streams exist before any getter or request can run, and the repository is the
     * instance from LoginRepository.getInstance.
     */
    public PhoneLoginViewModel() {
        codeLiveData = new MutableLiveData<LoginResultInfo>();
        loginResultLiveData = new StateLiveData<LoginResultInfo>();
        bindPhoneLiveData = new StateLiveData<LoginResultInfo>();
        loginRepository = LoginRepository.getInstance();
    }

    public void checkBindPhone(PostIfBindPhoneInfo param) {
        // If the repository is null, the request is dropped and no LiveData changes.
        if (loginRepository != null)
            loginRepository.checkBindPhone(param, bindPhoneLiveData);
    }

    public StateLiveData<LoginResultInfo> getBindPhoneResult() {
        return bindPhoneLiveData;
    }

    public StateLiveData<LoginResultInfo> getLoginResult() {
        UILog.d("PhoneLoginViewModel", "getLoginResultLiveData");
        return loginResultLiveData;
    }

    public MutableLiveData<LoginResultInfo> getCodeResult() {
        return codeLiveData;
    }

    public void sendSmsCode(String phone) {
        if (loginRepository != null)
            loginRepository.sendSmsCode(phone, codeLiveData);
    }

    public void loginByCode(String phone, String code) {
        if (loginRepository != null)
            loginRepository.loginByCode(phone, code, loginResultLiveData);
    }
}
