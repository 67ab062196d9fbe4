/*
 * Shows one order's detail. initData reads the order id from the arguments, asks PersonalViewModel
 * to load it, and observes getOrderDetail through IStateObserver. showOrderDetail renders each
 * delivered order from its first order item, and then the refresh spinner is closed.
 * Pull-to-refresh and the observer's reload both repeat loadOrderDetail with the stored orderId,
 * and load-more reports no more data.
 */
package com.jalsatra.home.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentOrderDetailBinding;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding> {
    private PersonalViewModel viewModel;
    /**
     * Set once in initData and reused by every reload and refresh, so all of them fetch the same
     * order.
     */
    private long orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_order_detail);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        Bundle bundle = getArguments();
        // -1 marks missing arguments. getLong returns 0 if the bundle exists but lacks the key.
        orderId = -1;
        if (bundle != null) {
            orderId = bundle.getLong("key_order_id");
            UILog.d("OrderDetailFragment", "mOrderId " + orderId);
        }

        // The load starts before the observer is added; LiveData still hands over a value set in
        // between once the observer becomes active.
        viewModel.loadOrderDetail(orderId);
        viewModel.getOrderDetail().observe(this, new IStateObserver<MyOrderInfo.ListBean>(mViewDataBinding.refreshLayout) {

            @Override
            public void onReload(final View v) {
                // A reload from the state view repeats the request with the same id, and the
                // result comes back through this same observer.
                viewModel.loadOrderDetail(orderId);
            }

            @Override
            public void onDataChanged(final MyOrderInfo.ListBean data) {
                onOrderLoaded(data);
            }

            private void onOrderLoaded(final MyOrderInfo.ListBean data) {
                showOrderDetail(data);
                UILog.d("OrderDetailFragment", "shijian " + data.getPaymentTime());
                finishRefresh();
            }
        });
    }

    private void showOrderDetail(final MyOrderInfo.ListBean detailInfo) {
        // A null order leaves all fields at their previous or layout values.
        if (detailInfo == null) {
            return;
        }
        // Only the first order item is shown, so getOrderList must return a non-empty list here;
        // the null check below covers only a null first element.
        MyOrderInfo.ListBean.OrderItemListBean orderItemListBean = detailInfo.getOrderItemList().get(0);
        if (orderItemListBean == null) {
            return;
        }
        // The product picture path is appended to a fixed base URL and loaded by Glide into the
        // avatar view, bound to this fragment's lifecycle.
        Glide.with(this).load("https://media.example/" + orderItemListBean.getProductPic()).into(mViewDataBinding.ivAvatar);
        mViewDataBinding.tvProductName.setText(orderItemListBean.getProductName());
        // The status text is a fixed string and is not read from the order.
        mViewDataBinding.tvStatus.setText("已完成");
        mViewDataBinding.tvOrderNo.setText(detailInfo.getOutTradeNo());
        // Creation time and payment time, both formatted as yyyy-MM-dd HH:mm:ss.
        mViewDataBinding.tvCreateTime.setText(DateUtil.dateToString(detailInfo.getCreateDt(), "yyyy-MM-dd HH:mm:ss"));
        mViewDataBinding.tvPayTime.setText(DateUtil.dateToString(detailInfo.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
        // The amount is stored in cents
        mViewDataBinding.tvPayAmount.setText("￥" + String.format("%.2f", detailInfo.getPayAmount() / 100.0));
    }

    @Override
    protected void onLoadMoreing(final RefreshLayout refreshLayout) {
        finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onRefreshing(final RefreshLayout refreshLayout) {
        // Refresh reloads the same order, and the spinner closes when the observer receives it.
        viewModel.loadOrderDetail(orderId);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }
}
