/*
 * Covers the home tab as a whole. After HomeScreen.loggedIn, each test opens HomeActivity from the
 * launcher and waits for the adapters and header views to fill from server answers. It then
 * clicks, scrolls or drags and reads the destination back as a recorded ARouter Postcard or the
 * next started Intent. Web pages that need the login are checked by assertWithToken, which the
 * other home tests share. Paging and pull-to-refresh are driven through the refresh layout. The
 * location result is handed straight to the fragment's listener because the location SDK cannot
 * locate on a JVM.
 */
package com.jalsatra.home.home;

import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The home tab, opened from the launcher as login leaves it, against the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Route path of the web page activity. title() and url() read its title and path extras from
     * the recorded Postcard.
     */
    private static final String WEB_PAGE = "/home/ui/HKWebViewActivity";

    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        RouteRecorder.clear();
        HomeScreen.loggedIn();
    }

    private static HomeFragment openHome() throws InterruptedException {
        HomeActivity home = HomeScreen.openFromLauncher();
        return HomeScreen.homeFragment(home);
    }

    private static String title(Postcard postcard) {
        return postcard.getExtras().getString("BUNDLE_KEY_WB_TITLE");
    }

    private static String url(Postcard postcard) {
        return postcard.getExtras().getString("BUNDLE_KEY_WB_PATH");
    }

    /** {@code url} is {@code base} followed by the login token parameters. */
    static void assertWithToken(String base, String url) {
        // Only the prefix and the two parameters are checked, so their order and any extra
        // parameters don't matter. The url is the failure message so a mismatch prints it.
        assertTrue(url, url.startsWith(base));
        assertTrue(url, url.contains("uid=42"));
        assertTrue(url, url.contains("sid=sid-42"));
    }

    @Test
    public void theHomeTabShowsTheServersData() throws Exception {
        HomeFragment fragment = openHome();
        // The first feed page gives three entries; later tests wait for exactly 3 and then 6 after
        // paging.
        waitFor(() -> fragment.healthInfoAdapter.getData().size() >= 3);
        waitFor(() -> fragment.videoAlbumAdapter.getData().size() == 2);
        waitFor(() -> fragment.subBanner != null);

        waitFor(() -> fragment.headBinding.banner.getRealCount() == 2);
        assertEquals(10, fragment.specialServiceAdapter.getData().size());
        // Waits up to 5000 ms for the login-info request and fails on the null that comes back if
        // it never arrives.
        assertNotNull(server.awaitRequest("user/loginInfo", 5000));
        // The first feed request's JSON body asks for page 1.
        assertTrue(server.lastRequest("info/real-time-info/page").body.contains("\"page\":1"));
    }

    @Test
    public void aCarouselActivityPageOpensWithTheLoginToken() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.headBinding.banner.getRealCount() == 2);
        // The banner wraps a ViewPager2 whose first child is its internal RecyclerView. Clicking
        // one of that list's laid-out children fires the banner item click.
        RecyclerView pages = (RecyclerView) fragment.headBinding.banner.getViewPager2().getChildAt(0);
        // Pages appear only after layout, so this waits before touching child 0.
        waitFor(() -> pages.getChildCount() > 0);

        pages.getChildAt(0).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("春季健康活动", title(page));
        // The banner URL already has a query "?id=1", so the token parameters follow "&" rather
        // than "?".
        assertWithToken("https://app.example/#/page/activity?id=1&", url(page));
    }

    @Test
    public void theLectureImageOpensItsPage() throws Exception {
        JsonObject lecture = new JsonObject();
        lecture.addProperty("bannerName", "健康讲堂");
        lecture.addProperty("bannerUrl", "banner/lecture.png");
        lecture.addProperty("skipUrl", "https://app.example/#/page/lecture");
        lecture.addProperty("display", 1);
        JsonArray banners = new JsonArray();
        banners.add(lecture);
        // Replaces the banner list answer with a single banner. Waiting until videoSkipUrl holds
        // its skipUrl confirms the answer reached the fragment before the click.
        server.answer("POST banner/list", banners);
        HomeFragment fragment = openHome();
        waitFor(() -> "https://app.example/#/page/lecture".equals(fragment.videoSkipUrl));

        fragment.headBinding.ivHealthLecture.performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("健康讲堂", title(page));
        assertWithToken("https://app.example/#/page/lecture?", url(page));
    }

    @Test
    public void aSubBannerOpensItsPage() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.subBanner != null);

        fragment.headBinding.ivBannerMiddle.performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("体检预约", title(page));
        assertWithToken("https://app.example/#/page/checkup?", url(page));
    }

    @Test
    public void healthWisdomOpensTheWelfarePage() throws Exception {
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutHealthWisdom.performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("健康智宝", title(page));
        // This entry routes to a fixed page with the token appended after "?".
        assertWithToken(Constant.H5_PAGE_24_URL + "?", url(page));
    }

    @Test
    public void theChronicEntriesOpenTheFamilyMembers() throws Exception {
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutNutritionPlan.performClick();

        Intent started = nextStarted();
        assertEquals("com.jalsatra.home.slow.ui.FamilyMemberActivity", started.getComponent().getClassName());
        // The nutrition-plan entry opens the family members with click_index 101.
        assertEquals(101, started.getIntExtra("click_index", 0));
    }

    @Test
    public void beforeTheProfileAChronicEntryAddsTheUsersRecord() throws Exception {
        HomeScreen.loggedInWithoutProfile();
        HomeFragment fragment = openHome();

        fragment.headBinding.layoutHealthDevice.performClick();

        Intent started = nextStarted();
        assertEquals("com.jalsatra.home.slow.ui.MemberAddActivity", started.getComponent().getClassName());
        // Without a profile, the entry opens the add page with add type 0. The default -1 tells an
        // absent extra apart from 0.
        assertEquals(0, started.getIntExtra("BUNDLE_KEY_SLOW_ADD_TYPE", -1));
    }

    @Test
    public void theVideoAlbumRowOpensACourseAndTheAlbumList() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.videoAlbumAdapter.getData().size() == 2);

        // The first album is id 7, so the course Intent carries key_album_id 7.
        clickItem(fragment.headBinding.rvVideoAlbum, 0);
        Intent course = nextStarted();
        assertEquals("com.jalsatra.home.home.ui.CourseDetailActivity", course.getComponent().getClassName());
        assertEquals(7, course.getIntExtra("key_album_id", 0));

        fragment.headBinding.tvAlbumMore.performClick();
        // The course Intent was already taken above, so nextStarted here returns the album list
        // Intent.
        assertEquals("com.jalsatra.home.home.ui.AlbumActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void pullingTheAlbumRowPastItsEndOpensTheAlbumList() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.videoAlbumAdapter.getData().size() == 2);
        // Scrolls the album row far right first, so the drag below pulls beyond the row's end.
        fragment.headBinding.rvVideoAlbum.scrollBy(10000, 0);
        ShadowLooper.idleMainLooper();
        View pull = fragment.headBinding.pullLayout;
        // All touches use the vertical middle. With a width of 300 the drag goes down at 290,
        // moves through 260, 230 and so on down to 20, and lifts at 0.
        float y = pull.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();

        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pull.getWidth() - 10, y, 0));
        for (int x = pull.getWidth() - 40; x >= 0; x -= 30) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, y, 0));

        assertEquals("com.jalsatra.home.home.ui.AlbumActivity", nextStarted().getComponent().getClassName());
        // After release, the row's horizontal translation is back at 0.
        assertEquals(0f, fragment.headBinding.rvVideoAlbum.getTranslationX(), 0f);
    }

    @Test
    public void theHealthFeedLoadsTheNextPageAndOpensAnArticle() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.healthInfoAdapter.getData().size() == 3);

        // autoLoadMore fetches the next feed page, raising the entry count from 3 to 6 with a body
        // asking for page 2.
        fragment.getRefreshLayout().autoLoadMore();
        waitFor(() -> fragment.healthInfoAdapter.getData().size() == 6);
        assertTrue(server.lastRequest("info/real-time-info/page").body.contains("\"page\":2"));

        // Position 2 of rv_home is the entry with article id 102.
        clickItem(fragment.requireView().findViewById(com.jalsatra.home.R.id.rv_home), 2);
        Intent article = nextStarted();
        assertEquals("com.jalsatra.home.home.ui.HealthDetailActivity", article.getComponent().getClassName());
        assertEquals(102, article.getIntExtra("BUNDLE_KEY_ARTICLE_ID", 0));
    }

    @Test
    public void pullingToRefreshReloadsTheHomeTab() throws Exception {
        HomeFragment fragment = openHome();
        waitFor(() -> fragment.healthInfoAdapter.getData().size() == 3);
        fragment.getRefreshLayout().autoLoadMore();
        waitFor(() -> fragment.healthInfoAdapter.getData().size() == 6);
        // Empties the recorded requests so the checks below see only what the refresh sends.
        server.takeRequests();
        // Waits until load-more has finished and the layout is idle before starting the refresh.
        waitFor(() -> fragment.getRefreshLayout().getState() == RefreshState.None);

        fragment.getRefreshLayout().autoRefresh();

        // The refresh reloads each header source and resets the feed to page 1, taking the count
        // from 6 back to 3.
        waitFor(() -> server.lastRequest("video-album/pageList") != null && server.lastRequest("app-service") != null
                && server.lastRequest("activity/sub-banner") != null && server.lastRequest("banner/list") != null
                && server.lastRequest("user/loginInfo") != null && fragment.healthInfoAdapter.getData().size() == 3);
        assertTrue(server.lastRequest("info/real-time-info/page").body.contains("\"page\":1"));
        assertNotNull(server.awaitRequest("user/loginInfo", 5000));
        assertNotNull(server.lastRequest("app-service"));
        assertNotNull(server.lastRequest("activity/sub-banner"));
        assertNotNull(server.lastRequest("banner/list"));
    }

    @Test
    public void theHomeTabLocatesTheCityOnceLocationIsAllowed() throws Exception {
        HomeActivity home = HomeScreen.openFromLauncher();
        HomeFragment fragment = HomeScreen.homeFragment(home);
        // Opening the home requests fine location; the captured request supplies the requestCode
        // and permissions for the reply below.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        // Granted in the shadow application so that a permission check after the reply passes.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the location SDK puts in its own default uncaught-exception handler: keep the JVM's for later tests
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Delivers the permission result the way the system would after the user allows it.
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // the location SDK can't locate on a JVM: deliver its answer to the listener the home tab registered
        fragment.locationListener.onLocationChanged(located("杭州市"), TencentLocation.ERROR_OK, "");

        assertEquals("杭州市", fragment.headBinding.tvCity.getText().toString());
        assertEquals("杭州市", SharedPreferencesUtil.getCity());
    }

    /**
     * A Proxy implementing TencentLocation: getCity returns the given city and every other method
     * returns null. A method with a primitive return type would throw a NullPointerException if
     * the listener called it.
     */
    private static TencentLocation located(String city) {
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class<?>[]{TencentLocation.class},
                (proxy, method, args) -> "getCity".equals(method.getName()) ? city : null);
    }
}
