/*
 * Lists the user's reports in a pull-to-refresh list. initData sets up the toolbar, creates the
 * adapter, starts loadReports and observes the reports data. Each non-null result replaces the
 * whole list and ends the refresh, while errors and failures end both refresh and load-more as
 * failed. Pulling down reloads the full list, and loading more ends at once with no more data, so
 * the list is never paged. Tapping a row opens ReportDetailActivity with the file URL of that
 * report.
 */
package com.jalsatra.home.personal.ui.report;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMyReportBinding;
import com.jalsatra.home.personal.model.ReportInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

/**
 * 我的报告
 */
public final class MyReportActivity extends BaseActivity<ActivityMyReportBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_report;
    }

    @Override
    public void initData() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        mViewDataBinding.toolbar.tvTitle.setText("我的报告");
        PersonalViewModel personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        ReportAdapter reportAdapter = new ReportAdapter();
        mViewDataBinding.rvReport.setAdapter(reportAdapter);
        personalViewModel.loadReports();
        personalViewModel.getReports().observe(this, new IStateObserver<List<ReportInfo>>(mViewDataBinding.refreshLayout) {
            @Override
            public void onDataChanged(@Nullable List<ReportInfo> data) {
                if (data != null) {
                    // setList replaces rather than appends, so a repeated refresh cannot duplicate
                    // rows; null data leaves the current list unchanged.
                    reportAdapter.setList(data);
                    mViewDataBinding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(@Nullable Throwable e) {
                // Both calls pass false so the layout shows the attempt as failed, whichever
                // gesture started it.
                mViewDataBinding.refreshLayout.finishRefresh(false);
                mViewDataBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFail(String msg) {
                mViewDataBinding.refreshLayout.finishRefresh(false);
                mViewDataBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onReload(@NonNull View v) {

            }
        });
        reportAdapter.setOnItemClickListener(this::onReportItemClick);

        mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made; the list is treated as complete after each load.
                mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The existing observer receives the new list, so nothing else needs rewiring.
                personalViewModel.loadReports();
            }
        });
    }

    @DSLXflowInstrumented
    public void onBackClick(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public void onReportItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // getItem can return null; the null check below then passes null to getFileUrl instead of
        // throwing.
        ReportInfo reportInfo = (ReportInfo) baseQuickAdapter.getItem(position);
        Intent intent = new Intent(this, ReportDetailActivity.class);
        // REPORT_PDF is the key ReportDetailActivity reads for the URL it loads.
        intent.putExtra("REPORT_PDF", LRUtils.INSTANCE.getFileUrl(reportInfo != null?reportInfo.getMedicalReport():null));
        startActivity(intent);
    }


    /**
     * Starts with null data; rows are bound in convert and filled by setList from the observer.
     */
    public static final class ReportAdapter extends BaseQuickAdapter<ReportInfo, BaseViewHolder> {

        public ReportAdapter() {
            super(R.layout.item_rv_my_report, null);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ReportInfo reportInfo) {
            baseViewHolder.setText(R.id.tv_report_name, "名医二诊报告-" + reportInfo.getName());
            // The creation date is passed with the pattern "yyyy-MM-dd HH:mm" for the time label.
            baseViewHolder.setText(R.id.tv_report_time, DateUtil.getTimeHm(reportInfo.getCreateDt(), "yyyy-MM-dd HH:mm"));
        }
    }
}
