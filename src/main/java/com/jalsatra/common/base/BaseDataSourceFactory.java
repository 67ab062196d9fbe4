/*
 * A Paging DataSource.Factory that delegates create to the subclass and gives subclasses
 * mDataSourceLiveData to expose the current source.
 */
package com.jalsatra.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

/**
 * 数据源工厂基类：每次失效后由子类新建数据源，并放进 mDataSourceLiveData
 */
public abstract class BaseDataSourceFactory<Key, Value, Source extends DataSource<Key, Value>> extends DataSource.Factory<Key, Value> {

    protected final MutableLiveData<Source> mDataSourceLiveData = new MutableLiveData<>();

    protected abstract DataSource<Key, Value> createDataSource();

    @NonNull
    @Override
    public DataSource<Key, Value> create() {
        // Paging calls create again after each invalidation, so createDataSource must return a new
        // instance every time.
        return createDataSource();
    }
}
