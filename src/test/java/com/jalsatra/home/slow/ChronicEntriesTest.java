/*
 * Drives the home tab's three chronic-care tiles under Robolectric against a StubServer, checking
 * which screen each tap starts and what request bodies and web routes result. Each test first
 * stubs answers keyed by HTTP method and path. It then opens the home screen through HomeScreen,
 * taps a tile, and builds the started activity from the captured Intent, so the flow carries on
 * from screen to screen. Web pages are read back with route(WEB_PAGE), and MessageInfo events
 * posted on EventBus are collected for assertions. The static view helpers (find, button,
 * pickOption, tap, text) search the view trees of dialogs and activities, and MemberAddTest reuses
 * them.
 */
package com.jalsatra.home.slow;

import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.AESUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.view.SettingView;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.home.ui.SlowDiseaseInfoActivity;
import com.jalsatra.home.slow.ui.FamilyMemberActivity;
import com.jalsatra.home.slow.ui.MemberAddActivity;
import com.jalsatra.home.slow.ui.SMDetailFragment;
import com.jalsatra.home.slow.ui.SMFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The home tab's nutrition-plan, health-record and health-device entries: the family member to
 * use (FamilyMemberActivity), the nutrition-plan questionnaire (SlowDiseaseInfoActivity) and, with
 * no session, adding a member (MemberAddActivity as the home tab opens it, type 0).
 */
@RunWith(RobolectricTestRunner.class)
public class ChronicEntriesTest {
    /**
     * Every entry ends on this one route, so tests tell the entries apart only by the title and
     * URL extras of the Postcard.
     */
    static final String WEB_PAGE = "/home/ui/HKWebViewActivity";

