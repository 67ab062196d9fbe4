/*
 * Submits an activation code and hands the server's answer to a LiveData supplied by the caller,
 * using one shared client built from the base URL. The request runs on the IO scheduler and is
 * observed on the main thread, so both the success and the business-error callbacks can set the
 * LiveData synchronously. Transport failures are only logged and leave the LiveData untouched.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.UILog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 权益激活：提交激活码
 */
public class RightActiveRepository {
    private static final String TAG = "RightActiveRepository";
    private static final RightActiveRepository INSTANCE = new RightActiveRepository();

    /**
     * Built once, when the singleton is created, from the value Constant.BASE_URL holds at that
     * moment; this client keeps that URL even if the field is reassigned later.
     */
    private final RightActiveApi api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL)
            .create(RightActiveApi.class);

    public static RightActiveRepository getInstance() {
        return INSTANCE;
    }

    /**
     * 提交激活码；服务端的应答（成功或拒绝）都发到 resultLiveData，由界面按 code 处理并提示 message
     */
    public void requestRightActive(String code, MutableLiveData<BaseResponse<LoginUserInfo>> resultLiveData) {
        api.activate(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginUserInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginUserInfo> response) {
                        resultLiveData.setValue(response);
                    }

                    @Override
                    public void onCodeError(BaseResponse<LoginUserInfo> response) {
                        // A rejected code arrives exactly like a success, so the observer must
                        // read the response code to tell them apart.
                        resultLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A network or parsing failure only logs, and the caller's LiveData gets
                        // no value, so a screen waiting on it sees no answer at all.
                        UILog.e(TAG, "激活失败 " + throwable.getMessage());
                    }
                });
    }
}
