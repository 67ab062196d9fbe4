/*
 * Retrofit interface that posts a prebuilt JSON body and returns the paged consultation-record
 * response as an Observable.
 */
package health;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.home.health.model.RecordInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HealthRecordApi {

    /**
     * 获取问诊记录
     */
    @POST("advisory/page")
    Observable<BaseResponse<RecordInfo>> getRecordPage(@Body RequestBody requestBody);
}
