/*
 * Checks where the two consultation entries in the home header lead. Each test registers the
 * answer for the open-room query, and when there is no room also the rights check, then opens the
 * home tab and clicks an entry. The destination is read back either as an ARouter Postcard found
 * by route(...) or as the next started Intent. The quick entry sends rightCode 3001 and the
 * specialist entry 2000, and both carry the user id. Without a profile, neither sends any request.
 */
package com.jalsatra.home.home;

import static com.jalsatra.home.home.HomeTabTest.assertWithToken;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Quick consultation (an unclosed room goes on in chat or on its web page) and specialist consultation. */
@RunWith(RobolectricTestRunner.class)
public class HomeConsultTest {
    /**
     * Route path of the web page activity. Every web destination here is checked through this
     * route's title and path extras.
     */
    private static final String WEB_PAGE = "/home/ui/HKWebViewActivity";

    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        // Cleared so route(...) finds only the routes this test produces.
        RouteRecorder.clear();
        HomeScreen.loggedIn();
        // third-party consent (kept by SPUtils across tests): not given unless a test gives it
        SPUtils.getInstance().put("is_auth", false);
    }

    /**
     * openFromLauncher starts HomeActivity, and homeFragment finds the home tab inside it.
     */
    private static HomeFragment openHome() throws InterruptedException {
        return HomeScreen.homeFragment(HomeScreen.openFromLauncher());
    }

    /**
     * The channel picks the destination: 2 routes to the web room and 1 starts the in-app chat.
     * Both use room 55.
     */
    private void answerRoom(int channel) {
        JsonObject room = new JsonObject();
        room.addProperty("channel", channel);
        room.addProperty("roomId", 55);
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", room);
    }

    @Test
    public void quickConsultGoesOnInAWebRoom() throws Exception {
        answerRoom(2);
        HomeFragment fragment = openHome();

        // performClick calls the layout's click listener directly on the test thread.
        fragment.headBinding.layoutQuickConsult.performClick();

        Postcard page = route(WEB_PAGE);
        String asked = server.lastRequest("chatRoom/queryNoCloseChatAndChannel").path;
        // The path is passed as the failure message so a mismatch prints the actual query.
        assertTrue(asked, asked.contains("rightCode=3001") && asked.contains("uid=42"));
        assertEquals("极速咨询", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        // The web room URL is the room base URL plus room id 55, then "?" and the login token
        // parameters.
        assertWithToken(Constant.ONE_ONE_ROOM_BASE_URL + "55?", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void quickConsultGoesOnInTheAppsChat() throws Exception {
        answerRoom(1);
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutQuickConsult.performClick();

        // Channel 1 starts an Intent instead of routing. The room id arrives as the string "55"
        // even though roomId was answered as a number.
        Intent chat = nextStarted();
        assertEquals("com.jalsatra.home.im.ui.ImActivity", chat.getComponent().getClassName());
        assertEquals("55", chat.getStringExtra("key_room_id"));
    }

    @Test
    public void withNoOpenRoomQuickConsultChecksTheRightAndOpensANewRoom() throws Exception {
        // A null answer means no open room, so the click falls through to the rights check. Status
        // 0 together with is_auth true opens the new-room page.
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", null);
        JsonObject right = new JsonObject();
        right.addProperty("status", 0);
        server.answer("GET user/getRightsStatus", right);
        SPUtils.getInstance().put("is_auth", true);
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutQuickConsult.performClick();

        Postcard page = route(WEB_PAGE);
        assertTrue(server.lastRequest("user/getRightsStatus").path.contains("rightsCode=3001"));
        assertEquals("极速咨询", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertWithToken(Constant.ONE_ONE_ROOM_SELF_URL + "?", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void beforeTheProfileQuickConsultOpensIt() throws Exception {
        // Without a profile, the click goes to registration. The null lastRequest proves the
        // redirect happens before any room query is sent.
        HomeScreen.loggedInWithoutProfile();
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutQuickConsult.performClick();

        assertEquals("com.jalsatra.home.register.RegisterActivity", nextStarted().getComponent().getClassName());
        assertNull(server.lastRequest("chatRoom/queryNoCloseChatAndChannel"));
    }

    @Test
    public void specialistConsultOpensTheOpenChatroom() throws Exception {
        // The specialist query answers with a bare chatroom id string, which is placed into the
        // chatroom fragment of the health base URL.
        server.answer("GET chatRoom/queryNoCloseChat", "88");
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutSpecialistConsult.performClick();

        Postcard page = route(WEB_PAGE);
        String asked = server.lastRequest("chatRoom/queryNoCloseChat").path;
        assertTrue(asked, asked.contains("rightCode=2000") && asked.contains("uid=42"));
        assertEquals("专科咨询", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertWithToken(Constant.BASE_HEALTH + "#/page/chatroom/88?", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void withNoOpenChatroomSpecialistConsultChecksTheRight() throws Exception {
        server.answer("GET chatRoom/queryNoCloseChat", null);
        JsonObject right = new JsonObject();
        right.addProperty("status", 0);
        // With no open chatroom, the page address comes from the url field of the rights answer,
        // with the token parameters appended after "?".
        right.addProperty("url", "https://app.example/#/page/specialist");
        server.answer("GET user/getRightsStatus", right);
        SPUtils.getInstance().put("is_auth", true);
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutSpecialistConsult.performClick();

        Postcard page = route(WEB_PAGE);
        assertTrue(server.lastRequest("user/getRightsStatus").path.contains("rightsCode=2000"));
        assertEquals("专科咨询", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertWithToken("https://app.example/#/page/specialist?", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }
}
