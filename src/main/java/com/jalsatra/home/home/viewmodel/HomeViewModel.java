/*
 * Serves a home screen by keeping one observable holder per kind of home data and handing each
 * load request to the HomeRepository, passing the holder along so the repository fills it when the
 * result arrives. Callers observe a holder through its getter and then call the matching load
 * method. Most getters only return the holder, but getHealthServices and getSpecialServices start
 * a request each time they are called. Every load method does nothing when the repository is null.
 * A few fields are not final, and their getters create a new holder if the field has been set to
 * null.
 */
package com.jalsatra.home.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.home.model.AlbumListInfo;
import com.jalsatra.home.home.model.AlbumTypeInfo;
import com.jalsatra.home.home.model.AppServiceInfo;
import com.jalsatra.home.home.model.AppUpdateInfo;
import com.jalsatra.home.home.model.BannerInfo;
import com.jalsatra.home.home.model.BannerList;
import com.jalsatra.home.home.model.CourseListInfo;
import com.jalsatra.home.home.model.GoodsInfo;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.Nums;
import com.jalsatra.home.home.model.Pharmacy;
import com.jalsatra.home.home.model.PopupMessage;
import com.jalsatra.home.home.model.RelevanceArticle;
import com.jalsatra.home.home.model.SecondService;
import com.jalsatra.home.home.model.SelfPatientInfo;
import com.jalsatra.home.home.model.SlowIllnessInfo;
import com.jalsatra.home.home.model.SpecialServiceInfo;
import com.jalsatra.home.home.model.SubBanner;
import com.jalsatra.home.home.model.UnCloseRoom;
import com.jalsatra.home.home.model.UnFinishService;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.model.WaitReminder;
import com.jalsatra.home.home.model.WeimobInfo;
import com.jalsatra.home.home.model.requestbody.AppUpdateReqVO;
import com.jalsatra.home.home.model.requestbody.PostSlowParam;
import com.jalsatra.home.home.model.requestbody.PostStudyRecord;
import com.jalsatra.home.home.model.requestbody.PostWeimobLogoutVo;
import com.jalsatra.home.home.model.requestbody.WeimobRqVo;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;

import java.util.List;

import kotlin.Unit;

import app.home.repository.HomeRepository;

