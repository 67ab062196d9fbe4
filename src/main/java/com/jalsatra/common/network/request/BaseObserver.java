/*
 * An abstract RxJava observer for BaseResponse results that sends each emitted response either to
 * the subclass's onSuccess or to onCodeError, depending on the response's success flag. Transport
 * failures go to onFailure and then become a short toast chosen by exception type. onSubscribe
 * keeps the Disposable so that onError and onComplete can dispose it when the stream ends.
 * Subclasses supply onSuccess and onFailure, and may override onCodeError to replace the default
 * toast.
 */
package com.jalsatra.common.network.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsatra.common.network.base.BaseRespUtils;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.utils.UILog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    private Disposable mDisposable = null;

    /**
     * Null or empty messages are skipped, so callers can pass whatever checkErrorMsg returns
     * without checking it first.
     */
    private void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public abstract void onSuccess(BaseResponse<T> t);

    public abstract void onFailure(Throwable throwable);

    /**
     * Default handling for a response the server marked unsuccessful: BaseRespUtils turns the code
     * and server message into text, and that text is toasted.
     */
    public void onCodeError(BaseResponse<T> t) {
        String errorMsg = BaseRespUtils.checkErrorMsg(t.getCode(), t.getMessage());
        showToast(errorMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so the terminal callbacks can release the subscription.
        mDisposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        // isSuccess alone picks the branch, and onSuccess receives the whole wrapper rather than
        // only its data.
        if (t.isSuccess()) {
            UILog.i(TAG, "onNext success " + t.getData());
            onSuccess(t);
        } else {
            UILog.i(TAG, "onNext code error = " + t.getCode());
            onCodeError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The subclass hears about the failure before any toast, so its handling still runs if
        // toasting throws.
        onFailure(e);
        try {
            if (e instanceof SocketTimeoutException) {
                showToast("请求超时，请稍后再试");
            } else if (e instanceof ConnectException) {
                showToast("网络连接超时，请检查网络状态");
            } else if (e instanceof SSLHandshakeException) {
                showToast("安全证书异常");
            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                int code = httpException.code();
                // Only 504 and 404 show a message; any other HTTP status is silent.
                if (code == 504) {
                    showToast("网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    showToast("请求地址不存在");
                }
            } else if (e instanceof UnknownHostException) {
                showToast("网络异常，请检查您的网络状态");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Runs whether or not toasting succeeded.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
