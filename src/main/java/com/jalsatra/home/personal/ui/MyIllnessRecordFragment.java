package com.jalsatra.home.personal.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyIllnessRecordBinding;
import com.jalsatra.home.health.model.UserServices;
import com.jalsatra.home.personal.adapter.MyIllnessRecordAdapter;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Lists the user's service records from PersonalViewModel with pull-to-refresh. The whole list
 * comes in one load, so load-more is closed at once.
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
        setToolbarTitle(mViewDataBinding.toolbar.toolbarTitle, R.string.my_record_title);
        mViewDataBinding.toolbar.backButton.setOnClickListener(this::onBackClicked);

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
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed even if
        // the fragment itself lives on.
        viewModel.getUserServices().observe(getViewLifecycleOwner(), new IStateObserver<List<UserServices>>(mViewDataBinding.refreshLayout) {

            @Override
            public void onDataChanged(final List<UserServices> data) {
                onRecordsLoaded(data);
            }

            private void onRecordsLoaded(final List<UserServices> data) {
                adapter.setData(data);
                // The refresh spinner is stopped only after the adapter holds the new data.
                finishRefresh();
            }

            @Override
            public void onReload(final View v) {

            }
        });

        // First load. The observer above is already registered, so it receives this result.
        viewModel.loadUserServices();
    }

    @Override
    protected void onRefreshing(final RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole list, and the observer above ends the spinner.
        viewModel.loadUserServices();
    }

    @Override
    protected void onLoadMoreing(final RefreshLayout refreshLayout) {
        // There is no paging here, so every load-more attempt is answered with no more data.
        finishLoadMoreWithNoMoreData();
    }
}
