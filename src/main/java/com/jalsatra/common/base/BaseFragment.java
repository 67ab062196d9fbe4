/*
 * The fragment counterpart of the activity base class. The binding is inflated in onCreateView and
 * wired in onViewCreated, and its lifecycle is tied to the view rather than to the fragment. It
 * also offers guarded Navigation calls, a loading dialog dismissed in onDestroyView and an
 * optional HKWebView kept in mWebView. The refresh-state helpers forward to getRefreshLayout and
 * do nothing when it returns null.
 */
package com.jalsatra.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.jalsatra.common.databinding.DialogLoadingBinding;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.fragment_core.ui.SupportFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fragment 基类：绑定 getLayoutId() 的布局，视图创建后依次 initView()、initData()。
 * getRefreshLayout() 不为 null 时，下拉刷新交给 onRefreshing，上拉加载交给 onLoadMoreing。
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends SupportFragment implements OnRefreshLoadMoreListener {

    /**
     * Reassigned each time the view is recreated; after onDestroyView it still refers to the old
     * binding until that happens.
     */
    protected B mViewDataBinding;

    /**
     * Set in onAttach, so it is non-null by the time onCreateView runs.
     */
    protected Context mContext;

    /**
     * Null until initHKWebView runs; loadUrl needs it to be set.
     */
    protected HKWebView mWebView;

    private Dialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle owner, not the fragment, so bound LiveData stops updating when
        // the view is destroyed while the fragment stays alive, for example on the back stack.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
        // initView runs before initData, so loading data can rely on views prepared in initView.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed together with the view; a later showLoading reuses the same
        // Dialog object.
        dismissLoading();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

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
        // Unlike the activity base class, load-more here is routed to the onLoadMoreing hook.
        onLoadMoreing(refreshLayout);
    }

    protected void onRefreshing(RefreshLayout refreshLayout) {
    }

    protected void onLoadMoreing(RefreshLayout refreshLayout) {
    }

    public void finishRefresh() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    public void finishRefreshFail() {
        if (getRefreshLayout() != null) {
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
        if (mLoadingDialog == null) {
            // requireContext throws if the fragment is not attached, so call this only while it is
            // attached.
            mLoadingDialog = new Dialog(requireContext());
            mLoadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void setToolbarTitle(TextView titleView, int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void setToolbarTitle(TextView titleView, String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 只有当前页面定义了该 action、且目标不是当前页面时才跳转，连点不会重复压入同一页面
     */
    public void navigation(int actionId) {
        // findNavController walks up from this fragment to the enclosing NavHostFragment.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            // On a quick second tap, the action is looked up on the destination the first tap
            // moved to, so it fires again only if that page also defines the action.
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                navController.navigate(actionId);
            }
        }
    }

    /**
     * 同 navigation(int)，bundle 作为目标页面的参数
     */
    public void navigation(int actionId, Bundle bundle) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                // Same guard as above; bundle becomes the destination's arguments and may be null.
                navController.navigate(actionId, bundle);
            }
        }
    }

    /**
     * 创建 mWebView 并铺满 parent，随本 Fragment 的生命周期暂停、恢复和释放
     */
    public void initHKWebView(Context context, ViewGroup parent) {
        // Each call replaces mWebView with a new instance built against this fragment and parent.
        mWebView = new HKWebView(context, this, parent);
    }

    public void loadUrl(String url) {
        // initHKWebView must have run first, or mWebView is null here.
        mWebView.loadUrl(url);
    }
}
