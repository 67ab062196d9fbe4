/*
 * Exercises the chat room ImActivity under Robolectric against StubServer. Helpers arm the room,
 * doctor and history answers, then open the room from one of three places: the home tab's
 * quick-consult tile, an explicit pay-success intent, or the customer-service intent. Rows are
 * read back from the RecyclerView, where adapter position 0 is always the newest message. Socket
 * tests wait for the subscription to the user's topic before the server pushes frames, and the
 * room controller is kept in a field so leaveTheRoom can tear it down. Chat messages are JSON
 * whose msgContent field is itself a JSON string.
 */
package com.jalsatra.home.im;

import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.im.viewmodel.ChatViewModel;
import com.jalsatra.home.testing.HomeScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/** The chat room: entered from quick consultation, after paying, or as customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * Destination the server pushes to for user 42, the UID that the CONNECT frame is expected to
     * carry.
     */
    private static final String USER_TOPIC = "/user/42/message";

    private final StubServer server = StubServer.get();
    /**
     * Stays null until open runs, so leaveTheRoom skips teardown for tests that fail before a room
     * is opened.
     */
    private ActivityController<ImActivity> room;

    @Before
    public void loggedIn() {
        // Each test starts signed in; user id 42 then shows up in requests and socket headers.
        HomeScreen.loggedIn();
    }

    @After
    public void leaveTheRoom() {
        if (room != null) {
            room.pause().stop().destroy();
            // Idles after destroy so teardown work posted to the main thread runs before the next
            // test.
            ShadowLooper.idleMainLooper();
        }
    }

    // ---------- the server's answers ----------

    /** A chat message as the server keeps it: msgContent is the JSON of the message. */
    static JsonObject message(long msgId, long sender, int msgType, String content) {
        // createTime uses msgId as the last minute digit (id 2 gives minute 02), so a lower id
        // reads as an older message.
        JsonObject message = new JsonObject();
        message.addProperty("msgId", msgId);
        message.addProperty("senderUid", sender);
        message.addProperty("msgType", msgType);
        // msgContent holds JSON text, not a nested object, so readers parse it a second time.
        message.addProperty("msgContent", content);
        message.addProperty("createTime", "2024-03-05T10:0" + msgId + ":00");
        return message;
    }

    private static String text(String message) {
        // Inner content of a plain text message: the text under message and a content type of 0.
        JsonObject content = new JsonObject();
        content.addProperty("message", message);
        content.addProperty("msgType", 0);
        return content.toString();
    }

    private void answerRoomDoctor(long roomId) {
        // The room answer carries serviceId 7 and doctor uid 9; the send and evaluation tests
        // expect those back as receiverUid, serviceId and doctorId.
        JsonObject doctor = new JsonObject();
        doctor.addProperty("uid", 9);
        doctor.addProperty("name", "王医生");
        doctor.addProperty("title", "主任医师");
        doctor.addProperty("avatar", "avatar/9.png");
        JsonObject room = new JsonObject();
        room.addProperty("serviceId", 7);
        room.addProperty("advisoryId", 3);
        room.addProperty("patientAge", 36);
        room.addProperty("patientSex", 1);
        room.add("doctor", doctor);
        // The key includes the exact id query, so it only answers a room opened with that same id.
        server.answer("GET chatRoom/getRoomAndDoctorByChatId?id=" + roomId, room);
    }

    static void answerHistory(JsonObject... messages) {
        // Every call re-arms the same key, so the next history fetch gets whatever was armed last;
        // the pull-down test relies on this to serve page 2.
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            list.add(m);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalPage", 1);
        StubServer.get().answer("GET chatRoom/queryChatRoomMessage", page);
    }

    // ---------- the screen ----------

    private ImActivity open(Intent intent) {
        // setup drives the activity to resumed; the controller is kept in room for teardown.
        room = Robolectric.buildActivity(ImActivity.class, intent).setup();
        return room.get();
    }

    /** The quick-consultation room 55 as the home tab opens it (an unclosed room, in the app's chat). */
    private ImActivity openQuickConsultRoom() throws InterruptedException {
        // The unclosed-chat answer names channel 1 and room 55; the quick-consult click turns this
        // into an intent for room 55.
        JsonObject unclosed = new JsonObject();
        unclosed.addProperty("channel", 1);
        unclosed.addProperty("roomId", 55);
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", unclosed);
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home.headBinding.layoutQuickConsult.performClick();
        // The click only records an intent; the room activity is built from it here.
        return open(nextStarted());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_service_chat);
    }

    static int count(Activity activity) {
        // Counts adapter items, not laid-out rows, so rows scrolled out of view are included.
        return list(activity).getAdapter().getItemCount();
    }

    /** The row at adapter position {@code position} (0 = the newest, at the bottom). */
    static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        // RecyclerView only binds holders near the visible range; without scrolling there first,
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        // Returns null for a hidden view, so a text rendered on the wrong side of the chat fails
        // the comparison.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The room subscribes to the user's topic once its socket is open (on the main thread). */
    private void waitForSubscription() throws InterruptedException {
        // Pushes sent before this subscription exists reach nobody, so tests call this before
        // server.send.
        waitFor(() -> server.subscriptions().contains(USER_TOPIC));
    }

    /** What the server pushes to the user's topic: the message's JSON in message.msgContent. */
    static String pushed(String msgContent) {
        // Wraps content the way the server pushes it: type 1, receiver 42 and a millisecond
        // createTime, with msgContent again as JSON text.
        JsonObject message = new JsonObject();
        message.addProperty("msgContent", msgContent);
        message.addProperty("receiveId", 42);
        JsonObject payload = new JsonObject();
        payload.add("message", message);
        payload.addProperty("type", 1);
        payload.addProperty("createTime", 1709604000000L);
        return payload.toString();
    }

    // ---------- the jobs ----------

    @Test
    public void quickConsultOpensTheRoomWithItsDoctorAndMessages() throws Exception {
        answerRoomDoctor(55);
        // History arrives newest first: message 2 from the doctor, then message 1 from the user.
        answerHistory(message(2, 9, 0, text("您好，请问哪里不舒服？")), message(1, 42, 0, text("医生您好")));

        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> count(activity) == 2);

        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String asked = server.lastRequest("chatRoom/queryChatRoomMessage").path;
        // The first fetch asks for page 1 of room 55.
        assertTrue(asked, asked.contains("roomId=55") && asked.contains("page=1"));
        // Doctor messages render in the left text view, the user's own in the right one.
        assertEquals("您好，请问哪里不舒服？", shown(row(activity, 0), R.id.tv_chat_left_msg));
        assertEquals("医生您好", shown(row(activity, 1), R.id.tv_chat_right_msg));
    }

    @Test
    public void aDoctorMessageWithoutTextIsShownEmpty() throws Exception {
        answerRoomDoctor(55);
        JsonObject blank = new JsonObject();
        // message is an explicit JSON null rather than a missing field, and the row must show an
        // empty string for it.
        blank.add("message", JsonNull.INSTANCE);
        blank.addProperty("msgType", 0);
        answerHistory(message(2, 9, 0, blank.toString()), message(1, 42, 0, text("医生您好")));

        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> count(activity) == 2);

        assertEquals("", shown(row(activity, 0), R.id.tv_chat_left_msg));
        assertEquals("医生您好", shown(row(activity, 1), R.id.tv_chat_right_msg));
    }

    @Test
    public void olderMessagesLoadOnPullingDown() throws Exception {
        answerRoomDoctor(55);
        answerHistory(message(2, 9, 0, text("您好，请问哪里不舒服？")), message(1, 42, 0, text("医生您好")));
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> count(activity) == 2);
        // Re-armed before the pull, so the second fetch returns only the older message.
        answerHistory(message(0, 42, 0, text("在吗？")));

        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_im_content);
        // autoRefresh with no delay fires the pull-down handler as if the user had dragged the
        // list.
        refresh.autoRefresh(0);
        waitFor(() -> count(activity) == 3);

        // The page counter moves from 1 to 2, and the older message lands at the top, at position
        // 2.
        assertTrue(server.lastRequest("chatRoom/queryChatRoomMessage").path.contains("page=2"));
        assertEquals("在吗？", shown(row(activity, 2), R.id.tv_chat_right_msg));
    }

    @Test
    public void aTextIsSentToTheDoctorAndShownAtOnce() throws Exception {
        answerRoomDoctor(55);
        // An empty history keeps the list empty, so the sent message will be the only row.
        answerHistory();
        server.answer("POST user/friendMsg/create", new JsonObject());
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        ShadowLooper.idleMainLooper();
        View send = activity.findViewById(R.id.bt_chat_send);
        // The send button stays hidden until the input holds text.
        assertEquals(View.GONE, send.getVisibility());

        EditText input = activity.findViewById(R.id.chat_message_input);
        input.setText("头痛三天了");
        // No idle is needed here: the button's visibility follows the text change at once.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();

        // The input clears and the row appears before the server answers, so the message is shown
        // right away.
        assertEquals("", input.getText().toString());
        assertEquals("头痛三天了", shown(row(activity, 0), R.id.tv_chat_right_msg));
        // awaitRequest blocks for up to 5000 ms, because the send runs off the main thread.
        JsonObject body = JsonParser.parseString(server.awaitRequest("user/friendMsg/create", 5000).body).getAsJsonObject();
        // receiverUid 9 and serviceId 7 come from answerRoomDoctor; roomId is sent as a string.
        assertEquals(9, body.get("receiverUid").getAsLong());
        assertEquals(0, body.get("msgType").getAsInt());
        assertEquals("55", body.get("roomId").getAsString());
        assertEquals("3001", body.getAsJsonObject("expandReqVO").get("code").getAsString());
        assertEquals("7", body.getAsJsonObject("expandReqVO").get("serviceId").getAsString());
        // msgContent is JSON text inside the body, so it is parsed a second time.
        JsonObject content = JsonParser.parseString(body.get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("头痛三天了", content.get("message").getAsString());
        assertEquals(3001, content.get("rightCode").getAsInt());
        ChatViewModel viewModel = new ViewModelProvider(activity).get(ChatViewModel.class);
        // sendMsgResult only gets a value once the server's success answer has been handled.
        waitFor(() -> viewModel.sendMsgResult.getValue() != null);
    }

    @Test
    public void aSendTheServerRefusesKeepsTheMessageShownAndPostsNoResult() throws Exception {
        answerRoomDoctor(55);
        answerHistory();
        server.answer("POST user/friendMsg/create", 500, "消息发送失败", null);
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);

        EditText input = activity.findViewById(R.id.chat_message_input);
        input.setText("头痛三天了");
        activity.findViewById(R.id.bt_chat_send).performClick();

        assertNotNull(server.awaitRequest("user/friendMsg/create", 5000));
        // A fixed pause plus an idle lets the failure callback run before the test checks that no
        // result was posted.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        ChatViewModel viewModel = new ViewModelProvider(activity).get(ChatViewModel.class);
        assertNull(viewModel.sendMsgResult.getValue());
        assertFalse(activity.isFinishing());
        // The failed send leaves the already shown row in place.
        assertEquals("头痛三天了", shown(row(activity, 0), R.id.tv_chat_right_msg));
    }

    @Test
    public void aMessageTheServerPushesShowsInTheOpenRoom() throws Exception {
        answerRoomDoctor(55);
        answerHistory(message(1, 42, 0, text("医生您好")));
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> count(activity) == 1);
        waitForSubscription();

        // The first CONNECT frame carries the user's UID header and a heart-beat of 10000 ms in
        // both directions.
        StubServer.Frame connect = server.frames("CONNECT").get(0);
        assertEquals("42", connect.headers.get("UID"));
        assertEquals("10000,10000", connect.headers.get("heart-beat"));
        // send returns how many subscribers received the frame; 1 means the room's subscription is
        // live.
        assertEquals(1, server.send(USER_TOPIC, pushed(text("请问有发烧吗？"))));

        waitFor(() -> count(activity) == 2);
        assertEquals("请问有发烧吗？", shown(row(activity, 0), R.id.tv_chat_left_msg));
    }

    @Test
    public void afterTheSocketDropsTheRoomStillSends() throws Exception {
        answerRoomDoctor(55);
        answerHistory();
        server.answer("POST user/friendMsg/create", new JsonObject());
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        waitForSubscription();

        // The server side closes the socket; the sleep and idle give the client time to react.
        server.dropSocket();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();

        // Zero receivers confirms the subscription is gone, while the text below still goes out
        // over HTTP.
        assertEquals(0, server.send(USER_TOPIC, pushed(text("请问有发烧吗？"))));
        EditText input = activity.findViewById(R.id.chat_message_input);
        input.setText("还在吗？");
        activity.findViewById(R.id.bt_chat_send).performClick();
        assertNotNull(server.awaitRequest("user/friendMsg/create", 5000));
        // Only the sent message is listed; the push that reached nobody added no row.
        assertEquals(1, count(activity));
        assertEquals("还在吗？", shown(row(activity, 0), R.id.tv_chat_right_msg));
    }

    @Test
    public void anEndedServiceIsEvaluatedAndTheEvaluationOpens() throws Exception {
        answerRoomDoctor(55);
        answerHistory();
        server.answer("POST user-evaluate", true);
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("evaLevel", "140");
        evaluation.addProperty("evaLabel", "14000");
        evaluation.addProperty("handWriting", "很耐心");
        // The fetched evaluation answer; the detail page later opened from the row must carry its
        // evaLevel.
        server.answer("GET user-evaluate/7", evaluation);
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        waitForSubscription();
        JsonObject summary = new JsonObject();
        // Pushing this content produces two rows: the summary at position 1 and an evaluation row
        // at position 0.
        summary.addProperty("msgType", 2);
        summary.addProperty("name", "张三");
        summary.addProperty("sex", "1");
        summary.addProperty("age", 36);
        summary.addProperty("description", "头痛三天");
        summary.addProperty("summary", "注意休息，多喝水");

        server.send(USER_TOPIC, pushed(summary.toString()));
        waitFor(() -> count(activity) == 2);

        // The room's separate evaluate bar stays hidden; evaluating starts from the row instead.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_evaluate).getVisibility());
        assertEquals("注意休息，多喝水", shown(row(activity, 1), R.id.summary_doctor_advice_content));
        View evalRow = row(activity, 0);
        assertEquals("去评价", shown(evalRow, R.id.tv_service_eval_action));
        evalRow.findViewById(R.id.tv_service_eval_action).performClick();
        ShadowLooper.idleMainLooper();

        // The evaluation form is a PopupWindow, found through the shadow application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View form = popup.getContentView();
        assertEquals("王医生", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("非常满意", ((TextView) form.findViewById(R.id.tv_level)).getText().toString());
        TextView firstLabel = form.findViewById(R.id.tv_label_01);
        assertEquals("专业权威", firstLabel.getText().toString());
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(3f);
        // After a 3-star rating the fourth label is hidden, so which labels show depends on the
        // rating.
        assertEquals(View.GONE, form.findViewById(R.id.tv_label_04).getVisibility());
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(5f);
        firstLabel.performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("很耐心");
        form.findViewById(R.id.btn_submit).performClick();

        // The posted body must carry service 7 and doctor 9 from the room answer, along with the
        // level, label and text entered in the form.
        JsonObject body = JsonParser.parseString(server.awaitRequest("user-evaluate", 5000).body).getAsJsonObject();
        assertEquals(7, body.get("serviceId").getAsLong());
        assertEquals("3001", body.get("rightCode").getAsString());
        assertEquals("9", body.get("doctorId").getAsString());
        assertEquals("140", body.get("evaLevel").getAsString());
        assertEquals("14000", body.get("evaLabel").getAsString());
        assertEquals("很耐心", body.get("handWriting").getAsString());
        // Submitting closes the popup.
        assertFalse(popup.isShowing());
        // After submitting, the row's action switches to viewing, and the row shows a 5-star
        // rating.
        waitFor(() -> "查看评价".equals(shown(row(activity, 0), R.id.tv_service_eval_action)));
        assertEquals(5f, ((RatingBar) row(activity, 0).findViewById(R.id.ratingBar)).getRating(), 0f);

        // A second tap opens the detail activity, with the fetched Evaluation as a serializable
        // extra.
        row(activity, 0).findViewById(R.id.tv_service_eval_action).performClick();
        Intent detail = nextStarted();
        assertEquals("com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity", detail.getComponent().getClassName());
        assertEquals("140", ((Evaluation) detail.getSerializableExtra("evalListBean")).getEvaLevel());
    }

    @Test
    public void eachMessageOpensItsPage() throws Exception {
        answerRoomDoctor(55);
        JsonObject article = new JsonObject();
        article.addProperty("msgType", 5);
        article.addProperty("id", 101);
        article.addProperty("title", "春季如何预防过敏");
        article.addProperty("digest", "过敏季的日常防护");
        JsonObject prescription = new JsonObject();
        prescription.addProperty("msgType", 6);
        prescription.addProperty("presId", 501);
        prescription.addProperty("name", "张三");
        prescription.addProperty("sex", "1");
        prescription.addProperty("age", 36);
        prescription.addProperty("description", "偏头痛");
        // Content of type 6 renders as a prescription card and type 5 as an article card; both
        // come from doctor 9, so both sit on the left.
        answerHistory(message(2, 9, 6, prescription.toString()), message(1, 9, 5, article.toString()));
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> count(activity) == 2);

        // The user info line joins the name, sex 1 shown as 男, and the age with 岁, separated by
        // bars.
        assertEquals("张三|男|36岁", shown(row(activity, 0), R.id.prescription_user_info));
        row(activity, 0).findViewById(R.id.bt_prescription_detail).performClick();
        Intent opened = nextStarted();
        assertEquals("com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity", opened.getComponent().getClassName());
        assertEquals(501L, opened.getLongExtra("KEY_PRESCRIPTION_ID", 0));

        assertEquals("春季如何预防过敏", shown(row(activity, 1), R.id.tv_im_article_title));
        row(activity, 1).findViewById(R.id.cv_left_article).performClick();
        opened = nextStarted();
        assertEquals("com.jalsatra.home.home.ui.HealthDetailActivity", opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("BUNDLE_KEY_ARTICLE_ID", 0));

        // Tapping the doctor's avatar opens the doctor page with key_is_from_im set.
        row(activity, 1).findViewById(R.id.iv_chat_left_icon).performClick();
        opened = nextStarted();
        assertEquals("com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity", opened.getComponent().getClassName());
        assertEquals(9L, opened.getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0));
        assertTrue(opened.getBooleanExtra("key_is_from_im", false));
    }

    @Test
    public void aPickedImageIsUploadedSentAndOpensInTheViewer() throws Exception {
        answerRoomDoctor(55);
        answerHistory();
        // The upload answer is the stored file path, which then becomes img in the sent message.
        server.answer("POST fe/file/image", "chat/2024/picked.jpg");
        server.answer("POST user/friendMsg/create", new JsonObject());
        ImActivity activity = openQuickConsultRoom();
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        // Granted before the album tap, after which the test expects the picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.bt_chat_expand).performClick();
        // Advances the looper by 100 ms so that delayed posts also run before the panel is
        // checked, not only tasks already due.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_send_expand).getVisibility());
        activity.findViewById(R.id.chat_album).performClick();

        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is a chooser; its EXTRA_INTENT is the ACTION_PICK intent for images.
        Intent pick = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Returns the picked uri as if the gallery had answered.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Gallery.picked(activity)));

        StubServer.Request upload = server.awaitRequest("fe/file/image", 5000);
        assertNotNull(upload);
        assertTrue(upload.header("Content-Type"), upload.header("Content-Type").startsWith("multipart/form-data"));
        // The image is sent as a multipart part named file.
        assertTrue(upload.body.contains("name=\"file\""));
        waitFor(() -> server.lastRequest("user/friendMsg/create") != null);
        JsonObject body = JsonParser.parseString(server.lastRequest("user/friendMsg/create").body).getAsJsonObject();
        // The sent message has msgType 1, and its content carries the uploaded path under img.
        assertEquals(1, body.get("msgType").getAsInt());
        JsonObject content = JsonParser.parseString(body.get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("chat/2024/picked.jpg", content.get("img").getAsString());
        waitFor(() -> count(activity) == 1);

        View image = row(activity, 0).findViewById(R.id.iv_chat_img_right);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        // The photo viewer is opened through the router, so the test reads the postcard
        // HomeScreen.route gives for that path instead of a started intent.
        Postcard viewer = HomeScreen.route("/home/PhotoViewActivity");
        // The viewer gets the full file URL that LRUtils builds from the stored path.
        assertEquals(LRUtils.INSTANCE.getFileUrl("chat/2024/picked.jpg"), viewer.getExtras().getString("IM_PHOTO_URL"));
    }

    @Test
    public void aPaidConsultationOpensItsRoom() throws Exception {
        // This room answer uses userServiceId and chatRoomDoctorResVO, different field names from
        // answerRoomDoctor, and comes from a different endpoint.
        JsonObject doctor = new JsonObject();
        doctor.addProperty("uid", 9);
        doctor.addProperty("name", "李医生");
        doctor.addProperty("title", "副主任医师");
        doctor.addProperty("avatar", "avatar/9.png");
        JsonObject room = new JsonObject();
        room.addProperty("userServiceId", 8);
        room.addProperty("advisoryId", 3);
        room.addProperty("patientAge", 36);
        room.addProperty("patientSex", 2);
        room.add("chatRoomDoctorResVO", doctor);
        server.answer("GET chatRoom/getRoomAndDoctorByChatIdZk?id=66", room);
        answerHistory(message(1, 9, 0, text("您的订单已支付，请描述病情")));
        // as the pay-success page opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImActivity.class);
        // The room id travels as a string extra, the rest inside the BUNDLE_KEY_IM bundle, where
        // type 1 selects this entry.
        intent.putExtra("key_room_id", "66");
        Bundle b = new Bundle();
        b.putInt("BUNDLE_KEY_IM_TYPE", 1);
        b.putInt("BUNDLE_KEY_SERVICE_TYPE", 3);
        b.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", false);
        b.putLong("BUNDLE_KEY_IM_SERVICE_ID", 8);
        b.putLong("BUNDLE_KEY_DOCTOR_UID", 9);
        intent.putExtra("BUNDLE_KEY_IM", b);

        ImActivity activity = open(intent);
        waitFor(() -> count(activity) == 1);

        assertEquals("李医生", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(server.lastRequest("chatRoom/queryChatRoomMessage").path.contains("roomId=66"));
        assertEquals("您的订单已支付，请描述病情", shown(row(activity, 0), R.id.tv_chat_left_msg));
        // The divider shows for this room, while the customer-service test expects it hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_divider).getVisibility());
    }

    /** Customer service as the "my" tab opens it. */
    private ImActivity openCustomerService() throws InterruptedException {
        // Only the type 2 is given; the room id comes from the server lookup or create.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_IM_TYPE", 2);
        intent.putExtra("BUNDLE_KEY_IM", bundle);
        return open(intent);
    }

    /**
     * Customer service loads its recent messages as a bare array from a different endpoint;
     * clearUnRead is answered with null.
     */
    private void answerServiceMessages() {
        JsonArray recent = new JsonArray();
        recent.add(message(12, 9, 0, text("您好，客服为您服务")));
        recent.add(message(11, 42, 0, text("我想咨询一下")));
        server.answer("GET chatRoom/queryChatRoomMessageMore", recent);
        server.answer("GET chatRoom/clearUnRead", null);
    }

    @Test
    public void customerServiceCreatesAServiceRoomAndClearsItsUnread() throws Exception {
        // A null answer means there is no open service chat, so the room is created by a POST.
        server.answer("GET chatRoom/queryNoCloseChat", null);
        JsonObject created = new JsonObject();
        created.addProperty("roomId", 77);
        server.answer("POST chatRoom/service/create", created);
        answerRoomDoctor(77);
        answerServiceMessages();

        ImActivity activity = openCustomerService();
        waitFor(() -> count(activity) == 2);

        String status = server.lastRequest("chatRoom/queryNoCloseChat").path;
        // The lookup and the create carry user 42 and fixed codes; the created room 77 then drives
        // clearUnRead and the message fetch.
        assertTrue(status, status.contains("uid=42") && status.contains("rightCode=3119"));
        JsonObject service = JsonParser.parseString(server.lastRequest("chatRoom/service/create").body).getAsJsonObject();
        assertEquals(3119, service.get("rightsId").getAsInt());
        assertEquals("4006", service.get("dictCode").getAsString());
        assertEquals(42, service.get("uid").getAsInt());
        // clearUnRead is awaited because it may arrive after the messages are shown.
        String clear = server.awaitRequest("chatRoom/clearUnRead", 2000).path;
        assertTrue(clear, clear.contains("role=0") && clear.contains("roomId=77"));
        assertTrue(server.lastRequest("chatRoom/queryChatRoomMessageMore").path.contains("roomId=77"));
        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.v_divider).getVisibility());
        assertEquals("您好，客服为您服务", shown(row(activity, 0), R.id.tv_chat_left_msg));
    }

    @Test
    public void anOpenCustomerServiceConsultIsTakenUpAgain() throws Exception {
        // An answer holding a room id means a chat is already open, so no create is sent and room
        // 78 is reused.
        server.answer("GET chatRoom/queryNoCloseChat", "78");
        answerRoomDoctor(78);
        answerServiceMessages();

        ImActivity activity = openCustomerService();
        waitFor(() -> count(activity) == 2);

        assertNull(server.lastRequest("chatRoom/service/create"));
        assertTrue(server.awaitRequest("chatRoom/clearUnRead", 2000).path.contains("roomId=78"));
        assertTrue(server.lastRequest("chatRoom/queryChatRoomMessageMore").path.contains("roomId=78"));
    }

    /** The phone's gallery: one picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so that query, run on the provider instance Robolectric creates, sees the file
         * that picked wrote; picked must therefore run first.
         */
        private static File image;

        static Uri picked(Context context) throws IOException {
            image = new File(context.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // A 64x48 PNG is written so the returned uri points at a real, decodable image.
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Registers this provider under the media.gallery authority, so the returned content
            // uri resolves to it.
            Robolectric.setupContentProvider(Gallery.class, "media.gallery");
            return Uri.parse("content://media.gallery/images/1");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers every query with a single row holding the file path in the DATA column, for
            // code that reads a path from a content uri.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {image.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports PNG for every uri.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
