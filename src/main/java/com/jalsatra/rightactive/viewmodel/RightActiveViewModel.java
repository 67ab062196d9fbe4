/*
 * Sends an activation code to the shared RightActiveRepository together with this model's
 * LiveData, which carries the response to whoever observes getRightLiveData. The same LiveData is
 * reused for every attempt.
 */
package com.jalsatra.rightactive.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.rightactive.repository.RightActiveRepository;
import com.jalsatra.rightactive.model.RightActiveInfo;

public class RightActiveViewModel extends ViewModel {
    private MutableLiveData<BaseResponse<RightActiveInfo>> resultLiveData;
    private RightActiveRepository repository;

    public RightActiveViewModel() {
        resultLiveData = new MutableLiveData<>();
        repository = RightActiveRepository.getInstance();
    }

    public void activate(String code) {
            // The code is passed exactly as typed, including an empty string.
            if (repository != null) {
                repository.activate(code, resultLiveData);
            }
    }
    public LiveData<BaseResponse<RightActiveInfo>> getRightLiveData() {
        return resultLiveData;
    }
}
