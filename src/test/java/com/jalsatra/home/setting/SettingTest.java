/*
 * Drives the settings screen end to end under Robolectric. Each test seeds a logged-in session in
 * shared preferences and answers the endpoints it needs on the shared StubServer. It then opens
 * SettingActivity through its ARouter route, taps rows and dialog buttons, and checks the requests
 * sent, the routes RouteRecorder caught, the events the Events subscriber collected and the
 * activity started afterwards. Server replies are handled off the main thread, so tests poll with
 * waitFor, which idles the main looper between checks, before asserting on the outcome.
 */
package com.jalsatra.home.setting;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.setting.ui.AboutWeFragment;
import com.jalsatra.home.setting.ui.SettingActivity;
import com.jalsatra.home.setting.widget.CancelAccountDialog;
import com.jalsatra.nethospital.MainActivity;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Settings and account, opened as the "my" tab's settings action opens them (that tab is not in the
 * build yet): ARouter "/home/SettingActivity" with the user's phone and WeChat openid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Passed as the setting_phone extra; the cancel dialog must display it unchanged and the
     * account-cancel request body must carry it back as phone.
     */
    private static final String PHONE = "13800138000";
    /**
     * ARouter path every web link in settings must ask for; assertWebPage compares the recorded
     * postcard's path against it.
     */
    private static final String WEB_PAGE = "/home/ui/HKWebViewActivity";

    /**
     * One shared stub: tests register answers keyed by method and path before opening the screen,
     * then read the requests back with lastRequest or awaitRequest.
     */
    private final StubServer server = StubServer.get();
    /**
     * JUnit 4 builds a new test object per test method, so this collector, and its list, starts
     * empty in every test.
     */
    private final Events events = new Events();

    /** Collects the app-wide events the settings screens post. */
    public static class Events {
        /**
         * Kept in delivery order, so get(0) is the first event a tap produced.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onModel(EventBusModel model) {
            posted.add(model);
        }

        @Subscribe
        public void onMessage(MessageInfo info) {
            posted.add(info);
        }
    }

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.setPrivateProtocolState(false);
        // The logout checks expect these three values blanked afterwards, and the logout request
        // must carry sid-42 as its sid parameter.
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("SID", "sid-42");
        SharedPreferencesUtil.setParam("REFRESH_TOKEN", "refresh-42");
        // Clearing the recorder makes RouteRecorder.last() return only postcards asked for during
        // this test.
        RouteRecorder.clear();
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // Without unregistering, this test's collector would stay subscribed and keep receiving
        // the next test's events.
        EventBus.getDefault().unregister(events);
    }

    /**
     * Polls at most 200 times with a 10 ms sleep, about two seconds, idling the main looper each
     * round so callbacks posted from network threads get to run; the final assert fails the test
     * if the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The "my" tab's settings action: PersonalAdapter.openSettings. */
    private static SettingActivity openSettings() {
        // Builds the same route and extras the settings action uses, with an empty openid; under
        // Robolectric navigation() records the start on the application instead of showing
        // anything.
        ARouter.getInstance().build("/home/SettingActivity")
                .withString("setting_phone", PHONE).withString("setting_openid", "").navigation();
        // getNextStartedActivity removes the intent from the queue, so later reads in
        // assertBackAtLoginWithSessionCleared and assertStillLoggedIn see only activities started
        // after opening.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume so the views exist; the idle that follows runs
        // work the activity posted while starting.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Clicks the row's first child, not the row container, then idles so the routes, events or
     * fragment changes the click posts have happened before the caller asserts.
     */
    private static void tapRow(SettingActivity activity, int id) {
        ((ViewGroup) activity.findViewById(id)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so a pending show() transaction has committed; returns the first added fragment
     * of the wanted type, or null, which tests use to prove a dialog was dismissed.
     */
    private static <T extends DialogFragment> T shownDialog(SettingActivity activity, Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Reads title and URL from the latest postcard's extras; a null title is accepted, as the ICP
     * link asks for none.
     */
    private static void assertWebPage(String title, String url) {
        Postcard asked = RouteRecorder.last();
        assertNotNull(asked);
        assertEquals(WEB_PAGE, asked.getPath());
        assertEquals(title, asked.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertEquals(url, asked.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    /**
     * Login is MainActivity started with FLAG_ACTIVITY_CLEAR_TASK, so the settings stack cannot be
     * returned to; sid, uid and refresh token must all be empty strings.
     */
    private static void assertBackAtLoginWithSessionCleared() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferencesUtil.getSid());
        assertEquals("", SharedPreferencesUtil.getUidStr());
        assertEquals("", SharedPreferencesUtil.getParam("REFRESH_TOKEN", ""));
    }

    /**
     * Nothing started, settings still open and the sid untouched.
     */
    private static void assertStillLoggedIn(SettingActivity activity) {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("sid-42", SharedPreferencesUtil.getSid());
    }

    @Test
    public void logoutEndsAtLoginWithTheSessionCleared() throws Exception {
        server.answer("GET user/login/logout", new JsonPrimitive(true));
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.bt_login_out).performClick();
        // The confirm dialog shows its question in tv_content and takes the answer on tv_ok.
        CustomDialogFragment confirm = shownDialog(activity, CustomDialogFragment.class);
        assertEquals("确定退出登录？", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        confirm.getView().findViewById(R.id.tv_ok).performClick();
        // The request finishes off the main thread, so the cleared sid is the signal that the
        // reply was handled.
        waitFor(() -> "".equals(SharedPreferencesUtil.getSid()));

        // The sid seeded in loggedIn goes out as a query parameter on the logout GET.
        assertEquals("user/login/logout?sid=sid-42", server.lastRequest("user/login/logout").path);
        assertBackAtLoginWithSessionCleared();
    }

    @Test
    public void aLogoutTheServerRefusesKeepsTheSession() throws Exception {
        // Answers with status 500 and a message instead of data, the failure the screen must leave
        // alone.
        server.answer("GET user/login/logout", 500, "服务异常", null);
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.bt_login_out).performClick();
        shownDialog(activity, CustomDialogFragment.class).getView().findViewById(R.id.tv_ok).performClick();
        // Seeing the request only proves it was sent, so the pause and idle let the failure reply
        // be handled; without them the checks below could pass before any reply arrived.
        waitFor(() -> server.lastRequest("user/login/logout") != null);
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        assertStillLoggedIn(activity);
        // A refused logout posts no EventBus events either.
        assertTrue(events.posted.isEmpty());
    }

    @Test
    public void theCancelDialogSendsAVerifyCodeAndCountsDown() throws Exception {
        server.answer("GET user/login/getPhoneCode", new JsonObject());
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.tv_cancel_account).performClick();
        CancelAccountDialog dialog = shownDialog(activity, CancelAccountDialog.class);
        // The assertion message records that a single tap must open the dialog.
        assertNotNull("the dialog shows on the first tap", dialog);
        assertEquals(PHONE, ((TextView) dialog.getView().findViewById(R.id.tv_phone_value)).getText().toString());
        Button sendCode = dialog.getView().findViewById(R.id.bt_send_code);
        sendCode.performClick();
        // The success toast shows the empty-object reply was handled.
        waitFor(() -> "验证码发送成功".equals(lastToast()));

        String path = server.lastRequest("user/login/getPhoneCode").path;
        // The request carries one d parameter, and the phone number as passed in never appears in
        // the query.
        assertTrue(path.startsWith("user/login/getPhoneCode?d="));
        assertFalse(path.contains(PHONE));
        // While counting down the button's text starts with 已发送 and it stops taking clicks.
        assertTrue(sendCode.getText().toString().startsWith("已发送"));
        assertFalse(sendCode.isClickable());
    }

    @Test
    public void closingTheCancelDialogBeforeTheCodeIsSentKeepsTheSettings() throws Exception {
        server.answer("GET user/login/getPhoneCode", new JsonObject());
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.tv_cancel_account).performClick();
        CancelAccountDialog dialog = shownDialog(activity, CancelAccountDialog.class);
        // Sending and then closing at once makes the reply arrive after the dialog is gone.
        dialog.getView().findViewById(R.id.bt_send_code).performClick();
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        // Waits up to 5000 ms for the code request, then pauses so its late reply is handled
        // before reopening.
        assertNotNull(server.awaitRequest("user/login/getPhoneCode", 5000));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        assertNull(shownDialog(activity, CancelAccountDialog.class));
        activity.findViewById(R.id.tv_cancel_account).performClick();
        // A reopened dialog must start fresh: clickable, with no countdown text carried over from
        // the closed one.
        Button sendCode = shownDialog(activity, CancelAccountDialog.class).getView().findViewById(R.id.bt_send_code);
        assertTrue(sendCode.isClickable());
        assertFalse(sendCode.getText().toString().startsWith("已发送"));
    }

    @Test
    public void cancellingTheAccountWithTheCodeEndsAtLogin() throws Exception {
        server.answer("POST user/logout", new JsonPrimitive(true));
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.tv_cancel_account).performClick();
        CancelAccountDialog dialog = shownDialog(activity, CancelAccountDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.ed_code)).setText("123456");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        // The success dialog appearing means the POST reply was handled.
        waitFor(() -> shownDialog(activity, CustomDialogFragment.class) != null);

        // The body is JSON with the typed code, the phone from the route extra and role 0.
        JsonObject sent = JsonParser.parseString(server.lastRequest("user/logout").body).getAsJsonObject();
        assertEquals("123456", sent.get("code").getAsString());
        assertEquals(PHONE, sent.get("phone").getAsString());
        assertEquals(0, sent.get("role").getAsInt());
        // The cancel dialog is dismissed before the success dialog titled 您已注销成功 is shown.
        assertNull(shownDialog(activity, CancelAccountDialog.class));
        CustomDialogFragment done = shownDialog(activity, CustomDialogFragment.class);
        assertEquals("您已注销成功", ((TextView) done.getView().findViewById(R.id.tv_title)).getText().toString());
        // Only tapping OK on the success dialog leads to login.
        done.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertBackAtLoginWithSessionCleared();
    }

    @Test
    public void aWrongCodeCancelsNothing() throws Exception {
        // A business error code with a message: the cancel dialog must stay open, no success
        // dialog appears and the session stays.
        server.answer("POST user/logout", 100016, "验证码错误", null);
        SettingActivity activity = openSettings();

        activity.findViewById(R.id.tv_cancel_account).performClick();
        CancelAccountDialog dialog = shownDialog(activity, CancelAccountDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.ed_code)).setText("000000");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> server.lastRequest("user/logout") != null);
        // Same pause-and-idle as in the refused logout, so the error reply has been handled before
        // asserting.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        assertNotNull(shownDialog(activity, CancelAccountDialog.class));
        assertNull(shownDialog(activity, CustomDialogFragment.class));
        assertStillLoggedIn(activity);
    }

    @Test
    public void privacyAndAgreementOpenTheirWebPages() {
        SettingActivity activity = openSettings();
        // The red dot sits inside the privacy row and shows when the screen opens.
        View redDot = activity.findViewById(R.id.setting_item_private).findViewById(R.id.iv_red_dot);
        assertEquals(View.VISIBLE, redDot.getVisibility());

        // One tap routes to the privacy page, hides the dot and posts a MessageInfo whose code is
        // 104 as the first event.
        tapRow(activity, R.id.setting_item_private);
        assertWebPage("隐私保护政策", "https://health.example/privacy.html");
        assertEquals(View.GONE, redDot.getVisibility());
        assertEquals(104, ((MessageInfo) events.posted.get(0)).getCode());

        tapRow(activity, R.id.setting_item_service);
        assertWebPage("用户在线服务协议", "https://health.example/paction/user_agreement.html");
    }

    @Test
    public void theMessageCentreRowPostsItsEvent() {
        SettingActivity activity = openSettings();

        // Tapping the row with id setting_item_check_update posts exactly one EventBusModel, with
        // state 3.
        tapRow(activity, R.id.setting_item_check_update);

        assertEquals(1, events.posted.size());
        assertEquals(3, ((EventBusModel) events.posted.get(0)).getState());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensAgreementPrivacyAndIcp() {
        SettingActivity activity = openSettings();

        // The row with id setting_item_phone_num swaps AboutWeFragment into
        // setting_fragment_contain; any other fragment there leaves about null and fails the next
        // assert.
        tapRow(activity, R.id.setting_item_phone_num);
        View about = activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_contain) instanceof AboutWeFragment
                ? activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_contain).getView() : null;
        assertNotNull(about);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("版本号 V1.0", ((TextView) about.findViewById(R.id.tv_about_me_version)).getText().toString());

        about.findViewById(R.id.tv_user_agreement).performClick();
        assertWebPage("用户在线服务协议", "https://health.example/paction/user_agreement.html");
        about.findViewById(R.id.tv_private_protocol).performClick();
        assertWebPage("隐私保护政策", "https://health.example/privacy.html");
        about.findViewById(R.id.tv_icp_info).performClick();
        // The ICP link routes with no title and Constant.ICP_QUERY as its URL.
        assertWebPage(null, Constant.ICP_QUERY);
    }
}
