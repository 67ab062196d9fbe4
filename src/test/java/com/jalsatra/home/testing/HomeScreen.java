/*
 * Static helpers that put the app into a known state under Robolectric and then open and inspect
 * its screens. The session helpers write UID, SID and isRegister through SharedPreferencesUtil,
 * and the open helpers read that saved state, so a test calls a session helper first. Every wait
 * goes through waitFor, which polls a condition while running the main looper, so network answers
 * and delayed UI work can arrive. nextStarted and the open helpers pop intents from the shadow
 * application's started-activity queue, while route reads RouteRecorder's log without consuming
 * it.
 */
package com.jalsatra.home.testing;

import com.jalsatra.nethospital.testing.RouteRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.RootHomeFragment;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.nethospital.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Opens the home screen the way the app does after login: the launcher with a saved session. */
public final class HomeScreen {
    /**
     * Only static members; never instantiated.
     */
    private HomeScreen() {
    }

    /**
     * Writes the three values a registered user's session consists of; they stay in shared
     * preferences until overwritten.
     */
    public static void loggedIn() {
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("SID", "sid-42");
        SharedPreferencesUtil.setParam("isRegister", true);
    }

    /** Logged in, the first-run profile not yet completed. */
    public static void loggedInWithoutProfile() {
        // loggedIn runs first and sets isRegister to true, so this override has to come after it.
        loggedIn();
        SharedPreferencesUtil.setParam("isRegister", false);
    }

    /**
     * Clears UID and SID to empty strings rather than removing them, and leaves isRegister as it
     * was.
     */
    public static void loggedOut() {
        SharedPreferencesUtil.setParam("UID", "");
        SharedPreferencesUtil.setParam("SID", "");
    }

    /** The launcher (consent given) routes to /home/HomeActivity; that activity, set up. */
    public static HomeActivity openFromLauncher() throws InterruptedException {
        // false is the state StartTest shows after consent is accepted, so the launcher skips the
        // consent dialog and routes straight on.
        SharedPreferencesUtil.setPrivateProtocolState(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity pops the intent, so a later nextStarted only sees activities
        // started after this one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Robolectric does not start the routed activity itself; it is built from the launcher's
        // intent so that it receives the launcher's extras.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        // Waits until the home tab's fragment exists and its headBinding is set; if that takes
        // longer than about 20 s, waitFor fails the test.
        waitFor(() -> homeFragment(home) != null && homeFragment(home).headBinding != null);
        return home;
    }

    /** Opens /home/HomeActivity by its route with no saved session (as after the session ended). */
    public static HomeActivity openByRoute() throws InterruptedException {
        // The route passes through RouteRecorder before ARouter looks it up, then starts
        // HomeActivity on the shadow application's queue.
        ARouter.getInstance().build("/home/HomeActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        waitFor(() -> homeFragment(home) != null && homeFragment(home).headBinding != null);
        return home;
    }

    /**
     * The next activity the app starts, waiting for it. The system's permission prompt (the home tab
     * asks for the location) is left unanswered and skipped.
     */
    public static Intent nextStarted() throws InterruptedException {
        // The queue is peeked, not popped, so a real intent stays queued for the final pop;
        // permission prompts are popped and the wait continues.
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The ARouter navigation to {@code path}, waiting for it. */
    public static Postcard route(String path) throws InterruptedException {
        // last returns the newest postcard for the path, so a matching route asked earlier in the
        // same test ends the wait at once.
        waitFor(() -> RouteRecorder.last(path) != null);
        return RouteRecorder.last(path);
    }

    /** Scrolls {@code list} to {@code position} and clicks that item. */
    public static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // Scrolling only takes effect after a layout pass, which the looper idling inside waitFor
        // lets run; until then the view holder is null.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        // Runs the work the click posted before returning, so callers can assert on it
        // immediately.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so pending fragment transactions commit; returns null until RootHomeFragment is
     * attached and has a child tagged with HomeFragment's class name.
     */
    public static HomeFragment homeFragment(HomeActivity home) {
        ShadowLooper.idleMainLooper();
        RootHomeFragment root = home.findFragment(RootHomeFragment.class);
        return root == null ? null : (HomeFragment) root.getChildFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /**
     * Runs the main looper until {@code condition} holds: network answers arrive on it, and its clock
     * moves on with the real time waited (for the UI's animations and delays).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 2000 rounds of 10 ms real sleep plus 10 ms of looper time, about 20 s; a
        // condition that is already true costs no round.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // A final check, so a timeout fails the test instead of returning silently.
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the app's last toast (ToastUtil's own view), or null when none was shown. */
    public static String lastToast() {
        // Reads the title view of the latest toast's own layout, so only toasts built with that
        // layout give text here.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(com.jalsatra.common.R.id.tv_toast_title)).getText().toString();
    }
}
