package app.api;

import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.login.model.LoginResultInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 就诊人（家庭成员）与健康记录接口，基于 Constant.BASE_URL；HealthRepository 调用
 */
public interface HealthApi {

    //发送验证码（手机号加密后放在 d）
    @GET("user/login/getPhoneCode")
    Observable<BaseStateResp<LoginResultInfo>> login(@Query("d") String data);

    //就诊人的问诊记录
    @POST("advisory/page")
    Observable<BaseStateResp<RecordInfo>> getRecords(@Body RequestBody body);

    //本人的就诊人信息
    @GET("patient/self")
    Observable<BaseStateResp<PatientListInfo>> getPatientInfo();

    //查询就诊人（按 id），返回带慢病档案 id 的就诊人
    @POST("patient/info")
    Observable<BaseStateResp<PatientListInfo>> submitPatientInfo(@Body PostPatientInfo patientInfo);

    //修改就诊人
    @PUT("patient")
    Observable<BaseStateResp<Boolean>> updatePatient(@Body RequestBody body);

    //删除就诊人
    @DELETE("patient/{id}")
    Observable<BaseStateResp<Boolean>> removePatient(@Path("id") String patientId);

    //添加就诊人（带验证码）
    @POST("patient")
    Observable<BaseStateResp<String>> createPatient(@Body RequestBody body);

    //就诊人列表：d 为加密并已 URL 编码的 uid
    @GET("patient/getUserPatient/{d}")
    Observable<BaseStateResp<List<PatientListInfo>>> getPatientList(@Path(value = "d", encoded = true) String data);

    //手机号是否可用（未被关联）
    @POST("patient/checkPhone/{phone}")
    Observable<BaseStateResp<Boolean>> checkPhone(@Path("phone") String phone);
}
