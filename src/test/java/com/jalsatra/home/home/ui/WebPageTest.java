/*
 * Drives the app's web page screens under Robolectric. Each test reaches a page through
 * ARouterUtil.intentToWb, a dialog link or a home tile, and builds the started intent into an
 * activity. It then fires one bridge call on the JsInteraction singleton or one bus event, and
 * checks the loaded URL, the next started activity or the requests StubServer recorded. Every
 * built controller goes into opened so closeScreens can tear it down. waitFor polls for results
 * that come back on network threads, idling the main looper between tries so their posted
 * callbacks run.
 */
package com.jalsatra.home.home.ui;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.global.JsInteraction;
import com.jalsatra.common.global.LiveDataBus;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The app's web page (HKWebViewActivity), opened by ARouterUtil.intentToWb, and the H5 bridge events it handles. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Shared stub server: each test arms answers keyed by method and path before it triggers a
     * call, and reads the recorded requests afterwards.
     */
    private final StubServer server = StubServer.get();
    /**
     * Controllers in the order they were built; the shop test removes index 0, relying on the shop
     * being the only screen it opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // EventBus and the activity list are process-wide: close what this test opened
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about three seconds plus looper time, and returns
     * as soon as the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Network callbacks post to the main thread; without idling the looper those posts
            // never run under Robolectric and the condition never turns true.
            ShadowLooper.idleMainLooper();
        }
        // Evaluated once more so that a timeout fails the test instead of falling through
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    private static Intent nextStarted() {
        // Pops the next intent recorded by the shadow application; this is null when nothing was
        // started, and callers that dereference it then fail.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private HKWebViewActivity show(Intent started) {
        // Guards that routing chose HKWebViewActivity; the shop URL routes to WMWebViewActivity
        // instead (see openShop).
        assertEquals(HKWebViewActivity.class.getName(), started.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the page has set up its WebView
        // before the test inspects it.
        ActivityController<HKWebViewActivity> controller = Robolectric.buildActivity(HKWebViewActivity.class, started).setup();
        opened.add(controller);
        // Runs the main-thread tasks posted during startup before the activity is handed back.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private HKWebViewActivity openWebPage(String title, String url) {
        ARouterUtil.intentToWb(title, url);
        return show(nextStarted());
    }

    private static WebView webView(HKWebViewActivity activity) {
        // The WebView is not found by id; it is taken as the first child of the container, so it
        // must stay at index 0.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    /** An order of the pay flow: the page hands its trade number over, the app asks for the order and pays it. */
    private void payOrderFromPage(String outTradeNo) throws InterruptedException {
        // The order answer supplies the amount and the first item's id and name. The later checks
        // expect totalFee 2400, body equal to the product name, and orderId 77 in the return URL,
        // all taken from here.
        JsonObject item = new JsonObject();
        item.addProperty("orderId", 77);
        item.addProperty("productName", "健康智宝");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("outTradeNo", outTradeNo);
        order.addProperty("payAmount", 2400);
        order.addProperty("serviceType", 8);
        order.add("orderItemList", items);
        server.answer("GET user-order/crossPlatformOrder", order);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx-app");
        pay.addProperty("prepayid", "prepay-1");
        pay.addProperty("outTradeNo", outTradeNo);
        // Both answers must be armed before the bridge call below, because that call starts the
        // order fetch.
        server.answer("POST pay/wxpay/wxTransactions", pay);

        // what the page's script calls on the "android" bridge
        JsInteraction.getInstance().H5CallNativePay("{\"outTradeNo\":\"" + outTradeNo + "\",\"hasFlag\":0}");
    }

    @Test
    public void privacyLinkOfTheLauncherOpensThePolicyPage() {
        // Sets the stored privacy-protocol state before launch; with this state the launcher shows
        // the consent dialog the test reads.
        SharedPreferencesUtil.setPrivateProtocolState(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView content = consent.findViewById(com.jalsatra.common.R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // lastIndexOf picks the last occurrence of the policy title, and spans are looked up over
        // its first character, so links[0] is the span covering that link.
        int at = text.toString().lastIndexOf("《隐私保护政策》");
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        // Calling onClick on the span directly avoids having to map a touch point to a text
        // offset.
        links[0].onClick(content);

        HKWebViewActivity page = show(nextStarted());

        assertEquals("隐私保护政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page title drops the book-title marks, while the loaded URL is the constant itself.
        assertEquals(Constant.USER_PRIVATE_PROTOCOL, shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void payCallOfThePagePaysTheOrderThroughWeChat() throws Exception {
        openWebPage("健康智宝", Constant.H5_PAGE_24_URL);

        payOrderFromPage("T100");

        // The pay request only follows a fetched order, so waiting for it also waits for the order
        // fetch.
        waitFor(() -> server.lastRequest("pay/wxpay/wxTransactions") != null);
        // The trade number from the bridge JSON travels as a query parameter of the order fetch.
        assertTrue(server.lastRequest("user-order/crossPlatformOrder").path.contains("outTradeNo=T100"));
        JsonObject sent = JsonParser.parseString(server.lastRequest("pay/wxpay/wxTransactions").body).getAsJsonObject();
        assertEquals("T100", sent.get("outTradeNo").getAsString());
        // Compared as a string; Gson's getAsString gives "2400" whether the field was sent as a
        // number or as text.
        assertEquals("2400", sent.get("totalFee").getAsString());
        assertEquals("健康智宝", sent.get("body").getAsString());
        // the pay request goes to /app/WxGlobalImpl, which finds no WeChat here
        waitFor(() -> "您还未安装微信客户端".equals(lastToast()));
    }

    @Test
    public void paidOrderShowsThePayReturnPage() throws Exception {
        HKWebViewActivity page = openWebPage("健康智宝", Constant.H5_PAGE_24_URL);
        payOrderFromPage("T200");
        waitFor(() -> server.lastRequest("pay/wxpay/wxTransactions") != null);
        // Idles once more so that main-thread work from the pay response has run before the bus
        // value is set.
        ShadowLooper.idleMainLooper();

        // WXPayEntryActivity's result
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).setValue(true);

        // Expected URL: orderId 77, the product name percent-encoded as UTF-8, fixed payCode and
        // successUrl values, and this test's trade number T200.
        assertEquals(Constant.H5_PAGE_PAY_RETURN_URL
                        + "?orderId=77&productName=%E5%81%A5%E5%BA%B7%E6%99%BA%E5%AE%9D&payCode=24yuan&successUrl=24yuan_success&outTradeNo=T200",
                shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void orderThatCannotBeFetchedIsNotPaid() throws Exception {
        openWebPage("健康智宝", Constant.H5_PAGE_24_URL);
        // The 500 answer with a message makes the order fetch fail, but the request is still
        // recorded, so the wait below can see it.
        server.answer("GET user-order/crossPlatformOrder", 500, "订单不存在", null);

        JsInteraction.getInstance().H5CallNativePay("{\"outTradeNo\":\"T404\",\"hasFlag\":0}");

        waitFor(() -> server.lastRequest("user-order/crossPlatformOrder") != null);
        // A wait cannot prove that something never happens, so a fixed pause plus an idle gives
        // any chained pay request time to show up before its absence is asserted.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNull(server.lastRequest("pay/wxpay/wxTransactions"));
    }

    @Test
    public void orderListCallOfThePageOpensTheOrders() {
        HKWebViewActivity page = openWebPage("健康权益", Constant.H5_PAGE_ORDER_URL);

        // Called on the singleton just as the page's script would call it through the bridge.
        JsInteraction.getInstance().jumpToOrderList();

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(MyOrderActivity.class.getName(), started.getComponent().getClassName());
        // Opening the order list also finishes the web page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoutCallOfThePageReturnsToLogin() {
        // A UID and SID are stored so the logout has a session to clear; the check below expects
        // getSid to be empty afterwards.
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("SID", "sid-42");
        openWebPage("健康权益", Constant.H5_PAGE_ORDER_URL);

        JsInteraction.getInstance().callAppLogout();
        ShadowLooper.idleMainLooper();

        assertEquals("", SharedPreferencesUtil.getSid());
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TASK on the launcher intent removes the web page and everything under it from the
        // back stack.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private WMWebViewActivity openShop(String url) {
        ARouterUtil.intentToWb("商城", url);
        // The same router call picks WMWebViewActivity for this URL; unlike show, there is no idle
        // here, because the shop tests wait on the network instead.
        Intent started = nextStarted();
        assertEquals(WMWebViewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<WMWebViewActivity> controller = Robolectric.buildActivity(WMWebViewActivity.class, started).setup();
        opened.add(controller);
        return controller.get();
    }

    private static WebView shopWebView(WMWebViewActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void weimobLinkOpensTheShopWithTheUsersTicket() throws Exception {
        SharedPreferencesUtil.setParam("UID", "42");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("appTicket", "ticket-42");
        ticket.addProperty("expires", 7200);
        // The login answer provides the ticket; logout is armed as well, because destroying the
        // shop screen sends it.
        server.answer("POST weimob/login", ticket);
        server.answer("POST weimob/logout", true);
        String url = "https://shop.weimob.com/saas/index";

        WMWebViewActivity shop = openShop(url);

        // The shop URL is loaded only after the ticket arrives, so the test polls for it instead
        // of asserting right after setup.
        waitFor(() -> url.equals(shadowOf(shopWebView(shop)).getLastLoadedUrl()));
        assertEquals("商城", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
        JsonObject login = JsonParser.parseString(server.lastRequest("weimob/login").body).getAsJsonObject();
        // The stored UID is sent as openUserId.
        assertEquals("42", login.get("openUserId").getAsString());

        // Destroying the shop is what triggers the logout; removing it from opened keeps
        // closeScreens from destroying it a second time.
        opened.remove(0).pause().stop().destroy();
        waitFor(() -> server.lastRequest("weimob/logout") != null);
        assertEquals("42", JsonParser.parseString(server.lastRequest("weimob/logout").body).getAsJsonObject().get("openUserId").getAsString());
    }

    @Test
    public void shopIsNotLoadedWithoutATicket() throws Exception {
        SharedPreferencesUtil.setParam("UID", "42");
        server.answer("POST weimob/login", 500, "微盟登录失败", null);

        WMWebViewActivity shop = openShop("https://shop.weimob.com/saas/index");

        waitFor(() -> server.lastRequest("weimob/login") != null);
        // The pause and idle let any late load show up; a null last URL then shows that nothing
        // was loaded.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(shopWebView(shop)).getLastLoadedUrl());
    }

    @Test
    public void smartAskTileOfTheHomeTabOpensTheSmartAskPage() throws Exception {
        HomeScreen.loggedIn();
        HomeActivity home = HomeScreen.openFromLauncher();
        HomeFragment homeTab = HomeScreen.homeFragment(home);
        // smartAskUrl is filled in from a network answer, so the tile click waits until it is set.
        waitFor(() -> homeTab.smartAskUrl != null);
        RecyclerView tiles = homeTab.headBinding.rvSpecialService;

        // Position 1 of the special-service list is the smart-ask tile in the stubbed home data.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The page opens as a fragment inside the home activity, tagged with its class name, not
        // as a separate activity.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(OnlineMedicalFragment.class.getName());
        assertNotNull(page);
        assertEquals("智能问答", ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        WebView webView = (WebView) ((ViewGroup) page.requireView().findViewById(R.id.container)).getChildAt(0);
        assertEquals("https://app.example/h5/#/page/smart-ask", shadowOf(webView).getLastLoadedUrl());
    }
}
