/*
 * Callback for a failed upload of queued records, given the error code and message from the
 * request.
 */
package com.minofen.analytics.android.sdk;

/**
 * 数据上报失败回调
 */
public interface DSLErrorCallBack {
    void onError(int code, String message);
}
