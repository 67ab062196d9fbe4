/*
 * Pages are numbered from 1: the initial load fetches page 1 and names 2 as the next key, and each
 * later load fetches its key and names the key after it. Each getPagedNews call builds a new paged
 * LiveData with its own data source. Only the initial fetch passes newsLiveData to the repository,
 * and the read-all request reports to cancelSignal.
 */
package com.jalsatra.home.personal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.paging.LivePagedListFactory;
import com.jalsatra.home.personal.model.MyNewsInfo;

import app.personal.repo.PersonalRepository;

import java.util.Collections;

/**
 * Exposes a paged news list, a state LiveData that only the first page reports to, and a call
 * that marks every message read.
 */
public class MyNewsViewModel extends BaseViewModel {
    private StateLiveData<PageModel<MyNewsInfo.ListBean>> newsLiveData = new StateLiveData<>();
    private StateLiveData<Object> cancelSignal = new StateLiveData<>();
    private PersonalRepository repository = PersonalRepository.getInstance();

    public LiveData<PagedList<MyNewsInfo.ListBean>> getPagedNews() {
        // Null config passed to LivePagedListFactory.
        return new LivePagedListFactory<Integer, MyNewsInfo.ListBean>()
                .setConfig(null) //LivePagedListFactory  配置
                .setPageKeyedDataSource(new PageKeyedDataSource<Integer, MyNewsInfo.ListBean>() {

                    @Override
                    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MyNewsInfo.ListBean> callback) {
                        // Page 1 is reported with previous key 1 and next key 2, so the first
                        // loadAfter asks for page 2.
                        repository.fetchMyNews(1, newsLiveData, result -> {
                            callback.onResult(result.getList(), 1, 2);
                        });
                    }

                    // Always answers with an empty list and a null key, so nothing is ever loaded
                    // before the first page.
                    @Override
                    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MyNewsInfo.ListBean> callback) {
                        //需要向上滑动加载新数据时 在这里补充代码实现
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MyNewsInfo.ListBean> callback) {
                        // Passing null as the state target keeps later pages from reporting to
                        // newsLiveData.
                        repository.fetchMyNews(params.key, null, result -> {
                            // Each page names the next key, for example key 3 fetches page 3 and
                            // names 4.
                            callback.onResult(result.getList(), params.key + 1);
                        });
                    }

                })
                .create();
    }

    public StateLiveData<PageModel<MyNewsInfo.ListBean>> getNewsLiveData() {
        return newsLiveData;
    }


    // 全部消息标为已读
    public void cancelRequests() {
        // Asks the repository to mark every notice read, with the request state reported to
        // cancelSignal.
        if (repository != null) {
            repository.fetchReadAllNotices(cancelSignal);
        }
    }

}
