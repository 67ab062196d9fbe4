/*
 * Gives activities a binding, optional pull-to-refresh wiring and a loading dialog that is created
 * lazily and dismissed on destroy. Subclasses supply the layout and initData. The finish and
 * enable helpers all forward to whatever getRefreshLayout returns, and they do nothing when it is
 * null.
 */
package com.jalsatra.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.databinding.DialogLoadingBinding;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.fragment_core.ui.SupportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Activity 基类：绑定 getLayoutId() 的布局，然后 initData()。
 * getRefreshLayout() 不为 null 时，下拉刷新交给 onRefreshing，上拉加载交给 onLoadMore。
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SupportActivity implements OnRefreshLoadMoreListener {

    /**
     * Set in onCreate before initData runs, so subclasses can use it there; it is null before
     * onCreate.
     */
    protected B mViewDataBinding;

    protected Context mContext;

    /**
     * Created by the first showLoading call and reused after that.
     */
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getLayoutId is called here, before initData, so it cannot depend on anything initData
        // sets up.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Makes LiveData bound in the layout follow this activity's lifecycle.
        mViewDataBinding.setLifecycleOwner(this);
        // Called after the content view is set, so an override may return a view taken from
        // mViewDataBinding.
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
        // Runs last, once the binding and the refresh listener are in place.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left showing over a destroyed
        // activity.
        dismissLoading();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 需要下拉刷新/上拉加载的页面返回自己的 SmartRefreshLayout
     */
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshing(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    protected void onRefreshing(RefreshLayout refreshLayout) {
    }

    public void finishRefresh() {
        // Each helper calls getRefreshLayout again, so an override should return the same view
        // every time.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    public void finishRefreshFail() {
        if (getRefreshLayout() != null) {
            // Passing false marks the refresh as failed rather than successful.
            getRefreshLayout().finishRefresh(false);
        }
    }

    public void finishLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    public void finishLoadFail() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore(false);
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMoreWithNoMoreData();
        }
    }

    public void setLordMoreEnable(boolean enable) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(enable);
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public void showLoading() {
        // Built only once, with DialogLoadingBinding supplying its content view.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing check means repeated calls never call show twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void setToolbarTitle(TextView titleView, int resId) {
        // A null view is ignored.
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void setToolbarTitle(TextView titleView, String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
