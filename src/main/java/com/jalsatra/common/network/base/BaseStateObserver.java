/*
 * Turns an Rx stream of BaseStateResp into updates on a StateLiveData. onSubscribe can publish
 * LOADING, onNext classifies the result as SUCCESS, EMPTY or FAILED, and onError publishes ERROR
 * with the throwable. An optional LoadCallback gets the data only for non-empty successes. With no
 * LiveData, as in the callback-only constructor, updates are dropped and only the callback fires.
 */
package com.jalsatra.common.network.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseStateObserver<T> implements Observer<BaseStateResp<T>> {
    private static final String TAG = "BaseObserver";

    private final StateLiveData<T> stateRespLiveData;
    private final LoadCallback<T> loadCallback;
    private BaseStateResp<T> baseStateResp;
    /**
     * By default LOADING is published on subscribe, and updates go through postValue.
     */
    private boolean isLoading = true;
    private boolean isSetValue = false;

    private void postValue(BaseStateResp<T> baseStateResp){
        if(stateRespLiveData!=null){
            stateRespLiveData.postValue(baseStateResp);
        }
    }
    private void setValue(BaseStateResp<T> baseStateResp){
        if(stateRespLiveData!=null){
            stateRespLiveData.setValue(baseStateResp);
        }
    }

    public BaseStateObserver(StateLiveData<T> stateRespLiveData){
        this(stateRespLiveData, null);
    }
    public BaseStateObserver(StateLiveData<T> stateRespLiveData,boolean isLoading){
        this(stateRespLiveData, null);
        this.isLoading = isLoading;
    }
    public BaseStateObserver(StateLiveData<T> stateRespLiveData, boolean isLoading,boolean isSetValue){
        this(stateRespLiveData, null);
        this.isLoading = isLoading;
        this.isSetValue = isSetValue;
    }
    public BaseStateObserver(LoadCallback<T> loadCallback){
        this(null, loadCallback);
    }

    public BaseStateObserver(StateLiveData<T> stateRespLiveData, LoadCallback<T> loadCallback){
        this.stateRespLiveData = stateRespLiveData;
        this.loadCallback = loadCallback;
        this.baseStateResp = new BaseStateResp<>();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        baseStateResp.setState(DataState.STATE_ERROR);
        baseStateResp.setError(e);
        postValue(baseStateResp);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if(isLoading){
            baseStateResp.setState(DataState.STATE_LOADING);
            // setValue is used here only on the main thread; elsewhere postValue delivers the
            // update asynchronously.
            if(isSetValue && Looper.myLooper() == Looper.getMainLooper()){
                setValue(baseStateResp);
            }else{
                postValue(baseStateResp);
            }
        }
    }

    @Override
    public void onNext(@NonNull BaseStateResp<T> uiModel) {
        // The incoming object replaces the shared one, so a later onError marks this same object
        // as ERROR.
        this.baseStateResp = uiModel;
        T data = baseStateResp.getData();

        if(baseStateResp.isSuccess()){
            boolean isEmpty = false;
            // Null data, an empty List, or a PageModel whose list is null or empty counts as
            // EMPTY; e.g. an empty ArrayList gives STATE_EMPTY and skips the callback.
            if(data instanceof List){
                isEmpty = ((List) data).size() == 0;
            }else if(data instanceof PageModel){
                isEmpty = ((PageModel) data).getList() == null || ((PageModel) data).getList().size() == 0;
            }
            if(data==null || isEmpty){
                baseStateResp.setState(DataState.STATE_EMPTY);
            }else{
                baseStateResp.setState(DataState.STATE_SUCCESS);
                if(loadCallback != null){
                    loadCallback.onResult(data);
                }
            }
        }else{
            baseStateResp.setState(DataState.STATE_FAILED);
        }

        // Unlike onSubscribe, this path calls setValue with no thread check, so with isSetValue
        // onNext must arrive on the main thread, as LiveData.setValue requires.
        if(isSetValue){
            setValue(baseStateResp);
        }else{
            postValue(baseStateResp);
        }
    }

}
