/*
 * Creates a new record data source each time Paging asks for one, such as after invalidation. It
 * posts that source to the inherited LiveData so observers can reach the current source.
 */
package com.jalsatra.home.health.model.paging;

import androidx.paging.DataSource;

import com.jalsatra.common.base.BaseDataSourceFactory;
import com.jalsatra.home.health.model.RecordInfo;

public class RecordDataSourceFactory extends BaseDataSourceFactory<Integer, RecordInfo.ListBean, RecordDataSource> {

    @Override
    public DataSource<Integer, RecordInfo.ListBean> createDataSource() {
        RecordDataSource dataSource = new RecordDataSource();
        mDataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
