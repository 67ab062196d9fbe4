/*
 * Robolectric tests of the analytics SDK against StubServer. Each test first sets how the server
 * answers a path, then drives the app or the SDK, then waits for the request and checks its body
 * or headers. Two tests start MainActivity, accept the consent dialog and add a custom point, so
 * that the next flush uploads a batch. The third asks the AB-test endpoint and polls the SDK's
 * cache until the answer arrives.
 */
package com.minofen.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jalsatra.nethospital.MainActivity;
import com.jalsatra.nethospital.R;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.abtest.ABTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The analytics SDK as the start sets it up: events go to the stand-in server at each flush. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private static final String UPLOAD = "nginx/cloud_app_sdk_batch";
    private final StubServer server = StubServer.get();

    /**
     * Joins each record's event_name from the JSON array body, with a space after each one; for
     * example, two records give "$AppClick share_click ". A record without the key adds an empty
     * name, and a body that is not a JSON array throws.
     */
    private static String uploadedEvents(StubServer.Request request) throws Exception {
        StringBuilder names = new StringBuilder();
        JSONArray records = new JSONArray(request.body);
        for (int i = 0; i < records.length(); i++) {
            names.append(records.getJSONObject(i).optString("event_name")).append(' ');
        }
        return names.toString();
    }

    private static void clickConsentAndAddAPoint() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks waiting on the main looper, so that whatever the start queued has run
        // before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        DSLXflowManager.getInstance().setCustomPoint("share_click", new JSONObject());
        // A 100 ms interval brings the next flush well inside the 20000 ms that the tests wait for
        // an upload.
        DSLXflowManager.getInstance().setFlushInterval(100);
    }

    @Test
    public void aClickAndACustomPointAreUploadedAtTheNextFlush() throws Exception {
        server.answer("POST " + UPLOAD, null);
        clickConsentAndAddAPoint();

        StubServer.Request upload = server.awaitRequest(UPLOAD, 20000);
        assertNotNull(upload);
        String events = uploadedEvents(upload);
        assertTrue(events, events.contains("$AppClick"));
        assertTrue(events, events.contains("share_click"));
    }

    @Test
    public void eventsARefusedUploadCarriedAreSentAgain() throws Exception {
        // A 500 with an empty body refuses the first upload; the test then expects the same event
        // again once the server answers normally.
        server.answerRaw("POST " + UPLOAD, 500, "");
        clickConsentAndAddAPoint();
        assertTrue(uploadedEvents(server.awaitRequest(UPLOAD, 20000)).contains("share_click"));
        server.takeRequests();

        server.answer("POST " + UPLOAD, null);
        StubServer.Request retry = server.awaitRequest(UPLOAD, 20000);
        assertNotNull(retry);
        assertTrue(uploadedEvents(retry).contains("share_click"));
    }

    @Test
    public void anAbTestAnswerIsReadBackFromItsCache() throws Exception {
        // The data field is itself a JSON string that holds an array of experiments; the cache
        // lookup below finds experiment e1 by its param name color.
        server.answerRaw("GET abtest/experiments", 200,
                "{\"status\":200,\"data\":\"[{\\\"ec\\\":\\\"e1\\\",\\\"esc\\\":\\\"s1\\\",\\\"paramList\\\":[{\\\"name\\\":\\\"color\\\"}]}]\"}");
        ABTest.shareInstance().requestExperiments(server.url("/abtest/experiments"), "tenant", "app");
        assertEquals("tenant", server.awaitRequest("abtest/experiments", 5000).header("webgw-tenant-id"));

        JSONObject experiment = new JSONObject();
        // Polls every 10 ms, up to 200 times (about 2 s), until the lookup gives a non-empty
        // object.
        for (int i = 0; i < 200 && experiment.length() == 0; i++) {
            Thread.sleep(10);
            experiment = DSLXflowManager.getInstance().fetchCacheABTestWithParamName("color");
        }
        assertEquals("e1", experiment.getString("ec"));
        // An EC code that was never answered gives an empty object rather than null.
        assertEquals(0, DSLXflowManager.getInstance().fetchCacheABTestWithECCode("other").length());
    }
}
