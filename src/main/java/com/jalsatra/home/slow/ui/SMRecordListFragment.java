/*
 * Pages through one patient's consultation records in a pull-to-refresh list. Patient id and page
 * go to SMViewModel.fetchRecords, and each result comes back through the shared recordInfo
 * LiveData. The observer sends every page to onRecordsLoaded, which uses the page field to decide
 * between replacing and appending. Refresh resets page to 1. Load-more reuses page, which is
 * advanced only after a full page arrives.
 */
package com.jalsatra.home.slow.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSmRecordListBinding;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.home.slow.adapter.SMRecordAdapter;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

/**
 * 病历信息：就诊人的问诊记录，下拉刷新、上拉加载下一页
 */
public final class SMRecordListFragment extends BaseFragment<FragmentSmRecordListBinding> {
    /**
     * Page size. A reply shorter than this ends paging.
     */
    private static final int ROWS = 10;

    public SMViewModel mSMViewModel;
    public SMRecordAdapter adapter;
    /**
     * The next page to request. It starts at 1 and is advanced only by onRecordsLoaded.
     */
    public int page = 1;
    public Long patientId;

    public static SMRecordListFragment newInstance(Long patientId) {
        SMRecordListFragment fragment = new SMRecordListFragment();
        Bundle bundle = new Bundle();
        // Long is Serializable, so a null id also survives the Bundle round trip.
        bundle.putSerializable("ID", patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sm_record_list;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void initView() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.slow_record_title);
    }

    @Override
    public void initData() {
        mSMViewModel = new ViewModelProvider(this).get(SMViewModel.class);
        adapter = new SMRecordAdapter(R.layout.item_rv_sm_record);
        mViewDataBinding.recordListView.setAdapter(adapter);
        // One observer serves first load, refresh and load-more alike, so the page field is what
        // tells them apart.
        mSMViewModel.getRecordInfo().observe(this, new IStateObserver<RecordInfo>(null) {
            @Override
            public void onDataChanged(RecordInfo data) {
                onRecordsLoaded(data.getList());
            }

            @Override
            public void onDataNull() {
                // An empty reply counts as a page with no records. On page 1 it clears the list,
                // and it always ends paging.
                onRecordsLoaded(null);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // The failed request's type is not known here, so both indicators are closed.
                finishRefreshFail();
                finishLoadFail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishRefreshFail();
                finishLoadFail();
            }

            @Override
            public void onReload(View v) {
            }
        });
        Bundle arguments = getArguments();
        // Without arguments, patientId stays null and nothing is fetched until the user refreshes.
        if (arguments != null) {
            patientId = (Long) arguments.getSerializable("ID");
            mSMViewModel.fetchRecords(patientId, page, ROWS);
        }
    }

    /**
     * 第一页替换列表，之后的页追加；不足一页说明没有更多了
     */
    private void onRecordsLoaded(List<RecordInfo.ListBean> records) {
        // Page 1 comes from the first load or a refresh, so it replaces what was shown and stops
        // the refresh indicator.
        if (page == 1) {
            adapter.setList(records);
            finishRefresh();
        } else if (records != null) {
            adapter.addData(records);
        }
        // With ROWS 10: page 1 returns 10 rows, so page becomes 2. A load-more then returns 4
        // rows, which are appended, and paging ends with page still 2.
        if (records == null || records.size() < ROWS) {
            finishLoadMoreWithNoMoreData();
        } else {
            page++;
            finishLoadMore();
        }
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // Resetting first makes the reply replace the list instead of being appended.
        page = 1;
        mSMViewModel.fetchRecords(patientId, page, ROWS);
    }

    @Override
    public void onLoadMoreing(RefreshLayout refreshLayout) {
        // page already points past the last full page, so no increment is needed here.
        mSMViewModel.fetchRecords(patientId, page, ROWS);
    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        // Handles back first, then records the click for analytics.
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
