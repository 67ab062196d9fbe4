/*
 * Runs article search, hot-word and autocomplete requests through a SearchApi built once in the
 * constructor. Each request subscribes on the io scheduler, is observed on the main thread, and
 * writes its outcome into one of the LiveData fields that screens observe. Two factory methods
 * wrap requests in a PageKeyedDataSource and return a LiveData of PagedList: one is keyed by
 * keyword alone, the other by keyword and type. In both, the first page's state goes to a
 * StateLiveData while later pages reach only the paging callback. Each factory call replaces the
 * source field it stores.
 */
package com.jalsatra.home.search.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.LoadCallback;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.paging.LivePagedListFactory;
import com.jalsatra.home.search.model.ResultArticle;
import com.jalsatra.home.search.model.SearchHotInfo;

import app.search.api.SearchApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 搜索块专用模型，实现各项搜索功能
 */
public class SearchViewModel extends ViewModel {

    /**
     * Written only by loadAssociateWords on success; code errors and failures leave the previous
     * list in place.
     */
    public MutableLiveData<List<String>> associateWords = new MutableLiveData<>();
    /**
     * Assigned in the constructor; only loadHotSearch checks it for null before use.
     */
    public SearchApi searchService;
    public StateLiveData<ResultArticle> searchResult = new StateLiveData<>();
    public StateLiveData<ResultArticle> searchResultMore = new StateLiveData<>();
    /**
     * Receives request state only for page 1 of the keyword-based list, because loadAfter passes
     * null instead of this holder.
     */
    public StateLiveData<PageModel<ResultArticle.ListBean>> articlesState = new StateLiveData<>();
    /**
     * Same role as articlesState, but for the list built by createPagedList with a type.
     */
    public StateLiveData<PageModel<ResultArticle.ListBean>> moreArticlesState = new StateLiveData<>();
    public StateLiveData<List<SearchHotInfo>> hotSearchState = new StateLiveData<>();
    /**
     * Replaced on every createPagedList call, so it always refers to the most recently built typed
     * source.
     */
    public PageKeyedDataSource<Integer, ResultArticle.ListBean> typedSource;
    /**
     * Replaced on every createPagedListByKeyword call, so it always refers to the most recently
     * built keyword source.
     */
    public PageKeyedDataSource<Integer, ResultArticle.ListBean> keywordSource;

    public SearchViewModel() {
        searchService = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(SearchApi.class);
    }

    public StateLiveData<List<SearchHotInfo>> getHotSearchState() {
        return hotSearchState;
    }

    public LiveData<List<String>> getAssociateWords() {
        return associateWords;
    }

    public StateLiveData<ResultArticle> getSearchResult() {
        return searchResult;
    }

    public StateLiveData<ResultArticle> getSearchResultMore() {
        return searchResultMore;
    }

    /**
     * 根据关键词创建分页文章列表
     */
    public LiveData<PagedList<ResultArticle.ListBean>> createPagedListByKeyword(String keyword) {
        // Keys are page numbers starting at 1: the initial load fetches page 1 and hands back 2 as
        // the next key, and each loadAfter fetches params.key and hands back key + 1. For example,
        // key 3 loads page 3 and yields 4. loadBefore is empty, so nothing is ever fetched
        // backwards.
        keywordSource = new PageKeyedDataSource<Integer, ResultArticle.ListBean>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, ResultArticle.ListBean> callback) {
                // Page 1 also publishes its loading state to articlesState so the screen can show
                // progress or errors for the first load.
                loadArticlesByPage(keyword, 1, articlesState, (model) -> notifyFirstPage(callback, model));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ResultArticle.ListBean> callback) {

            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ResultArticle.ListBean> callback) {
                loadArticlesByPage(keyword, params.key, null, (model) -> notifyNextPage(callback, params, model));
            }

            private void notifyFirstPage(LoadInitialCallback<Integer, ResultArticle.ListBean> callback, PageModel<ResultArticle.ListBean> model) {
                // Reports 1 as the previous key and 2 as the next, so the first loadAfter asks for
                // page 2.
                callback.onResult(model.getList(), 1, 2);
            }

