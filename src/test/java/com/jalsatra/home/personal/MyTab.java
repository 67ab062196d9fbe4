/*
 * Opens the app the way a logged-in user reaches the "my" tab and gives tests access to its views
 * and to the screens that follow. open() sets up the launcher, builds HomeActivity from the intent
 * the launcher started, taps the tab and waits for its content. show() takes the next started
 * intent off the queue and builds that activity. Every controller built is kept so close() can
 * destroy them all, newest first; open() must run before any view helper, since they read tab.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.ui.PersonalFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my" tab as the user reaches it: the launcher with a saved session opens /home/HomeActivity,
 * then the tab bar's "我的". Keeps the screens it opens so a test can close them (EventBus
 * registrations are process-wide).
 */
final class MyTab {
    /**
     * Controllers in the order they were built; close() walks this list backwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set inside open()'s wait condition; the view helpers dereference it, so they need open()
     * first.
     */
    PersonalFragment tab;

    /** Opens the tab and waits for the user card and the menu. */
    PersonalFragment open() throws InterruptedException {
        HomeScreen.loggedIn();
        SharedPreferencesUtil.setPrivateProtocolState(false);
        // the home tab asks for the location first; granted here so that no system prompt opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The launcher is set up first; the HomeActivity it starts is taken off the queue on the
        // next line.
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeScreen.nextStarted()).setup();
        opened.add(home);
        home.get().findViewById(R.id.navigation_personal).performClick();
        // The wait holds until the fragment, found by its class-name tag, has a view, the user
        // name is filled in and the menu row at position 13 is bound.
        HomeScreen.waitFor(() -> (tab = (PersonalFragment) home.get().getSupportFragmentManager()
                .findFragmentByTag(PersonalFragment.class.getName())) != null && tab.getView() != null
                && text(R.id.tv_personal_user_name).length() > 0 && menuItem(13) != null);
        return tab;
    }

    String text(int id) {
        TextView view = tab.requireView().findViewById(id);
        // A missing view gives "" instead of throwing, so open()'s wait can keep polling.
        return view == null ? "" : view.getText().toString();
    }

    View view(int id) {
        return tab.requireView().findViewById(id);
    }

    RecyclerView menu() {
        return tab.requireView().findViewById(R.id.rv_menu);
    }

    /**
     * Null while the menu is missing or the row is not bound, so callers can poll with waitFor.
     */
    View menuItem(int position) {
        RecyclerView menu = menu();
        if (menu == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the menu entry at {@code position} (as PersonalRepository lists them). */
    void tapMenu(int position) throws InterruptedException {
        HomeScreen.waitFor(() -> menuItem(position) != null);
        menuItem(position).performClick();
        // Runs the click's posted work, so the activity it starts is queued before show() reads
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** The activity the app started last, built and set up as the system would. */
    <T extends Activity> T show(Class<T> type) throws InterruptedException {
        // Each call consumes one started intent, so calls must follow the order in which screens
        // were started.
        return show(type, HomeScreen.nextStarted());
    }

    <T extends Activity> T show(Class<T> type, Intent started) {
        // Fails the test when the app started a different screen from the one expected.
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        opened.add(controller);
        // Runs work posted during setup before the test reads the screen.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Looks without removing, so a test can check that nothing was started.
     */
    static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    void close() {
        // Newest first, skipping screens already destroyed, so each screen is torn down once.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }
}
