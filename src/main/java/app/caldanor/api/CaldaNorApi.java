/*
 * Declares the Retrofit endpoints for patients, doctors, chat rooms, evaluations, orders and
 * uploads, each mapping one HTTP call to an RxJava Observable of the parsed reply. Paths are
 * relative and resolve against the base URL the repository gives when it creates the proxy. No
 * request is sent until the Observable is subscribed. JSON bodies arrive as ready-built
 * RequestBody objects, so serialization is the caller's job. Most replies are wrapped in
 * BaseStateResp; the patient list and doctor lookups use BaseResponse, so callers need a different
 * observer for those two.
 */
package app.caldanor.api;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.home.home.model.Room;
import com.jalsatra.home.im.model.AdvisoryInfo;
import com.jalsatra.home.caldanor.model.BookingVideoTime;
import com.jalsatra.home.caldanor.model.Condition;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.PatientInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.RoomZK;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.VideoCondition;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit builds the implementation at runtime from these annotations; the interface itself holds
 * no state.
 */
public interface CaldaNorApi {

    /**
     * Takes a pre-serialized JSON body; the reply's data is the saved VideoCondition.
     */
    @POST("video-condition")
    Observable<BaseStateResp<VideoCondition>> saveVideoCondition(@Body RequestBody body);

    @Streaming
    @Multipart
    @POST("fe/file/image")
    Observable<BaseStateResp<String>> uploadImage(@Part MultipartBody.Part file);

    //获取系统消息
    @GET("user/friendMsg/sysmessage")
    Observable<BaseStateResp<Object>> getSystemMessages(@Query("serviceId") Long serviceId,
                                                        @Query("doctorUid") Long doctorUid);

    //复诊问诊
    @POST("advisory")
    Observable<BaseStateResp<AdvisoryInfo>> addAdvisory(@Body RequestBody body);

    //添加就诊人
    @POST("patient")
    Observable<BaseStateResp<Long>> addPatient(@Body RequestBody body);

    //获取聊天室发送条件
    @GET("chatRoom/sendCondition")
    Observable<BaseStateResp<Condition>> getSendCondition(@Query("serviceId") Long serviceId);

    /**
     * 添加病历记录
     */
    @POST("user-service")
    Observable<BaseStateResp<ServiceRecordInfo>> addServiceRecord(@Body RequestBody body);

    //查询科室
    @GET("data-dict")
    Observable<BaseStateResp<List<DeptInfo>>  > getDataDicts(@Query("type") int type);

    //查询医生列表
    @POST("doctor/doctorList")
    Observable<BaseStateResp<PageModel<Doctor>>> listDoctors(@Body RequestBody body);

    //获取服务评价
    @GET("user-evaluate/{serviceId}")
    Observable<BaseStateResp<Evaluation>> getEvaluation(@Path("serviceId") long serviceId);

    /**
     * 添加视频问诊
     */
    @POST("video-registration")
    Observable<BaseStateResp<Long>> addVideoRegistration(@Body RequestBody body);

    //上传病历查询
    @POST("user-service/uploadMadicalRecords")
    Observable<BaseStateResp<Boolean>> uploadMedicalRecords(@Query("uid")long uid,
                                                    @Query("patientId") long patientId);



    /**
     * 检查是否有关联用户
     */
    @POST("patient/checkPhone/{phone}")
    Observable<BaseStateResp<Boolean>> checkPhone(@Path("phone") String phone);

    /**
     * 获取就诊人列表
     */
    @GET("patient/getUserPatient/{d}")
    Observable<BaseResponse<List<PatientListInfo>>> getUserPatients(@Path(value = "d", encoded = true) String phone);



    /**
     * 查询门诊排班表
     */
    @GET("doctorRegistration/receptionSchedule")
    Observable<BaseStateResp<List<BookingVideoTime>>> getReceptionSchedule(@Query("id")long doctorId);

    /**
     * The code is sent as a path segment that Retrofit percent-encodes, since encoded is not set
     * here, unlike getUserPatients.
     */
    @GET("patient/lastPatient/{code}")
    Observable<BaseStateResp<PatientInfo>> getLastPatient(@Path("code") String code);


    /**
     * Paging values travel in the JSON body rather than as query parameters; the reply is one
     * PageModel page.
     */
    @POST("user-evaluate/List")
    Observable<BaseStateResp<PageModel<Evaluation>>> listEvaluations(@Body RequestBody body);

    /**
     * The order id is a primitive long, so the path value can never be null.
     */
    @GET("user-app-order/{id}")
    Observable<BaseStateResp<OrderInfo>> getOrder(@Path("id") long id);


    /**
     * GET with no parameters; the reply carries only a Boolean.
     */
    @GET("user-service/workTime")
    Observable<BaseStateResp<Boolean>> getWorkTime();

    /**
     * Both chat-room calls take a caller-built JSON body; this one yields a Room, the next one a
     * RoomZK.
     */
    @POST("chatRoom/create")
    Observable<BaseStateResp<Room>> createChatRoom(@Body RequestBody body);

    /**
     * Separate endpoint and reply type from createChatRoom, so the two request bodies are built
     * from different classes.
     */
    @POST("chatRoom/createForZk")
    Observable<BaseStateResp<RoomZK>> createZkChatRoom(@Body RequestBody body);

    /**
     * Replies in BaseResponse, not BaseStateResp, so callers need a BaseObserver; Retrofit rejects
     * a null id because path values must not be null.
     */
    @GET("doctor/{id}")
    Observable<BaseResponse<Doctor>> getDoctor(@Path("id") Long id);



}