            private void notifyNextPage(LoadCallback<Integer, ResultArticle.ListBean> callback, LoadParams<Integer> params,
                                        PageModel<ResultArticle.ListBean> model) {
                // The next key is incremented whatever the size of the returned list.
                callback.onResult(model.getList(), params.key + 1);
            }
        };
        // Every call yields a new LiveData bound to the source just created.
        return new LivePagedListFactory<Integer, ResultArticle.ListBean>()
                .setConfig(null)
                .setPageKeyedDataSource(keywordSource)
                .create();
    }

    /**
     * 根据关键词加载搜索结果
     */
    public void loadSearchResult(String keyword) {
        // Sends 1, 1 and 5 after the keyword, whereas loadMoreResult sends 2, 1 and the caller's
        // size; the outcome lands in searchResult.
        searchService.searchArticle(keyword, 1, 1, 5).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(searchResult));
    }

    public LiveData<PagedList<ResultArticle.ListBean>> createPagedList(String keyword, int type) {
        // Same key scheme as the keyword source, but requests go through loadArticles with the
        // caller's type, and page 1 state goes to moreArticlesState.
        typedSource = new PageKeyedDataSource<Integer, ResultArticle.ListBean>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, ResultArticle.ListBean> callback) {
                loadArticles(keyword, type, 1, moreArticlesState, (model) -> notifyFirstPage(callback, model));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ResultArticle.ListBean> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ResultArticle.ListBean> callback) {
                loadArticles(keyword, type, params.key, null, (model) -> notifyNextPage(callback, params, model));
            }

            private void notifyFirstPage(LoadInitialCallback<Integer, ResultArticle.ListBean> callback, PageModel<ResultArticle.ListBean> model) {
                callback.onResult(model.getList(), 1, 2);
            }

            private void notifyNextPage(LoadCallback<Integer, ResultArticle.ListBean> callback, LoadParams<Integer> params,
                                        PageModel<ResultArticle.ListBean> model) {
                callback.onResult(model.getList(), params.key + 1);
            }
        };
        return new LivePagedListFactory<Integer, ResultArticle.ListBean>()
                .setConfig(null)
                .setPageKeyedDataSource(typedSource)
                .create();
    }

    /**
     * 按类型分页加载搜索文章
     */
    public void loadArticles(String keyword, int type, int page, StateLiveData<PageModel<ResultArticle.ListBean>> data,
                             LoadCallback<PageModel<ResultArticle.ListBean>> callback) {
        // Fetches 10 items per page for the given type and page; data may be null, in which case
        // only the callback receives the result.
        searchService.searchArticlePage(keyword, type, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(data, callback));
    }

    /**
     * 加载搜索文章更多内容
     */
    public void loadArticlesByPage(String keyword, int page, StateLiveData<PageModel<ResultArticle.ListBean>> data,
                                   LoadCallback<PageModel<ResultArticle.ListBean>> callback) {
        // Differs from loadArticles in calling searchArticles with the second argument fixed at 2,
        // where loadArticles passes its type; the page size is also 10.
        searchService.searchArticles(keyword, 2, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(data, callback));
    }

    public void loadHotSearch() {
        if (null != searchService) {
            // The hot-word list is delivered into hotSearchState through BaseStateObserver.
            searchService.listHotWords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseStateObserver<>(hotSearchState));
        }
    }

    /**
     * 加载关联词
     */
    public void loadAssociateWords(String keyword) {
        // Only onSuccess acts: it posts response data to associateWords, while the error callbacks
        // are empty.
        searchService.autoComplete(keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                associateWords.postValue(response.getData());
            }

            @Override
            public void onCodeError(BaseResponse<List<String>> response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 加载搜索结果更多内容
     */
    public void loadMoreResult(String keyword, int size) {
        // Outcome goes to searchResultMore, kept apart from searchResult so the two result sets
        // can be observed separately.
        searchService.searchArticle(keyword, 2, 1, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseStateObserver<>(searchResultMore));
    }
}
