/*
 * Exposes observable holders for one screen's right info, member cards, video doctor info and
 * unfinished service, with a repository from BuyServiceRepository.obtain(). Each load method hands
 * its holder to the repository, which fills it, and the matching getter returns that same holder
 * for observers. Observers should attach through the getters before or after calling a load
 * method; results land only in the holder passed at call time.
 */
package com.jalsatra.home.dorvinor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.home.model.UnFinishService;
import com.jalsatra.home.dorvinor.model.FreeExperienceInfo;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;

import java.util.List;

import app.dorvinor.repository.BuyServiceRepository;

public class DorviNorViewModel extends BaseViewModel {
    public StateLiveData<Boolean> loadState = new StateLiveData<>();
    public StateLiveData<DorviNorRightInfo> rightInfo = new StateLiveData<>();
    public StateLiveData<List<LoginUserInfo.RuserMemberListBean>> memberCards = new StateLiveData<>();
    public MutableLiveData<List<RightIntroInfo>> rightIntros = new MutableLiveData<>();
    public MutableLiveData<VideoDoctorInfo> videoDoctor = new MutableLiveData<>();
    public MutableLiveData<FreeExperienceInfo> freeExperience = new MutableLiveData<>();
    public StateLiveData<UnFinishService> unfinishedService = new StateLiveData<>();


    /**
     * Public and non-final, so it can be replaced or set to null from outside; the load methods
     * check it for that reason.
     */
    public BuyServiceRepository repository = BuyServiceRepository.obtain();

    /**
     * Both arguments go to the repository unchecked, and the result is delivered into rightInfo.
     * With no repository the call does nothing and rightInfo keeps its old value.
     */
    public void loadRightInfo(Long productId,String hospitalCode){
        if(repository != null){
            repository.fetchDorviNorRight(productId,hospitalCode,rightInfo);
        }
    }

    public void loadVideoDoctor(){
        if(repository != null){
            // The repository receives the videoDoctor holder itself, so observers from
            // getVideoDoctor see the result only if the field has not been swapped since they
            // attached.
            repository.requestEncryptedInfo(videoDoctor);
        }
    }

    public StateLiveData<List<LoginUserInfo.RuserMemberListBean>> getMemberCards(){
        return memberCards;
    }

    /**
     * Since rightInfo is public and non-final, it may have been set to null; the getter then
     * creates a fresh holder, and observers of any earlier holder get nothing further.
     */
    public StateLiveData<DorviNorRightInfo> getRightInfo(){
        if(rightInfo == null){
            rightInfo = new StateLiveData<>();
        }
        return rightInfo;
    }

    public StateLiveData<UnFinishService> getUnfinishedService(){
        return unfinishedService;
    }

    /**
     * Same lazy rebuild as getRightInfo, and it returns a read-only LiveData view so callers
     * observing through it cannot post values.
     */
    public LiveData<VideoDoctorInfo> getVideoDoctor(){
        if (videoDoctor == null){
            videoDoctor = new MutableLiveData<>();
        }
        return videoDoctor;
    }


    public void loadMemberCards(){
        if (repository != null) {
            // The holder returned by getMemberCards is the one filled here.
            repository.fetchMemberCards(memberCards);
        }
    }

}
