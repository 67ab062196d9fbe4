/*
 * Runs the home screen's network calls and hands each result to a LiveData or StateLiveData owned
 * by the caller. Most methods build an optional JSON body, then call a HomeApi endpoint on the io
 * scheduler and deliver the result on the Android main thread. The result goes to a
 * BaseStateObserver, or to an inline BaseObserver that logs, stores or posts it. The shared `api`
 * field is created lazily by initApi, which the constructor calls first. One flow uses a second
 * Retrofit service: it first obtains an encrypted string from `api`, then sends it to the service
 * that createApiService builds.
 */
package app.home.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import login.LoginManager;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.OkHttpIntercept;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.AlbumListInfo;
import com.jalsatra.home.home.model.AlbumTypeInfo;
import com.jalsatra.home.home.model.AppServiceInfo;
import com.jalsatra.home.home.model.AppUpdateInfo;
import com.jalsatra.home.home.model.BannerInfo;
import com.jalsatra.home.home.model.CourseListInfo;
import com.jalsatra.home.home.model.GoodsInfo;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.Pharmacy;
import com.jalsatra.home.home.model.PopupMessage;
import com.jalsatra.home.home.model.PostVideoInfo;
import com.jalsatra.home.home.model.RelevanceArticle;
import com.jalsatra.home.home.model.SecondService;
import com.jalsatra.home.home.model.SpecialServiceInfo;
import com.jalsatra.home.home.model.SubBanner;
import com.jalsatra.home.home.model.UnCloseRoom;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.model.WaitReminder;
import com.jalsatra.home.home.model.WeimobInfo;
import com.jalsatra.home.home.model.requestbody.AlbumListRqVo;
import com.jalsatra.home.home.model.requestbody.AppUpdateReqVO;
import com.jalsatra.home.home.model.requestbody.PostBanner;
import com.jalsatra.home.home.model.requestbody.PostCourseList;
import com.jalsatra.home.home.model.requestbody.PostHealthInfo;
import com.jalsatra.home.home.model.requestbody.PostSlowParam;
import com.jalsatra.home.home.model.requestbody.PostStudyRecord;
import com.jalsatra.home.home.model.requestbody.PostWeimobLogoutVo;
import com.jalsatra.home.home.model.requestbody.RelevanceRqVo;
import com.jalsatra.home.home.model.requestbody.WeimobRqVo;
import com.jalsatra.home.im.model.requestbody.PostPatientPage;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.dorvinor.model.PostEncryptInfo;
import com.jalsatra.home.dorvinor.model.PostVideoDoctor;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import app.home.api.HomeApi;
import app.dorvinor.api.HomeRetrofitApi;

/**
 * WebService相关操作
 */
public class HomeRepository {
    /**
     * Every request body in this class is serialized to a JSON string and sent with this content
     * type.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final String TAG = "HomeRepository";
    /**
     * Set by initApi on first use. It is public, so initApi checks it for null before each call
     * that needs it.
     */
    public HomeApi api;

    /**
     * Built in memory by loadSpecialServices and reused across calls. The same list object is
     * cleared and refilled rather than replaced.
     */
    public List<SpecialServiceInfo> specialServices;

    /**
     * Calls initApi here, so methods that skip their own initApi call can rely on `api` being
     * non-null for an instance made this way.
     */
    public HomeRepository() {
        UILog.d(TAG, "HomeModel");
        initApi();
    }

    /**
     * Hands out the one instance held in SingletonHolder. The JVM creates that instance the first
     * time SingletonHolder is initialized, and that step runs only once.
     */
    public static HomeRepository getInstance() {
        return HomeRepository.SingletonHolder.getInstance();
    }

