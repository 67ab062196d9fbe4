/*
 * Drives rights activation end to end under Robolectric, from the my tab's activate button to the
 * activation screen. openWithCode opens RightActivateActivity, types a code and submits it.
 * StubServer's canned GET user/activate answer then decides whether the success fragment appears
 * or a toast shows the server's message. Each test registers its answer before opening the screen,
 * because the request goes out on the submit click. setUp clears recorded routes and answers the
 * unread-notice request the tab makes, and tearDown closes the tab so the next test starts fresh.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalsatra.home.R;
import com.jalsatra.home.rightactive.RightActivateActivity;
import com.jalsatra.home.rightactive.ui.RightActivateFragment;
import com.jalsatra.home.rightactive.ui.RightActivateSuccessFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Activating rights by code: the "my" tab's activate action opens /rightacivate/RightActivateActivity,
 * the code goes to the server, and the success screen shows the user's new membership.
 */
@RunWith(RobolectricTestRunner.class)
public class RightActivateTest {
    private final StubServer server = StubServer.get();
    private final MyTab myTab = new MyTab();

    @Before
    public void setUp() {
        // Emptied so that routes recorded by an earlier test can't satisfy or break this test's
        // route checks.
        RouteRecorder.clear();
        server.answer("GET fe/user-notice/notice/unread", 0);
    }

    @After
    public void tearDown() {
        myTab.close();
    }

    /** The activate action of the "my" tab, then the activation screen with the code typed in. */
    private RightActivateActivity openWithCode(String code) throws InterruptedException {
        myTab.open();
        myTab.view(R.id.bt_active_right).performClick();
        RightActivateActivity activity = myTab.show(RightActivateActivity.class);
        // The activity learns where it was opened from through the byLogin extra; byPersonal is
        // the value for the my-tab entry, and the success test relies on it when use now only
        // finishes the screen.
        assertEquals("byPersonal", activity.getIntent().getStringExtra("byLogin"));
        // Waits until the input fragment is attached and its code field inflated, because the
        // title, field and button lookups below need its view.
        HomeScreen.waitFor(() -> activity.findFragment(RightActivateFragment.class) != null
                && activity.findViewById(R.id.ed_input_code) != null);
        assertEquals("权益激活", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.ed_input_code)).setText(code);
        // The submit button shares the id bt_active_right with the my-tab button but is looked up
        // in the activation activity. Idling the main looper runs the click's posted work before
        // the caller starts waiting.
        activity.findViewById(R.id.bt_active_right).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aCodeActivatesTheRightsAndTheSuccessScreenShowsThem() throws Exception {
        // Two rights come back, so the success list has positions 0 and 1. expiredDt carries a
        // time part that the screen drops: only the text before the space follows the validity
        // prefix.
        server.answer("GET user/activate", JsonParser.parseString("{\"uid\":42,\"name\":\"张三\",\"avatar\":\"avatar/42.png\","
                + "\"expiredDt\":\"2027-06-30 00:00:00\",\"userMember\":{\"gradeName\":\"尊享会员\"},\"ruserMemberList\":[{\"id\":7,"
                + "\"userRightsList\":[{\"leftCount\":3,\"rights\":{\"code\":\"3009\",\"name\":\"电话咨询\"}},"
                + "{\"leftCount\":1,\"rights\":{\"code\":\"3002\",\"name\":\"协助挂号\"}}]}]}"));
        RightActivateActivity activity = openWithCode("ABCD-1234");

        HomeScreen.waitFor(() -> activity.findFragment(RightActivateSuccessFragment.class) != null
                && activity.findViewById(R.id.tv_activate_success_name) != null);
        // The typed code reaches the server as a code query parameter on the GET path.
        assertTrue(server.lastRequest("user/activate").path.contains("code=ABCD-1234"));
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_activate_success_name)).getText().toString());
        assertEquals("恭喜您成为尊享会员", ((TextView) activity.findViewById(R.id.tv_activate_success_sub_title)).getText().toString());
        assertEquals("有效期至：2027-06-30", ((TextView) activity.findViewById(R.id.tv_activate_success_dead_time)).getText().toString());
        RecyclerView rights = activity.findViewById(R.id.rv_right_success_right);
        // RecyclerView binds rows only after layout, so the test waits for the holder at position
        // 1 instead of reading it straight away.
        HomeScreen.waitFor(() -> rights.findViewHolderForAdapterPosition(1) != null);
        assertEquals("协助挂号", ((TextView) rights.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_item_right_name)).getText().toString());

        // opened from the "my" tab: "use now" only closes the screen
        RouteRecorder.clear();
        // Routes were cleared just above, so a null last route for /home/HomeActivity shows that
        // this tap navigated nowhere and only finished the activity.
        activity.findViewById(R.id.bt_use_now).performClick();
        assertTrue(activity.isFinishing());
        assertNull(RouteRecorder.last("/home/HomeActivity"));
    }

    @Test
    public void aCodeTheServerRefusesShowsItsMessage() throws Exception {
        // A non-zero code with a message and no data models a refused code. The message is
        // expected verbatim as the toast, and the activity must neither show the success fragment
        // nor finish.
        server.answer("GET user/activate", 1, "激活码无效", null);
        RightActivateActivity activity = openWithCode("WRONG");

        HomeScreen.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("激活码无效", HomeScreen.lastToast());
        assertNull(activity.findFragment(RightActivateSuccessFragment.class));
        assertFalse(activity.isFinishing());
    }
}
