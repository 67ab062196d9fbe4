/*
 * Carries registration user data between the UI and the singleton UserInfoRepository.
 * savePersonalInfo and submitPatientInfo forward their input along with a holder that the
 * repository fills, and the screen observes personalInfo and resultLiveData through the getters.
 * Both holders are created with the ViewModel, so observers may attach before any call.
 */
package com.jalsatra.home.register.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.UserInfoRepository;

import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.register.model.PersonalInfo;

public class UserInfoViewModel extends ViewModel {
    public MutableLiveData<PersonalInfo> personalInfo = new MutableLiveData<>();
    public StateLiveData<String> resultLiveData = new StateLiveData<>();
    public UserInfoRepository repository;

    public UserInfoViewModel() {
        repository = UserInfoRepository.getInstance();
    }

    public void submitPatientInfo(PostPatientInfo postPatientInfo) {
        if (repository != null) {
            repository.submitPatientInfo(postPatientInfo, resultLiveData);
        }
    }

    public StateLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    public LiveData<PersonalInfo> getPersonalInfo() {
        return personalInfo;
    }

    /**
     * The birthday arrives here as a string and is passed through unchanged; the repository
     * publishes the resulting PersonalInfo into personalInfo.
     */
    public void savePersonalInfo(String name, String birthDay, int sex, double weight, double height) {
        if (repository != null) {
            repository.savePersonalInfo(name, birthDay, sex, weight, height, personalInfo);
        }
    }
}
