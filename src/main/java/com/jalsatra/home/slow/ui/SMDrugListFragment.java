/*
 * Shows a paged list of drug purchases for one patient, whose id arrives in the arguments under
 * "ID" via newInstance. initData fetches the first page, attaches the adapter and observes both
 * the drug info and errors. page is the next page to request: a refresh resets it to 1, each
 * accepted response increments it, and load-more requests its current value. All three fetch calls
 * pass the same third argument, 2.
 */
package com.jalsatra.home.slow.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentDrugListBinding;
import com.jalsatra.home.slow.adapter.SMDrugAdapter;
import com.jalsatra.home.slow.model.Record;
import com.jalsatra.home.slow.model.SlowDrugInfo;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

public final class SMDrugListFragment extends BaseFragment<FragmentDrugListBinding> {
    public static final SMDrugListFragmentCompanion companion = new SMDrugListFragmentCompanion();
    public SMViewModel mSMViewModel;
    /**
     * Next page number to request; it only advances when a response arrives within the page count.
     */
    public int page = 1;
    /**
     * Stays 0 when there are no arguments.
     */
    public long patientId;

    public static final void onDrugInfoChanged(SMDrugListFragment sMDrugListFragment, SMDrugAdapter sMDrugAdapter, SlowDrugInfo slowDrugInfo) {
        if (slowDrugInfo != null) {
            new StringBuilder().append("initData: ").append(sMDrugListFragment.page).append(" + ").append(slowDrugInfo.getPages());
            // page is compared with the page count at response time. With 3 pages, responses for
            // pages 1 to 3 are accepted and page ends at 4. The load-more request for page 4 then
            // falls through to the no-more branch.
            if (sMDrugListFragment.page <= slowDrugInfo.getPages()) {
                sMDrugListFragment.page++;
                List<Record> records = slowDrugInfo.getRecords();
                // A pull-to-refresh replaces the list, paging appends to it
                if (sMDrugListFragment.mViewDataBinding.srDrugList.isRefreshing()) {
                    sMDrugAdapter.setList(records);
                    sMDrugListFragment.finishRefresh();
                } else {
                    sMDrugAdapter.addData(records);
                }
                sMDrugListFragment.finishLoadMore();
                return;
            }
            // Past the last page, a refresh still replaces the list with the returned records. A
            // load-more response is dropped, and loading more is marked as exhausted.
            if (sMDrugListFragment.mViewDataBinding.srDrugList.isRefreshing()) {
                sMDrugAdapter.setList(slowDrugInfo.getRecords());
                sMDrugListFragment.finishRefresh();
            }
            sMDrugListFragment.finishLoadMoreWithNoMoreData();
        }
    }

    public static final void onDrugInfoError(SMDrugListFragment sMDrugListFragment, Throwable th) {
        // Both indicators are ended because the error stream does not say whether a refresh or a
        // load-more failed.
        sMDrugListFragment.finishLoadFail();
        sMDrugListFragment.finishRefreshFail();
    }

    @DSLXflowInstrumented
    public static final void onBackClick(SMDrugListFragment sMDrugListFragment, View view) {
        sMDrugListFragment.requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public static final SMDrugListFragment newInstance(long j) {
        return companion.createFragment(j);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_list;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        SmartRefreshLayout smartRefreshLayout = this.mViewDataBinding.srDrugList;
        return smartRefreshLayout;
    }

    @Override
    public void initData() {
        ViewModel viewModel = new ViewModelProvider(this).get(SMViewModel.class);
        this.mSMViewModel = (SMViewModel) viewModel;
        Bundle arguments = getArguments();
        // Without arguments, no first fetch is made and patientId stays 0.
        if (arguments != null) {
            long j = arguments.getLong("ID");
            this.patientId = j;
            this.mSMViewModel.fetchDrugInfo(j, this.page, 2);
        }
        SMDrugAdapter sMDrugAdapter = new SMDrugAdapter(R.layout.item_rv_drug);
        this.mViewDataBinding.recyclerView.setAdapter(sMDrugAdapter);
        this.mSMViewModel.getDrugInfo().observe(this, slowDrugInfo -> onDrugInfoChanged(this, sMDrugAdapter, slowDrugInfo));
        this.mSMViewModel.getError().observe(this, throwable -> onDrugInfoError(this, throwable));
    }

    @Override
    public void initView() {
        this.mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> onBackClick(this, view));
        setToolbarTitle(this.mViewDataBinding.toolbar.tvTitle, R.string.slow_medication_title);
    }

    @Override
    public void onLoadMoreing(RefreshLayout refreshLayout) {
        // Uses page as already advanced by the last accepted response.
        this.mSMViewModel.fetchDrugInfo(this.patientId, this.page, 2);
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // The reset comes before the fetch, so the response takes the replace path for page 1.
        this.page = 1;
        this.mSMViewModel.fetchDrugInfo(this.patientId, this.page, 2);
    }

    public static final class SMDrugListFragmentCompanion {
        public SMDrugListFragmentCompanion() {
        }

        /**
         * Stores the id under "ID", the key initData reads it from.
         */
        public final SMDrugListFragment createFragment(long j) {
            SMDrugListFragment sMDrugListFragment = new SMDrugListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ID", j);
            sMDrugListFragment.setArguments(bundle);
            return sMDrugListFragment;
        }
    }
}
