/*
 * Shows the user's messages as a paged list inside a pull-to-refresh layout. initData sets up the
 * toolbar, posts a MessageEvent, attaches an adapter, requests page 1 from the view model and
 * observes its paged results. Pull-to-refresh resets the page counter to 1, and load-more requests
 * whatever page the counter holds. The page and totalPage fields are shared by the observer and
 * the refresh listener. Each accepted result advances page, so page always names the next page to
 * fetch, and the observer replaces or appends rows depending on whether the layout is refreshing.
 */
package com.jalsatra.home.personal.ui.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMyNewsBinding;
import com.jalsatra.home.personal.adapter.MyNewsAdapter;
import com.jalsatra.home.personal.model.MyNewsInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 文 件 名: MyNewsActivity
 * 描述：我的消息
 */
public final class MyNewsActivity extends BaseActivity<ActivityMyNewsBinding> {


    /**
     * Created in initData; every later use is null-checked.
     */
    public PersonalViewModel viewModel;

    public static final Companion Companion = new Companion();
    /**
     * Next page to request, counted from 1. The observer advances it after each accepted page, and
     * pull-to-refresh resets it to 1.
     */
    public int page = 1;
    /**
     * Page count from the latest result. It is 0 until the first result arrives, so a load-more
     * before then sees page 1 > 0 and stops with no request.
     */
    public int totalPage;

    @Override
    public int getLayoutId(){
        return R.layout.activity_my_news;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        SmartRefreshLayout refreshLayout = ((ActivityMyNewsBinding)this.mViewDataBinding).refreshLayout;
        return refreshLayout;
    }

    @Override
    public void initData() {
        this.initView();
        EventBus.getDefault().post(new MessageEvent(3));
        MyNewsAdapter myNewsAdapter = new MyNewsAdapter();
        ((ActivityMyNewsBinding)this.mViewDataBinding).recyclerView.setAdapter(myNewsAdapter);
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        this.viewModel = (PersonalViewModel)(new ViewModelProvider(this)).get(PersonalViewModel.class);
        PersonalViewModel model = this.viewModel;
        if (model != null) {
            // The request is made before the observer is attached. LiveData delivers its latest
            // value to an observer once it becomes active, so a result posted before that is not
            // lost.
            model.loadNews(this.page);
        }

        model = this.viewModel;
        if (model != null) {
            LiveData myNews = model.getMyNews();
            if (myNews != null) {
                ViewDataBinding binding = this.mViewDataBinding;
                SmartRefreshLayout newsRefreshLayout = ((ActivityMyNewsBinding)binding).refreshLayout;
                IStateObserver<PageModel<MyNewsInfo.ListBean>> observer = new IStateObserver<PageModel<MyNewsInfo.ListBean>>(newsRefreshLayout) {
                    @Override
                    public void onDataChanged(PageModel<MyNewsInfo.ListBean> t) {
                        if (t != null) {
                            List<MyNewsInfo.ListBean> list = t.getList();
                            if (list != null) {
                                MyNewsActivity.this.totalPage = t.getTotalPage().intValue();
                                // Example with totalPage 3: the results for pages 1, 2 and 3 each
                                // pass this test and leave page at 2, 3 and 4. A later load-more
                                // then sees 4 > 3 and stops without a request.
                                if (MyNewsActivity.this.page <= MyNewsActivity.this.totalPage) {
                                    ++MyNewsActivity.this.page;
                                    boolean refreshing = false;
                                    ActivityMyNewsBinding newsBinding = (ActivityMyNewsBinding) MyNewsActivity.this.mViewDataBinding;
                                    SmartRefreshLayout layout = newsBinding != null ? newsBinding.refreshLayout : null;
                                    if (layout != null) {
                                        // A pull-to-refresh result replaces the rows, while the
                                        // first load or a load-more appends them. Without a
                                        // layout, refreshing stays false and the rows are
                                        // appended.
                                        refreshing = layout.isRefreshing();
                                    }

                                    if (refreshing) {
                                        myNewsAdapter.setList(list);
                                        MyNewsActivity.this.finishRefresh();
                                    } else {
                                        myNewsAdapter.addData(list);
                                    }

                                    MyNewsActivity.this.finishLoadMore();
                                } else {
                                    // Reached only when page already exceeds totalPage. With page
                                    // 1 this is a first result that reports no pages, for example
                                    // totalPage 0, so the list is still replaced before load-more
                                    // is marked exhausted.
                                    if (MyNewsActivity.this.page == 1) {
                                        myNewsAdapter.setList(list);
                                        MyNewsActivity.this.finishRefresh();
                                    }
                                    MyNewsActivity.this.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }

                    }

                    @Override
                    public void onDataNull() {
                        // A null result stops both indicators so neither spinner stays visible.
                        // page is left as is, so the next load-more asks for the same page again.
                        super.onDataNull();
                        MyNewsActivity.this.finishRefresh();
                        MyNewsActivity.this.finishLoadMore();
                    }

                    @Override
                    public void onReload(View v) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and failures mark both refresh and load-more as failed without
                        // advancing page, so a retry asks for the same page.
                        super.onError(e);
                        MyNewsActivity.this.finishRefreshFail();
                        MyNewsActivity.this.finishLoadFail();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        MyNewsActivity.this.finishRefreshFail();
                        MyNewsActivity.this.finishLoadFail();
                    }
                };
                myNews.observe(this, observer);

            }
        }

        model = this.viewModel;
        if (model != null) {
            model.loadReadAllNotices();
        }

        ActivityMyNewsBinding binding = (ActivityMyNewsBinding)this.mViewDataBinding;
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener)(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Same limit the observer applies: once page has passed totalPage, no
                        // further request is made.
                        if (MyNewsActivity.this.page > MyNewsActivity.this.totalPage) {
                            MyNewsActivity.this.finishLoadMoreWithNoMoreData();
                        } else {
                            PersonalViewModel model = MyNewsActivity.this.viewModel;
                            if (model != null) {
                                model.loadNews(MyNewsActivity.this.page);
                            }

                        }
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // With the counter back at 1 and the layout refreshing, the next result
                        // takes the replace branch instead of appending.
                        MyNewsActivity.this.page = 1;
                        PersonalViewModel model = MyNewsActivity.this.viewModel;
                        if (model != null) {
                            model.loadNews(MyNewsActivity.this.page);
                        }

                    }
                }));
            }
        }

    }

    /**
     * Sets the toolbar title from a string resource and routes the back arrow to onBackClicked.
     */
    public final void initView() {
        ViewDataBinding binding = this.mViewDataBinding;
        this.setToolbarTitle(((ActivityMyNewsBinding)binding).toolbarBinding.tvTitle, R.string.personal_title_my_msg);
        binding = this.mViewDataBinding;
        ((ActivityMyNewsBinding)binding).toolbarBinding.ivBack.setOnClickListener(v -> this.onBackClicked(v));
    }

    @DSLXflowInstrumented
    public void onBackClicked(View v) {
        // The back action runs first; the click is reported to the auto-track helper afterwards.
        this.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
