/*
 * Hosts the mall web page in a WMWebView and keeps its Weimob session tied to the activity's life.
 * initData reads the page address from the intent extras, adds the web view to the container and
 * starts the login. loginWeimob sends the user's uid and profile through HomeViewModel, and each
 * ticket it gets back is passed to WebViewSdk, with the page loaded on the first ticket only. When
 * the SDK reports expired auth, the same request is sent again. onDestroy logs out and clears the
 * SDK listener, state and cookies.
 */
package com.jalsatra.home.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import login.LoginManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.WebViewKeyboardUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityWmwebViewBinding;
import com.jalsatra.home.home.model.WeimobInfo;
import com.jalsatra.home.home.model.requestbody.PostWeimobLogoutVo;
import com.jalsatra.home.home.model.requestbody.WeimobRqVo;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.web.library.groups.webviewsdk.core.WMWebView;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

/*微盟商城页面*/
@Route(path = "/home/ui/WMWebViewActivity")
public class WMWebViewActivity extends BaseActivity<ActivityWmwebViewBinding> {


    /**
     * web 页面地址
     */
    public String url;

    /**
     * web 页面标题
     */
    public String title;

    /**
     * Created in initWebView and set to null in onDestroy, so each use checks for null first.
     */
    public WMWebView webView;
    public HomeViewModel viewModel;
    /**
     * Set after the first loadUrl, so later tickets do not reload the page.
     */
    private boolean urlLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wmweb_view;
    }

    @Override
    public void initData() {
        WebViewKeyboardUtils.assistActivity(this);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> {
            new StringBuilder().append("initData:mWebView.canGoBack() ").append(webView != null && webView.canGoBack());
            // The toolbar back goes back one step in the web history first and closes the activity
            // only when there is no history left.
            if (webView != null && webView.canGoBack()){
                webView.goBack();
            } else {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before the view model and web view are created, so
        // viewModel and webView stay null.
        if (bundle == null) {
            return;
        }
        url  = bundle.getString("BUNDLE_KEY_WB_PATH", "");
        // The title is fixed, whatever the extras contain.
        title = "商城";

        mViewDataBinding.toolbar.tvTitle.setText(title);
        new StringBuilder().append("title=").append(title).append(" url=").append(url);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The web view must exist before loginWeimob, because its observer loads the url into it
        // when the first ticket arrives.
        initWebView();
        loginWeimob();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(webView != null){
            // Passes results of activities that the page started back to the web view.
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 微盟商城登出
        logoutWeimob();

        webView = null;
    }


    public final void loginWeimob(){
        String uid = SharedPreferencesUtil.getUid().toString();
        // Only the uid is set here; the profile fields are added only when a logged-in user is
        // available.
        WeimobRqVo rqVo = new WeimobRqVo(null, null, uid, null);

        LoginUserInfo user = LoginManager.getLoginUserInfo();
        if(user != null){
            rqVo.setNickname(user.getName());
            rqVo.setTelephone(user.getPhone());
            rqVo.setHeadurl(LRUtils.INSTANCE.getFileUrl(user.getAvatar()));
        }

        // Re-sends the same request when the SDK reports expired auth; the new ticket reaches the
        // observer below, which updates the SDK without reloading.
        WebViewSdk.getInstance().setOnAuthExpiredListener(()->{
            requestWeimobLogin(rqVo);
        });

        viewModel.getWeimobInfo().observe(this, new IStateObserver<WeimobInfo>(null) {
            @Override
            public void onDataChanged(WeimobInfo weimobInfo) {
                new StringBuilder().append("微盟商城登录：").append(weimobInfo);
                // The ticket is set before loadUrl so the first page load is already
                // authenticated. The url is loaded only once, so later tickets from re-login
                // only update the SDK and do not reload the page.
                if(weimobInfo != null){
                    WebViewSdk.getInstance().setAppTicket(weimobInfo.getAppTicket());
                    if(webView != null && !urlLoaded){
                        webView.loadUrl(url);
                        urlLoaded = true;
                    }
                }
            }

            @Override
            public void onReload(View view) {
            }
        });
        // Sends the first login request after the observer is registered.
        viewModel.loadWeimobInfo(rqVo);
    }

    public final void logoutWeimob(){
        String uid = SharedPreferencesUtil.getUid().toString();
        PostWeimobLogoutVo postVo = new PostWeimobLogoutVo(uid);

        // viewModel is null when the intent had no extras, and then only the SDK cleanup below
        // runs.
        if (viewModel != null) {
        viewModel.getWeimobLogout().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean aBoolean) {
                new StringBuilder().append("微盟商城登出：").append(aBoolean);
            }

            @Override
            public void onReload(View view) {
            }
        });
        viewModel.loadWeimobLogout(postVo);
        }

        // Clearing the listener stops the SDK from asking for a re-login from this activity once
        // it is gone.
        WebViewSdk.getInstance().setOnAuthExpiredListener(null);
        WebViewSdk.getInstance().clear();
        WebViewSdk.getInstance().clearCookie();

    }


    private void requestWeimobLogin(WeimobRqVo rqVo){
        viewModel.loadWeimobInfo(rqVo);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = new WMWebView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mViewDataBinding.container.addView(webView, params);

        // 加载参数设置
        WebSettings webSetting = webView.getSettings();
        // LOAD_NO_CACHE makes every page load come from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 返回键优先在网页内后退
        webView.setOnKeyListener((view, i, keyEvent) -> handleBackKey(view, i, keyEvent));

        setupWebViewClient(this, webView);
        webView.setWebStateClient(new WMWebView.WMWebStateClient() {
            @Override
            public void pageStarted(WebView webView, String url, Bitmap bitmap) {

            }

            @Override
            public void pageFinished(WebView webView, String url) {

            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                new StringBuilder().append("onReceivedTitle: ").append(title);
                final boolean flag = title != null && title.startsWith("https");
            }
        });
    }

    public static void setupWebViewClient(Context context, WMWebView webView) {
        if (webView == null) {
            return;
        }
        // Links whose address contains either of the two page fragments open in a separate web
        // container; returning true stops this view from loading them, and all other links go to
        // the SDK client.
        webView.setWebViewClient(webView.new WMWebViewClient(context) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {

                String url = request.getUrl().toString();
                new StringBuilder().append("WMWebView shouldOverrideUrlLoading: ").append(url);
                if(url.contains("#/page/24yuan-welfare") || url.contains("#/page/order/index")){
                    ARouterUtil.intentToWb("", url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(v, request);
                }
            }
        });
    }

    private boolean handleBackKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on the key-up of back, so one press goes back only once; returning false lets
        // the activity handle back when there is no web history.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }
}
