package com.jalsatra.home.dorvinor.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;

import java.util.List;

import app.dorvinor.repository.BuyServiceRepository;

/**
 * Holds member cards and right intros for the buy screen; every instance uses the one shared
 * repository instance from obtain().
 */
public class BuyServiceViewModel extends ViewModel {
    public StateLiveData<List<LoginUserInfo.RuserMemberListBean>> memberCards = new StateLiveData<>();
    public MutableLiveData<List<RightIntroInfo>> rightIntros = new MutableLiveData<>();

    public BuyServiceRepository repository = BuyServiceRepository.obtain();

    public StateLiveData<List<LoginUserInfo.RuserMemberListBean>> getMemberCardsLiveData() {
        return memberCards;
    }

    /**
     * 加载会员卡，结果发到 memberCards
     */
    public void loadMemberCards() {
        repository.fetchMemberCards(memberCards);
    }
}
