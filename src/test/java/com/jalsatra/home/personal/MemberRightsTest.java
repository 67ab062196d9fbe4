/*
 * Drives the member-card screen from the "my" tab and checks what each right does when it is used.
 * setUp answers the login info and card list with the one CARD and sets the consent flag; each
 * test then swaps answers, opens the cards through openCards and taps a button. Every test ends by
 * checking the recorded web route, the next started intent or the latest toast. tearDown closes
 * every opened screen and clears the consent flag so no test sees another's state.
 */
package com.jalsatra.home.personal;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.R;
import com.jalsatra.home.dorvinor.ui.BuyBeforeActivity;
import com.jalsatra.home.dorvinor.ui.PageFragment;
import com.jalsatra.home.dorvinor.ui.RightIntroduceActivity;
import com.jalsatra.home.dorvinor.ui.ThirdAuthActivity;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Member cards and their rights (BuyBeforeActivity), opened from the "my" tab's member title: a right
 * is used by its code through the rights status, the card's rights are introduced page by page, and
 * without third-party consent the authorisation page comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRightsTest {
    /**
     * Route path of the web page; HomeScreen.route and RouteRecorder.last look up the recorded
     * postcard by this path.
     */
    private static final String WEB_PAGE = "/home/ui/HKWebViewActivity";
    /**
     * One card with id 7 and two rights: code 3009 (3 uses left, shown "3次") first, which "use
     * now" acts on, and 3002 (leftCount -1, shown "无限次"). Tests make variants by replacing the
     * code text in this string.
     */
    private static final String CARD = "{\"id\":7,\"memberId\":9,\"state\":1,\"bindDt\":\"2026-01-01 00:00:00\","
            + "\"expiredDt\":\"2027-01-01 00:00:00\",\"userMember\":{\"channel\":\"100\",\"gradeName\":\"尊享会员\","
            + "\"effectiveDuration\":\"365天\",\"coverName\":\"blue\",\"type\":1},\"userRightsList\":["
            + "{\"leftCount\":3,\"rights\":{\"code\":\"3009\",\"name\":\"电话咨询\",\"dispName\":\"名医电话咨询\","
            + "\"detailDesc\":\"<p>每次30分钟</p>\",\"url\":\"rights/3009.png\"}},"
            + "{\"leftCount\":-1,\"rights\":{\"code\":\"3002\",\"name\":\"协助挂号\",\"dispName\":\"三甲医院挂号\","
            + "\"detailDesc\":\"<p>不限次数</p>\",\"url\":\"rights/3002.png\"}}]}";

    private final StubServer server = StubServer.get();
    /**
     * Each test gets its own instance, so the screens it opens are closed by that test's tearDown.
     */
    private final MyTab myTab = new MyTab();

    @Before
    public void setUp() {
        // Forgets earlier navigations, so route() and last() only see this test's.
        RouteRecorder.clear();
        // The "my" tab asks for the unread notice count when it opens.
        server.answer("GET fe/user-notice/notice/unread", 0);
        // The login info carries the same card in ruserMemberList; its name and phone fill the
        // card screen's header.
        server.answer("GET user/loginInfo", JsonParser.parseString("{\"uid\":42,\"name\":\"张三\",\"sex\":1,"
                + "\"phone\":\"13800138000\",\"avatar\":\"avatar/42.png\",\"ruserMemberList\":[" + CARD + "]}"));
        // The list the cards screen loads its rights from; tests that change the right code answer
        // this again.
        server.answer("GET user/memberCards", JsonParser.parseString("[" + CARD + "]"));
        // Marks third-party consent as given, so a right opens its service directly; the consent
        // tests set it false first.
        SPUtils.getInstance().put("is_auth", true);
    }

    @After
    public void tearDown() {
        myTab.close();
        // The flag lives in shared preferences, so it is cleared here to keep it from leaking into
        // later tests.
        SPUtils.getInstance().put("is_auth", false);
    }

    /** The member title of the "my" tab, then the member cards once they have loaded. */
    private BuyBeforeActivity openCards() throws InterruptedException {
        myTab.open();
        myTab.view(R.id.tv_vip_title).performClick();
        BuyBeforeActivity cards = myTab.show(BuyBeforeActivity.class);
        RecyclerView rights = cards.findViewById(R.id.rv_rights_list);
        // Waits for both rows and for row 1's holder to be bound, because text() reads the holder
        // without a null check.
        HomeScreen.waitFor(() -> rights.getAdapter().getItemCount() == 2 && rights.findViewHolderForAdapterPosition(1) != null);
        return cards;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Assumes the row at position is bound; an unbound row throws a NullPointerException here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Answers the rights status as {"status":s} with an optional url; answerRight(3, null) gives
     * {"status":3}.
     */
    private void answerRight(int status, String url) {
        server.answer("GET user/getRightsStatus", JsonParser.parseString(
                "{\"status\":" + status + (url == null ? "" : ",\"url\":\"" + url + "\"") + "}"));
    }

    @Test
    public void aMemberCardShowsItsRightsAndARightOpensItsService() throws Exception {
        // Status 0 with a url means the right can be used and names the page to open.
        answerRight(0, "https://app.example/#/page/phone-consult");
        BuyBeforeActivity cards = openCards();

        assertEquals("张三", ((TextView) cards.findViewById(R.id.tv_name)).getText().toString());
        // The phone number is masked, keeping its first three and last four digits.
        assertEquals("账号：138****8000", ((TextView) cards.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("尊享会员", ((TextView) cards.findViewById(R.id.tv_card_title)).getText().toString());
        // Only the date parts of bindDt and expiredDt are shown, joined by " - ".
        assertEquals("2026-01-01 - 2027-01-01", ((TextView) cards.findViewById(R.id.tv_vip_dead_date)).getText().toString());
        RecyclerView rights = cards.findViewById(R.id.rv_rights_list);
        assertEquals("电话咨询", text(rights, 0, R.id.tv_rights_name));
        assertEquals("3次", text(rights, 0, R.id.tv_right_count));
        assertEquals("无限次", text(rights, 1, R.id.tv_right_count));

        // Acts on the first right, code 3009.
        cards.findViewById(R.id.bt_use_now).performClick();

        Postcard page = HomeScreen.route(WEB_PAGE);
        String asked = server.lastRequest("user/getRightsStatus").path;
        // The status query carries the card id (7) and the right's code.
        assertTrue(asked, asked.contains("ruserMemberId=7") && asked.contains("rightsCode=3009"));
        // With consent already given the page is titled "私人医生"; in the consent flow it is titled
        // after the right instead.
        assertEquals("私人医生", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertEquals("https://app.example/#/page/phone-consult", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void theQuickConsultRightGoesOnInItsUnclosedRoom() throws Exception {
        // Only the quoted code value becomes 3001; the unclosed-room query tells the screen which
        // room to reopen.
        server.answer("GET user/memberCards", JsonParser.parseString("[" + CARD.replace("\"3009\"", "\"3001\"") + "]"));
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", JsonParser.parseString("{\"channel\":1,\"roomId\":55}"));
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_use_now).performClick();

        // This right starts the chat screen directly rather than routing to a web page.
        Intent room = HomeScreen.nextStarted();
        assertEquals(ImActivity.class.getName(), room.getComponent().getClassName());
        // The room id answered as the number 55 reaches the chat screen as the string "55".
        assertEquals("55", room.getStringExtra("key_room_id"));
        assertEquals(1, room.getBundleExtra("BUNDLE_KEY_IM").getInt("BUNDLE_KEY_IM_TYPE"));
        assertEquals(1, room.getBundleExtra("BUNDLE_KEY_IM").getInt("BUNDLE_KEY_SERVICE_TYPE"));
    }

    @Test
    public void aRightThatOpensAWebPageLeavesNoLoadingDialog() throws Exception {
        // Every "3009" becomes "4009", including the icon path; this code routes to a web page
        // titled "洁牙服务".
        server.answer("GET user/memberCards", JsonParser.parseString("[" + CARD.replace("3009", "4009") + "]"));
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_use_now).performClick();

        assertEquals("洁牙服务", HomeScreen.route(WEB_PAGE).getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Any loading dialog shown while the page was being opened must be gone once the route has
        // been made.
        assertTrue(latest == null || !latest.isShowing());
    }

    @Test
    public void aRightWhoseStatusSaysItIsUsedUpIsRefused() throws Exception {
        // Status 3 means the right is used up; no url is given.
        answerRight(3, null);
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_use_now).performClick();

        // The refusal toast appears after the status answer, so the test waits for it.
        HomeScreen.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前权益不可用", lastToast());
        assertNull(RouteRecorder.last(WEB_PAGE));
        // Neither a web route nor an activity start may follow a refused right.
        assertNull(MyTab.peekStarted());
    }

    @Test
    public void theRightsDetailIntroducesEachRightOfTheCard() throws Exception {
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_look_rights_detail).performClick();
        // The detail button starts the introduction screen for this card's rights.
        RightIntroduceActivity intro = myTab.show(RightIntroduceActivity.class);

        TabLayout tabs = intro.findViewById(R.id.tab_layout_right);
        // One tab per right, named after the right's name in card order.
        HomeScreen.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("电话咨询", tabs.getTabAt(0).getText().toString());
        assertEquals("协助挂号", tabs.getTabAt(1).getText().toString());
        assertEquals("权益介绍", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        ViewPager2 pages = intro.findViewById(R.id.vp_right_introduce);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which is its
        // position, so "f0" is the first right's page.
        HomeScreen.waitFor(() -> intro.getSupportFragmentManager().findFragmentByTag("f0") instanceof PageFragment
                && intro.getSupportFragmentManager().findFragmentByTag("f0").getView() != null);
        PageFragment first = (PageFragment) intro.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("名医电话咨询", ((TextView) first.requireView().findViewById(R.id.tv_right_title)).getText().toString());
        // The page shows the right's display name and its HTML detail as text; the result is
        // trimmed because the rendered paragraph may carry line breaks.
        assertEquals("每次30分钟", ((TextView) first.requireView().findViewById(R.id.tv_right_desc)).getText().toString().trim());

        tabs.getTabAt(1).select();
        // Runs the tab selection's posted work before the pager's position is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void withoutConsentARightAsksForItAndThenOpensTheService() throws Exception {
        // Without consent, using a right must pass through the authorisation screen first.
        SPUtils.getInstance().put("is_auth", false);
        answerRight(0, "https://app.example/#/page/phone-consult");
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_use_now).performClick();
        ThirdAuthActivity auth = myTab.show(ThirdAuthActivity.class);
        // Type 2 here for a right that opens a web page; the video-doctor right below passes 1.
        assertEquals(2, auth.getIntent().getIntExtra("PRIVATE_DOCTOR_TYPE", 0));
        // the page's title is the consult name of the right code
        assertEquals("电话咨询", auth.getIntent().getStringExtra("title"));

        // not agreed yet: nothing is stored or opened
        auth.findViewById(R.id.bt_auth_sure).performClick();
        // Confirming without ticking the agreement only shows this toast: the flag stays false and
        // no page opens.
        assertEquals("请阅读并同意《星禾健康个人信息授权及隐私协议》《星禾平台用户协议》", lastToast());
        assertFalse(SPUtils.getInstance().getBoolean("is_auth"));
        assertNull(RouteRecorder.last(WEB_PAGE));

        ((CheckBox) auth.findViewById(R.id.checkbox_agreement_auth)).setChecked(true);
        // With the box ticked, confirming stores consent, opens the service and finishes the
        // authorisation screen.
        auth.findViewById(R.id.bt_auth_sure).performClick();

        Postcard page = HomeScreen.route(WEB_PAGE);
        // Through the consent flow the page is titled after the right's name, not "私人医生".
        assertEquals("电话咨询", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertEquals("https://app.example/#/page/phone-consult", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
        assertTrue(SPUtils.getInstance().getBoolean("is_auth"));
        assertTrue(auth.isFinishing());
    }
    @Test
    public void theVideoDoctorRightLaunchesTheMiniProgramOnceConsentIsGiven() throws Exception {
        SPUtils.getInstance().put("is_auth", false);
        // Code 3018 is the video-doctor right; the status answer has no url because this right
        // opens a mini-program.
        server.answer("GET user/memberCards", JsonParser.parseString("[" + CARD.replace("3009", "3018") + "]"));
        answerRight(0, null);
        // The encryption answer is the value later forwarded in the mini-program request.
        server.answer("POST service/dplusone/encrypt", "encrypted-42");
        server.answer("POST video-doctor/mini-program", JsonParser.parseString(
                "{\"originID\":\"gh_video_doctor\",\"path\":\"/pages/room/room?id=1\"}"));
        // Both requests are made before the authorisation screen opens, as the checks right after
        // show() rely on.
        BuyBeforeActivity cards = openCards();

        cards.findViewById(R.id.bt_use_now).performClick();
        ThirdAuthActivity auth = myTab.show(ThirdAuthActivity.class);
        // The encryption request carries the user id under out_user_id, and its answer is sent on
        // to the mini-program endpoint.
        assertTrue(server.lastRequest("service/dplusone/encrypt").body.contains("out_user_id"));
        assertTrue(server.lastRequest("video-doctor/mini-program").body.contains("encrypted-42"));
        assertEquals(1, auth.getIntent().getIntExtra("PRIVATE_DOCTOR_TYPE", 0));
        // The originID from the mini-program answer is handed to the authorisation screen for the
        // launch after consent.
        assertEquals("gh_video_doctor", auth.getIntent().getStringExtra("originID"));

        ((CheckBox) auth.findViewById(R.id.checkbox_agreement_auth)).setChecked(true);
        auth.findViewById(R.id.bt_auth_sure).performClick();

        // WeChat is not installed here, so the mini-program launcher says so
        assertEquals("您还未安装微信客户端", lastToast());
        // Consent is stored and the screen finishes even though the launch itself failed.
        assertTrue(SPUtils.getInstance().getBoolean("is_auth"));
        assertTrue(auth.isFinishing());
    }
}
