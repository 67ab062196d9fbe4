/*
 * Sends a phone number to RightActiveRepository and exposes the LiveData that the repository is
 * given for its BaseResponse<LoginUserInfo> result. Because LiveData replays its latest value to
 * new observers, getResultLiveData can be observed before or after fetchRightActive runs.
 */
package com.jalsatra.home.rightactive.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;

import repository.RightActiveRepository;

public class RightActiveViewModel extends ViewModel {
    public MutableLiveData<BaseResponse<LoginUserInfo>> resultLiveData = new MutableLiveData<>();

    public RightActiveRepository repository = RightActiveRepository.getInstance();

    public void fetchRightActive(String phone) {
        // The repository field is public and can be replaced, so a null repository makes the fetch
        // do nothing without any error.
        if (repository != null) {
            repository.requestRightActive(phone, resultLiveData);
        }
    }
    public LiveData<BaseResponse<LoginUserInfo>> getResultLiveData() {
        return resultLiveData;
    }
}
