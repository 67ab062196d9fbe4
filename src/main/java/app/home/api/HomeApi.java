/*
 * Declares the home-screen REST endpoints as a Retrofit interface whose calls return RxJava
 * Observables, so no request is sent until a caller subscribes. Responses come wrapped in either
 * BaseResponse or BaseStateResp, and paged lists are also wrapped in PageModel; callers must
 * handle the wrapper each method declares. Most POST endpoints take a RequestBody built by the
 * caller. Ids are bound into the URL with @Path, and filters go out as @Query parameters. Paths
 * are relative, so the final URL depends on the base URL of the Retrofit instance that creates
 * this interface.
 */
package app.home.api;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.PageModel;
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
import com.jalsatra.home.home.model.RelevanceArticle;
import com.jalsatra.home.home.model.SecondService;
import com.jalsatra.home.home.model.SubBanner;
import com.jalsatra.home.home.model.UnCloseRoom;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.model.WaitReminder;
import com.jalsatra.home.home.model.WeimobInfo;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface HomeApi {
    //获取轮播图数据
    @POST("banner/list")
    Observable<BaseStateResp<List<BannerInfo>>> getBanners(@Body RequestBody requestBody);

    //获取活动副横幅
    @GET("activity/sub-banner")
    Observable<BaseStateResp<SubBanner>> getSubBanner();

    //新增或更新首页记录
    @POST("index/insertOrUpdate")
    Observable<BaseResponse<String>> insertOrUpdateIndex(@Body RequestBody body);

    //获取课程列表数据
    @POST("index/list")
    Observable<BaseStateResp<PageModel<CourseListInfo.ListBean>>> getCourseList(@Body RequestBody requestBody);

    //获取课程详情数据
    @POST("index/id")
    Observable<BaseStateResp<CourseListInfo.ListBean>> getCourseDetail(@Body RequestBody requestBody);

    //记录浏览
    @POST("index/record")
    Observable<BaseResponse<String>> recordIndex(@Body RequestBody requestBody);

    //获取健康资讯分页列表
    @POST("info/real-time-info/page")
    Observable<BaseStateResp<PageModel<HealthInfo.ListBean>>> getHealthInfoPage(@Body RequestBody requestBody);

    //获取健康服务列表
    @GET("app-service")
    Observable<BaseResponse<List<HealthServiceInfo>>> getHealthServices();

    //根据健康资讯ID获取健康资讯详情
    @GET("info/real-time-info/{id}")
    Observable<BaseStateResp<HealthInfo.ListBean>> getHealthInfo(@Path("id") int id);

    //根据健康资讯id获取关联的健康资讯列表
    @POST("info/real-time-info/relevance/{id}")
    Observable<BaseResponse<List<HealthInfo.ListBean>>> getRelevanceArticles(@Path("id") int targetId);

    //获取关联文章分页列表
    @POST("info/real-time-info/relevance/pageList")
    Observable<BaseStateResp<PageModel<RelevanceArticle>>> getRelevanceArticlePage(@Body RequestBody requestBody);

    //标记已读
    @GET("info/real-time-info/read/{id}")
    Observable<BaseStateResp<Object>> markHealthInfoRead(@Path("id") int id);

    //获取应用服务列表
    @GET("app-service")
    Observable<BaseResponse<List<AppServiceInfo>>> getAppServices();

    //获取登录用户信息
    @GET("user/loginInfo")
    Observable<BaseResponse<LoginUserInfo>> getLoginUserInfo();

    //获取文件前缀地址
    @GET("reservation/filePrefixUrl")
    Observable<BaseStateResp<String>> getFilePrefixUrl();

    //获取用户权益状态
    @GET("user/getRightsStatus")
    Observable<BaseStateResp<DorviNorRightInfo>> getRightsStatus(@Query("rightsCode") String rightsCode, @Query("content") String content);

    //获取专辑类型列表
    @GET("type/list")
    Observable<BaseStateResp<List<AlbumTypeInfo>>> getAlbumTypes();

    //获取专辑分页列表
    @POST("video-album/pageList")
    Observable<BaseStateResp<PageModel<AlbumListInfo>>> getAlbumListPage(@Body RequestBody requestBody);

    //获取视频专辑列表
    @POST("video-album/pageList")
    Observable<BaseStateResp<VideoAlbumInfo>> getVideoAlbumPage(@Body RequestBody requestBody);

    //获取专辑详情
    @GET("video-album/{albumId}")
    Observable<BaseStateResp<AlbumListInfo>> getAlbumDetail(@Path("albumId") int albumId);

    //获取专辑推荐商品
    @GET("video-album/recommend-product/{albumId}")
    Observable<BaseStateResp<GoodsInfo>> getRecommendGoods(@Path("albumId") int albumId);

    //获取药房地址
    @GET("pharmacy/url")
    Observable<BaseStateResp<Pharmacy>> getPharmacyUrl();

    //查询当前是否存在未关闭聊天室
    @GET("chatRoom/queryNoCloseChat")
    Observable<BaseStateResp<String>> queryNoCloseChat(@Query("uid") Long uid, @Query("rightCode") int rightCode);

    //查询当前是否存在未关闭聊天室或者通道
    @GET("chatRoom/queryNoCloseChatAndChannel")
    Observable<BaseStateResp<UnCloseRoom>> queryNoCloseChatAndChannel(@Query("rightCode") long rightCode, @Query("uid") long uid);

    //创建新的聊天室
    @POST("chatRoom/createForSecond")
    Observable<BaseStateResp<SecondService>> createSecondChatRoom();

    //获取数据字典
    @GET("data-dict")
    Observable<BaseStateResp<List<DeptInfo>>> getDataDict(@Query("type") int code);

    //更新应用配置
    @POST("app-param")
    Observable<BaseResponse<Boolean>> updateAppParam(@Body RequestBody requestBody);

    //登录微盟获取信息
    @POST("weimob/login")
    Observable<BaseStateResp<WeimobInfo>> loginWeimob(@Body RequestBody requestBody);

    //退出微盟
    @POST("weimob/logout")
    Observable<BaseStateResp<Boolean>> logoutWeimob(@Body RequestBody requestBody);

    //获取应用代码
    @GET("app-service/getCode")
    Observable<BaseResponse<String>> getAppCode(@Query("appid") String id);

    //检查app更新
    @POST("service/appUpdate")
    Observable<BaseStateResp<AppUpdateInfo>> checkAppUpdate(@Body RequestBody requestBody);

    //加密接口
    @POST("service/dplusone/encrypt")
    Observable<BaseResponse<String>> encryptDplusOne(@Body RequestBody requestBody);

    /**
     * A GET with no arguments; the result arrives in the state wrapper as a single PopupMessage.
     */
    @GET("twentyFourRights/getPopupMessage")
    Observable<BaseStateResp<PopupMessage>> getPopupMessage();

    @POST("user/login/checklogin")
    Observable<BaseResponse<Boolean>> checkLogin();

    /**
     * A GET with no arguments; unlike checkLogin, it uses the BaseStateResp wrapper.
     */
    @GET("user-service/waitingReminder")
    Observable<BaseStateResp<WaitReminder>> getWaitReminder();

}
