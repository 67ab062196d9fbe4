/*
 * Shows an H5 page in an HKWebView under a toolbar whose title and buttons come from the fragment
 * arguments and the two setters, and runs a payment flow that the page starts. The page posts a
 * JsInteraction event through EventBus. For event 3, nativeToPay reads the order JSON and asks
 * PersonalViewModel for the order. The loaded order becomes a PostWxPay request to WxViewModel,
 * whose answer NativePayListener passes to the routed WxGlobalInterface. The outcome comes back on
 * LiveDataBus and either loads the success URL or opens MyOrderActivity. The flags
 * orderPayPending, wxPayPending and paySucceeded carry this state between the callbacks, and the
 * key listener and activity results also read them.
 */
package com.jalsatra.home.home.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.JsInteraction;
import com.jalsatra.common.global.LiveDataBus;
import com.jalsatra.common.global.PostWxPay;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.wx.WxGlobalInterface;
import com.jalsatra.common.request.wx.viewmodel.WxViewModel;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHkWebViewBinding;
import com.jalsatra.home.databinding.LayoutCommonToolbarBinding;
import com.jalsatra.home.personal.model.H5OrderInfo;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用的H5显示界面
 */
public class HKWebViewFragment extends BaseFragment<FragmentHkWebViewBinding> {

    public static final String TAG = HKWebViewFragment.class.getSimpleName();

    /**
     * Shared by every newInstance call. It only packs title and path into the arguments bundle, so
     * one instance serves all fragments.
     */
    public static final Factory factory = new Factory();

    /**
     * Both are read from the arguments in initView. A blank path makes initView back out before
     * any other setup.
     */
    private String title = "";
    private String path = "";

    /**
     * Checked in onReceivedTitle, together with titleEmpty, before the page's own title may
     * replace the toolbar text.
     */
    private boolean titleEnabled = true;

    /**
     * Read only once, in initView, to set the button visibility, so setLeftButton and
     * setRightButton must be called before initView to change what is shown.
     */
    private boolean showLeftButton = true;
    private boolean showRightButton;

    /**
     * When null, the back icon falls back to onBackPressedSupport and the close icon finishes the
     * host activity. Both listeners are read at click time, so setting them after initView still
     * changes what a click does.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Set in initView to true when the argument title is blank. Only then may the page's HTML
     * title fill the toolbar.
     */
    private boolean titleEmpty = true;

    private PersonalViewModel personalViewModel;

    /**
     * Set when PersonalViewModel delivers an order. loadPaySuccessUrl and the LiveDataBus payment
     * observer both do nothing while it is null.
     */
    private OrderInfo orderInfo;

    /**
     * True while a payment started from this page is waiting for its result.
     */
    private boolean orderPayPending;

    /**
     * 标识微信支付页面已经打开，返回后复位，防止重复打开
     */
    private boolean wxPayPending;

    /**
     * 判断是否微信支付成功，用于支付后回调H5时判断是支付成功还是失败
     */
    private boolean paySucceeded;

    /**
     * 微信支付
     */
    private WxViewModel wxViewModel;

    /**
     * 从H5传递到Android端的字段，用于选择支付成功页面
     */
    private int hasFlag;

    /**
     * Used when a weixin: URL is opened, so onActivityResult knows to clear wxPayPending on
     * return.
     */
    private static final int REQUEST_CODE_OPEN_WX_PAY = 10010;
    /**
     * Used when MyOrderActivity is opened, so the H5 page is reloaded when the user comes back.
     */
    private static final int REQUEST_CODE_OPEN_HOME = 10020;

