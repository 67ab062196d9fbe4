/*
 * Feeds paged record items from the record repository singleton to the Paging library. The first
 * load always asks for page 1, and later loads ask for the key that Paging supplies in params.key.
 * Each call passes the matching callback and null in place of the other one, so the repository can
 * tell which kind of load it is answering.
 */
package com.jalsatra.home.health.model.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalsatra.common.base.BasePageKeyedDataSource;
import com.jalsatra.home.health.model.RecordInfo;

import health.HealthRecordRepository;

public class RecordDataSource extends BasePageKeyedDataSource<Integer, RecordInfo.ListBean> {

    private HealthRecordRepository mRepo;

    public RecordDataSource(){
        mRepo = HealthRecordRepository.getInstance();
    }

    @Override
    public void loadDataInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                                @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, RecordInfo.ListBean> callback) {
        mRepo.loadRecordPage(1, callback, null);
    }

    @Override
    public void loadDataAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, RecordInfo.ListBean> callback) {
        if (mRepo != null) {
            mRepo.loadRecordPage(params.key, null, callback);
        }
    }
}
