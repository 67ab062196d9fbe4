/*
 * Covers the order screens reached from the "my" tab: the three-tab order list, the unpaid,
 * completed and in-progress entries, and both kinds of order detail. Each test answers the order
 * endpoints it needs with the JSON constants, sometimes edited by string replace, then opens
 * screens through MyTab and reads rows from the pager's page fragments. Payment paths are checked
 * through the recorded web routes and started intents. The health-treasure tests drive payment
 * through the JavaScript bridge and the payment-result bus.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.global.JsInteraction;
import com.jalsatra.common.global.LiveDataBus;
import com.jalsatra.common.load.EmptyCallback;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.home.ui.HKWebViewActivity;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;
import com.jalsatra.home.personal.ui.order.MyPayCompleteActivity;
import com.jalsatra.home.personal.ui.order.MyWaitPayActivity;
import com.jalsatra.home.personal.ui.order.OnlineStoreOrderDetailActivity;
import com.jalsatra.home.personal.ui.order.OrderDetailActivity;
import com.jalsatra.home.personal.ui.order.UnFinishedActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;
import com.kingja.loadsir.core.LoadLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;

/** Orders from the "my" tab: the order list's three tabs, unpaid, completed and in-progress orders, order details. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /** A completed picture consultation with its doctor. */
    private static final String DONE = "{\"id\":501,\"serviceType\":1,\"status\":1,\"outTradeNo\":\"T501\",\"payAmount\":1990,"
            + "\"createDt\":\"2024-05-01T12:00:00Z\",\"docter\":{\"uid\":7,\"name\":\"李四\",\"avatar\":\"a.png\",\"dept\":\"内科\"},"
            + "\"orderItemList\":[{\"productName\":\"图文咨询\",\"productPic\":\"p.png\",\"productPrice\":1990,\"productQuantity\":1}],"
            + "\"services\":{\"id\":900,\"service\":{\"status\":2}}}";
    /** A health-rights order (service type 0, paid on the web page), made 5 minutes before the server's time. */
    private static final String UNPAID = "{\"id\":502,\"serviceType\":0,\"status\":0,\"outTradeNo\":\"T502\",\"payAmount\":9900,"
            + "\"createDt\":\"2024-05-01T11:55:00Z\",\"currentTime\":\"2024-05-01T12:00:00Z\","
            + "\"orderItemList\":[{\"productName\":\"健康权益\",\"productPic\":\"q.png\",\"productPrice\":9900,\"productQuantity\":1,"
            + "\"createDt\":\"2024-05-01T11:55:00Z\"}]}";
    /** A video consultation (paid in the app), made 72 minutes before the server's time: its 15 minutes are over. */
    private static final String EXPIRED = "{\"id\":503,\"serviceType\":2,\"status\":0,\"outTradeNo\":\"T503\",\"payAmount\":5000,"
            + "\"autoConfirmDay\":15,\"serviceId\":600,\"createDt\":\"2024-05-01T10:48:00Z\",\"currentTime\":\"2024-05-01T12:00:00Z\","
            + "\"docter\":{\"uid\":8,\"name\":\"王医\",\"avatar\":\"b.png\",\"dept\":\"外科\"},"
            + "\"orderItemList\":[{\"productName\":\"视频咨询\",\"productPic\":\"v.png\",\"productPrice\":5000,\"productQuantity\":1,"
            + "\"createDt\":\"2024-05-01T10:48:00Z\"}]}";
    /**
     * A shop order: 2 items at 12.5 make the totalAmount 25.0, shown as "¥25.0". The address parts
     * are joined in order and there is no receipt time, so the detail hides that row.
     */
    private static final String SHOP_ORDER = "{\"orderNo\":880001,\"createTime\":1714564800000,\"orderStatus\":1,"
            + "\"orderStatusName\":\"待发货\",\"processStoreTitle\":\"健康商城\",\"totalAmount\":25.0,\"shouldDeliveryAmount\":0.0,"
            + "\"itemList\":[{\"goodsTitle\":\"血压计\",\"imageUrl\":\"g.png\",\"skuNum\":2,\"price\":12.5}],"
            + "\"deliveryDetail\":{\"logisticsDeliveryDetail\":{\"receiverName\":\"张三\",\"receiverMobile\":\"13800138000\","
            + "\"receiverProvince\":\"浙江省\",\"receiverCity\":\"杭州市\",\"receiverArea\":\"西湖区\",\"receiverAddress\":\"文三路1号\"}},"
            + "\"paymentInfo\":{\"paymentMethodName\":\"微信支付\",\"paymentTime\":1714564900000,\"tradeId\":\"TR1\"}}";

    private final StubServer server = StubServer.get();
    private final MyTab myTab = new MyTab();

    @Before
    public void setUp() {
        // Forgets earlier navigations, so route() and last() see only this test's.
        RouteRecorder.clear();
        // The "my" tab asks for the unread notice count when it opens.
        server.answer("GET fe/user-notice/notice/unread", 0);
    }

    @After
    public void tearDown() {
        myTab.close();
    }

    /**
     * Parses a JSON text for a server answer.
     */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    /**
     * Answers one page holding the given orders; with none the list is empty and the empty page
     * shows.
     */
    private void ordersAre(String... orders) {
        server.answer("POST user-app-order/page", json("{\"totalPage\":1,\"list\":[" + String.join(",", orders) + "]}"));
    }

    /**
     * Parses the body of the last request to path; it throws when no such request was made.
     */
    private static JsonObject sent(String path) {
        return JsonParser.parseString(StubServer.get().lastRequest(path).body).getAsJsonObject();
    }

    /** The "my" tab, then "全部订单": the order list on its first tab. */
    private MyOrderActivity openOrders() throws Exception {
        myTab.open();
        // Menu position 1 is "全部订单".
        myTab.tapMenu(1);
        return myTab.show(MyOrderActivity.class);
    }

    /**
     * Waits for the pager's fragment tagged "f" plus position to have a view, since pages are
     * built lazily.
     */
    private static View page(MyOrderActivity orders, int position) throws InterruptedException {
        HomeScreen.waitFor(() -> {
            Fragment page = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null;
        });
        return orders.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /**
     * Waits for the row's holder to be bound before returning its view.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        HomeScreen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void appOrdersTabListsTheUsersOrders() throws Exception {
        ordersAre(DONE, UNPAID);

        MyOrderActivity orders = openOrders();

        assertEquals("订单列表", ((TextView) orders.findViewById(R.id.tv_title)).getText().toString());
        // The order list has three tabs: app orders, shop orders and health-treasure orders.
        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        assertEquals("APP订单", tabs.getTabAt(0).getText().toString());
        assertEquals("商城订单", tabs.getTabAt(1).getText().toString());
        assertEquals("健康智宝订单", tabs.getTabAt(2).getText().toString());
        RecyclerView list = page(orders, 0).findViewById(R.id.recycler_view);
        View done = row(list, 0);
        // A doctor order shows the doctor's name followed by "医生".
        assertEquals("李四医生", text(done, R.id.tv_order_doctor_name));
        assertEquals("图文咨询", text(done, R.id.tv_order_type));
        // Amounts are in cents: 1990 is shown as ￥19.90.
        assertEquals("￥19.90", text(done, R.id.tv_order_price));
        assertEquals("x1", text(done, R.id.tv_order_count));
        // Only the date part of createDt is shown.
        assertEquals("2024-05-01", text(done, R.id.tv_order_time));
        assertEquals("已完成", text(done, R.id.tv_order_status));
        // A completed order has no pay button; an unpaid one has it.
        assertEquals(View.GONE, done.findViewById(R.id.bt_bt_pay).getVisibility());
        View unpaid = row(list, 1);
        // With no doctor the product name takes the doctor-name slot.
        assertEquals("健康权益", text(unpaid, R.id.tv_order_doctor_name));
        assertEquals("待支付", text(unpaid, R.id.tv_order_status));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.bt_bt_pay).getVisibility());
        // 10 minutes left; the looper's clock may have ticked some seconds off while the list loaded
        HomeScreen.waitFor(() -> text(unpaid, R.id.tv_order_not_pay_hint).matches("剩余支付时间：(10分00|09分[0-5]\\d)秒"));

        // The all-orders tab asks for page 1 of 10 rows for the logged-in uid 42, with no status
        // filter; the entries below send status 0 and 1.
        JsonObject body = sent("user-app-order/page");
        assertEquals(42, body.get("uid").getAsLong());
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(10, body.get("rows").getAsInt());
        assertFalse(body.has("status"));
    }

    @Test
    public void unpaidOrdersArePaidFromTheirRows() throws Exception {
        // Moving EXPIRED's times to 2 minutes before the server's time keeps it inside its
        // 15-minute window, so its pay button still works.
        ordersAre(UNPAID, EXPIRED.replace("10:48:00Z", "11:58:00Z"));
        MyOrderActivity orders = openOrders();
        RecyclerView list = page(orders, 0).findViewById(R.id.recycler_view);

        // service type 0: the web page's order confirmation
        row(list, 0).findViewById(R.id.bt_bt_pay).performClick();
        Postcard web = HomeScreen.route("/home/ui/HKWebViewActivity");
        assertEquals("健康权益支付", web.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        String url = web.getExtras().getString("BUNDLE_KEY_WB_PATH");
        // The confirmation page gets orderId as its first parameter, and the uid too.
        assertTrue(url, url.startsWith(Constant.H5_PAGE_ORDER_CONFIRM_URL + "?orderId=502&") && url.contains("uid=42"));
        // Building the web screen consumes its start from the queue, so nextStarted below returns
        // the payment screen.
        myTab.show(HKWebViewActivity.class);

        // other service types: the app's own payment page
        row(list, 1).findViewById(R.id.bt_bt_pay).performClick();
        Intent pay = HomeScreen.nextStarted();
        assertEquals("com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity", pay.getComponent().getClassName());
        // The app payment screen gets the order id 503 as a long extra.
        assertEquals(503L, pay.getLongExtra("BUNDLE_KEY_ORDER_ID", 0));
    }

    @Test
    public void orderRowOpensItsDetail() throws Exception {
        ordersAre(UNPAID);
        // The detail screen loads the order by its id.
        server.answer("GET user-app-order/502", json(UNPAID));
        MyOrderActivity orders = openOrders();
        RecyclerView list = page(orders, 0).findViewById(R.id.recycler_view);

        row(list, 0).performClick();

        OrderDetailActivity detail = myTab.show(OrderDetailActivity.class);
        assertEquals(502L, detail.getIntent().getLongExtra("key_order_id", 0));
        // The detail fills in after its request returns, so the test waits for the order number.
        HomeScreen.waitFor(() -> "T502".equals(text(detail.getWindow().getDecorView(), R.id.tv_order_no)));
        View screen = detail.getWindow().getDecorView();
        assertEquals("订单详情", text(screen, R.id.tv_title));
        assertEquals("健康权益", text(screen, R.id.tv_product_name));
        assertEquals("待支付", text(screen, R.id.tv_status));
        assertEquals("￥99.00", text(screen, R.id.tv_product_price));
        // 9900 cents gives ￥99.00, for both the product price and the amount paid.
        assertEquals("￥99.00", text(screen, R.id.tv_pay_amount));
        HomeScreen.waitFor(() -> text(screen, R.id.tv_count_down).matches("剩余支付时间：(10分00|09分[0-5]\\d)秒"));

        screen.findViewById(R.id.btn_pay).performClick();
        Postcard web = HomeScreen.route("/home/ui/HKWebViewActivity");
        // Paying from the detail routes to the same confirmation page as paying from the row.
        assertTrue(web.getExtras().getString("BUNDLE_KEY_WB_PATH").startsWith(Constant.H5_PAGE_ORDER_CONFIRM_URL + "?orderId=502&"));
    }

    @Test
    public void emptyOrderListShowsTheEmptyPage() throws Exception {
        // No orders: the list comes back empty.
        ordersAre();

        MyOrderActivity orders = openOrders();

        View refresh = page(orders, 0).findViewById(R.id.smart_refresh_layout);
        HomeScreen.waitFor(() -> server.lastRequest("user-app-order/page") != null);
        // The refresh layout's parent is the load-state layout; an empty answer switches it to the
        // empty state.
        HomeScreen.waitFor(() -> ((LoadLayout) refresh.getParent()).getCurrentCallback() == EmptyCallback.class);
        assertEquals(0, ((RecyclerView) refresh.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void orderWhosePayTimeHasRunOutCannotBePaid() throws Exception {
        // EXPIRED was made 72 minutes before the server's time, past its 15 minutes, so the row
        // shows "订单已超时".
        ordersAre(EXPIRED);
        server.answer("GET user-app-order/503", json(EXPIRED));
        MyOrderActivity orders = openOrders();
        RecyclerView list = page(orders, 0).findViewById(R.id.recycler_view);
        View expired = row(list, 0);
        HomeScreen.waitFor(() -> "订单已超时".equals(text(expired, R.id.tv_order_not_pay_hint)));
        expired.findViewById(R.id.bt_bt_pay).performClick();
        View payPage = myTab.show(ConfirmPaymentActivity.class).getWindow().getDecorView();
        HomeScreen.waitFor(() -> "订单已超时".equals(text(payPage, R.id.tv_count_down)));
        // The payment screen shows the same timeout and its pay button cannot be clicked.
        assertFalse(payPage.findViewById(R.id.tv_pay).isClickable());

        // Tapping the row itself opens the order's detail.
        expired.performClick();

        OrderDetailActivity detail = myTab.show(OrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        HomeScreen.waitFor(() -> "订单已超时".equals(text(screen, R.id.tv_count_down)));
        View pay = screen.findViewById(R.id.btn_pay);
        assertFalse(pay.isClickable());
        // a tap on the button does nothing
        long now = SystemClock.uptimeMillis();
        // Real touch events are sent because performClick would call the listener even on a view
        // that is not clickable.
        pay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertNull(MyTab.peekStarted());
    }

    @Test
    public void aPaidConsultationWaitingOrInProgressIsEnteredFromTheListAndTheDetail() throws Exception {
        // Service status 0 is waiting for the doctor; status 1 with id 504 is in progress; both
        // rows show the visit button.
        String waiting = DONE.replace("{\"status\":2}", "{\"status\":0}");
        ordersAre(waiting, DONE.replace("{\"status\":2}", "{\"status\":1}").replace("\"id\":501", "\"id\":504"));
        server.answer("GET user-app-order/501", json(waiting));
        RecyclerView list = page(openOrders(), 0).findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.bt_bt_visit).getVisibility());
        View inProgress = row(list, 1);
        assertEquals("接诊中", text(inProgress, R.id.tv_order_status));
        assertEquals(View.VISIBLE, inProgress.findViewById(R.id.bt_bt_visit).getVisibility());

        inProgress.findViewById(R.id.bt_bt_visit).performClick();
        Intent chat = HomeScreen.nextStarted();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for the order's service id, 900.
        assertEquals(900L, chat.getBundleExtra("BUNDLE_KEY_IM").getLong("BUNDLE_KEY_IM_SERVICE_ID"));

        row(list, 0).performClick();
        View screen = myTab.show(OrderDetailActivity.class).getWindow().getDecorView();
        // Service status 0 shows "待接诊" on the detail, which offers a consult button.
        HomeScreen.waitFor(() -> "待接诊".equals(text(screen, R.id.tv_status)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_consult).getVisibility());
        screen.findViewById(R.id.btn_consult).performClick();
        // The consult button opens the chat with the order's doctor uid, 7.
        assertEquals(7L, HomeScreen.nextStarted().getBundleExtra("BUNDLE_KEY_IM").getLong("BUNDLE_KEY_DOCTOR_UID"));
    }

    @Test
    public void shopOrdersTabListsTheShopOrders() throws Exception {
        ordersAre(DONE);
        // The shop tab loads from its own endpoint.
        server.answer("POST weimob/queryOrderList", json("{\"totalPage\":1,\"list\":[" + SHOP_ORDER + "]}"));
        MyOrderActivity orders = openOrders();

        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(1).select();

        RecyclerView list = page(orders, 1).findViewById(R.id.recycler_view);
        View order = row(list, 0);
        assertEquals("血压计", text(order, R.id.tv_product_name));
        assertEquals("待发货", text(order, R.id.tv_order_status));
        // Shop prices are shown with "¥" as given, unit price 12.5 and total 25.0, with no cent
        // conversion.
        assertEquals("¥12.5", text(order, R.id.tv_unit_price));
        assertEquals("x2", text(order, R.id.tv_order_count));
        assertEquals("¥25.0", text(order, R.id.tv_actual_payment));
        JsonObject body = sent("weimob/queryOrderList");
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(10, body.get("rows").getAsInt());

        order.performClick();
        Intent started = HomeScreen.nextStarted();
        assertEquals(OnlineStoreOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        // The shop order number travels as a long extra.
        assertEquals(880001L, started.getLongExtra("WEIMOB_ORDER_NO", 0));
    }

    @Test
    public void shopOrderDetailShowsTheOrderAndCopiesItsNumber() throws Exception {
        ordersAre(DONE);
        server.answer("POST weimob/queryOrderList", json("{\"totalPage\":1,\"list\":[" + SHOP_ORDER + "]}"));
        server.answer("GET weimob/queryOrderDetail", json(SHOP_ORDER));
        MyOrderActivity orders = openOrders();
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(1).select();
        row(page(orders, 1).findViewById(R.id.recycler_view), 0).performClick();

        OnlineStoreOrderDetailActivity detail = myTab.show(OnlineStoreOrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The detail fills in after its request, which carries the order number in its query.
        HomeScreen.waitFor(() -> "880001".equals(text(screen, R.id.tv_order_no_content)));
        assertTrue(server.lastRequest("weimob/queryOrderDetail").path.contains("orderNo=880001"));
        assertEquals("订单详情", text(screen, R.id.tv_title));
        assertEquals("血压计", text(screen, R.id.tv_goods_title));
        assertEquals("待发货", text(screen, R.id.tv_state));
        // Receiver name and phone are joined by a space.
        assertEquals("张三 13800138000", text(screen, R.id.tv_consignee_content));
        // Province, city, district and street address are joined with no separator.
        assertEquals("浙江省杭州市西湖区文三路1号", text(screen, R.id.tv_address_content));
        assertEquals("¥25.0", text(screen, R.id.tv_amount_content));
        assertEquals("¥25.0", text(screen, R.id.tv_paid_content));
        assertEquals("健康商城", text(screen, R.id.tv_service_store_content));
        // createTime is epoch milliseconds formatted in the default time zone; the test formats it
        // the same way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1714564800000L)),
                text(screen, R.id.tv_order_time_content));
        assertEquals("TR1", text(screen, R.id.tv_transaction_number_content));
        assertEquals("微信支付", text(screen, R.id.tv_payment_method_content));
        // With no receipt time the receipt row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_receipt_time_content).getVisibility());

        screen.findViewById(R.id.tv_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number on the clipboard.
        assertEquals("880001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shopOrderNumberCopiedBeforeTheDetailHasComeIsIgnored() throws Exception {
        ordersAre(DONE);
        server.answer("POST weimob/queryOrderList", json("{\"totalPage\":1,\"list\":[" + SHOP_ORDER + "]}"));
        MyOrderActivity orders = openOrders();
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(1).select();
        row(page(orders, 1).findViewById(R.id.recycler_view), 0).performClick();
        // The detail endpoint is not answered in this test.
        View screen = myTab.show(OnlineStoreOrderDetailActivity.class).getWindow().getDecorView();
        // the detail is asked for but does not come
        HomeScreen.waitFor(() -> server.lastRequest("weimob/queryOrderDetail") != null);

        screen.findViewById(R.id.tv_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a loaded detail, copy leaves the clipboard empty.
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void healthTreasureTabShowsItsPageAndPaysItsOrders() throws Exception {
        ordersAre(DONE);
        MyOrderActivity orders = openOrders();

        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();

        // The third tab's page puts a WebView as the first child of its container.
        WebView web = (WebView) ((ViewGroup) page(orders, 2).findViewById(R.id.container)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loads the health-treasure order list with the user's uid.
        assertTrue(url, url.startsWith(Constant.H5_PAGE_24_ORDER_LIST_URL + "?") && url.contains("uid=42"));

        // The bridge call first looks up the order by outTradeNo, then asks for a WeChat Pay
        // transaction for it.
        server.answer("GET user-order/crossPlatformOrder", json("{\"outTradeNo\":\"T300\",\"payAmount\":2400,\"serviceType\":8,"
                + "\"orderItemList\":[{\"orderId\":77,\"productName\":\"健康智宝\"}]}"));
        server.answer("POST pay/wxpay/wxTransactions", json("{\"appid\":\"wx-app\",\"prepayid\":\"prepay-1\",\"outTradeNo\":\"T300\"}"));
        // the page's pay call on the "android" bridge
        JsInteraction.getInstance().H5CallNativePay("{\"outTradeNo\":\"T300\",\"hasFlag\":0}");
        // Both requests run off the main thread, so the test waits for the last one.
        HomeScreen.waitFor(() -> server.lastRequest("pay/wxpay/wxTransactions") != null);
        assertTrue(server.lastRequest("user-order/crossPlatformOrder").path.contains("outTradeNo=T300"));
        assertEquals("T300", sent("pay/wxpay/wxTransactions").get("outTradeNo").getAsString());
        // Runs the main-thread work that follows the transaction answer.
        ShadowLooper.idleMainLooper();

        // WXPayEntryActivity's result
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).setValue(true);

        // A successful result routes to the payment-return page.
        Postcard paid = HomeScreen.route("/home/ui/HKWebViewActivity");
        assertEquals("支付成功", paid.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        // orderId 77 comes from the order's first item, and the product name is URL-encoded as
        // UTF-8.
        assertEquals(Constant.BASE_HEALTH + "#/page/pay-return-page?orderId=77&payCode=24yuan&successUrl=24yuan_success"
                        + "&outTradeNo=T300&productName=%E5%81%A5%E5%BA%B7%E6%99%BA%E5%AE%9D",
                paid.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void aPaymentResultFromAnotherPageDoesNotMarkACancelledHealthTreasureOrderPaid() throws Exception {
        ordersAre(DONE);
        MyOrderActivity orders = openOrders();
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Waits until the health-treasure page exists, so its listener is in place.
        page(orders, 2);
        // Same order and transaction answers as in the test above.
        server.answer("GET user-order/crossPlatformOrder", json("{\"outTradeNo\":\"T300\",\"payAmount\":2400,\"serviceType\":8,"
                + "\"orderItemList\":[{\"orderId\":77,\"productName\":\"健康智宝\"}]}"));
        server.answer("POST pay/wxpay/wxTransactions", json("{\"appid\":\"wx-app\",\"prepayid\":\"prepay-1\",\"outTradeNo\":\"T300\"}"));
        JsInteraction.getInstance().H5CallNativePay("{\"outTradeNo\":\"T300\",\"hasFlag\":0}");
        HomeScreen.waitFor(() -> server.lastRequest("pay/wxpay/wxTransactions") != null);
        ShadowLooper.idleMainLooper();
        // the user cancels this payment in WeChat
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).setValue(false);

        // a later payment made on another page succeeds
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).setValue(true);
        // Runs any work posted for the two results.
        ShadowLooper.idleMainLooper();

        // Once this payment was cancelled, a later success must not route to its return page.
        assertNull(RouteRecorder.last("/home/ui/HKWebViewActivity"));
    }

    @Test
    public void waitPayEntryListsTheUnpaidOrders() throws Exception {
        ordersAre(UNPAID);
        myTab.open();

        // Menu position 2 is the unpaid entry; its list sends status 0.
        myTab.tapMenu(2);

        MyWaitPayActivity waitPay = myTab.show(MyWaitPayActivity.class);
        assertEquals("待支付", ((TextView) waitPay.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = waitPay.findViewById(R.id.fl_container).findViewById(R.id.recycler_view);
        assertEquals("待支付", text(row(list, 0), R.id.tv_order_status));
        assertEquals(0, sent("user-app-order/page").get("status").getAsInt());
    }

    @Test
    public void payCompleteEntryListsTheCompletedOrders() throws Exception {
        ordersAre(DONE);
        myTab.open();

        // Menu position 4 is the completed entry; its list sends status 1.
        myTab.tapMenu(4);

        MyPayCompleteActivity complete = myTab.show(MyPayCompleteActivity.class);
        assertEquals("已完成", ((TextView) complete.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = complete.findViewById(R.id.fl_container).findViewById(R.id.recycler_view);
        assertEquals("李四医生", text(row(list, 0), R.id.tv_order_doctor_name));
        assertEquals(1, sent("user-app-order/page").get("status").getAsInt());
    }

    @Test
    public void inProgressEntryOpensItsPage() throws Exception {
        myTab.open();

        // Menu position 3 is the in-progress entry.
        myTab.tapMenu(3);

        UnFinishedActivity unFinished = myTab.show(UnFinishedActivity.class);
        assertEquals("进行中", ((TextView) unFinished.findViewById(R.id.tv_title)).getText().toString());
    }
}
