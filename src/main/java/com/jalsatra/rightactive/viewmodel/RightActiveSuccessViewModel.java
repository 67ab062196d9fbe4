/*
 * Supplies the activation success screen with the logged-in user's info. loadLoginUserInfo hands
 * this model's LiveData to the shared UserInfoRepository, and the screen observes that same data
 * through getUserInfoLiveData, exposed read-only.
 */
package com.jalsatra.rightactive.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.rightactive.repository.UserInfoRepository;

public class RightActiveSuccessViewModel extends ViewModel {
    private MutableLiveData<LoginUserInfo> userInfoLiveData = new MutableLiveData<>();
    private UserInfoRepository repository;

    public RightActiveSuccessViewModel() {
        repository = UserInfoRepository.getInstance();
    }

    public void loadLoginUserInfo() {
        // The repository comes from getInstance in the constructor; if that returned null, the
        // load is skipped.
        if (repository != null) {
            UILog.d("RightActiveSuccessViewM", "loadLoginUserInfo");
            repository.loadUserInfo(userInfoLiveData);
        }
    }

    public LiveData<LoginUserInfo> getUserInfoLiveData() {
        UILog.d("RightActiveSuccessViewM", "getUserInfoLiveData");
        return userInfoLiveData;
    }


}
