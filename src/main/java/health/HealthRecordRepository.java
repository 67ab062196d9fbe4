/*
 * Fetches pages of the current user's consultation records for the Paging library through one
 * shared instance. loadRecordPage lazily builds the API, serializes the page request with Gson
 * into a JSON body, and runs the call on the IO scheduler. It delivers the result on the main
 * thread to whichever of the two callbacks the caller passed.
 */
package health;

import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.home.health.model.requestbody.PostRecordInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HealthRecordRepository {

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public HealthRecordApi api;

    public static class SingletonHolder {
        public static final HealthRecordRepository INSTANCE = new HealthRecordRepository();

        public static HealthRecordRepository getInstance() {
            return INSTANCE;
        }
    }

    public static HealthRecordRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    public void loadRecordPage(int page, PageKeyedDataSource.LoadInitialCallback<Integer, RecordInfo.ListBean> initialCallback, PageKeyedDataSource.LoadCallback<Integer, RecordInfo.ListBean> loadCallback) {
        initApi();
        // The stored UID string is parsed as an int, so a value that is not numeric makes parseInt
        // throw before any request is sent.
        int uid = Integer.parseInt((String) Objects.requireNonNull(SharedPreferencesUtil.getParam("UID", "")));
        PostRecordInfo info = new PostRecordInfo();
        info.setPage(page);
        info.setUid(uid);
        info.setRows(10);

        String json = new Gson().toJson(info);
        RequestBody requestBody = RequestBody.create(json, JSON_TYPE);
        api.getRecordPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecordInfo>() {
                    // Both error paths only log, so neither callback receives a result for this
                    // load.
                    @Override
                    public void onCodeError(BaseResponse<RecordInfo> baseResponse) {
                        UILog.d("HealthRecordRepository", "获取问诊记录失败 ！" + baseResponse.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        UILog.d("HealthRecordRepository", "获取问诊记录失败 ！error = " + throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecordInfo> baseResponse) {
                        UILog.d("HealthRecordRepository", "获取问诊记录成功！");
                        // An initial load always reports previous key 1 and next key 2, whatever
                        // page was requested. Later loads report page + 1 as the next key, so page
                        // 3 yields 4. loadCallback is not null-checked, so one of the two
                        // callbacks must be non-null.
                        if (initialCallback != null) {
                            initialCallback.onResult(baseResponse.getData().getList(), 1, 2);
                        } else {
                            loadCallback.onResult(baseResponse.getData().getList(), page + 1);
                        }
                    }
                });
    }

    /**
     * Creates the Retrofit API on first use, and loadRecordPage calls this before each request so
     * api is set before it is used.
     */
    public final void initApi() {
        if (api == null) {
            api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(HealthRecordApi.class);
        }
    }
}
