/*
 * Hosts a web page for buying or renewing rights and drives payment from it. initData registers
 * with EventBus and wires the observers, and initWebView picks the page to load from the
 * "BUNDLE_KEY_WB_TITLE" extra. When the page posts event 3, its JSON supplies an out-trade number
 * and hasFlag. The order is then loaded through PersonalViewModel and turned into a PostWxPay
 * request through WxViewModel, and the returned WxPayInfo goes to the service routed at
 * "/app/WxGlobalImpl". The boolean later posted on "LIVE_DATA_KEY_WX_PAY" either loads a result
 * page in the same web view or opens the order list, so orderInfo and hasFlag carry state between
 * these steps.
 */
package com.jalsatra.home.personal.ui.rights;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalsatra.common.base.BaseActivity;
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
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.WebViewKeyboardUtils;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityBuyRightsBinding;
import com.jalsatra.home.personal.model.H5OrderInfo;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/personal/ui/rights/BuyRightsActivity")
public class BuyRightsActivity extends BaseActivity<ActivityBuyRightsBinding> {

    /**
     * Set by the order observer and read by handlePayResult and handleBackKey; it stays null until
     * an order has loaded.
     */
    private OrderInfo orderInfo;

    /**
     * Built in initWebView and set to null in onDestroy, which is why onActivityResult checks it
     * before use.
     */
    private HKWebView webView;
    /**
     * Bundle title that selects the page in initWebView and, in onActivityResult, decides whether
     * coming back from an external app moves on to the order list.
     */
    private String title;
    /**
     * Copied from the page's order JSON; together with service type 9, a nonzero value picks the
     * insurance success page.
     */
    private int hasFlag;

    private PersonalViewModel viewModel;
    /**
     * Once true, later scheme links are swallowed without launching anything, and nothing in this
     * class sets it back to false.
     */
    private boolean externalAppOpened = false;

