/*
 * Hosts an order-list web page and connects its payment flow to native code. The page's JavaScript
 * events arrive over EventBus. An event with code 0x3 carries JSON whose outTradeNo goes to
 * loadOrder, and the returned OrderInfo becomes a PostWxPay request sent through WxViewModel. The
 * resulting WxPayInfo is handed to the WxGlobalInterface service found through ARouter. The
 * payment outcome comes back as a Boolean on a LiveDataBus key; onWxPayResult then reloads the
 * list, opens a result page on success and records payStatus so onResume reloads once more. Links
 * with certain app schemes are passed to other apps instead of being loaded in the web view.
 */
package com.jalsatra.home.personal.ui.order;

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
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHealthTreasureOrderListBinding;
import com.jalsatra.home.personal.model.H5OrderInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康智宝订单列表
 */
public class HealthTreasureOrderListFragment extends BaseFragment<FragmentHealthTreasureOrderListBinding> {


    public PersonalViewModel viewModel;

    public boolean errorOccurred = false;
    /**
     * True after an external launch until this fragment resumes, so repeated deep links in the
     * meantime are consumed without opening anything.
     */
    public boolean externalIntentLaunched = false;
    /**
     * True while a payment started from this page is waiting for its result.
     */
    private boolean payPending = false;

    /**
     * Set by the back key once an order has been loaded; onPageFinished clears it and reloads the
     * page one more time.
     */
    public boolean backReload = false;
    /**
     * -1 means nothing to do, 0 a failed payment and 1 a successful one. onResume reloads the web
     * view for 0 or 1 and resets it to -1.
     */
    public int payStatus = -1;
    /**
     * Last order returned by loadOrder. While it is null, the payment-result handler returns early
     * and the back key does no reload.
     */
    public OrderInfo orderInfo;
    /**
     * List page URL with the token added. It is set in initWebView and reloaded after a payment
     * and on back.
     */
    public String url;
    /**
     * Copied from the page's order JSON and used only to choose the success page for service type
     * 9.
     */
    public int hasFlag;

    public static HealthTreasureOrderListFragment newInstance() {
        HealthTreasureOrderListFragment fragmentHome = new HealthTreasureOrderListFragment();
        return fragmentHome;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_treasure_order_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initWebView();
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        WxViewModel wxViewModel = new ViewModelProvider(this).get(WxViewModel.class);
        viewModel.getOrderInfo().observe(this, new IStateObserver<OrderInfo>(null) {
            @Override
            public void onDataChanged(@Nullable OrderInfo orderInfo) {
                HealthTreasureOrderListFragment.this.orderInfo = orderInfo;
                PostWxPay postWxPay = new PostWxPay();
                postWxPay.setFeeType("CNY");
                // Trade number and amount come from the order; the body is the product name of the
                // first order item.
                postWxPay.setOutTradeNo(orderInfo.getOutTradeNo());
                postWxPay.setTotalFee(orderInfo.getPayAmount().toString());
                postWxPay.setSignType("HMAC-SHA256");
                postWxPay.setTradeType("APP");
                postWxPay.setBody(orderInfo.getOrderItemList().get(0).getProductName());

                //跳转到微信支付
                payPending = true;
                // payPending is set before the request so that the result broadcast that follows
                // passes the check in the LiveDataBus observer.
                wxViewModel.wxPay(postWxPay);
            }

            @Override
            public void onReload(@Nullable View v) {

            }
        });
        wxViewModel.getWxPayLiveData().observe(this, new IStateObserver<WxPayInfo>(null) {
            @Override
            public void onDataChanged(@Nullable WxPayInfo data) {
                // The pay service is looked up by route path on every result; if navigation
                // returns null, no payment is started.
                WxGlobalInterface wxGlobalInterface = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
                UILog.d("HTOrderListFragment", "调起微信支付");
                if (wxGlobalInterface != null) {
                    wxGlobalInterface.wxPay(data);
                }
            }

            @Override
            public void onReload(@Nullable View v) {

            }
        });
        LiveDataBus.get()
                .with("LIVE_DATA_KEY_WX_PAY", Boolean.class)
                .observe(this, aBoolean -> {
                    // Results are ignored unless this page started a payment that is still
                    // pending, so a payment result from another page does not redirect this one.
                    if (orderInfo == null || !payPending) {
                        return;
                    }
                    payPending = false;
                    onWxPayResult(aBoolean);
                });
    }

