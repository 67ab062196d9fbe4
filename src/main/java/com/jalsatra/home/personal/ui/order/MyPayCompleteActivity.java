/*
 * Shows the orders whose payment is complete by hosting an OrderListFragment created with status 1
 * inside the container view. The refresh layout is hidden, so the fragment drives the list. The
 * toolbar back icon and the back key both finish the activity.
 */
package com.jalsatra.home.personal.ui.order;

import android.os.Bundle;
import android.view.View;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyOrderBinding;
import com.jalsatra.home.personal.adapter.OrderAdapter;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

public class MyPayCompleteActivity extends BaseActivity<FragmentMyOrderBinding> {

    public OrderAdapter adapter;
    public int page = 1;

    public int listState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_pay_complete);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        // The shared order layout holds both a refresh list and a fragment container; only the
        // container is shown here.
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        mViewDataBinding.flContainer.setVisibility(View.VISIBLE);
        OrderListFragment orderListFragment = OrderListFragment.newInstance();
        Bundle bundle = new Bundle();
        // Status 1 selects the completed list; the pending-payment screen passes 0 to the same
        // fragment.
        bundle.putInt("status", 1);
        orderListFragment.setArguments(bundle);
        loadRootFragment(R.id.fl_container, orderListFragment);
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference before the base class tears down.
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }
}
