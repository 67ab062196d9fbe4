/*
 * Shows the user's orders as a paged list from PersonalViewModel. At first, the getOrderList
 * LiveData feeds showOrders. Pull-to-refresh and a reload from the state observer both call
 * reobserveOrders, which removes the observers held by the view lifecycle owner and attaches
 * submitOrders in their place. Both handlers submit the PagedList to the adapter and end the
 * refresh spinner. A separate getOrderState LiveData is observed through IStateObserver bound to
 * the refresh layout, and load-more always reports no more data.
 */
package com.jalsatra.home.personal.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyOrderBinding;
import com.jalsatra.home.personal.adapter.MyOrderRvAdapter;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding> {
    private PersonalViewModel viewModel;
    private MyOrderRvAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_order_list);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);

        // The view model is scoped to this fragment, and getOrderList and getOrderState are read
        // from this one instance.
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        adapter = new MyOrderRvAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // The first observer is registered with the fragment itself as owner, with showOrders as
        // its handler.
        viewModel.getOrderList().observe(this, this::showOrders);
        viewModel.getOrderState().observe(this, new IStateObserver<PageModel<MyOrderInfo.ListBean>>(mViewDataBinding.refreshLayout) {

            @Override
            public void onReload(View v) {
                UILog.d("MyOrderFragment", "onReload ");
                reobserveOrders();
            }

            @Override
            public void onDataChanged(PageModel<MyOrderInfo.ListBean> data) {
                onOrderPageLoaded(data);
            }

            private void onOrderPageLoaded(PageModel<MyOrderInfo.ListBean> data) {

            }
        });
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    private void showOrders(final PagedList<MyOrderInfo.ListBean> list) {
        UILog.d("MyOrderFragment", "查询我的订单成功");
        // submitList replaces the adapter's current list with this PagedList before the spinner is
        // closed.
        adapter.submitList(list);
        finishRefresh();
    }

    @Override
    protected void onRefreshing(final RefreshLayout refreshLayout) {
        // Refreshing re-subscribes instead of calling a load method; the new observer is then
        // handed the LiveData's latest value, if it holds one, and that delivery closes the
        // spinner.
        reobserveOrders();
    }

    @Override
    protected void onLoadMoreing(final RefreshLayout refreshLayout) {
        // Load-more ends right away with the no-more-data flag, so the footer stops asking.
        finishLoadMoreWithNoMoreData();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    // Drops the current observers and subscribes again to the order list
    private void reobserveOrders() {
        LiveData<PagedList<MyOrderInfo.ListBean>> liveData = viewModel.getOrderList();
        // Removing first keeps repeated refreshes from each stacking one more observer on the view
        // lifecycle owner.
        liveData.removeObservers(getViewLifecycleOwner());
        // A new observer receives the LiveData's latest value once the owner is active, which
        // re-renders the list and ends the refresh.
        liveData.observe(getViewLifecycleOwner(), this::submitOrders);
    }

    private void submitOrders(final PagedList<MyOrderInfo.ListBean> list) {
        adapter.submitList(list);
        finishRefresh();
    }
}
