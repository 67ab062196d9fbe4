/*
 * Drives MemberAddActivity opened with a bare Intent, with no add type, through phone validation
 * and the verification-code flow against the StubServer. openForm fills the name and accepts the
 * default birthday, so only the phone and the code decide the outcome. Each test then checks the
 * toast, whether POST patient went out, whether the form finished, and whether any MessageInfo was
 * posted.
 */
package com.jalsatra.home.slow;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static com.jalsatra.home.slow.ChronicEntriesTest.button;
import static com.jalsatra.home.slow.ChronicEntriesTest.tap;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.view.SettingView;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.slow.ui.MemberAddActivity;
import com.jalsatra.home.testing.HomeScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Adding a family member who joins chronic care with a verified phone: MemberAddActivity's full
 * form (no add type). No screen of the app opens this form yet: the home tab opens the type-0 form
 * (ChronicEntriesTest), whose phone is the user's own and is not verified.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAddTest {
    private final StubServer server = StubServer.get();
    /**
     * Must stay empty when the server refuses the code, since no member was added.
     */
    private final List<MessageInfo> messages = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageInfo info) {
        messages.add(info);
    }

    @Before
    public void loggedIn() {
        ShadowDialog.reset();
        HomeScreen.loggedIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private static MemberAddActivity openForm() {
        // The Intent carries no extras, so the form opens without an add type and shows its full
        // layout.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberAddActivity.class);
        MemberAddActivity form = Robolectric.buildActivity(MemberAddActivity.class, intent).setup().get();
        ((SettingView) form.findViewById(R.id.sv_add_member_name)).setRightEditText("王五");
        // Reuses ChronicEntriesTest's helpers: tap opens the birthday dialog, and confirming it
        // leaves the default date.
        tap(form, R.id.sv_add_member_birthday);
        button(ShadowDialog.getLatestDialog(), "确认").performClick();
        return form;
    }

    private static void phone(MemberAddActivity form, String phone) {
        ((SettingView) form.findViewById(R.id.sv_add_member_phone)).setRightEditText(phone);
    }

    @Test
    public void anInvalidPhoneIsNotSent() throws Exception {
        MemberAddActivity form = openForm();
        Button sendCode = form.findViewById(R.id.bt_send_code);

        // Ten digits leave the send-code button unclickable, and eleven digits make it clickable
        // even with a leading 2.
        phone(form, "2380013800");
        assertFalse("ten digits: no code can be asked for", sendCode.isClickable());
        phone(form, "23800138000");
        assertTrue(sendCode.isClickable());
        ((EditText) form.findViewById(R.id.ed_code)).setText("1234");
        form.findViewById(R.id.bt_add_member_sure).performClick();
        ShadowLooper.idleMainLooper();

        // The submit still rejects the eleven-digit number that starts with 2 and shows this
        // toast, without sending POST patient.
        assertEquals("请输入正确的手机号码", lastToast());
        assertNull(server.lastRequest("patient"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aVerifyCodeTheServerRefusesAddsNoMember() throws Exception {
        server.answer("POST patient/checkPhone/13900139000", true);
        // The code request is answered with a null body, which still leads to the 发送成功 toast the
        // test waits for.
        server.answer("GET user/login/getPhoneCode", null);
        // The add is answered with a non-zero code, a message and no data, which the form must
        // treat as a refusal.
        server.answer("POST patient", 1, "验证码错误", null);
        MemberAddActivity form = openForm();
        Button sendCode = form.findViewById(R.id.bt_send_code);

        phone(form, "13900139000");
        sendCode.performClick();
        waitFor(() -> "发送成功".equals(lastToast()));
        // The code request carries a d query parameter, so the test matches on the path prefix
        // rather than on the whole path.
        assertTrue(server.lastRequest("user/login/getPhoneCode").path.startsWith("user/login/getPhoneCode?d="));
        assertTrue("the countdown runs", sendCode.getText().toString().startsWith("已发送"));
        ((EditText) form.findViewById(R.id.ed_code)).setText("1234");
        form.findViewById(R.id.bt_add_member_sure).performClick();
        waitFor(() -> server.lastRequest("patient") != null);
        // The request being recorded does not mean the response has come back, so the short sleep
        // lets it arrive before the looper is idled to deliver it.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        JsonObject body = JsonParser.parseString(server.lastRequest("patient").body).getAsJsonObject();
        assertEquals("13900139000", body.get("phone").getAsString());
        // The code typed as text is sent as a JSON number.
        assertEquals(1234, body.get("code").getAsInt());
        assertEquals(1, body.get("isOpenChronic").getAsInt());
        assertFalse("the form stays for another code", form.isFinishing());
        // A refused code posts no MessageInfo, unlike the successful add in ChronicEntriesTest.
        assertTrue(messages.isEmpty());
    }
}