    /**
     * Fetches the pharmacy URL. BaseStateObserver takes over writing success or failure state into
     * the given StateLiveData.
     */
    public void loadPharmacy(StateLiveData<Pharmacy> liveData) {
        api.getPharmacyUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<Pharmacy>(liveData));
    }

    /**
     * Makes no network call. It fills the cached list with ten local service entries and pushes
     * that list to the LiveData.
     */
    public void loadSpecialServices(MutableLiveData<List<SpecialServiceInfo>> liveData) {
        // Clearing before the loop keeps repeated calls from appending a second set of ten entries
        // to the reused list.
        if (specialServices != null) {
            specialServices.clear();
        }
        // Display-name string resources. Entry i here goes with entry i in `ids`, so both arrays
        // must stay the same length and order.
        int[] names = new int[]{R.string.home_special_service_medicine, R.string.home_special_service_smart_answer,
                R.string.home_special_service_autognosis, R.string.home_special_medical_codex,
                R.string.right_call_ask, R.string.right_second, R.string.right_video_ask, R.string.right_help_registered,
                R.string.right_registered_secretary, R.string.right_phone_call_doctor};
        int[] ids = new int[]{R.mipmap.home_online_medicine, R.mipmap.home_online_smart_ask, R.mipmap.home_online_smart_self_diagnosis,
                R.mipmap.home_online_codex, R.mipmap.home_online_phone, R.mipmap.home_online_sercond, R.mipmap.home_online_video,
                R.mipmap.home_online_gh, R.mipmap.home_online_ghms, R.mipmap.home_online_phone_doctor};
        // The loop bound comes from `ids`. If `names` were shorter, names[i] would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            SpecialServiceInfo info = new SpecialServiceInfo();
            info.setIconId(ids[i]);
            info.setTypeNameId(names[i]);
            // The list is created lazily on the first pass of the first call; later calls reuse
            // the cleared list.
            if (specialServices == null) specialServices = new ArrayList<>();
            specialServices.add(info);
        }
        // Uses setValue, which LiveData accepts only on the main thread, so callers must invoke
        // this method from the main thread. Observers get the same list instance, so a later call
        // changes what they already hold.
        liveData.setValue(specialServices);
    }

    /**
     * Second step of loadEncryptedVideoDoctor. It wraps the encrypted `data` string with
     * Constant.CODE_VIDEO_1 in a PostVideoDoctor. It posts that to the separate service from
     * createApiService instead of `api`.
     */
    public final void requestVideoDoctorInfo(String data, final MutableLiveData<VideoDoctorInfo> liveData) {
        PostVideoDoctor postVideoDoctor = new PostVideoDoctor();
        postVideoDoctor.setData(data);
        postVideoDoctor.setCode(Constant.CODE_VIDEO_1);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postVideoDoctor),JSON_MEDIA_TYPE);
        // createApiService builds a new client and Retrofit instance on each call, so each call to
        // this method pays that setup cost.
        createApiService().getVideoDoctorInfo(requestBody) //将加密信息发送到后台，获取小程序信息
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDoctorInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoDoctorInfo videoDoctorInfo) {
                        UILog.d(TAG, "获取壹加壹小程序信息success " + videoDoctorInfo);
                        // Only a successful response reaches the LiveData. onError just logs, so
                        // observers see no change on failure.
                        liveData.postValue(videoDoctorInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UILog.d(TAG, "获取壹加壹小程序信息error " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传慢病信息
     */
    public void uploadSlowDiseaseInfo(PostSlowParam postSlowParam, MutableLiveData<Boolean> liveData) {
        // The caller's PostSlowParam is serialized with a default Gson, so every non-null field is
        // sent.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postSlowParam), JSON_MEDIA_TYPE);
        api.updateAppParam(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        UILog.d(TAG, "上传慢病信息成功 ");
                        // Posts the Boolean from the response body. Code errors and transport
                        // failures are only logged and leave the LiveData unchanged.
                        liveData.postValue(booleanBaseResponse.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<Boolean> booleanBaseResponse) {
                        UILog.d(TAG, "上传慢病信息失败 " + booleanBaseResponse.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d(TAG, "上传慢病信息失败 " + e.getMessage());
                    }
                });
    }

    //健康资讯列表
    public void loadHealthInfoList(int labelId, MutableLiveData<List<HealthInfo.ListBean>> listLiveData) {
        // Uses the relevance-articles endpoint, keyed by labelId, to fill a plain list of health
        // info items.
        api.getRelevanceArticles(labelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HealthInfo.ListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HealthInfo.ListBean>> listBaseResponse) {
                        // A null data field is skipped, so observers keep their previous list
                        // instead of receiving null. Error callbacks do nothing.
                        if (listBaseResponse.getData() != null) {
                            listLiveData.postValue(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onCodeError(BaseResponse<List<HealthInfo.ListBean>> listBaseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 检测app是否升级
     */
    public void checkAppUpdate(AppUpdateReqVO appUpdateReqVO, StateLiveData<AppUpdateInfo> liveData) {
        // The request object is serialized as given. The whole update decision comes back through
        // the StateLiveData.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(appUpdateReqVO), JSON_MEDIA_TYPE);
        api.checkAppUpdate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 根据ID查询咨询
     */
    public void loadHealthInfo(int labelId, StateLiveData<HealthInfo.ListBean> liveData) {
        api.getHealthInfo(labelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 健康资讯列表,分页加载
     */
    public void loadHealthInfoPage(int page, StateLiveData<PageModel<HealthInfo.ListBean>> liveData) {
        // Requests a fixed page size of 10 with an empty title and type "0". For example, page 3
        // asks the server for items 21–30 if it counts pages from 1.
        UILog.d(TAG, "--------queryHomeHealthInfo page = " + page);
        PostHealthInfo postHealthInfo = new PostHealthInfo();
        postHealthInfo.setPage(page);
        postHealthInfo.setRows(10);
        postHealthInfo.setTitle("");
        postHealthInfo.setType("0");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postHealthInfo), JSON_MEDIA_TYPE);
        api.getHealthInfoPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 首页专辑
     */
    public void loadVideoAlbum(StateLiveData<VideoAlbumInfo> liveData) {
        PostPatientPage postPatientPage = new PostPatientPage();
        postPatientPage.setPage(1);
        postPatientPage.setRows(5);
        // Makes sure `api` exists before use. It is a no-op once the field is set.
        initApi();
        // Always asks for the first page of 5 albums; the caller cannot choose the page or size.
        api.getVideoAlbumPage(RequestBody.create(new Gson().toJson(postPatientPage), JSON_MEDIA_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 根据uid查询咨询记录查询未关闭的聊天id
     */
    public void loadUserRecord(int roomType, StateLiveData<String> liveData) {
        // The user id comes from SharedPreferencesUtil rather than from a parameter, so this
        // depends on a stored login.
        api.queryNoCloseChat(SharedPreferencesUtil.getUid(), roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 查询是否有未关闭的聊天
     */
    public void loadUnCloseRoom(int roomType, StateLiveData<UnCloseRoom> stateLiveData) {
        // Arguments go in the order roomType then uid, the reverse of loadUserRecord, to match
        // this endpoint's parameters.
        api.queryNoCloseChatAndChannel(roomType, SharedPreferencesUtil.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(stateLiveData));
    }

    /**
     * 获取当前登陆账号的信息
     */
    public void loadLoginUserInfo() {
        // Returns nothing to the caller. On success its only effect is storing the profile through
        // LoginManager and SharedPreferences.
        api.getLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginUserInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginUserInfo> loginUserInfoBaseResponse) {
                        // Both the response and its data are checked, so an empty body leaves all
                        // stored values as they were.
                        if (loginUserInfoBaseResponse != null && loginUserInfoBaseResponse.getData() != null) {
                            LoginManager.INSTANCE.saveUserInfo(loginUserInfoBaseResponse.getData());
                            // Avatar, sex, name and phone are also kept under fixed preference
                            // keys. Code that reads these keys depends on the exact spelling used
                            // here.
                            SharedPreferencesUtil.setParam("USER_AVATAR", loginUserInfoBaseResponse.getData().getAvatar());
                            SharedPreferencesUtil.setParam("USER_SEX", loginUserInfoBaseResponse.getData().getSex());
                            SharedPreferencesUtil.setParam("USER_NAME", loginUserInfoBaseResponse.getData().getName());
                            SharedPreferencesUtil.setParam("USER_PHONE", loginUserInfoBaseResponse.getData().getPhone());
                        }
                    }

                    @Override
                    public void onCodeError(BaseResponse<LoginUserInfo> loginUserInfoBaseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * PostVideoInfo carries only the video id. Its JSON body asks for one course's detail.
     */
    public void loadCourseVideo(int videoId, StateLiveData<CourseListInfo.ListBean> liveData) {
        PostVideoInfo postVideoInfo = new PostVideoInfo(videoId);
        api.getCourseDetail(RequestBody.create(new Gson().toJson(postVideoInfo), JSON_MEDIA_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /*
    更新播放次数
     */
    public void updatePlayCount(PostStudyRecord postStudyRecord) {
        // The filtered Gson drops any field whose name contains "progress" as a substring. The
        // play-count call therefore never sends progress values, even when the record holds them.
        RequestBody requestBody = RequestBody.create(createFilterGson("progress").toJson(postStudyRecord), JSON_MEDIA_TYPE);
        api.insertOrUpdateIndex(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // Success and both failure paths only log; callers get no result.
                        UILog.i(TAG, "更新播放次数成功");
                    }

                    @Override
                    public void onCodeError(BaseResponse<String> stringBaseResponse) {
                        UILog.i(TAG, "更新播放次数失败 " + stringBaseResponse.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.i(TAG, "更新播放次数失败 " + e.getMessage());
                    }
                });
    }

    /**
     * 登陆微脉
     */
    public void loadWeimobInfo(WeimobRqVo weimobRqVo, StateLiveData<WeimobInfo> liveData) {
        // The login result, success or failure, is reported through the StateLiveData.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(weimobRqVo), JSON_MEDIA_TYPE);
        api.loginWeimob(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 登出微脉
     */
    public void logoutWeimob(PostWeimobLogoutVo postWeimobLogoutVo, StateLiveData<Boolean> liveData) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postWeimobLogoutVo), JSON_MEDIA_TYPE);
        api.logoutWeimob(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 根据ID查询记录
     */
    public void loadRecordById(int id, StateLiveData<Object> liveData) {
        // Ensures `api` is set before marking the item read. The result type is Object, so the
        // caller gets the data field untyped.
        initApi();
        api.markHealthInfoRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 修改学习记录
     */
    public void updateStudyRecord(PostStudyRecord postStudyRecord) {
        // Leaves out fields whose names contain "type", "playNum" or "initReadCount". This is the
        // opposite of updatePlayCount, which keeps those fields and drops progress. The match is a
        // case-sensitive substring, so a field named `typeName` would also be dropped.
        RequestBody requestBody = RequestBody.create(createFilterGson("type", "playNum", "initReadCount")
                .toJson(postStudyRecord), JSON_MEDIA_TYPE);
        api.recordIndex(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        UILog.i(TAG, "修改学习记录成功");
                    }

                    @Override
                    public void onCodeError(BaseResponse<String> stringBaseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public void loadFlag(BaseObserver<Boolean> consultRecordInfoObserver) {
        // The caller supplies the whole observer, so handling the Boolean login flag and any
        // errors is up to the caller.
        api.checkLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consultRecordInfoObserver);
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit for the ONE_BY_ONE_BASE_URL host each time; nothing
     * is cached.
     */
    public final HomeRetrofitApi createApiService() {
        OkHttpClient mBuilder;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttpIntercept is added before the logging interceptor, so the logger sees the request
        // after OkHttpIntercept has handled it. BASIC logs only request and response lines.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new OkHttpIntercept())
                .addInterceptor(httpLoggingInterceptor);
        // Connecting may take up to 10 seconds; reading and writing may each take up to 30.
        mBuilder = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(mBuilder)
                .baseUrl(Constant.ONE_BY_ONE_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(HomeRetrofitApi.class);
    }

    /**
     * 第二意见
     */
    public void loadSecondService(StateLiveData<SecondService> liveData) {
        // Asks the server to create a second-opinion chat room and reports the result through the
        // StateLiveData.
        api.createSecondChatRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * First step of a two-call chain. It encrypts the user id here, then passes the encrypted
     * string to requestVideoDoctorInfo, which fills the LiveData.
     */
    public void loadEncryptedVideoDoctor(MutableLiveData<VideoDoctorInfo> liveData) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The stored uid goes out as out_user_id, and family_id is fixed at -1.
            jsonObject.put("out_user_id", SharedPreferencesUtil.getUid());
            jsonObject.put("family_id", -1);

        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whatever keys were
            // added before it.
            e.printStackTrace();
        }

        String data = jsonObject.toString();
        PostEncryptInfo postEncryptInfo = new PostEncryptInfo();
        postEncryptInfo.setData(data);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postEncryptInfo), JSON_MEDIA_TYPE);
        api.encryptDplusOne(requestBody)//先得到加密字符串
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The encrypted string is the response's data field and is sent on
                        // unchanged, including when it is null.
                        String emsg = stringBaseResponse.getData();
                        UILog.d(TAG, "返回加密信息success" + emsg);
                        // The second request starts only from onSuccess. A code error or failure
                        // stops the chain here, and the LiveData is never updated.
                        requestVideoDoctorInfo(emsg, liveData);//后台返回加密信息之后 调用小程序接口
                    }

                    @Override
                    public void onCodeError(BaseResponse<String> stringBaseResponse) {
                        UILog.d(TAG, "返回加密信息fail" + stringBaseResponse.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d(TAG, "返回加密信息fail" + e.getMessage());
                    }
                });
    }

    /**
     * 获取专辑详情
     */
    public void loadAlbumDetail(StateLiveData<AlbumListInfo> liveData, int albumId) {
        // Loads one album by id; BaseStateObserver reports the outcome.
        api.getAlbumDetail(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 专辑列表
     */
    public void loadAlbumPage(StateLiveData<PageModel<AlbumListInfo>> liveData, Integer typeId, int currentPage) {
        // AlbumListRqVo takes a nullable boxed typeId. A default Gson leaves null fields out of
        // the JSON, so a null type sends no type key.
        AlbumListRqVo albumListRqVo = new AlbumListRqVo(typeId, currentPage);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(albumListRqVo), JSON_MEDIA_TYPE);
        api.getAlbumListPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData, false));
    }

    /**
     * 获取专辑类型列表
     */
    public void loadAlbumTypes(StateLiveData<List<AlbumTypeInfo>> liveData) {
        api.getAlbumTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    public void loadAppServices(MutableLiveData<List<AppServiceInfo>> liveData) {
        // Fetches the configurable app service list into a plain MutableLiveData; errors are
        // dropped silently.
        api.getAppServices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AppServiceInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AppServiceInfo>> listBaseResponse) {
                        UILog.d(TAG, "");
                        // The data field is posted as it arrives, including null, unlike
                        // loadHealthInfoList, which skips null.
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<List<AppServiceInfo>> listBaseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 首页banner
     */
    public void loadBanners(int position, StateLiveData<List<BannerInfo>> liveData) {
        // Ensures `api` exists. PostBanner carries only the screen position the banners are for.
        initApi();
        PostBanner postBanner = new PostBanner(position);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postBanner), JSON_MEDIA_TYPE);
        api.getBanners(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData, false, true));
    }

    /**
     * 获取小程序码
     */
    public void loadCode(String page, MutableLiveData<String> liveData) {
        // The page value goes straight to the endpoint. The code string reaches the LiveData only
        // on success.
        api.getAppCode(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        liveData.postValue(stringBaseResponse.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<String> stringBaseResponse) {
                        UILog.d(TAG, "获取code 失败 " + stringBaseResponse.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d(TAG, "获取code 失败 " + e.getMessage());
                    }
                });
    }

    /**
     * 获取荐购商品
     *
     * @param typeId 商品分类
     */
    public void loadGoodsInfo(StateLiveData<GoodsInfo> liveData, int typeId) {
        // The goods category id is sent as the only argument; BaseStateObserver reports the
        // outcome.
        api.getRecommendGoods(typeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    // 获取文件服务器前缀
    public void loadServerText(StateLiveData<String> liveData) {
        // Fetches the file-server prefix string that the caller receives through the
        // StateLiveData.
        api.getFilePrefixUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 转换json时增加过滤
     */
    @NonNull
    public final Gson createFilterGson(String... skipName) {
        // The strategy reads the varargs array each time Gson checks a field, so the names stay
        // fixed for the life of the returned Gson.
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Handles only one, two or three names. With zero names, or four or more, the last
                // branch returns false and no field is excluded.
                if (skipName.length == 1) {
                    // Matches by substring with String.contains. For example, the name "progress"
                    // also drops a field called `progressRate`.
                    return f.getName().contains(skipName[0]);
                } else if (skipName.length == 2) {
                    return f.getName().contains(skipName[0]) || f.getName().contains(skipName[1]);
                } else if (skipName.length == 3) {
                    return f.getName().contains(skipName[0])
                            || f.getName().contains(skipName[1])
                            || f.getName().contains(skipName[2]);
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // Whole classes are never excluded; filtering is by field name only.
                return false;
            }
        };
        // A new Gson is built on every call, so a filter set here never affects the default Gson
        // instances used elsewhere in this class.
        return new GsonBuilder().setExclusionStrategies(strategy).create();
    }

    /**
     * 查询科室
     */
    public void loadDepartments(int pid, StateLiveData<List<DeptInfo>> liveData) {
        // Looks up departments through the data-dictionary endpoint, using the parent id `pid`.
        api.getDataDict(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 获取弹窗通知信息
     */
    public void loadPopupMessage(StateLiveData<PopupMessage> liveData) {
        // Fetches the popup notice; BaseStateObserver reports the outcome.
        api.getPopupMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 获取相关资讯列表
     */
    public void loadRelevantArticles(int typeId, Integer labelId, StateLiveData<PageModel<RelevanceArticle>> liveData) {
        // The page size is fixed at 10 in the middle argument, between typeId and the nullable
        // labelId.
        RequestBody requestBody = RequestBody.create(new Gson()
                .toJson(new RelevanceRqVo(typeId, 10, labelId)), JSON_MEDIA_TYPE);
        api.getRelevanceArticlePage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    // 获取私人医生权益类别
    public void loadDorviNorRight(String userId, StateLiveData<DorviNorRightInfo> liveData) {
        // The second argument is always the string "0"; only the user id varies between calls.
        api.getRightsStatus(userId, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    // 获取banner
    public void loadSubBanner(StateLiveData<SubBanner> liveData) {
        // Ensures `api` exists before requesting the secondary banner.
        initApi();
        api.getSubBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    // 查询待完成
    public void loadWaitReminder(StateLiveData<WaitReminder> liveData) {
        // Fetches pending reminders; BaseStateObserver reports the outcome.
        api.getWaitReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 初始化接口
     */
    public final void initApi() {
        // Creates the client only when the field is null, so repeated calls from the loaders reuse
        // one HomeApi. The check is not synchronized.
        if (api == null) {
            api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(HomeApi.class);
        }
    }

    /**
     * Holder for the shared instance. Nesting it delays creating the instance until getInstance
     * first touches this class.
     */
    public static class SingletonHolder {
        public static final HomeRepository instance = new HomeRepository();

        public static HomeRepository getInstance() {
            return SingletonHolder.instance;
        }
    }

    /**
     * 获取课程
     */
    public void loadCourseList(int page, int type, StateLiveData<PageModel<CourseListInfo.ListBean>> liveData) {
        // The uid is a boxed Long from preferences and goes into the body along with page, a fixed
        // page size of 10, and type.
        Long uid = SharedPreferencesUtil.getUid();
        PostCourseList postCourseList = new PostCourseList(page, 10, uid, type);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postCourseList), JSON_MEDIA_TYPE);
        api.getCourseList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 请求医疗服务数据
     */
    public void loadHealthServices(MutableLiveData<List<HealthServiceInfo>> mutableLiveData) {
        UILog.d(TAG, "loadHealthServiceData: ");
        // Ensures `api` is set before the services request.
        initApi();
        api.getHealthServices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HealthServiceInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HealthServiceInfo>> healthServiceInfoBaseResponse) {
                        // A null response is logged and ignored, so observers keep their previous
                        // value. A non-null response posts its data even when the data is null.
                        if (healthServiceInfoBaseResponse == null) {
                            UILog.i(TAG, "healthServiceInfoBaseResponse is null!!!!!!!!!");
                            return;
                        }
                        mutableLiveData.postValue(healthServiceInfoBaseResponse.getData());
                    }

                    @Override
                    public void onCodeError(BaseResponse<List<HealthServiceInfo>> listBaseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
