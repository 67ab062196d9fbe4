/*
 * Loads health news pages from the home API for the Paging library. The initial load and each
 * later load both go through loadHealthInfo. That method posts a JSON body asking for ten rows of
 * the given page, runs the request on an IO thread and handles the result on the main thread. Only
 * one of the two callbacks is passed in. The initial one marks page 1 as loaded with page 2 next.
 * The later one reports the requested page plus one as the next key, so pages go 1, 2, 3 and so
 * on.
 */
package com.jalsatra.home.home.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.jalsatra.common.base.BasePageKeyedDataSource;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.model.requestbody.PostHealthInfo;

import app.home.api.HomeApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页健康资讯分页数据源
 */
public class HealthDataSource extends BasePageKeyedDataSource<Integer, HealthInfo.ListBean> {

    /**
     * Content type for the Gson-serialised request body.
     */
    private final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Each data source instance builds its own API proxy against the base URL.
     */
    private HomeApi api = RetrofitHelper
            .getInstance()
            .createRetrofit(Constant.BASE_URL)
            .create(HomeApi.class);


    @Override
    protected void loadDataInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                                   @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, HealthInfo.ListBean> callback) {
        UILog.i("HealthDataSource", "loadInitial ");
        // The initial load always starts at page 1 and ignores the size requested in params.
        loadHealthInfo(1, callback, null);
    }

    @Override
    protected void loadDataAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                 @NonNull PageKeyedDataSource.LoadCallback<Integer, HealthInfo.ListBean> callback) {
        UILog.i("HealthDataSource", "loadAfter " + String.valueOf(params.key));
        // params.key is the next key returned by the previous result, for example 2 right after
        // the initial load.
        loadHealthInfo(params.key, null, callback);
    }

    public void loadHealthInfo(int curPage, PageKeyedDataSource.LoadInitialCallback<Integer, HealthInfo.ListBean> initialCallback, PageKeyedDataSource.LoadCallback<Integer, HealthInfo.ListBean> loadCallback) {

        UILog.d("HealthDataSource", "loadHomeHealthInfo CurPage = " + curPage);

        //post参数
        PostHealthInfo postParam = new PostHealthInfo();
        postParam.setPage(curPage);
        // Ten items per page, set here regardless of the Paging config's page size.
        postParam.setRows(10);
        postParam.setTitle("");
        postParam.setType("0");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postParam), JSON_MEDIA_TYPE);


        //请求
        api.getHealthInfoPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageModel<HealthInfo.ListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageModel<HealthInfo.ListBean>> healthInfoBaseResponse) {

                        UILog.i("HealthDataSource", "getHomeHealthInfo onSuccess ");

                        // A null response is only logged, and neither callback is called.
                        if (healthInfoBaseResponse == null) {
                            UILog.i("HealthDataSource", "getHomeHealthInfo healthInfoBaseResponse is null!!!!!");
                            return;
                        }
                        // Whether the initial callback is present decides the branch; when it is
                        // null, the later-load callback receives the page.
                        if (initialCallback != null) {
                            // Previous key 1 and next key 2, so the first loadDataAfter requests
                            // page 2.
                            initialCallback.onResult(healthInfoBaseResponse.getData().getList(), 1, 2);//首次加载初始化
                        } else {
                            // For example, a request for page 3 reports 4 as the next key.
                            loadCallback.onResult(healthInfoBaseResponse.getData().getList(), curPage + 1);//加载分页
                        }
                    }

                    @Override
                    public void onCodeError(BaseResponse<PageModel<HealthInfo.ListBean>> response) {
                        // Code errors and failures below are only logged, and no callback is
                        // called on these paths.
                        UILog.e("HealthDataSource", "loadHomeHealthInfo onCodeError = " + response.toString());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.e("HealthDataSource", "loadHomeHealthInfo onFailure = " + e.getMessage());
                    }
                });
    }

}
