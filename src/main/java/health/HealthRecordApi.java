package health;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.home.health.model.RecordInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import w6.d0_2;

/**
 * Paged consultation records; the body is the JSON request built by HealthRecordRepository.
 */
public interface HealthRecordApi {

    /**
     * 获取问诊记录
     */
    @POST("advisory/page")
    Observable<BaseResponse<RecordInfo>> getRecordPage(@Body d0_2 requestBody);
}
