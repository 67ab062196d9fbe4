/*
 * Sends profile data to the server as JSON request bodies built with Gson, through one shared
 * RegisterApi client created with the base URL. Both calls subscribe on the IO scheduler and
 * observe on the main thread, and each routes its response through a BaseStateObserver. The
 * personal-info call passes no state LiveData and only forwards the returned data, while the
 * patient call reports its state to the caller's StateLiveData.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.register.model.PersonalInfo;
import com.jalsatra.home.register.model.PostPersonalInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户资料：保存个人信息、提交本人就诊信息
 */
public class UserInfoRepository {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final UserInfoRepository INSTANCE = new UserInfoRepository();

    private final RegisterApi api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL)
            .create(RegisterApi.class);

    public static UserInfoRepository getInstance() {
        return INSTANCE;
    }

    /**
     * 保存个人信息，成功后把结果发到 personalInfo
     */
    public void savePersonalInfo(String name, String birthDay, int sex, double weight, double height,
                                 MutableLiveData<PersonalInfo> personalInfo) {
        PostPersonalInfo info = new PostPersonalInfo();
        // The uid is not a parameter; it is read from stored preferences and converted with
        // intValue().
        info.setUid(SharedPreferencesUtil.getUid().intValue());
        info.setName(name);
        info.setBirthday(birthDay);
        info.setSex(sex);
        info.setWeight(weight);
        info.setHeight(height);
        // The body is the Gson JSON of the filled PostPersonalInfo with the JSON media type; null
        // is given as the state LiveData, and the result reaches personalInfo through postValue.
        api.savePersonalInfo(RequestBody.create(new Gson().toJson(info), JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(null, personalInfo::postValue));
    }

    /**
     * 提交就诊人信息
     */
    public void submitPatientInfo(PostPatientInfo patientInfo, StateLiveData<String> resultLiveData) {
        // The caller's PostPatientInfo is serialized unchanged; unlike savePersonalInfo, no uid is
        // added here.
        api.addPatient(RequestBody.create(new Gson().toJson(patientInfo), JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(resultLiveData));
    }
}
