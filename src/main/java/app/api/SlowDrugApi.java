package app.api;

import com.jalsatra.home.slow.model.BaseSlowRes;
import com.jalsatra.home.slow.model.SlowDrugInfo;
import com.jalsatra.home.slow.model.UserHealthData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 慢病平台接口，基于 Constant.BASE_URL_SLOW；返回 BaseSlowRes
 */
public interface SlowDrugApi {

    //慢病患者的健康数据
    @GET("user-health-data/{userId}")
    Observable<BaseSlowRes<UserHealthData>> getUserHealthData(@Path("userId") String userId);

    //保存健康数据
    @POST("user-health-data")
    Observable<BaseSlowRes<UserHealthData>> saveUserHealthData(@Body RequestBody body);

    //用药记录（分页）
    @POST("drug-record/page")
    Observable<BaseSlowRes<SlowDrugInfo>> getSlowDrugInfo(@Body RequestBody body);
}
