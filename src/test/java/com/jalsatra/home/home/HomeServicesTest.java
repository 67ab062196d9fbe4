/*
 * Exercises the ten-item special-service grid in the home header. openHome waits until the grid
 * adapter holds all ten entries, so clicks by position always land on a real item. answerRight
 * sets the rights answer that several positions query first. The rights status and the is_auth
 * consent preference then decide the outcome: the web page, the third-party consent activity, a
 * no-right dialog that leads to the activation route, or, for video consult, a chain of an encrypt
 * call and a mini-program lookup.
 */
package com.jalsatra.home.home;

import static com.jalsatra.home.home.HomeTabTest.assertWithToken;
import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The special-service grid and its ten actions, and the rights check behind five of them. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {
    private static final String WEB_PAGE = "/home/ui/HKWebViewActivity";

    private final StubServer server = StubServer.get();
    /**
     * Set by openHome. noRightDialog searches this activity's fragment manager, so openHome must
     * run first.
     */
    private HomeActivity home;

    @Before
    public void loggedIn() {
        RouteRecorder.clear();
        HomeScreen.loggedIn();
        // third-party consent (kept by SPUtils across tests): not given unless a test gives it
        SPUtils.getInstance().put("is_auth", false);
    }

    private HomeFragment openHome() throws InterruptedException {
        home = HomeScreen.openFromLauncher();
        HomeFragment fragment = HomeScreen.homeFragment(home);
        waitFor(() -> fragment.specialServiceAdapter.getData().size() == 10);
        return fragment;
    }

    /**
     * Status 0 is the held-right case in these tests and status 2 is the missing-right case. A
     * null url is stored by Gson as JsonNull rather than omitted.
     */
    private void answerRight(int status, String url) {
        JsonObject right = new JsonObject();
        right.addProperty("status", status);
        right.addProperty("url", url);
        server.answer("GET user/getRightsStatus", right);
    }

    /**
     * The dialog appears later as a DialogFragment, so this first waits until one has a created
     * Dialog and then scans again to return it. The trailing null is reached only if that fragment
     * vanishes between the two scans.
     */
    private Dialog noRightDialog() throws InterruptedException {
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    @Test
    public void withoutTheRightAServiceOffersToActivateIt() throws Exception {
        answerRight(2, null);
        HomeFragment fragment = openHome();

        // Position 4 sends rightsCode 3009; status 2 makes it show the no-right dialog.
        clickItem(fragment.headBinding.rvSpecialService, 4);

        Dialog dialog = noRightDialog();
        assertTrue(server.lastRequest("user/getRightsStatus").path.contains("rightsCode=3009"));
        assertEquals("您未获得电话咨询权益", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Cancelling the dialog still leads to the activation route, which route(...) looks up
        // among the recorded routes.
        dialog.findViewById(R.id.tv_cancel).performClick();
        route("/rightacivate/RightActivateActivity");
    }

    @Test
    public void withTheRightAServiceOpensItsPage() throws Exception {
        answerRight(0, "https://app.example/#/page/registration-help");
        // With consent given and status 0, the url from the rights answer opens directly with the
        // token appended after "?".
        SPUtils.getInstance().put("is_auth", true);
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 7);

        Postcard page = route(WEB_PAGE);
        assertTrue(server.lastRequest("user/getRightsStatus").path.contains("rightsCode=3002"));
        assertEquals("协助挂号", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertWithToken("https://app.example/#/page/registration-help?", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void withTheRightButNoThirdPartyConsentTheServiceAsksForIt() throws Exception {
        answerRight(0, "https://app.example/#/page/secretary");
        // is_auth stays false from the @Before step. Position 8 therefore starts ThirdAuthActivity
        // carrying type 2, its title and the tokened path, instead of routing to the web page.
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 8);

        Intent auth = nextStarted();
        assertEquals("com.jalsatra.home.dorvinor.ui.ThirdAuthActivity", auth.getComponent().getClassName());
        assertEquals(2, auth.getIntExtra("PRIVATE_DOCTOR_TYPE", 0));
        assertEquals("挂号小秘书", auth.getStringExtra("title"));
        assertWithToken("https://app.example/#/page/secretary?", auth.getStringExtra("path"));
    }

    @Test
    public void videoConsultOpensTheVideoDoctorMiniProgram() throws Exception {
        // Video consult sends rightsCode 3018, then an encrypt call whose body holds out_user_id.
        // Its answer "encrypted-42" is sent on with CODE_VIDEO_1 to the mini-program lookup.
        answerRight(0, null);
        server.answer("POST service/dplusone/encrypt", "encrypted-42");
        JsonObject miniProgram = new JsonObject();
        miniProgram.addProperty("originID", "gh_video_doctor");
        miniProgram.addProperty("path", "/pages/room/room?id=1");
        server.answer("POST video-doctor/mini-program", miniProgram);
        SPUtils.getInstance().put("is_auth", true);
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 6);

        // The flow ends in a toast because no messaging client is installed in the test
        // environment. Waiting for the toast therefore waits for the whole request chain.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(server.lastRequest("user/getRightsStatus").path.contains("rightsCode=3018"));
        assertTrue(server.lastRequest("service/dplusone/encrypt").body.contains("out_user_id"));
        String sent = server.lastRequest("video-doctor/mini-program").body;
        assertTrue(sent, sent.contains("encrypted-42") && sent.contains(Constant.CODE_VIDEO_1));
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the common module's
        // tv_toast_title.
        assertEquals("您还未安装微信客户端",
                ((TextView) toast.getView().findViewById(com.jalsatra.common.R.id.tv_toast_title)).getText().toString());
    }

    @Test
    public void theCloudPharmacyOpensItsAddress() throws Exception {
        // The pharmacy address comes from its own GET and opens unchanged. assertEquals rather
        // than assertWithToken shows that no token is appended.
        JsonObject pharmacy = new JsonObject();
        pharmacy.addProperty("url", "https://pharmacy.example/store");
        server.answer("GET pharmacy/url", pharmacy);
        SPUtils.getInstance().put("is_auth", true);
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 0);

        Postcard page = route(WEB_PAGE);
        assertEquals("云药房", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertEquals("https://pharmacy.example/store", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void drugCheckAndSecondOpinionOpenTheirPages() throws Exception {
        // No rights answer is registered here. The final null lastRequest proves that neither
        // position 3 nor position 5 queried the rights status.
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 3);
        Postcard drugs = route(WEB_PAGE);
        assertEquals("医药自查", drugs.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        // The drug-check page URL is fixed and carries no token, unlike the second-opinion page
        // below.
        assertEquals(Constant.HK_DOMAIN + "/medicine/#/check-drugs-disease", drugs.getExtras().getString("BUNDLE_KEY_WB_PATH"));

        // Cleared between the two clicks so the second route(...) sees only the second click's
        // route.
        RouteRecorder.clear();
        clickItem(fragment.headBinding.rvSpecialService, 5);
        Postcard second = route(WEB_PAGE);
        assertEquals("名医二诊", second.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertWithToken(Constant.BASE_HEALTH + "#/page/diagnosis?", second.getExtras().getString("BUNDLE_KEY_WB_PATH"));
        assertNull(server.lastRequest("user/getRightsStatus"));
    }

    @Test
    public void beforeTheProfileAServiceOpensIt() throws Exception {
        HomeScreen.loggedInWithoutProfile();
        HomeFragment fragment = openHome();

        clickItem(fragment.headBinding.rvSpecialService, 4);
        // Idling the main looper runs any navigation the click posted before nextStarted reads it.
        ShadowLooper.idleMainLooper();

        assertEquals("com.jalsatra.home.register.RegisterActivity", nextStarted().getComponent().getClassName());
        assertNull(server.lastRequest("user/getRightsStatus"));
    }
}