    /**
     * All stubs go on this server, keyed like "GET path" or "POST path"; lastRequest returns null
     * until the app has sent that path.
     */
    private final StubServer server = StubServer.get();
    /**
     * Filled by onMessage while this instance is registered; the profile test expects exactly one
     * entry.
     */
    private final List<MessageInfo> messages = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageInfo info) {
        messages.add(info);
    }

    /**
     * Recorded routes and dialogs are cleared before logging in, so route() and getLatestDialog
     * see only what this test produced.
     */
    @Before
    public void loggedIn() {
        RouteRecorder.clear();
        ShadowDialog.reset();
        HomeScreen.loggedIn();
        EventBus.getDefault().register(this);
    }

    /**
     * The default EventBus is process-wide, so a subscriber left registered would keep collecting
     * events after its test ends.
     */
    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** The member list's endpoint for the logged-in uid 42 (AES, then URL-encoded, in the path). */
    @SuppressWarnings("deprecation")
    static String membersKey() {
        // The single-argument URLEncoder.encode is deprecated, hence the suppression; it escapes
        // any reserved characters in the cipher text so it can sit in the path.
        return "GET patient/getUserPatient/" + URLEncoder.encode(AESUtil.aesEncrypt("42"));
    }

    /**
     * Builds a member with a fixed sex, birthday and phone; relation 0 with phone 13800138000
     * matches the phone openMembers waits for.
     */
    static JsonObject member(long id, String name, Long chronicPatientId, int relation) {
        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("name", name);
        member.addProperty("sex", 1);
        member.addProperty("birthday", "1980-05-01");
        member.addProperty("relation", relation);
        member.addProperty("phone", "13800138000");
        member.addProperty("isOpenChronic", 1);
        // A null id leaves the property out entirely rather than sending JSON null; that is how a
        // member with no chronic record is modelled.
        if (chronicPatientId != null) {
            member.addProperty("chronicPatientId", chronicPatientId);
        }
        return member;
    }

    static JsonArray members(JsonObject... items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    /**
     * Reads the web page's title from the Postcard extras; it is null if the route carried no such
     * key.
     */
    static String title(Postcard page) {
        return page.getExtras().getString("BUNDLE_KEY_WB_TITLE");
    }

    static String url(Postcard page) {
        return page.getExtras().getString("BUNDLE_KEY_WB_PATH");
    }

    /** The open option picker (the Android-PickerView stand-in): picks {@code index} and confirms. */
    static void pickOption(int index) {
        // Assumes the picker is the most recent dialog and holds the first NumberPicker in its
        // decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(index);
        button(dialog, "确认").performClick();
        // Runs the callbacks posted by the confirm click so that the chosen value is applied
        // before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    static Button button(Dialog dialog, String text) {
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        for (Button button : buttons) {
            // getText returns a CharSequence that may be a Spanned, so contentEquals compares the
            // characters where equals would not match.
            if (text.contentEquals(button.getText())) {
                return button;
            }
        }
        // Fails the test with the missing label instead of returning null.
        throw new AssertionError("no button " + text);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // The first match in a depth-first, parent-before-children walk; with no match, get(0)
        // throws IndexOutOfBoundsException.
        return found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // The root itself is tested before its children, so find can return the root.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static void text(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a home-tab entry and opens the member list it starts. */
    private static FamilyMemberActivity openMembers(int entry) throws InterruptedException {
        // Passes the launcher-started home screen to homeFragment, which returns the fragment
        // whose header tiles are tapped below.
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        // the home screen keeps the user's phone from the login info; the list marks the user's own record by it
        waitFor(() -> "13800138000".equals(SharedPreferencesUtil.getParam("USER_PHONE", "")));
        // 101 maps to the nutrition-plan tile and 102 to the health record; any other value, such
        // as the tests' 103, maps to the health device.
        View tile = entry == 101 ? home.headBinding.layoutNutritionPlan
                : entry == 102 ? home.headBinding.layoutHealthRecord : home.headBinding.layoutHealthDevice;
        tile.performClick();
        Intent started = nextStarted();
        assertEquals(FamilyMemberActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its member-list request
        // goes out here.
        return Robolectric.buildActivity(FamilyMemberActivity.class, started).setup().get();
    }

    @Test
    public void theNutritionPlanAsksForTheMissingHealthDataFirst() throws Exception {
        // A single member with chronic id 7 makes the list skip selection and start the form on
        // its own.
        server.answer(membersKey(), members(member(3, "张三", 7L, 0)));
        JsonObject saved = new JsonObject();
        saved.addProperty("gender", 1);
        // The stored data holds only gender, so the form treats it as incomplete and stays open.
        server.answer("GET cdmapi/user-health-data/7", saved);
        server.answer("POST cdmapi/user-health-data", saved);

        FamilyMemberActivity members = openMembers(101);
        Intent started = nextStarted();
        assertTrue("one member with a chronic record opens at once", members.isFinishing());
        assertEquals(SlowDiseaseInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, started.getLongExtra("BUNDLE_KEY_SLOW_PATIENT_ID", 0));

        SlowDiseaseInfoActivity form = Robolectric.buildActivity(SlowDiseaseInfoActivity.class, started).setup().get();
        // Wait for the form's fetch to reach the server, then idle the main looper so the response
        // is applied before the isFinishing check.
        waitFor(() -> server.lastRequest("cdmapi/user-health-data/7") != null);
        ShadowLooper.idleMainLooper();
        assertFalse("the data is not complete: the form stays", form.isFinishing());
        text(form, R.id.ed_height, "170");
        text(form, R.id.ed_weight, "65");
        text(form, R.id.ed_systolic, "120");
        text(form, R.id.ed_diastolic, "80");
        text(form, R.id.ed_fbg, "5.6");
        text(form, R.id.ed_disease_chole, "4.5");
        text(form, R.id.ed_disease_three, "1.2");
        form.findViewById(R.id.tv_tnb_selector).performClick();
        // Index 5 of the selector is the option that the body below reports as neverHaveDm 1.
        pickOption(5);

        form.findViewById(R.id.bt_manager_submit).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("营养计划", title(page));
        // The URL is the plan base plus the session token and the chronic patient id 7, not member
        // id 3.
        assertEquals(Constant.BASE_CHRONIC_NUTRITION_PLAN_URL + "?token=sid-42&patientId=7", url(page));
        JsonObject body = JsonParser.parseString(server.lastRequest("cdmapi/user-health-data").body).getAsJsonObject();
        assertEquals("7", body.get("userId").getAsString());
        // The body is serialised without null fields, so an unset labour level is absent rather
        // than null.
        assertFalse("the labour level, left at 点击选择, is sent as null", body.has("labourLevel"));
        assertEquals(1, body.get("neverHaveDm").getAsInt());
        assertEquals(120, body.get("systolic").getAsInt());
        assertEquals(170.0, body.get("height").getAsDouble(), 0);
        assertTrue(form.isFinishing());
    }

    @Test
    public void theHealthRecordOfAMemberWithoutAChronicRecordAsksTheServerFirst() throws Exception {
        // The second member has no chronicPatientId, so confirming it must first fetch one through
        // POST patient/info, which answers with 9.
        server.answer(membersKey(), members(member(3, "张三", 7L, 0), member(4, "李四", null, 3)));
        server.answer("POST patient/info", member(4, "李四", 9L, 3));

        FamilyMemberActivity members = openMembers(102);
        // The list fills in asynchronously, so the click waits until both members are in the
        // adapter.
        waitFor(() -> members.adapter.getData().size() == 2);
        HomeScreen.clickItem(members.findViewById(R.id.rv_family_member), 1);
        members.findViewById(R.id.bt_fm_confirm).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("健康记录", title(page));
        assertEquals(Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL + "?token=sid-42&patientId=9", url(page));
        JsonObject asked = JsonParser.parseString(server.lastRequest("patient/info").body).getAsJsonObject();
        // The lookup is asked with member id 4, and the page then opens with the id 9 that the
        // server returned.
        assertEquals(4, asked.get("id").getAsInt());
    }

    @Test
    public void theHealthDeviceOpensForTheChosenMember() throws Exception {
        // Both members already carry chronic ids (7 and 8), so no lookup is expected, as the
        // assertNull at the end checks.
        server.answer(membersKey(), members(member(3, "张三", 7L, 0), member(4, "李四", 8L, 3)));

        FamilyMemberActivity members = openMembers(103);
        waitFor(() -> members.adapter.getData().size() == 2);
        assertEquals("the user's own record is chosen first", 0, members.adapter.getSelectedPosition());
        HomeScreen.clickItem(members.findViewById(R.id.rv_family_member), 1);
        members.findViewById(R.id.bt_fm_confirm).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("健康设备", title(page));
        assertEquals(Constant.BASE_CHRONIC_URL + "?token=sid-42&patientId=8", url(page));
        assertNull(server.lastRequest("patient/info"));
    }

    @Test
    public void beforeTheProfileAnEntryAddsTheUserAsAMember() throws Exception {
        // The add request is answered with "12"; the test only checks the body sent and the event
        // posted.
        server.answer("POST patient", "12");
        // This overrides the session set up in @Before, leaving the user with no profile, so the
        // tile opens the add form instead of the member list.
        HomeScreen.loggedInWithoutProfile();
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home.headBinding.layoutNutritionPlan.performClick();
        Intent started = nextStarted();
        assertEquals(MemberAddActivity.class.getName(), started.getComponent().getClassName());
        MemberAddActivity form = Robolectric.buildActivity(MemberAddActivity.class, started).setup().get();
        // The type-0 form hides the verification-code row because the phone is the user's own.
        assertEquals(View.GONE, form.findViewById(R.id.cl_get_code).getVisibility());

        ((SettingView) form.findViewById(R.id.sv_add_member_name)).setRightEditText("李四");
        tap(form, R.id.sv_add_member_birthday);
        // The date dialog is confirmed without any change, and its default is the 1990-01-01
        // asserted below.
        button(ShadowDialog.getLatestDialog(), "确认").performClick();
        form.findViewById(R.id.bt_add_member_sure).performClick();

        // The add request is asynchronous, so the test waits for the form to close itself before
        // reading the body.
        waitFor(form::isFinishing);
        JsonObject body = JsonParser.parseString(server.lastRequest("patient").body).getAsJsonObject();
        assertEquals("李四", body.get("name").getAsString());
        assertEquals("1990-01-01", body.get("birthday").getAsString());
        assertEquals(1, body.get("sex").getAsInt());
        assertEquals(0, body.get("relation").getAsInt());
        assertEquals(1, body.get("isOpenChronic").getAsInt());
        assertFalse(body.has("code"));
        assertEquals(1, messages.size());
        // Exactly one MessageInfo, with code 102, is posted once the member is added.
        assertEquals(102, messages.get(0).getCode());
    }

    @Test
    public void theAddPagesChronicButtonOpensTheChronicHome() throws Exception {
        // The profile-less session is set before any stub or screen, so the health-record tile
        // also opens the add form here.
        HomeScreen.loggedInWithoutProfile();
        server.answer(membersKey(), members(member(3, "张三", 7L, 0)));
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home.headBinding.layoutHealthRecord.performClick();
        MemberAddActivity form = Robolectric.buildActivity(MemberAddActivity.class, nextStarted()).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.bt_add_member_enter).getVisibility());

        form.findViewById(R.id.bt_add_member_enter).performClick();

        // Waits until SMFragment is both attached and has created its view, since requireView
        // would throw before that.
        waitFor(() -> form.findFragment(SMFragment.class) != null && form.findFragment(SMFragment.class).getView() != null);
        View chronic = form.findFragment(SMFragment.class).requireView();
        TextView name = chronic.findViewById(R.id.tv_slow_person_name);
        waitFor(() -> "张三".equals(name.getText().toString()));

        chronic.findViewById(R.id.iv_person_add).performClick();
        Intent add = nextStarted();
        assertEquals(MemberAddActivity.class.getName(), add.getComponent().getClassName());
        // The add icon on the chronic home opens the add form with type 3.
        assertEquals(3, add.getIntExtra("BUNDLE_KEY_SLOW_ADD_TYPE", -1));
        chronic.findViewById(R.id.bt_slow_patient_edit).performClick();
        waitFor(() -> form.findFragment(SMDetailFragment.class) != null && form.findFragment(SMDetailFragment.class).getView() != null);
        form.findFragment(SMDetailFragment.class).requireView().findViewById(R.id.tv_person_edit).performClick();
        Intent edit = nextStarted();
        assertEquals(MemberAddActivity.class.getName(), edit.getComponent().getClassName());
        // Editing the user's own record opens type 5 with member id 3, not chronic id 7.
        assertEquals("the user's own record", 5, edit.getIntExtra("BUNDLE_KEY_SLOW_ADD_TYPE", -1));
        assertEquals(3L, edit.getLongExtra("BUNDLE_KEY_SLOW_USER_ID", -1));
    }

    /** Taps a SettingView row. */
    static void tap(android.app.Activity activity, int id) {
        ((ViewGroup) activity.findViewById(id)).getChildAt(0).performClick();
        // The first child gets the click instead of the SettingView itself; idling then lets the
        // dialog it opens be shown before getLatestDialog is called.
        ShadowLooper.idleMainLooper();
    }
}
