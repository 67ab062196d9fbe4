/*
 * Shows the user's prescriptions as a paged list with pull-to-refresh and load-more. initData
 * builds the views, observes the view model's prescription page stream and requests page 1. The
 * refresh/load-more listener requests further pages. The observer then decides, for each response,
 * whether to replace or append rows and how to end the refresh or load-more indicator. The page
 * and totalPage fields are shared between listener and observer: page holds the next page to
 * request, and only the observer advances it once a page arrives. Row buttons open either the
 * prescription detail screen or the prescribing doctor's detail screen.
 */
package com.jalsatra.home.personal.ui.prescription;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMyPrescriptionBinding;
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity;
import com.jalsatra.home.personal.adapter.prescriptoin.MyPrescriptionAdapter;
import com.jalsatra.home.personal.model.PrescriptionData;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

/**
 * 我的处方
 */
public class MyPrescriptionActivity extends BaseActivity<ActivityMyPrescriptionBinding> {
    public PersonalViewModel viewModel;
    public MyPrescriptionAdapter adapter;

    /**
     * Next page to request, 1-based; reset to 1 on refresh and incremented by the observer after
     * each accepted page.
     */
    public int page = 1;
    /**
     * Total page count from the last response; 0 until the first page arrives, so a load-more
     * fired before then sees 1 > 0 and stops at once.
     */
    public int totalPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prescription;
    }

    @Override
    public void initData() {
        // Views and the adapter must exist before the observer can fire, since it writes straight
        // into the adapter.
        initView();

        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        viewModel.getPrescriptions().observe(this,
                new IStateObserver<PageModel<PrescriptionData>>(mViewDataBinding.refreshLayout) {
                    @Override
                    public void onDataChanged(PageModel<PrescriptionData> model) {
                        // A null list leaves both the rows and the indicators untouched.
                        List<PrescriptionData> data = model.getList();
                        if (null != data) {
                            totalPage = model.getTotalPage();
                            // Example: with totalPage 3, pages 1, 2 and 3 are accepted and page
                            // ends at 4; the next onLoadMore sees 4 > 3 and stops without a
                            // request.
                            if (page <= totalPage) {
                                page++;
                                // A pull-to-refresh response replaces the rows, while a load-more
                                // response is appended.
                                if (mViewDataBinding.refreshLayout.isRefreshing()) {
                                    adapter.setList(data);
                                    mViewDataBinding.refreshLayout.finishRefresh();
                                } else {
                                    adapter.addData(data);
                                }
                                finishLoadMore();
                            } else {
                                // Past the last page, only a refresh response is shown; the
                                // load-more footer is put into its no-more-data state.
                                if (mViewDataBinding.refreshLayout.isRefreshing()) {
                                    adapter.setList(data);
                                    mViewDataBinding.refreshLayout.finishRefresh();
                                }
                                finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onDataNull() {
                        super.onDataNull();
                        finishRefresh();
                        finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        finishLoadFail();
                        finishRefreshFail();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        finishLoadFail();
                        finishRefreshFail();
                    }

                    @Override
                    public void onReload(View v) {

                    }
                });
        // Initial request for page 1; the response comes back through the observer above.
        viewModel.loadPrescriptions(page);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    public final void initView() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_prescription);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MyPrescriptionAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Only these two child views are dispatched to onItemChildClicked.
        adapter.addChildClickViewIds(R.id.bt_see_detail, R.id.bt_buy_again);
        adapter.setOnItemChildClickListener(this::onItemChildClicked);

        mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made once every page has been fetched.
                if (page > totalPage) {
                    finishLoadMoreWithNoMoreData();
                    return;
                }
                viewModel.loadPrescriptions(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restart from the first page; the observer sees isRefreshing() true and replaces
                // the whole list.
                page = 1;
                viewModel.loadPrescriptions(page);
            }
        });
    }

    @DSLXflowInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Looks up the row by position and opens a screen keyed by that row's data; a position with no
     * item is ignored. PrescriptionDetailActivity reads KEY_PRESCRIPTION_ID with getLongExtra.
     */
    private void onItemChildClicked(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        PrescriptionData data = (PrescriptionData) adapter.getItem(position);
        if (null != data) {
            if (id == R.id.bt_see_detail) {
                Intent intent = new Intent(this, PrescriptionDetailActivity.class);
                intent.putExtra("KEY_PRESCRIPTION_ID", data.getId());
                startActivity(intent);
            } else if (id == R.id.bt_buy_again) {
                // Buy again opens the prescribing doctor's page, keyed by the prescription's
                // doctor id.
                Intent docDetail = new Intent(this, DoctorDetailActivity.class);
                docDetail.putExtra("BUNDLE_KEY_DOCTOR_UID", data.getPresDocId());
                startActivity(docDetail);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference before the base class teardown runs.
        if (null != adapter) {
            adapter = null;
        }
        super.onDestroy();
    }
}
