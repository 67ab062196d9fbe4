package app.dorvinor.api;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 壹加壹（Constant.ONE_BY_ONE_BASE_URL）接口，以及会员卡、权益状态（Constant.BASE_URL）
 */
public interface HomeRetrofitApi {
    //将加密的用户信息发给壹加壹，获取视频医生小程序信息；返回体不是 BaseResponse 包装
    @POST("video-doctor/mini-program")
    Observable<VideoDoctorInfo> getVideoDoctorInfo(@Body RequestBody requestBody);

    //用户的会员卡（与登录信息的 ruserMemberList 同形）
    @GET("user/memberCards")
    Observable<BaseStateResp<List<LoginUserInfo.RuserMemberListBean>>> getMemberCards();

    //某张会员卡上一项权益的状态（status 0 可用）与跳转地址
    @GET("user/getRightsStatus")
    Observable<BaseStateResp<DorviNorRightInfo>> getDorviNorRight(@Query("ruserMemberId") Long ruserMemberId, @Query("rightsCode") String rightsCode, @Query("content") int content);

    //由服务端加密用户信息（壹加壹视频医生的第一步）
    @POST("service/dplusone/encrypt")
    Observable<BaseResponse<String>> getEncryptedInfo(@Body RequestBody requestBody);
}