public final class HomeViewModel
  extends ViewModel
{
  public static final Companion Companion = new Companion();
  public final MutableLiveData<List<SpecialServiceInfo>> specialServices = new MutableLiveData();
  public final MutableLiveData<List<HealthServiceInfo>> healthServices = new MutableLiveData();
  public final StateLiveData<List<BannerInfo>> banners = new StateLiveData();
  /**
   * Not final; getAppServices replaces it with a fresh holder if it is null, while loadAppServices
   * passes the field as it stands.
   */
  public MutableLiveData<List<AppServiceInfo>> appServices = new MutableLiveData();
  /**
   * Filled by loadTextValue from the code lookup; getTextValue recreates it if it has been set to
   * null.
   */
  public MutableLiveData<String> textValue = new MutableLiveData();
  /**
   * Receives the outcome of postSlowIllness rather than any load; getBooleanFlag recreates it when
   * null.
   */
  public MutableLiveData<Boolean> booleanFlag = new MutableLiveData();
  public StateLiveData<SlowIllnessInfo> slowIllness = new StateLiveData();
  public final StateLiveData<CustomerServiceInfo> doctorInfo = new StateLiveData();
  public MutableLiveData<List<HealthInfo.ListBean>> healthList = new MutableLiveData();
  public final StateLiveData<PageModel<CourseListInfo.ListBean>> courseListPage = new StateLiveData();
  public final StateLiveData<VideoAlbumInfo> videoAlbum = new StateLiveData();
  public final StateLiveData<PageModel<VideoAlbumInfo.ListBean>> videoAlbumPage = new StateLiveData();
  public final StateLiveData<PageModel<HealthInfo.ListBean>> healthPage = new StateLiveData();
  public final StateLiveData<SubBanner> subBanner = new StateLiveData();
  public StateLiveData<HealthInfo.ListBean> healthItem = new StateLiveData();
  public final StateLiveData<CourseListInfo.ListBean> courseItem = new StateLiveData();
  /**
   * Typed as Object because loadPendingState fills it from a record looked up by id with no more
   * specific model.
   */
  public final StateLiveData<Object> pendingState = new StateLiveData();
  public final StateLiveData<SelfPatientInfo> selfPatient = new StateLiveData();
  public final StateLiveData<List<AlbumTypeInfo>> albumTypes = new StateLiveData();
  public final StateLiveData<PageModel<AlbumListInfo>> albumListPage = new StateLiveData();
  public final StateLiveData<AlbumListInfo> albumList = new StateLiveData();
  public final StateLiveData<GoodsInfo> goods = new StateLiveData();
  public final StateLiveData<BannerList> bannerList = new StateLiveData();
  public final StateLiveData<PageModel<RelevanceArticle>> relevantArticles = new StateLiveData();
  public final StateLiveData<DorviNorRightInfo> doctorRights = new StateLiveData();
  public StateLiveData<WaitReminder> waitReminder = new StateLiveData();
  /**
   * Set once in the constructor and final, so the null checks in every load method guard only
   * against getInstance returning null.
   */
  public final HomeRepository repository;
  public final StateLiveData<Nums> nums = new StateLiveData();
  public final StateLiveData<UnFinishService> unfinishedServices = new StateLiveData();
  public final StateLiveData<UnCloseRoom> unclosedRooms = new StateLiveData();
  /**
   * Filled by loadLabelText, which reads it from the user-record call keyed by an id.
   */
  public final StateLiveData<String> labelText = new StateLiveData();
  public final MutableLiveData<VideoDoctorInfo> videoDoctor = new MutableLiveData();
  public final StateLiveData<Pharmacy> pharmacy = new StateLiveData();
  public final StateLiveData<SecondService> secondService = new StateLiveData();
  public final StateLiveData<String> noticeText = new StateLiveData();
  public final StateLiveData<PopupMessage> popupMessage = new StateLiveData();
  public final StateLiveData<WeimobInfo> weimobInfo = new StateLiveData();
  public final StateLiveData<Boolean> weimobLogout = new StateLiveData();
  public final StateLiveData<AppUpdateInfo> appUpdate = new StateLiveData();
  public final StateLiveData<List<DeptInfo>> departments = new StateLiveData();
  
  public HomeViewModel()
  {
    UILog.d("HomeViewModel", "HomeViewModel");
    // Fetched through getInstance rather than constructed, so this ViewModel does not create its
    // own repository.
    repository = HomeRepository.getInstance();
  }
  
  public final void checkAppUpdate(AppUpdateReqVO appUpdateReqVO)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.checkAppUpdate(appUpdateReqVO, appUpdate);
    }
  }
  
  public final LiveData<List<HealthServiceInfo>> getHealthServices()
  {
    // Starts a new request on every call, so two observers that each call this getter cause two
    // loads into the same holder.
    loadHealthServices();
    return healthServices;
  }
  
  public final void loadHealthServices()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadHealthServices(healthServices);
    }
  }
  
  public final StateLiveData<WeimobInfo> getWeimobInfo()
  {
    return weimobInfo;
  }
  
  public final StateLiveData<Boolean> getWeimobLogout()
  {
    return weimobLogout;
  }
  
  public final StateLiveData<String> getLabelText()
  {
    return labelText;
  }
  
  public final void loadLabelText(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The label text comes from the user-record lookup, so the id here identifies a record and
      // not the label itself.
      homeRepository.loadUserRecord(id, labelText);
    }
  }
  
  public final StateLiveData<Nums> getNums()
  {
    return nums;
  }
  
  public final StateLiveData<Pharmacy> getPharmacy()
  {
    return pharmacy;
  }
  
  public final void loadPharmacy()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadPharmacy(pharmacy);
    }
  }
  
  public final void loadPopupMessage()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadPopupMessage(popupMessage);
    }
  }
  
  public final StateLiveData<PopupMessage> getPopupMessage()
  {
    return popupMessage;
  }
  
  public final LiveData<Boolean> getBooleanFlag()
  {
    // Because the field is not final, it can be nulled from outside; this getter restores a usable
    // holder, and later results go into the new holder.
    if (booleanFlag == null) {
      booleanFlag = new MutableLiveData();
    }
    return booleanFlag;
  }
  
  public final MutableLiveData<List<HealthInfo.ListBean>> getHealthList()
  {
    return healthList;
  }
  
  public final void loadHealthList(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Fills the plain list holder; loadHealthPage uses a separate paged holder for the same kind
      // of item.
      homeRepository.loadHealthInfoList(id, healthList);
    }
  }
  
  public final StateLiveData<DorviNorRightInfo> getDoctorRights()
  {
    return doctorRights;
  }
  
  public final void loadDoctorRights(String id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadDorviNorRight(id, doctorRights);
    }
  }
  
  public final StateLiveData<SecondService> getSecondService()
  {
    return secondService;
  }
  
  public final void loadSecondService()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadSecondService(secondService);
    }
  }
  
  public final StateLiveData<SelfPatientInfo> getSelfPatient()
  {
    return selfPatient;
  }
  
  public final StateLiveData<SlowIllnessInfo> getSlowIllness()
  {
    return slowIllness;
  }
  
  public final void postSlowIllness(PostSlowParam param)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The upload result goes into booleanFlag, not slowIllness, so observe getBooleanFlag to
      // learn whether the post succeeded; if the field is null here the repository gets null, so
      // call getBooleanFlag first.
      homeRepository.uploadSlowDiseaseInfo(param, booleanFlag);
    }
  }
  
  /**
   * Like getHealthServices, this getter loads as a side effect, so each call sends another request
   * and the returned holder updates when it completes.
   */
  public final LiveData<List<SpecialServiceInfo>> getSpecialServices()
  {
    UILog.d("HomeViewModel", "getOnlineMedicalLiveData ");
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadSpecialServices(specialServices);
    }
    return specialServices;
  }
  
  public final StateLiveData<CustomerServiceInfo> getDoctorInfoLiveData()
  {
    return doctorInfo;
  }
  
  public final StateLiveData<PageModel<CourseListInfo.ListBean>> getCourseListPage()
  {
    return courseListPage;
  }
  
  /**
   * Loads one page of the album's courses; the repository takes the page first, then the album id.
   */
  public final void loadCourseListPage(int albumId, int page)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadCourseList(page, albumId, courseListPage);
    }
  }
  
  public final StateLiveData<VideoAlbumInfo> getVideoAlbum()
  {
    return videoAlbum;
  }
  
  public final void loadVideoAlbum()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadVideoAlbum(videoAlbum);
    }
  }
  
  public final StateLiveData<CourseListInfo.ListBean> getCourseItem()
  {
    return courseItem;
  }
  
  public final void loadSubBanner()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadSubBanner(subBanner);
    }
  }
  
  public final StateLiveData<SubBanner> getSubBanner()
  {
    return subBanner;
  }
  
  public final StateLiveData<UnCloseRoom> getUnclosedRooms()
  {
    return unclosedRooms;
  }
  
  public final void loadUnclosedRooms(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The id selects which unclosed rooms to report; the result replaces the previous value in
      // the shared holder.
      homeRepository.loadUnCloseRoom(id, unclosedRooms);
    }
  }
  
  public final MutableLiveData<VideoDoctorInfo> getVideoDoctor()
  {
    return videoDoctor;
  }
  
  /**
   * The id is a nullable Integer and is forwarded unchanged, so whether null means all articles is
   * left to the repository.
   */
  public final void loadRelevantArticles(int pageNum, Integer id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadRelevantArticles(pageNum, id, relevantArticles);
    }
  }
  
  public final StateLiveData<PageModel<RelevanceArticle>> getRelevantArticles()
  {
    return relevantArticles;
  }
  
  public final void loadWaitReminder()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadWaitReminder(waitReminder);
    }
  }
  
  public final void loadPendingState(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Looks up one record by id and publishes it into pendingState; nothing is returned to the
      // caller directly.
      homeRepository.loadRecordById(id, pendingState);
    }
  }
  
  public final StateLiveData<WaitReminder> getWaitReminder()
  {
    return waitReminder;
  }
  
  /**
   * Unlike the load methods, the result goes to the caller's observer instead of a holder; when
   * the repository is null the observer is never called back.
   */
  public final void checkStatus(BaseObserver<Boolean> observer)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadFlag(observer);
    }
  }
  
  public final void loadBanners(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The id picks which banner set to load; results for different ids share one holder, so the
      // last response to arrive wins.
      homeRepository.loadBanners(id, banners);
    }
  }
  
  public final StateLiveData<List<BannerInfo>> getBanners()
  {
    return banners;
  }
  
  public final void loadAlbumList(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The repository takes the holder first and the id second, the reverse of most calls in this
      // class.
      homeRepository.loadAlbumDetail(albumList, id);
    }
  }
  
  public final StateLiveData<AlbumListInfo> getAlbumList()
  {
    return albumList;
  }
  
  public final void loadAlbumListPage(Integer id, int pageNum)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Holder first, then id, then page number; a later page replaces the earlier page in
      // albumListPage rather than being appended here.
      homeRepository.loadAlbumPage(albumListPage, id, pageNum);
    }
  }
  
  public final StateLiveData<PageModel<AlbumListInfo>> getAlbumListPage()
  {
    return albumListPage;
  }
  
  /**
   * Returns Unit.INSTANCE so the method can be used as an expression; the value is the same
   * whether or not a request was started.
   */
  public final Unit loadAlbumTypes()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadAlbumTypes(albumTypes);
    }
    return Unit.INSTANCE;
  }
  
  public final StateLiveData<List<AlbumTypeInfo>> getAlbumTypes()
  {
    return albumTypes;
  }
  
  public final Unit loadAppServices()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.loadAppServices(appServices);
    }
    return Unit.INSTANCE;
  }
  
  public final LiveData<List<AppServiceInfo>> getAppServices()
  {
    // Recreated when null so observers always get a holder, but a request already sent by
    // loadAppServices still targets the old object.
    if (appServices == null) {
      appServices = new MutableLiveData();
    }
    return appServices;
  }
  
  /**
   * 首页默认数据：当前登录用户的信息（保存到 LoginManager）。首页打开、下拉刷新和资料变化（102）时加载
   */
  public final void loadDefaultData()
  {
    // Simply runs syncData; the login user info it loads has no holder in this ViewModel, so
    // results are only visible through what the repository stores.
    syncData();
  }

  /**
   * 下拉刷新时重新加载健康服务（智能问答、智能自诊的地址）
   */
  public final void refreshHomeData()
  {
    // Only the health services are reloaded on refresh; every other holder keeps its last value
    // until its own load method runs again.
    loadHealthServices();
  }

  public final void syncData()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // No holder is passed, so completion cannot be observed through this ViewModel.
      homeRepository.loadLoginUserInfo();
    }
  }
  
  public final void loadHealthItem(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Loads a single item by id into healthItem, separate from both the list and the paged
      // holders.
      homeRepository.loadHealthInfo(id, healthItem);
    }
  }
  
  public final void loadCourseItem(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Loads one course item's video data by id; courseListPage and courseItem are filled
      // independently.
      homeRepository.loadCourseVideo(id, courseItem);
    }
  }
  
  public final StateLiveData<AppUpdateInfo> getAppUpdate()
  {
    return appUpdate;
  }
  
  public final void saveStudyRecord(PostStudyRecord record)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Save maps to updateStudyRecord, while uploadStudyRecord below maps to updatePlayCount;
      // neither reports back through a holder.
      homeRepository.updateStudyRecord(record);
    }
  }
  
  public final void uploadStudyRecord(PostStudyRecord record)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Sends the same record type as saveStudyRecord but to the play-count update, with no result
      // exposed.
      homeRepository.updatePlayCount(record);
    }
  }
  
  @Override
  public void onCleared()
  {
    // Only logs; requests already handed to the repository are not cancelled here and may still
    // post into these holders.
    super.onCleared();
    UILog.d("HomeViewModel", "onCleared");
  }
  
  public final LiveData<String> getTextValue()
  {
    if (textValue == null) {
      textValue = new MutableLiveData();
    }
    return textValue;
  }
  
  public final void loadTextValue(String code)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The code string is forwarded as the lookup key and the answer lands in textValue, which
      // must not be null at this point.
      homeRepository.loadCode(code, textValue);
    }
  }
  
  public final void loadWeimobInfo(WeimobRqVo weimobRqVo)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The request object is passed through unchanged, and the result goes into weimobInfo;
      // loadWeimobLogout reports separately into weimobLogout.
      homeRepository.loadWeimobInfo(weimobRqVo, weimobInfo);
    }
  }
  
  public final void loadGoods(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Holder first, then the goods id, matching loadAlbumList's argument order rather than the
      // id-first style.
      homeRepository.loadGoodsInfo(goods, id);
    }
  }
  
  public final void loadWeimobLogout(PostWeimobLogoutVo weimobLogoutVo)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      homeRepository.logoutWeimob(weimobLogoutVo, weimobLogout);
    }
  }
  
  public final void loadVideoDoctor()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // The result goes into a plain MutableLiveData, so observers get the value with no loading
      // or error state.
      homeRepository.loadEncryptedVideoDoctor(videoDoctor);
    }
  }
  
  public final void loadNoticeText()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Fills noticeText, which is distinct from labelText and textValue even though all three
      // hold strings.
      homeRepository.loadServerText(noticeText);
    }
  }
  
  public final StateLiveData<String> getNoticeText()
  {
    return noticeText;
  }
  
  public final StateLiveData<GoodsInfo> getGoods()
  {
    return goods;
  }
  
  public final StateLiveData<HealthInfo.ListBean> getHealthItem()
  {
    return healthItem;
  }
  
  public final void loadHealthPage(int id)
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Paged counterpart to loadHealthList; each call replaces the page held in healthPage.
      homeRepository.loadHealthInfoPage(id, healthPage);
    }
  }
  
  public final StateLiveData<PageModel<HealthInfo.ListBean>> getHealthPage()
  {
    return healthPage;
  }
  
  public final void loadDepartments()
  {
    HomeRepository homeRepository = repository;
    if (homeRepository != null) {
      // Always sends the constant 610, so callers cannot choose a different value through this
      // method.
      homeRepository.loadDepartments(610, departments);
    }
  }
  
  public final StateLiveData<List<DeptInfo>> getDepartments()
  {
    return departments;
  }
  
  public static final class Companion {}
}
