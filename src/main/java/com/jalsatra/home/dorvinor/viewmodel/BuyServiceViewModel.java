package com.jalsatra.home.dorvinor.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.dorvinor.model.MemberCardsInfo;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;

import java.util.List;

import repository.PrivateDoctorRepository;

/**
 * Holds member cards and right intros for the buy screen; every instance uses the one shared
 * repository instance from getInstance().
 */
public class BuyServiceViewModel extends ViewModel {
    public StateLiveData<List<MemberCardsInfo>> memberCards = new StateLiveData<>();
    public MutableLiveData<List<RightIntroInfo>> rightIntros = new MutableLiveData<>();

    public PrivateDoctorRepository repository = PrivateDoctorRepository.getInstance();
}
