/*
 * Success and failure callbacks for an asynchronous call that yields a typed result.
 */
package com.minofen.analytics.android.sdk.abtest;

interface IApiCallback<T> {
    void onSuccess(T result);
    void onFailure(int errorCode, String errorMessage);
}
