/*
 * Holds a free-experience holder and a repository from BuyServiceRepository.obtain(); this class
 * neither fills nor reads them, so callers work with the public fields directly.
 */
package com.jalsatra.home.dorvinor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.home.dorvinor.model.FreeExperienceInfo;

import app.dorvinor.repository.BuyServiceRepository;

public class FreeExperienceViewModel extends BaseViewModel {
    public MutableLiveData<FreeExperienceInfo> freeExperience = new MutableLiveData<>();
    public BuyServiceRepository repository = BuyServiceRepository.obtain();

}
