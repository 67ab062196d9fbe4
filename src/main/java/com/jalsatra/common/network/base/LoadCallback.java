/*
 * Receives the data of each non-empty successful result.
 */
package com.jalsatra.common.network.base;

public interface LoadCallback<T>{
    void onResult(T data);
}
