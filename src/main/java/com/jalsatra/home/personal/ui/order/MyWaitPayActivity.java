/*
 * Shows the orders waiting for payment by putting an OrderListFragment created with status 0 into
 * the container view, with the activity's refresh layout hidden. The activity also keeps a page
 * counter, a refresh flag checked in onResume and an adapter whose countdown is cancelled in
 * onDestroy. The toolbar back icon and the back key both finish the activity.
 */
package com.jalsatra.home.personal.ui.order;

import android.os.Bundle;
import android.view.View;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyOrderBinding;
import com.jalsatra.home.personal.adapter.OrderAdapter;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyWaitPayActivity extends BaseActivity<FragmentMyOrderBinding> {

    public PersonalViewModel viewModel;
    public OrderAdapter adapter;
    public int page = 1;

    public int listState = 0;
    public boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Hands the base activity the refresh layout for its pull-to-refresh callbacks, which
        // arrive in onRefreshing.
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_wait_pay);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        // The refresh layout is hidden and the container shown, so the list comes from the
        // fragment.
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        mViewDataBinding.flContainer.setVisibility(View.VISIBLE);
        OrderListFragment orderListFragment = OrderListFragment.newInstance();
        Bundle bundle = new Bundle();
        // Status 0 selects the pending-payment list.
        bundle.putInt("status", 0);
        orderListFragment.setArguments(bundle);
        loadRootFragment(R.id.fl_container, orderListFragment);

    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Cancels the adapter's countdown before dropping the reference, so it stops running
            // once the screen is gone.
            adapter.cancelCountDown();
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page, so page is reset to match the request for
        // page 1.
        page = 1;
        viewModel.loadOrderListPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before autoRefresh, so one request to refresh leads to just one
            // refresh on the next resume.
            needRefresh = false;
            mViewDataBinding.refreshLayout.autoRefresh();
        }
    }
}
