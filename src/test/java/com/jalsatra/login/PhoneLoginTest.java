/*
 * Robolectric tests of PhoneLoginActivity in two modes: the normal phone and SMS-code login
 * reached from the launcher, and the phone binding opened with the bundle handed over after a
 * WeChat login. Each test registers StubServer answers first, fills the phone and code fields,
 * clicks, and then waits with the local waitFor for a toast, a recorded request or the activity
 * finishing. The assertions read what was sent from the recorded JSON body and the outcome from
 * SharedPreferencesUtil. Rejected input is caught either before any request is made or from the
 * server's error answer.
 */
package com.jalsatra.login;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.login.ui.PhoneLoginActivity;
import com.jalsatra.nethospital.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Phone + SMS-code login, opened from the launcher's login choices. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Reset by TestMainApplication each time the app starts, so every test begins with no answers
     * and no recorded requests.
     */
    private final StubServer server = StubServer.get();

    @Before
    public void consentGiven() {
        SharedPreferencesUtil.setPrivateProtocolState(false);
    }

    /**
     * At most 200 rounds of 10 ms, about 2 s; unlike HomeScreen.waitFor it runs only tasks already
     * due and does not move the looper clock on.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Consent is given in the Before method, so the launcher shows bt_login_other; the assertion
     * makes sure the click started PhoneLoginActivity, and that intent is then set up.
     */
    private static PhoneLoginActivity openFromLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.jalsatra.nethospital.R.id.bt_login_other).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneLoginActivity.class, started).setup().get();
    }

    /**
     * Works for any TextView subclass, such as the Button checked in the binding test.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginWithSmsCodeSavesTheSession() throws Exception {
        // Both answers are registered before the activity opens, so each request the clicks make
        // finds its answer.
        server.answer("GET user/login/getPhoneCode", new JsonObject());
        JsonObject session = new JsonObject();
        session.addProperty("uid", "42");
        session.addProperty("sid", "sid-42");
        // refresh_token is included so the saved REFRESH_TOKEN can be checked below.
        session.addProperty("refresh_token", "refresh-42");
        session.addProperty("token_type", "bearer");
        server.answer("POST user/login/phoneLogin", session);
        PhoneLoginActivity activity = openFromLauncher();

        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800138000");
        activity.findViewById(R.id.bt_getVerify_code).performClick();
        // The success toast appears once the code request's answer has been handled.
        waitFor(() -> "发送成功".equals(lastToast()));
        assertNotNull(server.lastRequest("user/login/getPhoneCode"));

        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.checkbox_agreement_login)).setChecked(true);
        // The agreement box is checked before this click, as in the refused-code test.
        activity.findViewById(R.id.bt_login).performClick();
        // Finishing is the sign the login answer was handled and the session saved.
        waitFor(activity::isFinishing);

        JsonObject sent = JsonParser.parseString(server.lastRequest("user/login/phoneLogin").body).getAsJsonObject();
        assertEquals("13800138000", sent.get("phone").getAsString());
        assertEquals("123456", sent.get("code").getAsString());
        assertEquals("sid-42", SharedPreferencesUtil.getSid());
        assertEquals("42", SharedPreferencesUtil.getUidStr());
        assertEquals("refresh-42", SharedPreferencesUtil.getParam("REFRESH_TOKEN", ""));
        // The home screen is matched by class name string; HomeActivity's class is not imported
        // here.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalsatra.home.HomeActivity", home.getComponent().getClassName());
    }

    @Test
    public void bindingAPhoneAfterWeChatLoginSavesTheSession() throws Exception {
        JsonObject session = new JsonObject();
        session.addProperty("uid", "7");
        session.addProperty("sid", "sid-7");
        server.answer("POST service/quicklogin/wxLogin", session);
        PostIfBindPhoneInfo info = new PostIfBindPhoneInfo();
        info.setOpenId("open-7");
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_to_phone_login", true);
        bundle.putSerializable("key_bind_phone_info", info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)
                .putExtra("bundle_bind_phone_info", bundle);
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        // The button's label shows the activity opened in binding mode.
        assertEquals("立即绑定", text(activity, R.id.bt_login));

        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("654321");
        // No code is requested and the agreement box is left as it is; the click still sends the
        // openId, phone and code to wxLogin.
        activity.findViewById(R.id.bt_login).performClick();
        waitFor(activity::isFinishing);

        JsonObject sent = JsonParser.parseString(server.lastRequest("service/quicklogin/wxLogin").body).getAsJsonObject();
        assertEquals("open-7", sent.get("openId").getAsString());
        assertEquals("13800138000", sent.get("phone").getAsString());
        assertEquals("654321", sent.get("code").getAsString());
        assertEquals("sid-7", SharedPreferencesUtil.getSid());
    }

    @Test
    public void aMalformedPhoneSendsNoCode() {
        PhoneLoginActivity activity = openFromLauncher();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("1380013");
        activity.findViewById(R.id.bt_getVerify_code).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请输入正确的手机号码", lastToast());
        assertNull(server.lastRequest("user/login/getPhoneCode"));
    }

    @Test
    public void aCodeTheServerRefusesLogsNobodyIn() throws Exception {
        // Answers the login with code 100016 and a message, and no data.
        server.answer("POST user/login/phoneLogin", 100016, "验证码错误", null);
        PhoneLoginActivity activity = openFromLauncher();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("000000");
        ((CheckBox) activity.findViewById(R.id.checkbox_agreement_login)).setChecked(true);
        activity.findViewById(R.id.bt_login).performClick();
        // Waits until the request has arrived, then idles once more so the error answer is handled
        // before the assertions run.
        waitFor(() -> server.lastRequest("user/login/phoneLogin") != null);
        ShadowLooper.idleMainLooper();

        assertTrue(!activity.isFinishing());
        // No session is saved; the SID remains an empty string.
        assertEquals("", SharedPreferencesUtil.getSid());
    }
}
