/*
 * ViewModel that sends the shared backend requests and exposes each result as observable state.
 * Each request method builds a call on one CommonApi proxy, subscribes on the IO scheduler,
 * delivers on the Android main thread and feeds its own StateLiveData through BaseStateObserver.
 * The signature request instead uses a BaseObserver that posts only a successful response's data
 * into a plain MutableLiveData. UI code calls a request method and observes the matching getter.
 * The LiveData fields are created once per ViewModel, so one observer sees the results of repeated
 * requests.
 */
package com.jalsatra.common.request.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.model.GoodsPrice;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.common.utils.SharedPreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonViewModel extends ViewModel {
    private static final MediaType JSON;
    private static final String TAG = "CommonViewModel";
    /**
     * Built when the ViewModel is constructed, against Constant.BASE_URL; every request here goes
     * through this single proxy.
     */
    private CommonApi mApi = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(CommonApi.class);
    private final StateLiveData<GoodsPrice> mGoodsPriceLiveData = new StateLiveData<>();
    private final StateLiveData<OrderInfo> mOrderLiveData = new StateLiveData<>();
    private StateLiveData<UnFinishedUserServices> mUnfinishedUserServicesLiveData = new StateLiveData<>();
    private StateLiveData<UnFinishedUserServices> mZKUnfinishedUserServicesLiveData = new StateLiveData<>();
    private StateLiveData<UnFinishedUserServices> mZKUnfinishedServicesForLiveData = new StateLiveData<>();
    private MutableLiveData<String> mTencentSignatureLiveData = new MutableLiveData<>();

    static {
        MediaType mediaType;
        // Media type for the JSON body that createOrder sends.
        mediaType = MediaType.parse("application/json; charset=utf-8");
        JSON = mediaType;
    }

    public void createOrder(OrderInfo orderInfo) {
        RequestBody body;
        // A new Gson serializes the whole OrderInfo, so its field names become the JSON keys and
        // the text is encoded as UTF-8 per JSON's charset.
        body = RequestBody.create(new Gson().toJson(orderInfo), JSON);
        this.mApi.createOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver(this.mOrderLiveData));
    }

    public StateLiveData<GoodsPrice> getGoodsPriceLiveData() {
        return this.mGoodsPriceLiveData;
    }

    public StateLiveData<OrderInfo> getOrderLiveData() {
        return this.mOrderLiveData;
    }

    public void getTencentSignature(Long userId) {
        this.mApi.getTencentSignature(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            // Error codes and failures are ignored, so the signature LiveData keeps its last value
            // and its observers get no callback.
            @Override
            public void onCodeError(BaseResponse<String> baseResponse) {
            }

            @Override
            public void onFailure(Throwable th) {
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // postValue hands the update to the main thread. If several posts land before it
                // runs, observers see only the last one.
                CommonViewModel.this.mTencentSignatureLiveData.postValue(baseResponse.getData());
            }
        });
    }

    public LiveData<String> getTencentSignatureLiveData() {
        return this.mTencentSignatureLiveData;
    }

    public void getUnfinishedUserServices(String code) {
        // The uid is read from SharedPreferencesUtil on each call rather than taken from the
        // caller.
        this.mApi.getUnfinishedUserServices(SharedPreferencesUtil.getUid(), code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver(this.mUnfinishedUserServicesLiveData));
    }

    public StateLiveData<UnFinishedUserServices> getUnfinishedUserServicesLiveData() {
        return this.mUnfinishedUserServicesLiveData;
    }

    /**
     * Sends the same request as getZKUnfinishedUserService, with serviceType fixed at 0, but its
     * result goes to a separate LiveData, so observers of one never see the other's results.
     */
    public void getZKUnfinishedServiceFor(String code, Long duid) {
        this.mApi.getZKUnfinishedUserService(SharedPreferencesUtil.getUid(), code, duid, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver(this.mZKUnfinishedServicesForLiveData));
    }

    public StateLiveData<UnFinishedUserServices> getZKUnfinishedServicesForLiveData() {
        return this.mZKUnfinishedServicesForLiveData;
    }

    public void getZKUnfinishedUserService(String code, Long duid) {
        this.mApi.getZKUnfinishedUserService(SharedPreferencesUtil.getUid(), code, duid, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver(this.mZKUnfinishedUserServicesLiveData));
    }

    public StateLiveData<UnFinishedUserServices> getZKUnfinishedUserServicesLiveData() {
        return this.mZKUnfinishedUserServicesLiveData;
    }

    /**
     * The outcome, success or error, lands in mGoodsPriceLiveData through BaseStateObserver.
     */
    public void queryGoodsPrice(int source) {
        this.mApi.queryGoodsPrice(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver(this.mGoodsPriceLiveData));
    }
}