    /**
     * Set by onReceivedError and cleared by onRetryClicked.
     */
    private boolean loadError = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_rights;
    }

    @Override
    public void initData() {
        //解决键盘弹出遮挡editText问题
        WebViewKeyboardUtils.assistActivity(this);
        //注册本Activity到EventBus上
        EventBus.getDefault().register(this);

        // Kept in a field because handleH5OrderJson calls loadOrder on it, while wxViewModel only
        // needs to live as long as the observer that captures it.
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        WxViewModel wxViewModel = new ViewModelProvider(this).get(WxViewModel.class);

        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, "商品详情");
        mViewDataBinding.toolbar.ivBack.setVisibility(View.GONE);
        mViewDataBinding.toolbar.ivClose.setVisibility(View.VISIBLE);
        // The back arrow is hidden, so this close button and the hardware back key are the only
        // ways out of the page.
        mViewDataBinding.toolbar.ivClose.setOnClickListener(v -> {
            finish();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });


        // Creates webView, which the success branch of handlePayResult loads into.
        initWebView();

        viewModel.getOrderInfo().observe(this, new IStateObserver<OrderInfo>(null) {
            @Override
            public void onReload(View view) {

            }

            @Override
            public void onDataChanged(OrderInfo orderInfo) {
                // The order is stored so the result handler can build the return URL. Only the
                // first order item is read, so the list must not be empty, and the pay amount's
                // toString() is sent as the total fee.
                BuyRightsActivity.this.orderInfo = orderInfo;
                PostWxPay postWxPay = new PostWxPay();
                postWxPay.setFeeType("CNY");
                postWxPay.setOutTradeNo(orderInfo.getOutTradeNo());
                postWxPay.setTotalFee(orderInfo.getPayAmount().toString());
                postWxPay.setSignType("HMAC-SHA256");
                postWxPay.setTradeType("APP");
                postWxPay.setBody(orderInfo.getOrderItemList().get(0).getProductName());
                wxViewModel.wxPay(postWxPay);
            }
        });

        wxViewModel.getWxPayLiveData().observe(this, new IStateObserver<WxPayInfo>(null) {
            @Override
            public void onReload(View view) {

            }

            @Override
            public void onDataChanged(WxPayInfo wxPayInfo) {
                // The service is looked up by route on every result; if the route resolves to
                // null, the payment is quietly not started.
                WxGlobalInterface service = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
                if (service != null) {
                    service.wxPay(wxPayInfo);
                }
            }
        });

        // Pay results posted under this key reach handlePayResult while this activity is active.
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).observe(this, this::handlePayResult);
    }

    /**
     * On success, the service type chooses the successUrl: 8 or 10 gives "24yuan_success", 9 with
     * a nonzero hasFlag gives "24yuan_success_insurance", and anything else gives
     * "24yuan_success_higer" (for example, type 9 with hasFlag 0). On failure the order list opens
     * instead, so a result only makes sense after orderInfo has loaded.
     */
    private void handlePayResult(Boolean success) {
        if (success) {
            String successUrl;
            if (orderInfo.getServiceType() == 8 || orderInfo.getServiceType() == 10) {
                successUrl = "24yuan_success";
            } else if (orderInfo.getServiceType() == 9 && hasFlag != 0) {
                successUrl = "24yuan_success_insurance";
            } else {
                successUrl = "24yuan_success_higer";
            }
            StringBuilder url = new StringBuilder();

            try {
                // Builds BASE_HEALTH plus a hash route whose query holds the first item's orderId,
                // the trade number and the product name, and only the name is URL-encoded. UTF-8
                // is a charset every Java platform must support, so the catch is not expected to
                // run.
                url.append(Constant.BASE_HEALTH)
                        .append("#/page/pay-return-page?orderId=").append(orderInfo.getOrderItemList().get(0).getOrderId())
                        .append("&payCode=").append("24yuan")
                        .append("&successUrl=").append(successUrl)
                        .append("&outTradeNo=").append(orderInfo.getOutTradeNo())
                        .append("&productName=").append(URLEncoder.encode(orderInfo.getOrderItemList().get(0).getProductName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            webView.loadUrl(url.toString());
        } else {
            Intent intent = new Intent(BuyRightsActivity.this, MyOrderActivity.class);
            // Trims the activity stack through ActivityControl, keeping HomeActivity, before
            // starting the order list; handleBackKey and onActivityResult repeat the same
            // sequence.
            ActivityControl.popAllActivityExceptOne(HomeActivity.class);
            startActivity(intent);
        }
    }

    private void initWebView() {
        webView = new HKWebView(this, this, mViewDataBinding.buyRightsLayout);
        // The retry button on the error layout reloads the current page.
        mViewDataBinding.errorLayout.tvRetry.setOnClickListener(this::onRetryClicked);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading indicator follows page start and finish, and onReceivedError also
                // dismisses it so a failed load does not leave it showing.
                dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            @RequiresApi(api = 23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadError = true;
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                StringBuilder builder = new StringBuilder();
                builder.append("shouldOverrideUrlLoading").append(" url=").append(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                StringBuilder builder = new StringBuilder();
                builder.append("shouldOverrideUrlLoading").append(" method=").append(request.getMethod())
                        .append(",").append("url=").append(request.getUrl());
                try {
                    String url = request.getUrl().toString();
                    if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping:") || url.startsWith("baidu:")) {
                        if (!externalAppOpened) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            // Request code 100 is what onActivityResult checks to react when the
                            // user comes back from the external app.
                            startActivityForResult(intent, 100);
                            externalAppOpened = true;
                        }
                    } else {
                        return false;
                    }
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        SharedPreferencesUtil.getUid();
        SharedPreferencesUtil.getSid();

        // Without extras the method returns before any page is loaded and before the back-key
        // listener is attached.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        title = bundle.getString("BUNDLE_KEY_WB_TITLE");
        String url = "";
        // Token query parameters from LRUtils; the first three cases add ids and build the URL
        // with getUrlWithQueryParams, while the last two only append the token.
        Map<String, String> params = LRUtils.getUrlTokenParams();
        switch (title) {
            case "健康权益":
                // Here the ids are fixed values from Constant, whereas the renewal case takes them
                // from the bundle, where getLong yields 0 for a missing key.
                params.put("memberId", Constant.H5_ORDER_MEMBER_ID + "");
                params.put("productId", Constant.H5_ORDER_PRODUCT_ID + "");
                url = LRUtils.getUrlWithQueryParams(Constant.H5_PAGE_ORDER_URL, params);
                break;
            case "权益续期":
                long memberId = bundle.getLong("BUNDLE_KEY_MEMBER_ID");
                long productId = bundle.getLong("BUNDLE_KEY_PRODUCT_ID");
                params.put("memberId", memberId + "");
                params.put("productId", productId + "");
                url = LRUtils.getUrlWithQueryParams(Constant.H5_PAGE_ORDER_URL, params);
                break;
            case "健康权益支付":
                long orderId = bundle.getLong("BUNDLE_KEY_ORDER_ID");
                params.put("orderId", orderId + "");
                url = LRUtils.getUrlWithQueryParams(Constant.H5_PAGE_ORDER_CONFIRM_URL, params);

                break;
            case "健康智宝":
                url = LRUtils.getUrlWithToken(Constant.H5_PAGE_24_URL);
                break;
            case "健康智宝订单":
                url = LRUtils.getUrlWithToken(Constant.H5_PAGE_24_ORDER_LIST_URL);
                break;
            // An unmatched title leaves url as it was initialised.
            default:
                break;
        }
        webView.loadUrl(url);
        webView.setOnKeyListener(this::handleBackKey);
    }


    @DSLXflowInstrumented
    private void onRetryClicked(View v) {
        // Clears the flag and reloads whatever URL the web view last tried.
        loadError = false;
        webView.reload();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On ACTION_DOWN of back, a loaded order first triggers the jump to the order list without
     * consuming the key. Then, if the web view has history, it goes back a page and consumes the
     * press. Otherwise false lets the activity handle back, and key-up events are never consumed.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (orderInfo != null) {
                    Intent intent = new Intent(BuyRightsActivity.this, MyOrderActivity.class);
                    ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                    startActivity(intent);
                }
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            // Every result goes to the web view's file chooser handling first, whatever its
            // request code.
            webView.handleFileChooserResult(requestCode, resultCode, data);
        }
        // Code 100 means the user came back from an external app. Except on the two "健康智宝" pages,
        // the activity then moves to the order list and finishes; this relies on title having been
        // set from the bundle.
        if (requestCode == 100) {
            if (!title.equals("健康智宝") && !title.equals("健康智宝订单")) {
                Intent intent = new Intent(BuyRightsActivity.this, MyOrderActivity.class);
                ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public void onDestroy() {
        //从EventBus解除注册本Activity
        EventBus.getDefault().unregister(this);
        // Dropping the reference after unregistering makes the null check in onActivityResult skip
        // the web view after destruction.
        webView = null;
        super.onDestroy();
    }

    //订阅来自H5的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyJSEvent(JsInteraction.Event eventObj) {
        // Events from EventBus arrive on the main thread between register in initData and
        // unregister in onDestroy: event 2 closes the page, event 3 starts the order and pay
        // chain, and other codes are ignored.
        switch (eventObj.event) {
            case 2:
                finish();
                break;
            case 3:
                handleH5OrderJson(eventObj.json);
                break;
            default:
                break;
        }
    }

    private void handleH5OrderJson(String json) {
        H5OrderInfo h5OrderInfo = new Gson().fromJson(json, H5OrderInfo.class);
        // hasFlag is stored before the order request, so it is already set when the pay result
        // chooses the success page.
        hasFlag = h5OrderInfo.getHasFlag();
        viewModel.loadOrder(h5OrderInfo.getOutTradeNo());
    }
}
