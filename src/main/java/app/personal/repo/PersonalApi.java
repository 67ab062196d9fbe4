/*
 * Retrofit service interface for the personal-center endpoints: notices, orders, friend messages,
 * service-record details, order lookups by number, medical and advisory records, prescriptions,
 * member rights and login info. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates the proxy. Each method returns an RxJava Observable that
 * performs the request only when subscribed. Paged POST endpoints take a prebuilt JSON
 * RequestBody, which leaves serialization and paging fields to the caller.
 */
package app.personal.repo;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.personal.model.AdvisoryRecordPageInfo;
import com.jalsatra.home.personal.model.CaseDetail;
import com.jalsatra.home.personal.model.CaseList;
import com.jalsatra.home.personal.model.MyNewsInfo;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.model.PrescriptionData;
import com.jalsatra.home.personal.model.ReportInfo;
import com.jalsatra.home.personal.model.requestbody.RegistrationDetail;
import com.jalsatra.home.personal.model.requestbody.SecondDetail;
import com.jalsatra.home.personal.model.requestbody.TelConsultationDetail;
import com.jalsatra.home.personal.model.requestbody.VideoVoiceDetail;
import com.jalsatra.home.personal.model.weimobInfo.WeimobData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface PersonalApi {
    /**
     * The body is the caller's serialized paging object, and the response wraps one page of notice
     * entries.
     */
    @POST("fe/user-notice/page")
    Observable<BaseStateResp<PageModel<MyNewsInfo.ListBean>>> pageMyNotices(
            @Body RequestBody requestBody
    );

    /**
     * Takes no parameters and returns only the count, wrapped in BaseStateResp.
     */
    @GET("fe/user-notice/notice/unread")
    Observable<BaseStateResp<Integer>> getUnreadNoticeCount();

    /**
     * A GET that changes state on the server, and its payload is typed as Object, so nothing
     * specific is parsed from the data.
     */
    @GET("fe/user-notice/notice/readAll")
    Observable<BaseStateResp<Object>> readAllNotices();

    @POST("user-app-order/page")
    Observable<BaseStateResp<PageModel<MyOrderInfo.ListBean>>> pageMyOrders(
            @Body RequestBody requestBody
    );

    @POST("user/friendMsg/serviceList")
    Observable<BaseStateResp<PageModel<ChatMsgInfo>>> pageFriendMessages(
            @Body RequestBody requestBody
    );

    /**
     * The id argument replaces {id} in the path, so id 42 requests user-app-order/42.
     */
    @GET("user-app-order/{id}")
    Observable<BaseStateResp<MyOrderInfo.ListBean>> getMyOrder(@Path("id") long id);

    /**
     * The Java parameter appType is sent under the query name sourceType, and tradeNo is sent as
     * outTradeNo.
     */
    @GET("user-order/crossPlatformOrder")
    Observable<BaseStateResp<OrderInfo>> getCrossPlatformOrder(
            @Query("outTradeNo") String tradeNo, @Query("sourceType") int appType
    );

    @GET("serviceRecords/getRegistrationByServiceId")
    Observable<BaseStateResp<RegistrationDetail>> getRegistrationDetail(@Query("serviceId") long serviceId);

    @GET("reservation/own")
    Observable<BaseStateResp<List<ReportInfo>>> getReservations();

    @GET("serviceRecords/getSecondByServiceId")
    Observable<BaseStateResp<SecondDetail>> getSecondDetail(@Query("serviceId") long serviceId);

    @GET("serviceRecords/getDetailByServiceId")
    Observable<BaseStateResp<TelConsultationDetail>> getTelConsultationDetail(@Query("serviceId") long serviceId);

    @GET("serviceRecords/getVideoVoiceDetailByServiceId")
    Observable<BaseStateResp<VideoVoiceDetail>> getVideoVoiceDetail(@Query("serviceId") long serviceId);

    /**
     * The order number goes out as a long query value, not as a string.
     */
    @GET("weimob/queryOrderDetail")
    Observable<BaseStateResp<WeimobData>> getWeimobOrderDetail(@Query("orderNo") long orderNo);

    @POST("weimob/queryOrderList")
    Observable<BaseStateResp<PageModel<WeimobData>>> queryWeimobOrders(@Body RequestBody requestBody);

    @POST("advisory-record/medical-record/page")
    Observable<BaseStateResp<PageModel<CaseList>>> pageMedicalRecords(
            @Body RequestBody requestBody
    );

    @POST("advisory-record/page")
    Observable<BaseStateResp<PageModel<AdvisoryRecordPageInfo>>> pageAdvisoryRecords(
            @Body RequestBody requestBody
    );

    /**
     * Sent as a POST with no body, and bizId is substituted into the path.
     */
    @POST("advisory-record/medical-record/{bizId}")
    Observable<BaseStateResp<CaseDetail>> getCaseDetail(@Path("bizId") long bizId);

    @POST("prescription/page")
    Observable<BaseStateResp<PageModel<PrescriptionData>>> pagePrescriptions(@Body RequestBody requestBody);

    @GET("prescription/{id}")
    Observable<BaseStateResp<PrescriptionData>> getPrescription(@Path("id") long id);

    @GET("user/rights")
    Observable<BaseStateResp<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>>> getMemberRights();

    /**
     * This method wraps its result in BaseResponse where every other method uses BaseStateResp, so
     * subscribers need an observer written for that type.
     */
    @GET("user/loginInfo")
    Observable<BaseResponse<LoginUserInfo>> getLoginUserInfo();
}
