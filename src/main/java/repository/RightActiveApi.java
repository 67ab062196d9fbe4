package repository;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 权益激活接口
 */
public interface RightActiveApi {
    //用激活码激活权益，成功时返回激活后的用户信息
    @GET("user/activate")
    Observable<BaseResponse<LoginUserInfo>> activate(@Query("code") String code);
}