    private void onWxPayResult(Boolean success) {
        // The list URL is reloaded with history cleared, so back does not return to the page shown
        // before payment. This is the url field; the local url declared below shadows it only from
        // its declaration on.
        mWebView.clearHistory();
        mWebView.loadUrl(url);
        if (success) {
            // Example: service type 8 or 10 gives "24yuan_success"; type 9 with hasFlag 1 gives
            // "24yuan_success_insurance"; type 9 with hasFlag 0, or any other type, keeps this
            // default.
            String successUrl = "24yuan_success_higer";
            if (orderInfo.getServiceType() == 8 || orderInfo.getServiceType() == 10) {
                successUrl = "24yuan_success";
            } else if (orderInfo.getServiceType() == 9 && hasFlag != 0) {
                successUrl = "24yuan_success_insurance";
            }
            StringBuilder sb = new StringBuilder();
            try {
                // Only the product name is URL-encoded, as UTF-8, for the query string; the order
                // id and trade number are appended unchanged.
                sb.append(Constant.BASE_HEALTH).append("#/page/pay-return-page?orderId=")
                        .append(orderInfo.getOrderItemList().get(0).getOrderId())
                        .append("&payCode=24yuan")
                        .append("&successUrl=").append(successUrl)
                        .append("&outTradeNo=").append(orderInfo.getOutTradeNo())
                        .append("&productName=").append(URLEncoder.encode(orderInfo.getOrderItemList().get(0).getProductName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // If encoding throws, the builder holds everything up to "&productName=" and that
                // partial URL is still opened.
                e.printStackTrace();
            }
            String url = sb.toString();
            //跳转到支付成功
            ARouterUtil.intentToWb("支付成功", url);
            // A recorded status makes the next onResume reload this page, for example after
            // returning from the success page.
            payStatus = 1;
        } else {
            payStatus = 0;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limit when page events reach this
        // fragment, and keep the bus from holding a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs handleH5Json on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyJSEvent(JsInteraction.Event ev) {
        //只处理24元服务下单
        if (ev.event == 0x3) {
            handleH5Json(ev.json);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this fragment allows the next external launch.
        externalIntentLaunched = false;
        if (payStatus >= 0 && mWebView != null) {
            // Reloads once per recorded payment result, then clears it so later resumes do not
            // reload.
            mWebView.reload();
            payStatus = -1;
        }
    }

    public final void initWebView() {
        // initHKWebView sets up mWebView inside the container, and every call below depends on it.
        initHKWebView(requireContext(), mViewDataBinding.container);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // One extra reload after the load that the back key started, then the flag is
                // cleared so this does not repeat.
                if (backReload && mWebView != null) {
                    backReload = false;
                    mWebView.reload();
                }
                dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator shows on each page start and is hidden when the page
                // finishes or fails.
                showLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                errorOccurred = true;
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The String overload keeps default behaviour; only the request overload filters
                // schemes.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    // The web view cannot open these schemes, so they are sent out as ACTION_VIEW
                    // intents, and returning true stops the web view from trying.
                    if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping:") || url.startsWith("baidu:")) {
                        // Only one launch is made until onResume clears the flag.
                        if (!externalIntentLaunched) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            HealthTreasureOrderListFragment.this.startActivityForResult(intent, 100);
                            externalIntentLaunched = true;
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception, such as no app able to handle the intent, also cancels the
                    // load rather than propagating.
                    return true;
                }
                // Every other URL, including ordinary web pages, is loaded by the web view itself.
                return false;
            }
        });
        // The token is added here; the log line below prints the URL without it.
        url = LRUtils.getUrlWithToken(Constant.H5_PAGE_24_ORDER_LIST_URL);
        UILog.d("HTOrderListFragment", "loadUrl = " + Constant.H5_PAGE_24_ORDER_LIST_URL);
        mWebView.loadUrl(url);
        mWebView.setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
    }

    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        UILog.e("HTOrderListFragment", "setOnKeyListener ");
        // Only key-down is handled, so one press is not acted on again when the key is released.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Once an order has been loaded, back reloads the list with history cleared and sets
            // backReload.
            if (keyCode == KeyEvent.KEYCODE_BACK && orderInfo != null) {
                mWebView.clearHistory();
                backReload = true;
                mWebView.loadUrl(url);
            }
            // Back walks the web history when possible and consumes the key. Otherwise false lets
            // the host handle it, for example by leaving the screen.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    public final void handleH5Json(String jsonString) {
        // hasFlag is stored before the order request, so it is already set when the payment result
        // needs it.
        H5OrderInfo h5OrderInfo = new Gson().fromJson(jsonString, H5OrderInfo.class);
        hasFlag = h5OrderInfo.getHasFlag();
        viewModel.loadOrder(h5OrderInfo.getOutTradeNo());
    }

}
