package com.jalsatra.common.base;

import androidx.lifecycle.MutableLiveData;

/**
 * 带状态的 LiveData
 */
public class BaseStatusLiveData<T> extends MutableLiveData<T> {
}
