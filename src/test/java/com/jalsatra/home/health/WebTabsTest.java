/*
 * Checks the two bottom-navigation tabs that host a WebView, reading the last loaded URL from
 * Robolectric's WebView shadow instead of rendering pages. The health test selects its tab and
 * checks the archives URL. It then marks the page as having history, so the tab bar gives way to a
 * back button, and calls the script bridge to bring the bar back. The welfare test first registers
 * the shop login answer on the StubServer, then checks that the login request carried the user id
 * and that the close button returns to the home tab.
 */
package com.jalsatra.home.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.global.JsInteraction;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.health.ui.HealthRecordFragment;
import com.jalsatra.home.home.ui.WeimobFragment;
import com.jalsatra.home.testing.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The home screen's web tabs: the health record (H5 archives) and the welfare shop. */
@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {
    /**
     * Obtained from StubServer.get(). Answers registered on it before a screen opens are what the
     * app's network calls receive.
     */
    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        HomeScreen.loggedIn();
    }

    private static View tab(HomeActivity home, Class<?> fragment) {
        // Tab fragments are looked up using their class name as the fragment tag. requireView
        // fails the test if the fragment has no view yet.
        return home.getSupportFragmentManager().findFragmentByTag(fragment.getName()).requireView();
    }

    private static WebView webView(View page, int container) {
        ViewGroup group = page.findViewById(container);
        // Takes the WebView as the container's last child, so this relies on it being added after
        // any other children.
        return (WebView) group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void healthRecordTabShowsTheArchivesAndTheTabBarOnThePagesCall() throws Exception {
        HomeActivity home = HomeScreen.openFromLauncher();
        BottomNavigationView tabs = home.findViewById(R.id.nav_view);

        tabs.setSelectedItemId(R.id.navigation_health);
        // Selecting the tab does not build the page synchronously. Idling the main looper lets the
        // pending fragment work run, so its view exists.
        ShadowLooper.idleMainLooper();

        View page = tab(home, HealthRecordFragment.class);
        assertEquals("健康档案", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = webView(page, R.id.container);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Constant.BASE_HEALTH + "h5-hmbc-php/#/m/archives?showTab=false"));
        assertTrue(url, url.contains("sid-42"));

        // the page went one level deeper: back button instead of the tab bar
        shadowOf(webView).setCanGoBack(true);
        // canGoBack is forced to true and onPageFinished is called directly, so the fragment sees
        // a page with history without loading anything.
        webView.getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_back).getVisibility());

        // what the page's script calls on the "android" bridge
        JsInteraction.getInstance().showAppTab();
        // Drained so any UI change posted by the bridge call has run before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void welfareTabOpensTheShopWithTheUsersTicketAndGoesHome() throws Exception {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("appTicket", "ticket-42");
        ticket.addProperty("expires", 7200);
        // Registered before launch, so the login made when the tab opens receives appTicket
        // ticket-42 with expires 7200.
        server.answer("POST weimob/login", ticket);
        HomeActivity home = HomeScreen.openFromLauncher();
        BottomNavigationView tabs = home.findViewById(R.id.nav_view);

        tabs.setSelectedItemId(R.id.navigation_welfare);
        ShadowLooper.idleMainLooper();

        View page = tab(home, WeimobFragment.class);
        WebView webView = webView(page, R.id.linear_container);
        // The page load follows the asynchronous login, so the URL is polled. The login request
        // body must then carry openUserId 42.
        HomeScreen.waitFor(() -> Constant.H5_PAGE_EMPLOEE_WELFARE_URL.equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals("42", JsonParser.parseString(server.lastRequest("weimob/login").body).getAsJsonObject()
                .get("openUserId").getAsString());

        // The close button leaves the shop; once the looper has run, the bottom bar must have the
        // home tab selected.
        page.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
    }
}
