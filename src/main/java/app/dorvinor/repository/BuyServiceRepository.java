/*
 * Singleton repository that makes network calls and delivers their results to LiveData.
 * Member-card and right lookups use one lazily created service and hand results to a
 * BaseStateObserver that wraps the caller's StateLiveData. The video-doctor flow takes two calls.
 * requestEncryptedInfo posts the stored user id and gets back a string. postVideoDoctor then sends
 * that string, through a separately built client, and posts the returned VideoDoctorInfo. Each
 * call subscribes on the io scheduler and observes on the Android main thread. In the two-step
 * flow, failures are only logged and the LiveData is left unchanged.
 */
package app.dorvinor.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.OkHttpIntercept;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.PostEncryptInfo;
import com.jalsatra.home.dorvinor.model.PostVideoDoctor;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;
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

import app.dorvinor.api.HomeRetrofitApi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class BuyServiceRepository {
    /**
     * Built by initApi on first use and reused afterwards by fetchMemberCards, fetchDorviNorRight
     * and requestEncryptedInfo; postVideoDoctor never uses it.
     */
    private HomeRetrofitApi api;
    List<RightIntroInfo> rightIntros = new ArrayList<>();
    /**
     * Content type shared by both POST bodies built in this class.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * The holder class is initialised by the JVM on first access, so the shared instance is
     * created on the first call here.
     */
    public static BuyServiceRepository obtain() {
        return InstanceHolder.getInstance();
    }

    /**
     * 初始化提权Api接口
     */
    private void initApi() {
        // Creates the service once from the shared Retrofit on Constant.BASE_URL; every later call
        // keeps that same service.
        if (api == null) {
            api = RetrofitHelper.getInstance()
                    .createRetrofit(Constant.BASE_URL)
                    .create(HomeRetrofitApi.class);
        }
    }

    /**
     * 提权api服务
     */
    private HomeRetrofitApi createApiService() {
        // Builds a new OkHttp client and Retrofit on every call, against
        // Constant.ONE_BY_ONE_BASE_URL rather than BASE_URL, so nothing here is cached.
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor();
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new OkHttpIntercept())
                .addInterceptor(mLoggingInterceptor);
        // Connecting gets 10 s; writing and reading the body get 30 s each.
        OkHttpClient okHttpClient = builder.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();
        // Retrofit tries converters in order, so String bodies go to the scalars converter before
        // Gson, which would accept any type.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Constant.ONE_BY_ONE_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(HomeRetrofitApi.class);
    }

    /**
     * 获取用户会员信息
     */
    public void fetchMemberCards(StateLiveData<List<LoginUserInfo.RuserMemberListBean>> liveData) {
        // Must run before api is dereferenced, because api stays null until the first initApi
        // call.
        initApi();
        api.getMemberCards().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<List<LoginUserInfo.RuserMemberListBean>>(liveData));
    }

    /**
     * 获取专属权益
     */
    public void fetchDorviNorRight(Long outUserId, String outEncryptedUserId, StateLiveData<DorviNorRightInfo> liveData) {
        initApi();
        api.getDorviNorRight(outUserId, outEncryptedUserId, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<DorviNorRightInfo>(liveData));
    }

    /**
     * 请求加密信息
     * 1.将用户的id和familyId转换为json字符串
     * 2.将json字符串转换为PostEncryptInfo
     */
    public void requestEncryptedInfo(final MutableLiveData<VideoDoctorInfo> liveData) {
        // Inner payload: the stored uid as out_user_id and family_id fixed at -1; if put throws,
        // the trace is printed and the partly filled object is still sent.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("out_user_id", SharedPreferencesUtil.getUid());
            jsonObject.put("family_id", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inner JSON is serialised to a string and set as a field, so the outer Gson body
        // carries it as an escaped string, not as a nested object.
        String s = jsonObject.toString();
        PostEncryptInfo postEncryptInfo = new PostEncryptInfo();
        postEncryptInfo.setData(s);
        final String json = new Gson().toJson(postEncryptInfo);
        RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);
        initApi();
        // Only onSuccess continues to the second request; onCodeError and onFailure just log, so
        // liveData receives nothing on those paths.
        api.getEncryptedInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onCodeError(BaseResponse<String> baseResponse) {
                        UILog.d("BuyServiceRepository", "返回加密信息fail" + baseResponse.getMessage());

                    }

                    @Override
                    public void onFailure(Throwable e) {

                        UILog.d("BuyServiceRepository", "返回加密信息fail" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The response's data string is passed through unchanged as the payload of
                        // the second request.
                        String data = baseResponse.getData();
                        UILog.d("BuyServiceRepository", "返回加密信息success" + data);
                        postVideoDoctor(data, liveData);
                    }
                });
    }

    /**
     * 获取专属视频医生的链接
     * 1.将json字符串转换为PostVideoDoctor
     * 2.创建请求接口
     * 3.请求数据
     * 4.数据的处理
     */
    private void postVideoDoctor(String data, final MutableLiveData<VideoDoctorInfo> liveData) {
        PostVideoDoctor postVideoDoctor = new PostVideoDoctor();
        postVideoDoctor.setData(data);
        // The second request wraps the first response's data together with Constant.CODE_VIDEO_1.
        postVideoDoctor.setCode(Constant.CODE_VIDEO_1);
        String json = new Gson().toJson(postVideoDoctor);
        RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);
        // Uses a freshly built service on the other base URL instead of the shared api field.
        createApiService().getVideoDoctorInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDoctorInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoDoctorInfo info) {
                        UILog.d("BuyServiceRepository", "获取壹加壹小程序信息success " + info);
                        // postValue dispatches to the main thread, so observers get the info even
                        // though this already runs there.
                        liveData.postValue(info);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; liveData keeps its previous value.
                        UILog.d("BuyServiceRepository", "获取壹加壹小程序信息error " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 单例对象
     */
    private static class InstanceHolder {
        private static final BuyServiceRepository INSTANCE = new BuyServiceRepository();

        public static BuyServiceRepository getInstance() {
            return INSTANCE;
        }
    }
}
