package com.jalsatra.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.home.testing.RouteRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The home tab, opened from the launcher as login leaves it, against the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        RouteRecorder.clear();
        HomeScreen.loggedIn();
    }

    @Test
    public void theHomeTabShowsTheServersData() throws Exception {
        HomeActivity home = HomeScreen.openFromLauncher();
        HomeFragment fragment = HomeScreen.homeFragment(home);
        HomeScreen.waitFor(() -> fragment.healthInfoAdapter.getData().size() == 3);
        HomeScreen.waitFor(() -> fragment.videoAlbumAdapter.getData().size() == 2);
        assertEquals(10, fragment.specialServiceAdapter.getData().size());
        assertNotNull(server.lastRequest("user/loginInfo"));
        assertNotNull(server.lastRequest("banner/list"));
        assertNotNull(server.lastRequest("activity/sub-banner"));
    }
}