    /**
     * Must run before any use of mWebView. onLazyInitView calls it just before loading path.
     */
    private void initWebView() {
        initHKWebView(requireContext(), mViewDataBinding.container);
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                boolean inHomeActivity = getActivity() instanceof HomeActivity;
                // After a successful payment, when hosted outside HomeActivity, the back key first
                // opens the order page. The history check below still runs afterwards, so a page
                // with history also steps back.
                if (keyCode == KeyEvent.KEYCODE_BACK && paySucceeded && !inHomeActivity) {
                    openMyOrderPage();
                }
                // The key is consumed only when there is history to go back to. Returning false
                // otherwise lets the host handle back.
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
            return false;
        });
        mWebView.setHkWebStateCallback(new HKWebView.HKWebStateCallback() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // Blank or null titles are ignored. For example, a page titled "  " keeps whatever
                // the toolbar already shows.
                if (titleEnabled && titleEmpty && title != null && !StringsKt.isBlank(title)) {
                    // 更新标题
                    mViewDataBinding.toolbar.tvTitle.setText(title);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // A null request or URL gives a null scheme, which falls through to return false
                // so the WebView loads the URL itself.
                Uri url = request != null ? request.getUrl() : null;
                String scheme = url != null ? url.getScheme() : null;
                // weixin: URLs are never loaded in the WebView. The method returns true even when
                // the activity was already started or starting it threw.
                if ("weixin".equals(scheme)) {
                    try {
                        //打开微信支付只用打开一次，防止多次轮询
                        if (!wxPayPending) {
                            Intent next = new Intent(Intent.ACTION_VIEW, url);
                            // Started for a result so that onActivityResult can reset wxPayPending
                            // once the user returns.
                            startActivityForResult(next, REQUEST_CODE_OPEN_WX_PAY);
                            wxPayPending = true;
                        }
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * 加载支付成功的URL
     */
    private void loadPaySuccessUrl() {
        // Picks successUrl from the order's serviceType. Types 8 and 10 give "24yuan_success".
        // Type 9 with a nonzero hasFlag gives "24yuan_success_insurance". Type 9 with hasFlag 0,
        // any other type and a null type keep "24yuan_success_higer".
        if (orderInfo != null) {
            String successUrl = "24yuan_success_higer";
            if (orderInfo.getServiceType() != null && orderInfo.getServiceType() == 8) {
                successUrl = "24yuan_success";
            } else if (orderInfo.getServiceType() != null && orderInfo.getServiceType() == 10) {
                successUrl = "24yuan_success";
            } else if (orderInfo.getServiceType() != null && orderInfo.getServiceType() == 9 && hasFlag != 0) {
                successUrl = "24yuan_success_insurance";
            }
            // A LinkedHashMap hands the parameters to LRUtils in insertion order: orderId,
            // productName, payCode, successUrl, outTradeNo.
            Map<String, String> params = new LinkedHashMap<>();
            String url = Constant.H5_PAGE_PAY_RETURN_URL;
            List<OrderInfo.OrderItemListBean> itemListBeans = orderInfo.getOrderItemList();
            if (itemListBeans != null) {
                // Only the first order item supplies orderId and productName. A null list leaves
                // both out of the query.
                OrderInfo.OrderItemListBean item = itemListBeans.get(0);
                if (item != null) {
                    params.put("orderId", String.valueOf(item.getOrderId()));
                    try {
                        // The product name is percent-encoded as UTF-8 before it goes into the
                        // map. If encoding throws, productName is simply left out.
                        String productName = URLEncoder.encode(item.getProductName(), "UTF-8");
                        params.put("productName", productName);
                    } catch (UnsupportedEncodingException e) {
                    }
                }
            }
            params.put("payCode", "24yuan");
            //跳转页面参数添加successUrl字段
            params.put("successUrl", successUrl);
            params.put("outTradeNo", orderInfo.getOutTradeNo());
            url = LRUtils.getUrlWithQueryParams(url, params);
            mWebView.loadUrl(url, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hk_web_view;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("BUNDLE_KEY_WB_TITLE", "");
            path = arguments.getString("BUNDLE_KEY_WB_PATH", "");
        }
        // With a blank path the method returns before the toolbar, the view models and the
        // EventBus registration are set up.
        if (StringsKt.isBlank(path)) {
            onBackPressedSupport();
            return;
        }
        titleEmpty = StringsKt.isBlank(title);
        LayoutCommonToolbarBinding toolbar = mViewDataBinding.toolbar;
        toolbar.ivBack.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            } else {
                onBackPressedSupport();
            }
        });
        toolbar.ivClose.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        });
        toolbar.ivBack.setVisibility(showLeftButton ? View.VISIBLE : View.GONE);
        toolbar.ivClose.setVisibility(showRightButton ? View.VISIBLE : View.GONE);
        toolbar.tvTitle.setText(title);

        // Both view models are scoped to this fragment, so their LiveData outlives a view rebuild
        // only as long as the fragment does.
        personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        wxViewModel = new ViewModelProvider(this).get(WxViewModel.class);
        observeViewModels();
        //注册event
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * 处理微信支付，事件的监听
     */
    private void observeViewModels() {
        // Each order that arrives starts a payment. orderPayPending is set before wxPay so that
        // the LiveDataBus result is accepted only for payments started here.
        personalViewModel.getOrderInfo().observe(this, new IStateObserver<OrderInfo>(null) {
            @Override
            public void onDataChanged(@NonNull OrderInfo orderInfo) {
                HKWebViewFragment.this.orderInfo = orderInfo;
                //建立微信支付信息
                PostWxPay wxPayInfo = new PostWxPay();
                wxPayInfo.setFeeType("CNY");
                wxPayInfo.setOutTradeNo(orderInfo.getOutTradeNo());
                // The fee is sent as the string form of getPayAmount, in CNY.
                wxPayInfo.setTotalFee(String.valueOf(orderInfo.getPayAmount()));
                wxPayInfo.setSignType("HMAC-SHA256");
                wxPayInfo.setTradeType("APP");
                // The first order item's product name becomes the payment body, the same item
                // loadPaySuccessUrl uses.
                wxPayInfo.setBody(orderInfo.getOrderItemList().get(0).getProductName());
                //调起微信支付
                orderPayPending = true;
                wxViewModel.wxPay(wxPayInfo);
            }

            @Override
            public void onReload(View v) {

            }

        });
        // Receives the payment parameters prepared for the order and hands them on through
        // NativePayListener.
        wxViewModel.getWxPayLiveData().observe(this, new NativePayListener());
        // Results are ignored unless this page started a payment that is still pending, so a
        // payment result from elsewhere does not redirect this page.
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", boolean.class).observe(this, success -> {
            if (orderInfo == null || !orderPayPending) {
                return;
            }
            orderPayPending = false;
            // Kept so that the back key can later send the user to the order page after a
            // successful payment.
            paySucceeded = success;
            if (success) {
                //调起支付成功后加载APP支付成功界面
                loadPaySuccessUrl();
            } else {
                // A failed or cancelled payment goes straight to the order list rather than back
                // to the H5 flow.
                openMyOrderPage();
            }
        });

    }

    /**
     * 解析H5传来的订单JSON，并请求订单信息以发起支付
     */
    private void nativeToPay(String json) {
        // hasFlag is stored before the order is requested, so loadPaySuccessUrl can see it when
        // the payment result arrives. Any parse or load exception ends the attempt with no payment
        // started.
        try {
            Gson gson = new Gson();
            H5OrderInfo info = gson.fromJson(json, H5OrderInfo.class);
            hasFlag = info.getHasFlag();
            personalViewModel.loadOrder(info.getOutTradeNo());
        } catch (Exception e) {
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_OPEN_WX_PAY:
                //从微信支付返回，允许再次打开
                wxPayPending = false;
                break;
            case REQUEST_CODE_OPEN_HOME:
                //从我的订单返回，刷新页面
                if(mWebView != null){
                    mWebView.reload();
                }
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Steps back through the WebView history before letting the base class handle back.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The web view is created and path loaded here, lazily, rather than in initView. So
        // mWebView may still be null until this runs, which is why other methods check for null.
        initWebView();
        mWebView.loadUrl(path);
    }

    /**
     * 处理H5通过JS传来的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNotifyJSEvent(JsInteraction.Event event) {
        // Event 3 starts a payment from the event's JSON and event 2 opens the order list. Any
        // other code is ignored.
        switch (event.event) {
            case 3:
                //只有当前页面在前台时才发起支付
                if (isResumed()) {
                    nativeToPay(event.json);
                }
                break;
            case 2:
                openMyOrderPage();
                break;
        }
    }

    /**
     * 跳转到我的订单的页面
     */
    public void openMyOrderPage() {
        //防止重复的跳转
        if (TextUtils.equals(ActivityControl.getTopActivity(), MyOrderActivity.class.getName())) {
            return;
        }
        Intent nextIntent = new Intent(this.requireContext(), MyOrderActivity.class);
        //关闭除首页外的所有Activity
        ActivityControl.popAllActivityExceptOne(HomeActivity.class);
        // Started for a result so that returning with REQUEST_CODE_OPEN_HOME reloads the H5 page.
        // The activity stack is cleared down to HomeActivity first.
        startActivityForResult(nextIntent, REQUEST_CODE_OPEN_HOME);
    }

    public static HKWebViewFragment newInstance(String title, String path) {
        return factory.create(title, path);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The bundle keys must match the ones initView reads, or the fragment sees a blank path
         * and backs out.
         */
        public HKWebViewFragment create(String title, String path) {
            HKWebViewFragment fragment = new HKWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_WB_TITLE", title);
            bundle.putString("BUNDLE_KEY_WB_PATH", path);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Visibility takes effect only if this is called before initView, while the listener is used
     * whenever it is set.
     */
    public void setLeftButton(boolean visible, View.OnClickListener listener) {
        showLeftButton = visible;
        leftClickListener = listener;
    }

    public void setRightButton(boolean visible, View.OnClickListener listener) {
        showRightButton = visible;
        rightClickListener = listener;
    }

    /**
     * 监听微信的支付操作
     */
    private static final class NativePayListener extends IStateObserver<WxPayInfo> {
        NativePayListener() {
            super(null);
        }

        /**
         * Looks up the WxGlobalInterface provider by its ARouter path. If none is registered, the
         * payment data is dropped. Being a static class, the listener keeps no reference to the
         * fragment.
         */
        @Override
        public void onDataChanged(WxPayInfo info) {
            WxGlobalInterface wxGlobal = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
            if (wxGlobal != null) {
                wxGlobal.wxPay(info);
            }
        }

        @Override
        public void onReload(View view) {
        }
    }
}
