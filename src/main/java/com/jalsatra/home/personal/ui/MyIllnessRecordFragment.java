/*
 * Shows the service records held in PersonalViewModel.userServicePages in a RecyclerView, with
 * each delivered value replacing the adapter's whole list. The adapter field created in initView
 * is read by the observer registered in initData, so that observer relies on initView having run
 * first. Each value that reaches onDataChanged through IStateObserver is rendered and the refresh
 * spinner is closed. Paging is not supported: load-more always ends with the no-more-data state.
 */
package com.jalsatra.home.personal.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyIllnessRecordBinding;
import com.jalsatra.home.personal.adapter.MyIllnessRecordAdapter;
import com.jalsatra.home.personal.model.UserServicePage;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Lists the user's service records held in PersonalViewModel.userServicePages. No request of the
 * app loads that list, so pull-to-refresh only closes the spinner and load-more is closed at once.
 */
public class MyIllnessRecordFragment extends BaseFragment<FragmentMyIllnessRecordBinding> {
    private MyIllnessRecordAdapter adapter;
    private PersonalViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_illness_record;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    @Override
    protected void initView() {
        // The back arrow pops this screen through the host activity's back handling.
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.my_record_title);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClicked);

        // Newest records are shown first, anchored to the top
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MyIllnessRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // ViewModelProvider(this) scopes the view model to this fragment, so another fragment
        // asking for PersonalViewModel gets its own instance.
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        // The observer is bound to the view lifecycle owner, so it stops with the view and a
        // recreated view registers a new one.
        viewModel.userServicePages.observe(getViewLifecycleOwner(), new IStateObserver<PageModel<UserServicePage>>(mViewDataBinding.refreshLayout) {

            @Override
            public void onDataChanged(final PageModel<UserServicePage> data) {
                onRecordsLoaded(data.getList());
            }

            private void onRecordsLoaded(final List<UserServicePage> data) {
                // setList swaps in the page's list as a whole; nothing here merges it with earlier
                // pages.
                adapter.setList(data);
                // Closing the refresh here also ends a spinner started by pull-to-refresh.
                finishRefresh();
            }

            @Override
            public void onReload(final View v) {

            }
        });
    }

    @Override
    protected void onRefreshing(final RefreshLayout refreshLayout) {
        // Nothing loads the list again, so pull-to-refresh only closes the spinner.
        finishRefresh();
    }

    @Override
    protected void onLoadMoreing(final RefreshLayout refreshLayout) {
        // Ending load-more with the no-more-data flag stops the footer from asking for further
        // pages, since this list is never paged.
        finishLoadMoreWithNoMoreData();
    }
}
