package app.dorvinor.api;

import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 壹加壹（Constant.ONE_BY_ONE_BASE_URL）接口
 */
public interface HomeRetrofitApi {
    //将加密的用户信息发给壹加壹，获取视频医生小程序信息；返回体不是 BaseResponse 包装
    @POST("video-doctor/mini-program")
    Observable<VideoDoctorInfo> getVideoDoctorInfo(@Body RequestBody requestBody);
}
