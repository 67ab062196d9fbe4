package repository;

import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.home.register.model.FocusLabelInfo;
import com.jalsatra.home.register.model.PersonalInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 首次填写资料（注册）用到的接口
 */
public interface RegisterApi {
    //保存个人信息（姓名、性别、生日、身高、体重）
    @PUT("user")
    Observable<BaseStateResp<PersonalInfo>> savePersonalInfo(@Body RequestBody body);

    //添加就诊人（本人）
    @POST("patient")
    Observable<BaseStateResp<String>> addPatient(@Body RequestBody body);

    //分页获取关注标签
    @POST("label/page")
    Observable<BaseStateResp<FocusLabelInfo>> getFocusLabels(@Body RequestBody body);

    //保存用户关注的标签
    @POST("user-attention")
    Observable<BaseStateResp<Boolean>> saveFocusLabels(@Body RequestBody body);
}
