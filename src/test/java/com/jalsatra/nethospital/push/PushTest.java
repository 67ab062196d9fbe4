/*
 * Robolectric tests that push messages into the app the way the push service does: as a broadcast
 * to the manifest's receiver. A tapped notification starts HomeActivity, which is set up from that
 * intent. The pages it then asks for are read from RouteRecorder, and the requests it makes from
 * StubServer. A custom message is checked through the batch upload of the app's analytics SDK.
 */
package com.jalsatra.nethospital.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Push messages as the push service hands them to the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void loggedIn() {
        // Clears the route log so last() only finds routes from this test, and saves a session so
        // that a tap leads to the home screen.
        RouteRecorder.clear();
        HomeScreen.loggedIn();
    }

    private static void push(String type, String message, String extras) {
        // The broadcast is limited to the app's own package and carries type, message and extras
        // as intent extras; the idle lets the receiver's work run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("type", type).putExtra("message", message).putExtra("extras", extras));
        ShadowLooper.idleMainLooper();
    }

    /** The home screen the tapped notification started, set up. */
    private static HomeActivity homeOpenedByTheTap() {
        // Pops the started intent and builds HomeActivity from it, so the routing its setup posts
        // can run once the looper is idled.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void aTappedNotificationOpensTheChatRoomItNames() throws Exception {
        // messageType 1, doctorId 7, serviceId "55" and roomId "6620" come out below as room id
        // "6620", doctor uid 7L, service id 55L and service type 2.
        push("notification_opened", "医生回复了您",
                "{\"messageType\":\"1\",\"doctorId\":7,\"code\":\"3101\",\"serviceId\":\"55\",\"roomId\":\"6620\"}");
        homeOpenedByTheTap();

        Postcard room = RouteRecorder.last("/home/im/ui/ImActivity");
        assertNotNull(room);
        Bundle im = room.getExtras().getBundle("BUNDLE_KEY_IM");
        assertEquals("6620", im.getString("key_room_id"));
        assertEquals(7L, im.getLong("BUNDLE_KEY_DOCTOR_UID"));
        assertEquals(2, im.getInt("BUNDLE_KEY_SERVICE_TYPE"));
        assertEquals(55L, im.getLong("BUNDLE_KEY_IM_SERVICE_ID"));
        assertTrue(im.getBoolean("BUNDLE_KEY_J_PUSH"));
        // the doctor's room, not customer service
        Robolectric.buildActivity(ImActivity.class, HomeScreen.nextStarted()).setup();
        assertNotNull(StubServer.get().awaitRequest("chatRoom/getRoomAndDoctorByChatIdZk?id=6620", 5000));
    }

    @Test
    public void aNotificationWithoutAMessageTypeOpensItsPage() {
        // Extras without messageType: the url is passed to HKWebViewActivity as
        // BUNDLE_KEY_WB_PATH.
        push("notification_opened", "活动", "{\"url\":\"https://app.example/#/page/activity\"}");
        homeOpenedByTheTap();

        Postcard page = RouteRecorder.last("/home/ui/HKWebViewActivity");
        assertNotNull(page);
        assertEquals("https://app.example/#/page/activity", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void aNotificationWithoutExtrasOpensTheHomeScreen() {
        // With no extras, the only check is the one inside homeOpenedByTheTap that HomeActivity
        // was started.
        push("notification_opened", "您有一条新消息", null);
        homeOpenedByTheTap();
    }

    @Test
    public void aCustomMessageBecomesThePushPoint() throws Exception {
        StubServer server = StubServer.get();
        // The batch upload gets a null body as its answer.
        server.answer("POST nginx/cloud_app_sdk_batch", null);
        push("message", "msg-77", null);
        // A short flush interval, set after the push, makes the analytics SDK send its batch soon;
        // the wait below allows up to 20 s.
        com.minofen.analytics.android.DSLXflowManager.getInstance().setFlushInterval(100);

        StubServer.Request upload = server.awaitRequest("nginx/cloud_app_sdk_batch", 20000);
        // Parsing as a JSON array requires a well-formed batch, and it must contain the message.
        assertTrue(new JSONArray(upload.body).toString().contains("msg-77"));
    }
}
