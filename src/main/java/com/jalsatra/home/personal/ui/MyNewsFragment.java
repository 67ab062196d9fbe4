/*
 * Shows the user's messages as a paged list. initData sets up the toolbar, a vertical RecyclerView
 * and MyNewsViewModel, then passes each PagedList from getPagedNews to showNews, which ends a
 * running refresh before handing the list to the adapter. A second LiveData, getNewsLiveData, is
 * observed through IStateObserver bound to the same refresh layout. Pull-to-refresh only closes
 * the spinner, and load-more always reports that no more data exists.
 */
package com.jalsatra.home.personal.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyNewsBinding;
import com.jalsatra.home.personal.adapter.MyNewsAdapter;
import com.jalsatra.home.personal.model.MyNewsInfo;
import com.jalsatra.home.personal.viewmodel.MyNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyNewsFragment extends BaseFragment<FragmentMyNewsBinding> {
    private MyNewsViewModel viewModel;

    @Override
    protected void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_msg);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);

        // The adapter is kept only as a local; the observer lambda captures it and passes it into
        // showNews.
        MyNewsAdapter adapter = new MyNewsAdapter();
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // ViewModelProvider(this) gives this fragment its own MyNewsViewModel instance.
        viewModel = new ViewModelProvider(this).get(MyNewsViewModel.class);
        // Each PagedList emitted is rendered by showNews with the captured adapter.
        viewModel.getPagedNews().observe(this, pagedList -> showNews(adapter, pagedList));
        viewModel.getNewsLiveData().observe(this, new IStateObserver<PageModel<MyNewsInfo.ListBean>>(mViewDataBinding.refreshLayout) {

            @Override
            public void onReload(View v) {
                UILog.d("MyNewsFragment", "onReload");
                viewModel.getPagedNews();
            }

            @Override
            public void onDataChanged(PageModel<MyNewsInfo.ListBean> data) {
                onNewsPageLoaded(data);
            }

            private void onNewsPageLoaded(PageModel<MyNewsInfo.ListBean> data) {

            }
        });

        viewModel.cancelRequests();
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    private void showNews(final MyNewsAdapter adapter, final PagedList<MyNewsInfo.ListBean> pagedList) {
        UILog.i("MyNewsFragment", "获取我的消息成功  ");
        // finishRefresh is called only while a pull-to-refresh is in progress, so a first load or
        // a later emission leaves the layout alone.
        if (mViewDataBinding.refreshLayout.isRefreshing()) {
            mViewDataBinding.refreshLayout.finishRefresh();
        }
        // setList receives the whole PagedList and replaces what the adapter showed before.
        adapter.setList(pagedList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_news;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onRefreshing(final RefreshLayout refreshLayout) {
        // Pull-to-refresh requests nothing here; it only closes the spinner and leaves the current
        // list in place.
        finishRefresh();
    }

    @Override
    protected void onLoadMoreing(final RefreshLayout refreshLayout) {
        // Load-more is ended at once with the no-more-data state, so the footer does not ask
        // again.
        finishLoadMoreWithNoMoreData();
    }
}
