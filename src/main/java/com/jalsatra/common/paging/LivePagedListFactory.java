/*
 * Fluent builder that wraps one caller-supplied PageKeyedDataSource in a DataSource.Factory and
 * turns it into LiveData of PagedList. Callers chain setPageKeyedDataSource and, if they wish,
 * setConfig, then call create. The data source is required, while the config falls back to a
 * default.
 */
package com.jalsatra.common.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

public class LivePagedListFactory<Key, Value> {
    private PagedList.Config config;
    private PageKeyedDataSource<Key, Value> pageKeyedDataSource;

    public static class MyDataSourceFactory<K, V> extends DataSource.Factory<K, V> {
        private final PageKeyedDataSource<K, V> pageKeyedDataSource;

        public MyDataSourceFactory(PageKeyedDataSource<K, V> pageKeyedDataSource) {
            this.pageKeyedDataSource = pageKeyedDataSource;
        }

        @Override
        @NonNull
        public DataSource<K, V> create() {
            // Hands back the same instance held since construction on every call rather than
            // building a new source.
            return this.pageKeyedDataSource;
        }
    }

    public LiveData<PagedList<Value>> create() {
        // Checked before anything is built, so create throws IllegalArgumentException if
        // setPageKeyedDataSource was never called or was given null.
        if (this.pageKeyedDataSource == null) {
            throw new IllegalArgumentException("PageKeyedDataSource must be provided");
        }
        MyDataSourceFactory<Key, Value> myDataSourceFactory = new MyDataSourceFactory<>(this.pageKeyedDataSource);
        // Default config: a first load of 10 items, later pages of 10, and no null placeholders
        // for unloaded rows. It is written back into the field, so later create calls reuse it.
        if (this.config == null) {
            this.config = new PagedList.Config.Builder().setInitialLoadSizeHint(10).setPageSize(10).setEnablePlaceholders(false).build();
        }
        // Each call returns a new LiveData built on a new factory around the same data source.
        return new LivePagedListBuilder<>(myDataSourceFactory, this.config).build();
    }

    public LivePagedListFactory<Key, Value> setConfig(PagedList.Config config) {
        this.config = config;
        return this;
    }

    public LivePagedListFactory<Key, Value> setPageKeyedDataSource(PageKeyedDataSource<Key, Value> pageKeyedDataSource) {
        this.pageKeyedDataSource = pageKeyedDataSource;
        return this;
    }
}
