/*
 * Holds BaseStateResp values, which BaseStateObserver updates on each state change.
 */
package com.jalsatra.common.network.base;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<BaseStateResp<T>> {
    private static final String TAG = "StateLiveData";
}
