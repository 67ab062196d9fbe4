/*
 * Forwards Paging's initial and after loads to the subclass's two abstract hooks and leaves
 * loadBefore empty, so the list only grows forward.
 */
package com.jalsatra.common.base;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

/**
 * 按页码分页的数据源基类：子类只提供首页和后续页的加载，不向前加载
 */
public abstract class BasePageKeyedDataSource<Key, Value> extends PageKeyedDataSource<Key, Value> {

    /**
     * Must call callback.onResult with the first page and the next key before Paging shows any
     * data.
     */
    protected abstract void loadDataInitial(@NonNull LoadInitialParams<Key> params,
                                            @NonNull LoadInitialCallback<Key, Value> callback);

    protected abstract void loadDataAfter(@NonNull LoadParams<Key> params,
                                          @NonNull LoadCallback<Key, Value> callback);

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Key> params, @NonNull LoadInitialCallback<Key, Value> callback) {
        loadDataInitial(params, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Key> params, @NonNull LoadCallback<Key, Value> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Key> params, @NonNull LoadCallback<Key, Value> callback) {
        loadDataAfter(params, callback);
    }
}
