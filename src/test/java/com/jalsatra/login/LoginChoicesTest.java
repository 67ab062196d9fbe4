/*
 * Robolectric tests of MainActivity's other login buttons and of the client's reaction to an ended
 * session, all against StubServer. Answers are registered on the server before the launcher is
 * built, and the requests it recorded are checked afterwards. The Before method marks consent as
 * given, so the launcher shows its login buttons instead of the consent dialog. The last test
 * bypasses screens and calls an API through the app's own Retrofit setup.
 */
package com.jalsatra.login;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.CommonApi;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.nethospital.MainActivity;
import com.jalsatra.nethospital.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The launcher's other login choices, and the way back to login when the session ends. */
@RunWith(RobolectricTestRunner.class)
public class LoginChoicesTest {
    /**
     * A shared instance; TestMainApplication resets it each time the app starts, so answers from
     * other tests don't carry over.
     */
    private final StubServer server = StubServer.get();

    @Before
    public void consentGiven() {
        SharedPreferencesUtil.setPrivateProtocolState(false);
    }

    /**
     * setup() creates, starts and resumes the activity, so its views can be clicked.
     */
    private static MainActivity launcher() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void weChatLoginSaysWeChatIsMissing() {
        MainActivity activity = launcher();
        activity.findViewById(R.id.iv_wx_login).performClick();
        ShadowLooper.idleMainLooper();

        // The click only shows a toast; the assertion below confirms that no ifLogin request went
        // out.
        assertEquals("您还未安装微信客户端", lastToast());
        assertNull(server.lastRequest("service/quicklogin/ifLogin"));
    }

    @Test
    public void oneKeyLoginSendsTheCarrierTokenAndSavesTheSession() throws Exception {
        JsonObject session = new JsonObject();
        session.addProperty("uid", "9");
        session.addProperty("sid", "sid-9");
        // Registered before the launcher is built, so the request the click triggers finds this
        // answer.
        server.answer("POST service/quicklogin/login", session);
        MainActivity activity = launcher();

        activity.findViewById(R.id.tv_welcome_login).performClick();
        ShadowLooper.idleMainLooper();
        // The request is sent off the main thread; awaitRequest blocks for up to 5000 ms until the
        // server has it.
        assertTrue(server.awaitRequest("service/quicklogin/login", 5000) != null);
        // Up to 200 rounds of 10 ms, idling the looper each time, so the answer posted back to the
        // main thread can save the session and finish the launcher.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // The body is parsed to check what the client sent; the carrier token is only required to
        // be non-empty.
        JsonObject sent = JsonParser.parseString(server.lastRequest("service/quicklogin/login").body).getAsJsonObject();
        assertEquals("hk-app", sent.get("clientId").getAsString());
        assertTrue(sent.get("token").getAsString().length() > 0);
        assertTrue(activity.isFinishing());
        assertEquals("sid-9", SharedPreferencesUtil.getSid());
    }

    @Test
    public void anEndedSessionGoesBackToLogin() throws Exception {
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("SID", "sid-42");
        // Answers the signature call with code 100010 and no data; the assertions below show the
        // client ends the session on it.
        server.answer("GET tencent/sdk-signature", 100010, "not logged in", null);

        // Built straight from RetrofitHelper, so the answer passes through the app's network
        // pipeline without any screen open.
        RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(CommonApi.class)
                .getTencentSignature(42L).blockingFirst();
        // Runs the main-thread work the answer posted, including the start of the launcher.
        ShadowLooper.idleMainLooper();

        // The session is cleared to empty strings, not removed.
        assertEquals("", SharedPreferencesUtil.getSid());
        assertEquals("", SharedPreferencesUtil.getUidStr());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // With CLEAR_TASK set, the launcher replaces whatever screens were open.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // No token request is made, so the ended session is not renewed.
        assertNull(server.lastRequest("user/login/token"));
    }
}
