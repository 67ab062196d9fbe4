/*
 * Robolectric tests for the personal tab, driven through the MyTab helper against a stub server.
 * Each test registers answers, opens the tab, then checks texts, menu rows and badges, or taps a
 * view and checks the activity, route or dialog it produced. setUp clears recorded routes and
 * answers the unread-notice request before any test opens the tab. tearDown closes the tab and
 * restores the default time zone, which the customer-service tests shift with localTimeIs to put
 * the clock inside or outside the service hours.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonParser;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.HKWebViewActivity;
import com.jalsatra.home.setting.ui.SettingActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import stubs.server.StubServer;

/** The "my" tab (PersonalFragment, HomeActivity's 4th tab): user card, menu, unread badge, header actions, customer service. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * Answers registered here before open() decide what the tab loads; later answers only affect
     * later requests.
     */
    private final StubServer server = StubServer.get();
    private final MyTab myTab = new MyTab();
    /**
     * Captured when the test instance is created, so tearDown can undo whatever localTimeIs set.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        RouteRecorder.clear();
        // Answered with 3 before the tab opens, so the badge test finds unread notices without
        // setting anything itself.
        server.answer("GET fe/user-notice/notice/unread", 3);
    }

    @After
    public void tearDown() {
        myTab.close();
        // Without this, later tests would run with the shifted clock.
        TimeZone.setDefault(zone);
    }

    /** Sets the device clock's zone so that the local time is now {@code hour}:{@code minute}. */
    private static void localTimeIs(int hour, int minute) {
        // Minutes since UTC midnight, from 0 to 1439.
        long utcMinutes = System.currentTimeMillis() / 60000 % 1440;
        // Wanted local minute minus UTC minute, wrapped into 0..1439. For example, at 14:30 UTC
        // (870) with a wanted 10:00 (600): (600 - 870 + 1440) % 1440 = 1170.
        long offset = ((hour * 60L + minute) - utcMinutes + 1440) % 1440;
        // Offsets of 12 hours or more are turned negative, keeping the zone within -12:00..+11:59;
        // the 1170 above becomes -270.
        if (offset >= 720) {
            offset -= 1440;
        }
        // Formats sign, hours and minutes into a GMT id; -270 gives 270 / 60 = 4 and 270 % 60 =
        // 30, so GMT-04:30.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private String menuName(int position) {
        // Only menu rows have menu_name; the section headers are read through title_text instead.
        return ((TextView) myTab.menuItem(position).findViewById(R.id.menu_name)).getText().toString();
    }

    private int badge(int position) {
        // In these tests the value is View.VISIBLE or View.GONE.
        return myTab.menuItem(position).findViewById(R.id.new_icon).getVisibility();
    }

    @Test
    public void myTabShowsTheUserCardTheMenuAndTheUnreadBadge() throws Exception {
        myTab.open();

        assertEquals("张三", myTab.text(R.id.tv_personal_user_name));
        assertEquals("账号：138****8000", myTab.text(R.id.tv_user_account));
        assertEquals("激活私人医生服务", myTab.text(R.id.tv_vip_title));
        assertEquals("去激活", myTab.text(R.id.bt_active_right));
        assertEquals("13800138000", SharedPreferencesUtil.getParam("USER_PHONE", ""));

        // 14 items, with headers at positions 0, 5 and 11 and menu rows between them.
        assertEquals(14, myTab.menu().getAdapter().getItemCount());
        assertEquals("我的订单", ((TextView) myTab.menuItem(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("健康服务", ((TextView) myTab.menuItem(5).findViewById(R.id.title_text)).getText().toString());
        assertEquals("常用工具", ((TextView) myTab.menuItem(11).findViewById(R.id.title_text)).getText().toString());
        assertEquals("全部订单", menuName(1));
        assertEquals("我的消息", menuName(12));
        assertEquals("联系客服", menuName(13));
        // 3 unread notices: the badge is on "我的消息" only
        HomeScreen.waitFor(() -> badge(12) == View.VISIBLE);
        assertEquals(View.GONE, badge(1));
        assertEquals(View.GONE, badge(13));
    }

    @Test
    public void aUserInfoAnswerWithoutDataKeepsTheUserCard() throws Exception {
        myTab.open();
        // Re-answers the user info with null data after the first load. It then takes the requests
        // recorded so far, so the wait below is met by the refresh's request and not by the first
        // load's.
        server.answer("GET user/loginInfo", null);
        server.takeRequests();

        ((SmartRefreshLayout) myTab.view(R.id.refreshLayout)).autoRefresh(0);
        HomeScreen.waitFor(() -> server.lastRequest("user/loginInfo") != null);
        // The server is left to go quiet, then the main looper runs the queued answer before the
        // name is read.
        server.awaitQuiet(150, 3000);
        ShadowLooper.idleMainLooper();

        assertEquals("张三", myTab.text(R.id.tv_personal_user_name));
    }

    @Test
    public void settingsActionOpensTheSettingsWithThePhone() throws Exception {
        myTab.open();

        myTab.view(R.id.iv_personal_setting).performClick();
        ShadowLooper.idleMainLooper();

        SettingActivity settings = myTab.show(SettingActivity.class);
        assertEquals("13800138000", settings.getIntent().getStringExtra("setting_phone"));
        // Only the extra's presence is checked, not its value.
        assertTrue(settings.getIntent().hasExtra("setting_openid"));
    }

    @Test
    public void rightsActionsOpenTheActivationAndTheHealthRightsPage() throws Exception {
        myTab.open();

        myTab.view(R.id.bt_active_right).performClick();
        // The activation button goes through the router, not an activity start, so it is read from
        // the recorded routes.
        Postcard activate = HomeScreen.route("/rightacivate/RightActivateActivity");
        assertEquals("byPersonal", activate.getExtras().getString("byLogin"));

        myTab.view(R.id.rl_health_welfare).performClick();
        HKWebViewActivity page = myTab.show(HKWebViewActivity.class);
        assertEquals("健康权益", page.getIntent().getStringExtra("BUNDLE_KEY_WB_TITLE"));
        String url = page.getIntent().getStringExtra("BUNDLE_KEY_WB_PATH");
        assertTrue(url, url.startsWith(Constant.H5_PAGE_ORDER_URL + "?"));
        // uid 42 and sid sid-42 come from the logged-in session the stub provides.
        assertTrue(url, url.contains("uid=42") && url.contains("sid=sid-42")
                && url.contains("memberId=" + Constant.H5_ORDER_MEMBER_ID) && url.contains("productId=" + Constant.H5_ORDER_PRODUCT_ID));
    }

    @Test
    public void memberTitleOpensTheMemberCards() throws Exception {
        // Answered before open(), so the first load already carries one member entry. The title
        // then ends in its gradeName and the button reads 激活更多 instead of 去激活.
        server.answer("GET user/loginInfo", JsonParser.parseString("{\"uid\":42,\"name\":\"张三\",\"sex\":1,"
                + "\"phone\":\"13800138000\",\"avatar\":\"avatar/42.png\",\"ruserMemberList\":[{\"id\":1,\"memberId\":9,"
                + "\"userMember\":{\"channel\":\"100\",\"gradeName\":\"尊享会员\"},\"userRightsList\":[]}]}"));
        myTab.open();
        assertEquals("私人医生尊享会员", myTab.text(R.id.tv_vip_title));
        assertEquals("激活更多", myTab.text(R.id.bt_active_right));

        myTab.view(R.id.tv_vip_title).performClick();

        Intent started = HomeScreen.nextStarted();
        assertEquals("com.jalsatra.home.dorvinor.ui.BuyBeforeActivity", started.getComponent().getClassName());
        assertEquals("张三", started.getStringExtra("login_user_name"));
        assertEquals("13800138000", started.getStringExtra("login_user_phone"));
    }

    @Test
    public void customerServiceChatOpensWithinTheServiceHours() throws Exception {
        // 10:00 local lies inside the 8:45-17:45 hours that the refusal toast quotes.
        localTimeIs(10, 0);
        myTab.open();

        myTab.tapMenu(13);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.online_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent started = HomeScreen.nextStarted();
        assertEquals("com.jalsatra.home.im.ui.ImActivity", started.getComponent().getClassName());
        Bundle im = started.getBundleExtra("BUNDLE_KEY_IM");
        assertEquals(2, im.getInt("BUNDLE_KEY_IM_TYPE"));
        // Starting the chat also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customerServiceChatIsRefusedOutsideTheServiceHours() throws Exception {
        // 20:00 is after 17:45, so the chat button only shows a toast and the dialog stays open.
        localTimeIs(20, 0);
        myTab.open();

        myTab.tapMenu(13);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.online_button).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(MyTab.peekStarted());
        assertTrue(dialog.isShowing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.jalsatra.common.R.id.tv_toast_title);
        assertEquals("请您在8:45-17:45进行客服咨询", toast.getText().toString());
    }

    @Test
    public void customerServiceCallShowsTheNumberThenDialsIt() throws Exception {
        // No clock is set here; the call path is checked with the device's own zone.
        myTab.open();
        myTab.tapMenu(13);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView call = dialog.findViewById(R.id.call_button);

        // The first tap only reveals the number and hides the chat button; a second tap is needed
        // to dial.
        call.performClick();
        assertEquals("拨打 400-000-0000", call.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.online_button).getVisibility());
        assertNull(MyTab.peekStarted());

        call.performClick();
        Intent dial = HomeScreen.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the digits without the dashes shown on the button.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
