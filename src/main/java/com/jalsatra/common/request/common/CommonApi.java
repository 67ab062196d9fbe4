/*
 * Retrofit service for the shared backend calls: creating an order, getting an SDK signature,
 * looking up unfinished user services, querying goods prices, and refreshing a login token. Paths
 * carry no leading slash, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. Every method but one returns an RxJava Observable, which does nothing
 * until subscribed.
 */
package com.jalsatra.common.request.common;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.request.common.model.GoodsPrice;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.common.model.RefreshTokenInfo;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {
    @POST("user-app-order")
    Observable<BaseStateResp<OrderInfo>> createOrder(@Body RequestBody requestBody);

    @GET("tencent/sdk-signature")
    Observable<BaseResponse<String>> getTencentSignature(@Query("userId") Long userId);

    /**
     * Both lookups return the same UnFinishedUserServices shape; the second hits a different path
     * and adds duid and serviceType.
     */
    @GET("user-service/userServices")
    Observable<BaseStateResp<UnFinishedUserServices>> getUnfinishedUserServices(@Query("uid") Long uid, @Query("code") String code);

    @GET("user-service/userServiceszk")
    Observable<BaseStateResp<UnFinishedUserServices>> getZKUnfinishedUserService(@Query("uid") Long uid, @Query("code") String code, @Query("duid") Long duid, @Query("serviceType") int serviceType);

    /**
     * source is put into the URL path, for example 3 gives "product/3", and the POST sends no
     * body.
     */
    @POST("product/{source}")
    Observable<BaseStateResp<GoodsPrice>> queryGoodsPrice(@Path("source") int source);

    /**
     * Returns a Retrofit Call rather than an Observable, so it runs only when execute or enqueue
     * is called and can be run synchronously; all four values go in the query string of a GET.
     */
    @GET("user/login/token")
    Call<BaseResponse<RefreshTokenInfo>> refreshToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("grant_type") String grantType, @Query("refresh_token") String refreshToken);
}
