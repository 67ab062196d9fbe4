/*
 * Shows the health-records web page inside a home-screen fragment and keeps the host activity's
 * bottom tabs and the toolbar back arrow in step with the web view's history. When the page can go
 * back, the tabs are hidden and the arrow is shown; otherwise it is the other way round. Back
 * input from the arrow or the hardware key goes to web history first. Two EventBus events come in:
 * a JS event with code 4 forces the root state, and a message with code 102 reloads the page.
 */
package com.jalsatra.home.health.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.JsInteraction;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHealthRecordBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthRecordFragment extends BaseFragment<FragmentHealthRecordBinding> {

    /**
     * Set by JS event 4. While true, canHandleBack returns false, and the next onPageFinished
     * clears it instead of refreshing the nav bar, so that page load does not hide the tabs again.
     */
    public boolean closeRequested = false;
    public boolean jsCloseAcknowledged = false;

    public HealthRecordFragment() {

    }

    /**
     * Arguments are an empty Bundle, so nothing is restored from them.
     */
    public static HealthRecordFragment newInstance() {
        Bundle args = new Bundle();
        HealthRecordFragment fragment = new HealthRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_record;
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.navi_health_record);
        // The arrow starts hidden and appears only once updateNavBarVisibility finds web history
        // to go back through.
        mViewDataBinding.toolbar.ivBack.setVisibility(View.GONE);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackClicked(v));
        // Must be paired with the unregister in onDestroyView, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Tabs and arrow are kept mutually exclusive. On a detail page reached from the archives root,
     * canGoBack is true, so the tabs are GONE and the arrow is VISIBLE; back at the root, the
     * reverse holds.
     */
    public final void updateNavBarVisibility() {
        boolean canBack = canHandleBack();
        int homeVisibility = canBack ? View.GONE : View.VISIBLE;
        String msg = "checkNavStatus:" + homeVisibility;

        setHomeNavVisibility(homeVisibility);

        int backVisibility = canHandleBack() ? View.VISIBLE : View.GONE;
        // Writes the arrow's visibility only when it actually changes.
        if (mViewDataBinding.toolbar.ivBack.getVisibility() != backVisibility) {
            mViewDataBinding.toolbar.ivBack.setVisibility(backVisibility);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.clearCache(true);
            // Nulled so that canHandleBack, goBackInWeb and the reload handler all see no web view
            // after destruction.
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The web view is built and loaded on the fragment's lazy init, not in initView.
        setupWebView();
    }

    @DSLXflowInstrumented
    private void onBackClicked(View view) {
        // Falls back to the activity's back handling once there is no web history or a close was
        // requested.
        if (canHandleBack()) {
            goBackInWeb();
        } else {
            requireActivity().onBackPressed();
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        // Consumes only the key-up of BACK when web history can be walked; returning false leaves
        // the event to the activity. Any other key-up just refreshes the nav bar.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && canHandleBack()) {
            goBackInWeb();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            updateNavBarVisibility();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyJSEvent(JsInteraction.Event event) {
        String msg = "onNotifyJSEvent: event=" + event.event + ", json=" + event.json;
        // Code 4 puts the screen into root state at once: tabs shown, arrow hidden, and back
        // handling by the web view disabled through closeRequested.
        if (event.event == 4) {
            closeRequested = true;
            jsCloseAcknowledged = true;
            setHomeNavVisibility(View.VISIBLE);
            mViewDataBinding.toolbar.ivBack.setVisibility(View.GONE);
        }
    }

    public void goBackInWeb() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    public final void setupWebView() {
        initHKWebView(requireContext(), mViewDataBinding.container);
        mWebView.setOnKeyListener((view, keyCode, event) -> onBackKey(view, keyCode, event));
        mWebView.setHkWebStateCallback(new HKWebView.HKWebStateCallback() {
            @Override
            public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
                String msg = "onPageFinished:" + url;
                // Skips exactly one nav-bar refresh after a close, then normal syncing resumes.
                if (closeRequested) {
                    closeRequested = false;
                } else {
                    updateNavBarVisibility();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest request) {
                return false;
            }

            @Override
            public void onProgressChanged(@Nullable WebView webView, int newProgress) {
                String msg = "onProgressChanged:" + newProgress;
            }

            @Override
            public void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap favicon) {
                String msg = "onPageStarted:" + url;
            }

            @Override
            public void onReceivedTitle(@Nullable WebView webView, @Nullable String title) {
                String msg = "onReceivedTitle:" + title;
            }
        });
        // Accepts any MIME type when the page asks for a file.
        mWebView.setFileChooser("*/*", "File Chooser");
        // The archives route is passed through LRUtils.getUrlWithToken before it is loaded.
        String url = LRUtils.getUrlWithToken(Constant.BASE_HEALTH + "h5-hmbc-php/#/m/archives?showTab=false");
        loadUrl(url);
    }

    public boolean canHandleBack() {
        // closeRequested overrides real web history, so back then leaves the page instead of
        // navigating inside it.
        return mWebView != null && mWebView.canGoBack() && !closeRequested;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgFromEventBus(MessageInfo messageInfo) {
        // Message code 102 reloads the current page; it is ignored before the web view exists or
        // after it is destroyed.
        if (messageInfo != null && messageInfo.getCode() == 102) {
            if (mWebView != null) {
                mWebView.reload();
            }
        }
    }

    /**
     * 控制首页tab显示与否
     *
     * @param visibility
     */
    public void setHomeNavVisibility(int visibility) {
        // The cast requires the host to be HomeActivity, otherwise a ClassCastException is thrown;
        // getActivity is null while detached.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.switchTab(visibility);
        }
    }

}
