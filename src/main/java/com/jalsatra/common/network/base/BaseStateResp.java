/*
 * Adds a load state and a caught error to the response envelope, and IStateObserver.onChanged
 * switches on that state.
 */
package com.jalsatra.common.network.base;

/**
 * 带加载状态的返回数据，由 BaseStateObserver 设置状态后发给 StateLiveData
 */
public class BaseStateResp<T> extends BaseResponse<T> {
    /**
     * Starts as STATE_CREATED, which IStateObserver has no case for, so an unchanged instance
     * triggers no page switch and no callback.
     */
    private transient DataState state = DataState.STATE_CREATED;
    private transient Throwable error;

    public DataState getState() {
        return state;
    }

    public void setState(DataState state) {
        this.state = state;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
