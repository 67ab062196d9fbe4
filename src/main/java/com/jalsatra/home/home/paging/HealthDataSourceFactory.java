/*
 * Builds a fresh HealthDataSource each time Paging asks for one, and posts it to the inherited
 * LiveData so observers can reach the current source.
 */
package com.jalsatra.home.home.paging;

import androidx.paging.DataSource;

import com.jalsatra.common.base.BaseDataSourceFactory;
import com.jalsatra.home.home.model.HealthInfo;

public class HealthDataSourceFactory extends BaseDataSourceFactory<Integer, HealthInfo.ListBean, HealthDataSource> {

    @Override
    protected DataSource<Integer, HealthInfo.ListBean> createDataSource() {
        HealthDataSource dataSource = new HealthDataSource();
        mDataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
