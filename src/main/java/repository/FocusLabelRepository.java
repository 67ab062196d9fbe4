/*
 * Sends focus-label requests through one RegisterApi built when the class loads. Each call builds
 * a JSON body, runs the request on the io scheduler and observes it on the main thread. The result
 * reaches the caller's LiveData through BaseStateObserver, which is given that LiveData's
 * postValue.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.register.model.FocusLabelInfo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关注标签：分页获取、保存所选标签
 */
public class FocusLabelRepository {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /** 每页标签数（3 列 3 行） */
    private static final int PAGE_ROWS = 9;
    /**
     * Created eagerly, so the Retrofit api below is built when the class first loads.
     */
    private static final FocusLabelRepository INSTANCE = new FocusLabelRepository();

    private final RegisterApi api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL)
            .create(RegisterApi.class);

    public static FocusLabelRepository getInstance() {
        return INSTANCE;
    }

    public void fetchFocusLabel(int page, MutableLiveData<FocusLabelInfo> focusLabelInfo) {
        JsonObject json = new JsonObject();
        // For page 2 the body is {"page":2,"rows":9}.
        json.addProperty("page", page);
        json.addProperty("rows", PAGE_ROWS);
        api.getFocusLabels(RequestBody.create(json.toString(), JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(null, focusLabelInfo::postValue));
    }

    public void saveFocusLabels(List<Integer> labelIds, MutableLiveData<Boolean> saveResult) {
        JsonObject json = new JsonObject();
        // The uid comes from SharedPreferencesUtil at call time rather than from a parameter.
        json.addProperty("uid", SharedPreferencesUtil.getUid());
        JsonArray ids = new JsonArray();
        // labelIds must not be null. A list of [3, 7] becomes "labelIds":[3,7], and an empty list
        // sends an empty array.
        for (Integer id : labelIds) {
            ids.add(id);
        }
        json.add("labelIds", ids);
        api.saveFocusLabels(RequestBody.create(json.toString(), JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(null, saveResult::postValue));
    }
}
