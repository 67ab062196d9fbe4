/*
 * Drives the city picker end to end under Robolectric. Each test opens the home screen as a
 * logged-in user, taps the home tab's city label and waits until the city list fragment has loaded
 * at least one letter group. From there a city is chosen in one of three ways: through the letter
 * bar and a group's row, through the location listener's result, or through the search fragment.
 * In every case the shared check assertHomeTabCity confirms the label, the saved preference and
 * that both picker fragments are gone. openCities sets home and homeTab, and the later helpers
 * read them, so it must run first in every test, directly or through openCitySearch.
 */
package com.jalsatra.home.gps;

import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.gps.model.CityInfo;
import com.jalsatra.home.gps.ui.CityMainFragment;
import com.jalsatra.home.gps.ui.CitySearchFragment;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.List;

/** The city picker, opened from the home tab's city label: the city list, location and city search. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    /**
     * Set by openCities. The lambdas passed to waitFor and assertHomeTabCity read these fields, so
     * they stay null until a city list has been opened.
     */
    private HomeActivity home;
    private HomeFragment homeTab;

    @Before
    public void loggedIn() {
        // Every test starts from the state HomeScreen.loggedIn sets up, before any screen is
        // opened.
        HomeScreen.loggedIn();
    }

    /** The city list as the home tab's city label opens it, loaded. */
    private CityMainFragment openCities() throws InterruptedException {
        home = HomeScreen.openFromLauncher();
        homeTab = HomeScreen.homeFragment(home);
        // The click opens the picker, but the fragment and its adapter fill in asynchronously. The
        // wait therefore covers three conditions in order: the fragment exists, its adapter is
        // set, and the adapter holds at least one group.
        homeTab.headBinding.tvCity.performClick();
        waitFor(() -> home.findFragment(CityMainFragment.class) != null
                && home.findFragment(CityMainFragment.class).cityAdapter != null
                && home.findFragment(CityMainFragment.class).cityAdapter.getItemCount() > 0);
        return home.findFragment(CityMainFragment.class);
    }

    private CitySearchFragment openCitySearch() throws InterruptedException {
        // The search fragment is reached only through the city list's action button. This first
        // waits for the full city list, then waits for the search fragment to be resumed before
        // returning it.
        openCities().requireView().findViewById(R.id.action_button).performClick();
        waitFor(() -> home.findFragment(CitySearchFragment.class) != null
                && home.findFragment(CitySearchFragment.class).isResumed());
        return home.findFragment(CitySearchFragment.class);
    }

    /**
     * Linear scan for the first group whose first letter equals letter. An absent letter fails the
     * test with an AssertionError instead of returning -1, so the callers never scroll to or read
     * an invalid position.
     */
    private static int groupOf(List<CityInfo> groups, String letter) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getFirstLetter().equals(letter)) {
                return i;
            }
        }
        throw new AssertionError("no group " + letter);
    }

    /**
     * Same contract as groupOf, applied to the cities inside one group and matched on the region
     * name.
     */
    private static int indexOf(List<CityInfo.RegionListBean> regions, String name) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getRegionName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no city " + name);
    }

    /**
     * Sends one synthetic touch at the horizontal centre of view and at height y, with down time
     * and event time both set to now. It then drains the main looper so any work the touch handler
     * posted has run before the caller asserts.
     */
    private static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private void assertHomeTabCity(String city) throws InterruptedException {
        // The label updates asynchronously, so it is polled. The saved preference must hold the
        // same name. The picker counts as closed only once the city list fragment has been removed
        // and no search fragment remains.
        waitFor(() -> city.equals(homeTab.headBinding.tvCity.getText().toString()));
        assertEquals(city, SharedPreferencesUtil.getCity());
        waitFor(() -> home.findFragment(CityMainFragment.class) == null);
        assertNull(home.findFragment(CitySearchFragment.class));
    }

    @Test
    public void theLetterBarJumpsToALetterAndAPickedCityGoesToTheHomeTab() throws Exception {
        CityMainFragment cities = openCities();
        List<CityInfo> groups = cities.cityAdapter.cityList;
        // The city data yields 22 letter groups starting at A. The touch positions below depend on
        // the bar being split into 26 equal letter slots, not on how many groups exist.
        assertEquals("A", groups.get(0).getFirstLetter());
        assertEquals(22, groups.size());
        RecyclerView list = cities.requireView().findViewById(R.id.city_list_view);
        View letterBar = cities.requireView().findViewById(R.id.letter_bar);
        View letterPopup = cities.requireView().findViewById(R.id.letter_select_view);
        // Layout happens asynchronously. With a zero height every touch would land at y = 0, on
        // the first slot.
        waitFor(() -> letterBar.getHeight() > 0);

        // J is the tenth letter, slot index 9, so 9.5/26 of the height is the middle of its slot.
        // For example, a 520 px bar gives y = 520 × 9.5 / 26 = 190.
        touch(letterBar, MotionEvent.ACTION_DOWN, letterBar.getHeight() * 9.5f / 26); // J
        // While a finger is on the bar the letter popup is visible; lifting it hides the popup
        // again.
        assertEquals(View.VISIBLE, letterPopup.getVisibility());
        int j = groupOf(groups, "J");
        // The list scrolls so the J group is the first visible item. groupOf supplies J's adapter
        // position, which need not be 9 because letters with no cities have no group.
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == j);
        touch(letterBar, MotionEvent.ACTION_UP, letterBar.getHeight() * 9.5f / 26);
        assertEquals(View.GONE, letterPopup.getVisibility());

        // The holder is read after the scroll so it exists. clickItem then taps the named city's
        // row inside the group's nested list.
        View group = list.findViewHolderForAdapterPosition(j).itemView;
        assertEquals("J", ((TextView) group.findViewById(R.id.letter_text)).getText().toString());
        clickItem(group.findViewById(R.id.region_recycler_view), indexOf(groups.get(j).getRegionList(), "济南"));

        assertHomeTabCity("济南");
    }

    @Test
    public void theLocatedCityCanBePickedAndAFailedLocationOpensTheSettings() throws Exception {
        // Granted before the list opens, so the picker starts with fine location permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CityMainFragment cities = openCities();
        TextView located = cities.requireView().findViewById(R.id.primary_text);

        // The listener is called directly with a null location and a network error code instead of
        // waiting on the location service. The label then shows the failure message, and clicking
        // it starts this app's details settings screen, identified by a package: URI.
        cities.locationListener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "network");
        assertEquals("定位失败，请打开权限", located.getText().toString());
        located.performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());

        // A dynamic proxy implements TencentLocation with only getCity answering; every other
        // method returns null. This works only while the listener reads nothing but the city from
        // a successful fix.
        TencentLocation shenzhen = (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class<?>[] {TencentLocation.class}, (proxy, method, args) -> "getCity".equals(method.getName()) ? "深圳市" : null);
        cities.locationListener.onLocationChanged(shenzhen, TencentLocation.ERROR_OK, "");
        assertEquals("深圳市", located.getText().toString());
        // Clicking the located label picks that city the same way a list row does.
        located.performClick();

        assertHomeTabCity("深圳市");
    }

    @Test
    public void aCityFoundBySearchGoesToTheHomeTab() throws Exception {
        CitySearchFragment search = openCitySearch();
        RecyclerView results = search.requireView().findViewById(R.id.recycler_view);

        ((SearchView) search.requireView().findViewById(R.id.search_view)).setQuery("江", false);

        // setQuery with submit set to false still drives the search. The city data has eight
        // matches for 江, and the one at position 1 is 九江.
        waitFor(() -> results.getAdapter().getItemCount() == 8);
        clickItem(results, 1);
        assertHomeTabCity("九江");
    }

    @Test
    public void aCitySearchWithNoMatchListsNothing() throws Exception {
        CitySearchFragment search = openCitySearch();
        RecyclerView results = search.requireView().findViewById(R.id.recycler_view);
        SearchView searchView = search.requireView().findViewById(R.id.search_view);
        // A matching query runs first so the list holds eight rows. This proves the later empty
        // result replaces them rather than the list simply starting empty.
        searchView.setQuery("江", false);
        waitFor(() -> results.getAdapter().getItemCount() == 8);

        searchView.setQuery("纽约", false);

        // Waits on the view model's results rather than on the adapter, then checks that the
        // adapter agrees. The search page must stay open, since nothing was picked.
        waitFor(() -> search.viewModel.getSearchResults().getValue().isEmpty());
        assertEquals(0, results.getAdapter().getItemCount());
        assertTrue(home.findFragment(CitySearchFragment.class).isResumed());
    }
}
