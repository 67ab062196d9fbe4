/*
 * Exercises the first-run profile flow of RegisterActivity across three steps: a user-info
 * fragment, a height and weight fragment with rulers, and a focus label fragment that pages labels
 * from the server. Tests open the activity through its ARouter route, through the home tab after
 * login, or through a route with no session. fillUserInfo and reachLabels chain the steps, and
 * reachLabels registers the PUT user and POST patient answers that the height and weight step
 * needs. The label answer must be registered before reachLabels, because the label fragment asks
 * for its first page once it appears.
 */
package com.jalsatra.home.register;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.register.ui.FocusLabelFragment;
import com.jalsatra.home.register.ui.HeightWeightFragment;
import com.jalsatra.home.testing.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The first-run profile: name/sex/birthday, height/weight, focus labels; opened by its route. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        // Stored before every test so that the profile, patient and attention requests can carry
        // uid 42.
        SharedPreferencesUtil.setParam("UID", "42");
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and draining the main looper each round, which gives
     * about three seconds at most. The final assertion fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RegisterActivity openByRoute() {
        // Under Robolectric, navigation only records the started intent. The activity is then
        // built from that same intent, so the route's component and extras reach it.
        ARouter.getInstance().build("/register/RegisterActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(RegisterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks a parent before its children. It returns the first view of
     * the given type whose text equals text, or the first view of that type when text is null. A
     * non-null text must go with a TextView type, because the match casts to TextView.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Step 1 filled in (张三, man, 1985-06-15) and "next" pressed. */
    private static RegisterActivity fillUserInfo(RegisterActivity activity) {
        ((EditText) activity.findViewById(R.id.ed_user_info_name)).setText("张三");
        // The man button is expected to yield sex 1, both in the next fragment's arguments and in
        // the saved profile.
        activity.findViewById(R.id.bt_user_info_man_select).performClick();
        // Tapping the birthday opens a date picker dialog. The latest dialog's decor view is
        // searched for the DatePicker and the confirm button, since the test uses no ids inside
        // the dialog.
        activity.findViewById(R.id.tv_user_info_bird).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        // DatePicker months are zero-based, so month argument 5 appears as 06 in the formatted
        // birthday that the tests expect.
        find(content, DatePicker.class, null).updateDate(1985, 5, 15);
        find(content, Button.class, "确认").performClick();
        activity.findViewById(R.id.bt_user_info_next).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Drags a ruler by {@code ticks} marks (left = larger values). */
    private static void drag(View ruler, int ticks) {
        // One tick is 10 dp converted to pixels. The pointer moves from x 200 to 200 - ticks *
        // tick, so at density 1.0 eight ticks end at 120, and -3 ends at 230, a move to the right.
        float tick = 10 * ruler.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        float x = 200;
        // Down, move and up events with increasing event times form one drag; y stays at 10
        // throughout.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - ticks * tick, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x - ticks * tick, 10, 0));
    }

    private static JsonObject label(int id, String name) {
        JsonObject label = new JsonObject();
        label.addProperty("id", id);
        label.addProperty("name", name);
        return label;
    }

    private static JsonObject labelPage(JsonObject... labels) {
        JsonArray list = new JsonArray();
        for (JsonObject label : labels) {
            list.add(label);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static void tapLabels(RecyclerView list, String... names) {
        // The list is measured and laid out at 480 by 800 pixels so that it creates its rows.
        // Before that layout, find would see no label buttons.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (String name : names) {
            find(list, Button.class, name).performClick();
        }
    }

    /** Steps 1 and 2 done against the server, the label page shown. */
    private RegisterActivity reachLabels(RegisterActivity opened) throws Exception {
        // PUT user is answered with an empty object and POST patient with id 7; both must succeed
        // before step 2's next button leads to the label fragment.
        server.answer("PUT user", new JsonObject());
        server.answer("POST patient", 7);
        RegisterActivity activity = fillUserInfo(opened);
        activity.findViewById(R.id.bt_height_weight_next).performClick();
        waitFor(() -> activity.findFragment(FocusLabelFragment.class) != null);
        return activity;
    }

    @Test
    public void nameSexAndBirthdayGoOnToHeightAndWeight() {
        RegisterActivity activity = fillUserInfo(openByRoute());

        assertEquals("个人信息", text(activity, R.id.tv_title));
        HeightWeightFragment next = activity.findFragment(HeightWeightFragment.class);
        assertNotNull(next);
        Bundle args = next.getArguments();
        assertEquals("张三", args.getString("user_name"));
        // Name, sex and birthday arrive under the keys user_name, use_sex and user_birthday.
        assertEquals(1, args.getInt("use_sex"));
        assertEquals("1985-06-15", args.getString("user_birthday"));
    }

    @Test
    public void aNameThatIsNotTwoToTenChineseCharactersStays() {
        RegisterActivity activity = openByRoute();
        EditText name = activity.findViewById(R.id.ed_user_info_name);
        View next = activity.findViewById(R.id.bt_user_info_next);

        // The three messages come in this order: empty name, non-Chinese characters, then too few
        // Chinese characters. Every press must stay on step 1.
        next.performClick();
        assertEquals("姓名不能为空！", lastToast());
        name.setText("Zhang San");
        next.performClick();
        assertEquals("姓名有非法字符，请输入汉字！", lastToast());
        name.setText("张");
        next.performClick();
        assertEquals("姓名请输入2-10个汉字！", lastToast());
        ShadowLooper.idleMainLooper();
        assertNull(activity.findFragment(HeightWeightFragment.class));
    }

    @Test
    public void heightAndWeightAreSavedWithTheProfile() throws Exception {
        server.answer("PUT user", new JsonObject());
        server.answer("POST patient", 7);
        RegisterActivity activity = fillUserInfo(openByRoute());

        // The height ruler is dragged 8 ticks left and the weight ruler 3 ticks right. The
        // displayed values carry one decimal and a unit, and the same numbers go into the PUT user
        // body.
        drag(activity.findViewById(R.id.ruleview_height), 8);
        drag(activity.findViewById(R.id.ruleview_weight), -3);
        assertEquals("180.0cm", text(activity, R.id.tv_height));
        assertEquals("48.0kg", text(activity, R.id.tv_weight));
        activity.findViewById(R.id.bt_height_weight_next).performClick();
        waitFor(() -> activity.findFragment(FocusLabelFragment.class) != null);

        JsonObject profile = JsonParser.parseString(server.lastRequest("user").body).getAsJsonObject();
        assertEquals(180.0, profile.get("height").getAsDouble(), 0);
        assertEquals(48.0, profile.get("weight").getAsDouble(), 0);
        assertEquals("张三", profile.get("name").getAsString());
        assertEquals(1, profile.get("sex").getAsInt());
        assertEquals("1985-06-15", profile.get("birthday").getAsString());
        // uid comes from the UID stored in the before method.
        assertEquals(42, profile.get("uid").getAsInt());
        JsonObject patient = JsonParser.parseString(server.lastRequest("patient").body).getAsJsonObject();
        assertEquals("张三", patient.get("name").getAsString());
        // The user's own patient is created with relation 0.
        assertEquals(0, patient.get("relation").getAsInt());
        assertEquals(42, patient.get("uid").getAsLong());
        // The chosen sex is also kept locally under USER_SEX.
        assertEquals(1, SharedPreferencesUtil.getParam("USER_SEX", -1));
    }

    @Test
    public void labelsAreLoadedChosenAndSaved() throws Exception {
        server.answer("POST label/page", labelPage(label(1, "高血压"), label(2, "糖尿病"), label(3, "减重")));
        RegisterActivity activity = reachLabels(openByRoute());
        RecyclerView list = activity.findViewById(R.id.rv_focus_label);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        JsonObject asked = JsonParser.parseString(server.lastRequest("label/page").body).getAsJsonObject();
        // The first label request asks for page 1. The change button must then ask for page 2 and
        // replace the list with that page's two labels.
        assertEquals(1, asked.get("page").getAsInt());

        server.answer("POST label/page", labelPage(label(4, "睡眠"), label(5, "心脏健康")));
        activity.findViewById(R.id.bt_focus_label_change).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        asked = JsonParser.parseString(server.lastRequest("label/page").body).getAsJsonObject();
        assertEquals(2, asked.get("page").getAsInt());

        server.answer("POST user-attention", true);
        tapLabels(list, "睡眠", "心脏健康");
        // The count text reports the two chosen labels against a limit of five.
        assertEquals("已选择2个（最多5个）", text(activity, R.id.tv_focus_label_select_count));
        activity.findViewById(R.id.bt_focus_label_use).performClick();

        assertNotNull(server.awaitRequest("user-attention", 5000));
        JsonObject saved = JsonParser.parseString(server.lastRequest("user-attention").body).getAsJsonObject();
        // The ids are saved in tap order, 4 then 5, and saving sets isRegister and finishes the
        // activity.
        assertEquals("[4,5]", saved.get("labelIds").toString());
        assertEquals(42, saved.get("uid").getAsLong());
        assertEquals(true, SharedPreferencesUtil.getParam("isRegister", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noLabelsAtAllAreAskedForOnce() throws Exception {
        server.answer("POST label/page", labelPage());
        RegisterActivity activity = reachLabels(openByRoute());
        assertNotNull(server.awaitRequest("label/page", 5000));
        // About 300 ms of looper idling gives the fragment time to ask again; an empty page must
        // not trigger another request.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // Counts every recorded request whose path starts with label/page.
        long asked = server.takeRequests().stream().filter(r -> r.path.startsWith("label/page")).count();
        assertEquals(1, asked);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_focus_label)).getAdapter().getItemCount());
    }

    @Test
    public void noLabelChosenSavesNothing() throws Exception {
        server.answer("POST label/page", labelPage(label(1, "高血压")));
        RegisterActivity activity = reachLabels(openByRoute());

        activity.findViewById(R.id.bt_focus_label_use).performClick();

        // Pressing use with no label selected shows a toast and sends no user-attention request.
        assertEquals("至少选择一个", lastToast());
        assertNull(server.lastRequest("user-attention"));
        assertTrue(!activity.isFinishing());
    }

    /** From the launcher after login: quick consultation offers the profile; once it is done, it goes on. */
    @Test
    public void afterLoginTheProfileIsOfferedUntilItIsDone() throws Exception {
        // The session has a login but no completed profile, so the first quick-consult tap starts
        // RegisterActivity, which is built below from that started intent.
        HomeScreen.loggedInWithoutProfile();
        server.answer("POST label/page", labelPage(label(1, "高血压")));
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home.headBinding.layoutQuickConsult.performClick();
        RegisterActivity profile = reachLabels(
                Robolectric.buildActivity(RegisterActivity.class, HomeScreen.nextStarted()).setup().get());
        RecyclerView list = profile.findViewById(R.id.rv_focus_label);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapLabels(list, "高血压");
        profile.findViewById(R.id.bt_focus_label_use).performClick();
        assertTrue(profile.isFinishing());

        // With the profile saved, the second tap goes on to the chat room query instead of opening
        // the profile.
        home.headBinding.layoutQuickConsult.performClick();
        assertNotNull(server.awaitRequest("chatRoom/queryNoCloseChatAndChannel", 5000));
    }

    /** A push tapped with no session opens the home screen: its entries don't open the profile. */
    @Test
    public void withoutASessionTheEntriesDoNotOpenTheProfile() throws Exception {
        HomeScreen.loggedOut();
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openByRoute());
        home.headBinding.layoutQuickConsult.performClick();
        assertNotNull(server.awaitRequest("chatRoom/queryNoCloseChatAndChannel", 5000));
        ShadowLooper.idleMainLooper();
        Intent started;
        // Drains every started intent and checks that none of them targets RegisterActivity.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!String.valueOf(started.getComponent()).contains("RegisterActivity"));
        }
    }
}
