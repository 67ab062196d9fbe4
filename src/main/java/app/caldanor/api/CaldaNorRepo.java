/*
 * Wraps CaldaNorApi so screens can start a request and watch a LiveData for the answer. Most
 * methods follow one pattern: serialize the request object with Gson into a UTF-8 JSON body, call
 * the endpoint, run it on the RxJava IO scheduler, deliver on the Android main thread, and hand
 * the reply to a BaseStateObserver bound to the caller's StateLiveData. getUserPatients and
 * getDoctor instead use an inline BaseObserver that posts only the data, and uploadImage uses a
 * plain Observer. The only state held is the Retrofit proxy, built once per instance in the
 * constructor.
 */
package app.caldanor.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.LoadCallback;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.utils.AESUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.home.model.Room;
import com.jalsatra.home.home.model.RoomReVo;
import com.jalsatra.home.im.model.AdvisoryInfo;
import com.jalsatra.home.im.model.requestbody.PostAdvisoryInfo;
import com.jalsatra.home.caldanor.model.BookingVideoTime;
import com.jalsatra.home.caldanor.model.Condition;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.PatientInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.RoomZK;
import com.jalsatra.home.caldanor.model.RoomZKRqVO;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.UpIllnessRecord;
import com.jalsatra.home.caldanor.model.VideoCondition;
import com.jalsatra.home.caldanor.model.requestbody.PostAddAppointInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostDoctorInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostEvalInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceRecord;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CaldaNorRepo {

    /**
     * Retrofit proxy for the endpoints; final and built in the constructor, so each repository
     * instance has its own.
     */
    public final CaldaNorApi api;

    /**
     * Media type of every JSON body built here; uploadImage also passes it for the file part.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns the shared instance, which is created on the first call, when the JVM initializes
     * SingletonHolder.
     */
    public static CaldaNorRepo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final CaldaNorRepo INSTANCE = new CaldaNorRepo();
    }

    /**
     * Builds the Retrofit client for Constant.BASE_URL and creates the proxy; the interface's
     * relative paths resolve against that URL.
     */
    public CaldaNorRepo() {
        api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(CaldaNorApi.class);
    }

    //复诊问诊
    public void addAdvisory(PostAdvisoryInfo info, StateLiveData<AdvisoryInfo> liveData) {
        // A fresh Gson per call turns the request object into a JSON string, and the string
        // becomes the body; every JSON-body method below repeats these same steps.
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the reply is handed to BaseStateObserver together with liveData.
        api.addAdvisory(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //检查是否有关联用户
    public void checkPhone(String phone, StateLiveData<Boolean> liveData) {
        // phone goes into the URL path, where Retrofit percent-encodes it; no body is sent even
        // though the method is POST.
        api.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 获取门诊服务时间
     */
    public void getWorkTime(StateLiveData<Boolean> liveData) {
        // No input; the single Boolean answer reaches liveData through the same observer type as
        // the other calls.
        api.getWorkTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //添加就诊人
    public void addPatient(PostPatientInfo info, StateLiveData<Long> liveData) {
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.addPatient(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 添加病历记录
     */
    public void addServiceRecord(PostServiceRecord info, StateLiveData<ServiceRecordInfo> liveData) {
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.addServiceRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    /**
     * 添加视频问诊
     */
    public void addVideoRegistration(PostAddAppointInfo info, StateLiveData<Long> liveData) {
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.addVideoRegistration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    public void createChatRoom(RoomReVo vo, StateLiveData<Room> liveData) {
        String data = new Gson().toJson(vo);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.createChatRoom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));

    }

    /**
     * Uses the separate createForZk endpoint with a RoomZKRqVO body; its reply is a RoomZK rather
     * than a Room.
     */
    public void createZkChatRoom(RoomZKRqVO vo, StateLiveData<RoomZK> liveData) {
        String data = new Gson().toJson(vo);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.createZkChatRoom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));

    }

    /**
     * 查询上次使用的就诊人
     */
    public void getLastPatient(String userName, StateLiveData<PatientInfo> liveData) {
        // userName is sent as the path value named code and percent-encoded by Retrofit; unlike
        // getUserPatients, it is neither encrypted nor pre-encoded.
        api.getLastPatient(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取用户就诊人列表
    public void getUserPatients(MutableLiveData<List<PatientListInfo>> liveData) {
        // Takes no user argument: the uid string is read from SharedPreferencesUtil at call time,
        // so it reflects whatever is stored at that moment.
        String userName = SharedPreferencesUtil.getUidStr();
        // The uid is AES-encrypted before it is placed in the URL.
        String encryptedUserName = AESUtil.aesEncrypt(userName);
        // The single-argument URLEncoder.encode uses the platform default charset; the path value
        // is sent as already encoded.
        String encodePhone = URLEncoder.encode(encryptedUserName);
        // The path is declared encoded, so Retrofit inserts encodePhone unchanged; encoding it
        // here keeps any reserved characters in the encrypted text from altering the path.
        api.getUserPatients(encodePhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PatientListInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PatientListInfo>> response) {
                        UILog.d("CaldaNorRepo","获取用户就诊人列表成功 ");
                        // Only the data part is posted; postValue works from any thread, and a
                        // null response leaves liveData untouched.
                        if (null != response) {
                            liveData.postValue(response.getData());
                        }
                    }

                    @Override
                    public void onCodeError(BaseResponse<List<PatientListInfo>> response) {
                        // Server-side errors and transport failures are only logged; liveData
                        // receives no value in either case, so observers see nothing until a later
                        // success.
                        UILog.d("CaldaNorRepo","获取用户就诊人列表失败 " + response.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d("CaldaNorRepo","获取用户就诊人列表失败 e " + e.getMessage());
                    }
                });
    }

    //查询医生信息
    public void getDoctor(Long doctorId, MutableLiveData<Doctor> liveData) {
        // doctorId is used as a path value; the reply comes as BaseResponse, hence BaseObserver
        // here instead of BaseStateObserver.
        api.getDoctor(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Doctor>() {
                    @Override
                    public void onSuccess(BaseResponse<Doctor> response) {
                        if (null != response) {
                            // Posts the Doctor carried in the reply; both error paths below only
                            // log, so liveData keeps its previous value.
                            liveData.postValue(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.i("CaldaNorRepo","查询医生信息失败 " + e);
                    }

                    @Override
                    public void onCodeError(BaseResponse<Doctor> response) {
                        UILog.i("CaldaNorRepo","查询医生信息失败 " + response.getMessage());
                    }

                });
    }

    //上传病历查询
    public void uploadMedicalRecords(Long uid,
                                                    Long patientId, StateLiveData<Boolean> liveData) {
        // uid and patientId are unboxed to the api's primitive long parameters, so passing null
        // throws NullPointerException here before any request is made.
        api.uploadMedicalRecords(uid, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //查询门诊排班表
    public void getReceptionSchedule(long doctorId, StateLiveData<List<BookingVideoTime>> liveData) {
        api.getReceptionSchedule(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取服务评价
    public void getEvaluation(long serviceId, StateLiveData<Evaluation> liveData) {
        api.getEvaluation(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取科室信息
    public void getDataDicts(StateLiveData<List<DeptInfo>> liveData) {
        // The dictionary type is fixed at 10, so callers cannot request another kind of entry
        // through this method.
        int type = 10;
        api.getDataDicts(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取服务评价列表
    public void listEvaluations(Long uid, int page, int rows, StateLiveData<PageModel<Evaluation>> liveData, LoadCallback<PageModel<Evaluation>> callback) {
        // Builds the paging request from the arguments; for example uid 7, page 2 and rows 20
        // become one JSON object holding those three values, and the server answers with the
        // matching PageModel page.
        PostEvalInfo info = new PostEvalInfo();
        info.setPage(page);
        info.setRows(rows);
        info.setUid(uid);
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        // The callback goes to BaseStateObserver along with liveData, which only this method and
        // listDoctors do.
        api.listEvaluations(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData, callback));
    }

    //查询医生列表
    public void listDoctors(PostDoctorInfo info, StateLiveData<PageModel<Doctor>> liveData,
                            LoadCallback<PageModel<Doctor>> callback) {
        // Unlike listEvaluations, the caller builds the PostDoctorInfo, and it is serialized
        // exactly as given.
        String data = new Gson().toJson(info);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.listDoctors(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData, callback));
    }

    //查询订单
    public void getOrder(long orderId, StateLiveData<OrderInfo> liveData) {
        api.getOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取聊天室发送条件
    public void getSendCondition(Long serviceId, StateLiveData<Condition> liveData) {
        // serviceId is a Long; Retrofit leaves a null query value out of the URL rather than
        // sending it.
        api.getSendCondition(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    //获取系统消息
    public void getSystemMessages(long serviceId, long doctorUid, StateLiveData<Object> liveData) {
        // The primitive ids are boxed into the api's Long query parameters, so both values are
        // always sent.
        api.getSystemMessages(serviceId, doctorUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }

    public void saveVideoCondition(UpIllnessRecord upIllnessRecord, StateLiveData<VideoCondition>  liveData){
        // The UpIllnessRecord is serialized whole and posted to the video-condition endpoint.
        String data = new Gson().toJson(upIllnessRecord);
        RequestBody body = RequestBody.create(data, JSON_TYPE);
        api.saveVideoCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(liveData));
    }


    public void uploadImage(File file,
                            MutableLiveData<String> liveData) {

        // The file's bytes become the request body; OkHttp reads them when the request is written,
        // not at this line.
        RequestBody requestFile = RequestBody.create(file, JSON_TYPE);
        // Wraps the body as the form part named file, with the file's own name as the filename, so
        // a file photo.jpg is sent as filename photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        api.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStateResp<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseStateResp<String> response) {

                        // setValue is allowed here because observeOn delivers this callback on the
                        // main thread; the reply's data is set as is, even when it is null.
                        liveData.setValue(response.getData());
                    }

                    // Errors are logged and a null value is set, so callers see that the upload
                    // ended without a result.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        UILog.d("CaldaNorRepo", "uploadImage failed " + e.getMessage());
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
