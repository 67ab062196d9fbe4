/*
 * Holds a LiveData for LoginUserInfo and a reference to the UserInfoRepository singleton; it has
 * no methods, so callers set and observe both public fields directly.
 */
package com.jalsatra.home.rightactive.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.global.LoginUserInfo;

import repository.UserInfoRepository;

public class RightActiveSuccessViewModel extends ViewModel {
    public MutableLiveData<LoginUserInfo> userInfo = new MutableLiveData<>();
    public UserInfoRepository repository = UserInfoRepository.getInstance();
}
