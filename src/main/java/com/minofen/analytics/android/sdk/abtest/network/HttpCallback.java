/*
 * Callbacks for RequestHelper: exactly one of onResponse or onFailure runs, then onAfter.
 * RequestHelper calls onAfter from a finally block, so it runs even if the first callback throws.
 */
package com.minofen.analytics.android.sdk.abtest.network;

/**
 * RequestHelper 的结果回调，在请求线程上回调
 */
public interface HttpCallback {
    /**
     * http code 为 2xx 时回调，result 为返回内容
     */
    void onResponse(String result);

    /**
     * 其他 http code 或网络异常时回调，网络异常时 errorCode 为 0
     */
    void onFailure(int errorCode, String errorMessage);

    /**
     * onResponse / onFailure 之后总会回调
     */
    void onAfter();

    abstract class StringCallback implements HttpCallback {
    }
}
