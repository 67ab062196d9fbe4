/*
 * Wraps the app's health and patient endpoints behind one shared instance that holds two Retrofit
 * services, one per base URL. Each method builds its request from an AES-encrypted identifier, a
 * Gson JSON body or plain arguments, runs the call on the io scheduler and delivers the result on
 * the Android main thread. Calls on the main service feed a StateLiveData through
 * BaseStateObserver. Calls on the slow-drug service use inline Observers that unwrap BaseSlowRes
 * and post only its data, and two of them also post failures to a separate MutableLiveData.
 * Methods return at once, so callers must observe the LiveData to get results.
 */
package app.remote;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.AESUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.home.health.model.requestbody.PostRecordInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.slow.model.BaseSlowRes;
import com.jalsatra.home.slow.model.PostSlowDrug;
import com.jalsatra.home.slow.model.SlowDrugInfo;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.login.model.LoginResultInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.List;

import app.api.HealthApi;
import app.api.SlowDrugApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HealthRepository {
    /**
     * Service on the slow-drug base URL, whose responses arrive wrapped in BaseSlowRes and are
     * unwrapped by the anonymous Observers below.
     */
    public SlowDrugApi slowApi = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL_SLOW)
            .create(SlowDrugApi.class);

    /**
     * Service on the main base URL, whose responses are handed to BaseStateObserver to update a
     * StateLiveData.
     */
    public HealthApi api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL)
            .create(HealthApi.class);

    public static HealthRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this holder once, under its own lock, on first use, so every getInstance
     * call returns the same repository and its two services.
     */
    public static class InstanceHolder {
        public static HealthRepository instance = new HealthRepository();

        public static HealthRepository getInstance() {
            return instance;
        }
    }

    /**
     * Shared by every method that serializes an object with Gson, so the bodies are sent as UTF-8
     * JSON.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    //登录
    public void login(String idNumber, StateLiveData<LoginResultInfo> liveData) {
        // The id number travels only in encrypted form.
        String param = encrypt(idNumber);
        // subscribeOn keeps the network work off the UI thread, and observeOn makes
        // BaseStateObserver update liveData on the main thread; the other calls repeat this chain.
        api.login(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(liveData));
    }

    //检查手机号是否可用（未被关联）
    public void checkPhone(String phone, StateLiveData<Boolean> liveData) {
        api.checkPhone(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * The only encryption point, used by login and getPatientList.
     */
    public final String encrypt(String src) {
        return AESUtil.aesEncrypt(src);
    }

    //获取体征数据
    public void getRecords(Long patientId, int page, int rows, StateLiveData<RecordInfo> liveData) {
        // Gson serializes this object with its own field names, so a call with page 2 and rows 10
        // sends those two numbers plus the patient id in one JSON object.
        PostRecordInfo info = new PostRecordInfo();
        info.setPage(page);
        info.setPatientId(patientId);
        info.setRows(rows);

        final String json = new Gson().toJson(info);
        // OkHttp encodes the string with the charset in the media type, which is UTF-8.
        final RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);


        api.getRecords(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(liveData));
    }

    public void getPatientInfo(StateLiveData<PatientListInfo> resultData) {
        api.getPatientInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }

    /**
     * The model goes to Retrofit as-is instead of through a hand-built JSON body, so how it is
     * encoded depends on HealthApi's declaration and the Retrofit converter.
     */
    public void submitPatientInfo(PostPatientInfo patientInfo, StateLiveData<PatientListInfo> resultData) {
        api.submitPatientInfo(patientInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }


    /**
     * String.valueOf on the Long turns 42 into "42", and a null patientId into the text "null".
     */
    public void getUserHealthData(Long patientId,
                                  MutableLiveData<UserHealthData> liveData) {
        slowApi.getUserHealthData(String.valueOf(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseSlowRes<UserHealthData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseSlowRes<UserHealthData> resInfo) {
                // Only the wrapped data reaches liveData, and a response with no data posts null.
                liveData.postValue(resInfo.getData());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The whole model is serialized as the JSON body. The saved data is posted only when the
     * server responds; a failure leaves liveData unchanged and is posted to errorData.
     */
    public void saveUserHealthData(UserHealthData userHealthData,
                                   MutableLiveData<UserHealthData> liveData, MutableLiveData<Throwable> errorData) {

        final String json = new Gson().toJson(userHealthData);
        final RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);
        // The server's reply, not the object that was sent, is what ends up in liveData.
        slowApi.saveUserHealthData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseSlowRes<UserHealthData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseSlowRes<UserHealthData> resInfo) {
                liveData.postValue(resInfo.getData());
            }

            @Override
            public void onError(Throwable e) {
                errorData.postValue(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void updatePatient(PostPatientInfo patientInfo, StateLiveData<Boolean> resultData) {
        final String json = new Gson().toJson(patientInfo);
        final RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);

        api.updatePatient(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }

    /**
     * The id is passed straight through as a String with no encryption.
     */
    public void removePatient(String patientId, StateLiveData<Boolean> resultData) {
        api.removePatient(patientId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }

    public void createPatient(PostPatientInfo patientInfo, StateLiveData<String> resultData) {
        final String json = new Gson().toJson(patientInfo);
        final RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);

        api.createPatient(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }


    public void getPatientList(StateLiveData<List<PatientListInfo>> resultData) {
        // The stored uid is encrypted and then URL-encoded, so characters in the ciphertext that
        // are reserved in URLs survive as a request parameter; the single-argument
        // URLEncoder.encode uses the platform default charset.
        String uid = SharedPreferencesUtil.getUidStr();
        String param = encrypt(uid);
        param = URLEncoder.encode(param);
        api.getPatientList(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(resultData));
    }

    public void getSlowDrugInfo(Long patientId, int page, int rows,
                                MutableLiveData<SlowDrugInfo> data, MutableLiveData<Throwable> errorData) {
        // The two boolean flags are fixed at false and true, so only page, rows and the patient id
        // (as text) change between calls.
        PostSlowDrug patientInfo = new PostSlowDrug(false, page, true, rows, String.valueOf(patientId));
        final String json = new Gson().toJson(patientInfo);
        final RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);
        slowApi.getSlowDrugInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseSlowRes<SlowDrugInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseSlowRes<SlowDrugInfo> info) {
                // Observers get the unwrapped SlowDrugInfo, or null if the response carried none.
                data.postValue(info.getData());
            }

            // Failures are reported through errorData, as in saveUserHealthData.
            @Override
            public void onError(Throwable e) {
                errorData.postValue(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
