/*
 * Turns each state-bearing response into a LoadSir page switch and then a subclass callback, in
 * that order. The LoadService is created once in the constructor and used by every later onChanged
 * call. Without a target every page switch is skipped and only the callbacks run. Subclasses
 * supply onDataChanged and also onReload from Callback.OnReloadListener, which this class does not
 * implement.
 */
package com.jalsatra.common.network.base;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jalsatra.common.load.EmptyCallback;
import com.jalsatra.common.load.ErrorCallback;
import com.jalsatra.common.load.LoadingCallback;
import com.jalsatra.common.load.TimeoutCallback;
import com.jalsatra.common.utils.UILog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.net.SocketTimeoutException;

/**
 * 观察 StateLiveData：按 DataState 分发到 onDataChanged / onDataNull / onFail / onError。
 * target 不为空时用 LoadSir 包裹它，并显示加载中、空、错误、超时页，点击状态页回调 onReload。
 */
public abstract class IStateObserver<T> implements Observer<BaseStateResp<T>>, Callback.OnReloadListener {
    private static final String TAG = "IStateObserver";
    private LoadService loadService;

    public IStateObserver(View target) {
        if (target != null) {
            // Registering needs LoadSir's default instance to be set up with the callback classes
            // used below, and from then on LoadSir manages the view passed in.
            loadService = LoadSir.getDefault().register(target, this);
        }
    }

    @Override
    public void onChanged(BaseStateResp<T> resp) {
        switch (resp.getState()) {
            case STATE_LOADING:
                showCallback(LoadingCallback.class);
                break;
            case STATE_SUCCESS:
                if (loadService != null) {
                    loadService.showSuccess();
                }
                onDataChanged(resp.getData());
                break;
            case STATE_EMPTY:
                showCallback(EmptyCallback.class);
                onDataNull();
                break;
            // A failed business result shows the normal content again instead of an error page,
            // and hands the server message to onFail.
            case STATE_FAILED:
                if (loadService != null) {
                    loadService.showSuccess();
                }
                onFail(resp.getMessage());
                break;
            case STATE_ERROR:
                // A timeout gets its own page. Every other throwable, including a null error, gets
                // the generic error page.
                showCallback(resp.getError() instanceof SocketTimeoutException ? TimeoutCallback.class : ErrorCallback.class);
                onError(resp.getError());
                break;
            default:
                break;
        }
    }

    private void showCallback(Class<? extends Callback> callback) {
        if (loadService != null) {
            loadService.showCallback(callback);
        }
    }

    public abstract void onDataChanged(T data);

    public void onDataNull() {
    }

    /**
     * The default handlers only log, so a subclass that wants the user to see failures must
     * override them.
     */
    public void onFail(String message) {
        UILog.e(TAG, "onFail " + message);
    }

    public void onError(Throwable e) {
        UILog.e(TAG, "onError " + e);
    }
}
