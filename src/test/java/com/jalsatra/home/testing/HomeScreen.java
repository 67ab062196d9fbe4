package com.jalsatra.home.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.RootHomeFragment;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.nethospital.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Opens the home screen the way the app does after login: the launcher with a saved session. */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void loggedIn() {
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("SID", "sid-42");
    }

    /** The launcher (consent given) routes to /home/HomeActivity; that activity, set up. */
    public static HomeActivity openFromLauncher() throws InterruptedException {
        SharedPreferencesUtil.setPrivateProtocolState(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        waitFor(() -> homeFragment(home) != null && homeFragment(home).headBinding != null);
        return home;
    }

    public static HomeFragment homeFragment(HomeActivity home) {
        ShadowLooper.idleMainLooper();
        RootHomeFragment root = home.findFragment(RootHomeFragment.class);
        return root == null ? null : (HomeFragment) root.getChildFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /** Idles the main looper until {@code condition} holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
