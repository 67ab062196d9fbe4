/*
 * Drives the second-opinion flow against a stub server, which gets its answers keyed by method and
 * path; it then asserts on both the screens and the requests they sent. The entry page picks one
 * of three paths: it shows the waiting-period notice, resumes an unclosed room, or creates a new
 * room. The chosen room is reached by a captured intent and rebuilt under Robolectric. Room tests
 * reuse the chat-room helpers for history, rows and pushed messages. The evaluation tests push a
 * summary on the user topic to get an evaluation row. Whichever screen is open is kept in one
 * field, so teardown can destroy it.
 */
package com.jalsatra.home.im;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static com.jalsatra.home.im.ChatRoomTest.answerHistory;
import static com.jalsatra.home.im.ChatRoomTest.count;
import static com.jalsatra.home.im.ChatRoomTest.list;
import static com.jalsatra.home.im.ChatRoomTest.message;
import static com.jalsatra.home.im.ChatRoomTest.pushed;
import static com.jalsatra.home.im.ChatRoomTest.row;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.second.SecondDiagnosisActivity;
import com.jalsatra.home.home.ui.second.SecondImActivity;
import com.jalsatra.home.home.ui.second.SecondIntroActivity;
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

import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/**
 * The second-opinion service (名医二诊): its entry page {@link SecondIntroActivity} (waiting period,
 * unclosed room, new room), the room {@link SecondImActivity} and the request page
 * {@link SecondDiagnosisActivity}.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondOpinionTest {
    /**
     * Pushes sent to this topic reach the open room; 42 is also the uid the evaluation request is
     * expected to carry.
     */
    private static final String USER_TOPIC = "/user/42/message";

    private final StubServer server = StubServer.get();
    /**
     * Points at the screen opened last, so close() destroys it; openCreatedRoom destroys the entry
     * page itself before it reassigns this field.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void loggedIn() {
        HomeScreen.loggedIn();
    }

    @After
    public void close() {
        // Stays null when a test opens no screen through the helpers; idling after destroy runs
        // work posted during teardown now, not in the next test.
        if (screen != null) {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    // ---------- the server's answers ----------

    private void answerWaiting(boolean ended) {
        JsonObject waiting = new JsonObject();
        // This flag picks the branch: false keeps the user on the entry page with a dialog that
        // shows the end time, and true lets the flow go on to look for an unclosed room.
        waiting.addProperty("waitingEnd", ended);
        waiting.addProperty("waitingEndTime", "2024-04-01");
        server.answer("GET user-service/waitingReminder", waiting);
    }

    private void answerRoom(long roomId) {
        JsonObject doctor = new JsonObject();
        doctor.addProperty("uid", 9);
        doctor.addProperty("name", "李医生");
        doctor.addProperty("title", "主任医师");
        doctor.addProperty("avatar", "avatar/9.png");
        JsonObject room = new JsonObject();
        // userServiceId 8 later becomes the evaluation's serviceId and the id in the evaluation
        // lookup path.
        room.addProperty("userServiceId", 8);
        room.addProperty("advisoryId", 3);
        room.addProperty("patientName", "张三");
        room.addProperty("patientAge", 36);
        // patientAge 36 and patientSex 1 show up in the introduction's patient_info, with 1
        // rendered as 男.
        room.addProperty("patientSex", 1);
        room.add("chatRoomDoctorResVO", doctor);
        // The path carries the room id, so only a room opened with id 66 gets this answer.
        server.answer("GET chatRoom/getRoomAndDoctorByChatIdZk?id=" + roomId, room);
    }

    // ---------- the screens ----------

    /** The service's entry page; tapping its button starts the flow. */
    private SecondIntroActivity openIntroAndUse() {
        ActivityController<SecondIntroActivity> controller = Robolectric.buildActivity(SecondIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondIntroActivity.class)).setup();
        screen = controller;
        // The click only starts the flow; what follows comes from asynchronous requests, so
        // callers poll for the outcome.
        controller.get().findViewById(R.id.bt_second_use).performClick();
        return controller.get();
    }

    private SecondImActivity openRoom(Intent intent) {
        ActivityController<SecondImActivity> controller = Robolectric.buildActivity(SecondImActivity.class, intent).setup();
        screen = controller;
        return controller.get();
    }

    /** Room 66 as the entry page opens it for a newly created room. */
    private SecondImActivity openCreatedRoom() throws InterruptedException {
        answerWaiting(true);
        // A null answer means no unclosed room exists, which sends the entry page down the
        // creation path.
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", null);
        JsonObject created = new JsonObject();
        created.addProperty("roomId", "66");
        server.answer("POST chatRoom/createForSecond", created);
        openIntroAndUse();
        Intent room = nextStarted();
        // The entry page is destroyed before the room is built, so only one screen is live;
        // openRoom then repoints the field at the room.
        screen.pause().stop().destroy();
        return openRoom(room);
    }

    private static CustomDialogFragment shownDialog(SecondIntroActivity activity) {
        // Idling commits pending fragment transactions first; a null result lets callers keep
        // polling until the dialog is added.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomDialogFragment && fragment.isAdded()) {
                return (CustomDialogFragment) fragment;
            }
        }
        return null;
    }

    // ---------- the jobs ----------

    @Test
    public void duringTheWaitingPeriodOnlyItsEndIsShown() throws Exception {
        answerWaiting(false);
        // Draining the recorded requests first makes the later assertNull about this test's calls
        // only.
        server.takeRequests();
        SecondIntroActivity activity = openIntroAndUse();

        waitFor(() -> shownDialog(activity) != null);
        assertEquals("您的服务等待期结束时间2024-04-01，等待期后方可申请预约",
                ((TextView) shownDialog(activity).getView().findViewById(R.id.tv_content)).getText().toString());
        // The unclosed-room lookup is never requested, which shows the flow stopped at the waiting
        // check.
        assertNull(server.lastRequest("chatRoom/queryNoCloseChatAndChannel"));
    }

    @Test
    public void anUnclosedRoomIsResumed() throws Exception {
        answerWaiting(true);
        JsonObject unclosed = new JsonObject();
        unclosed.addProperty("channel", 1);
        unclosed.addProperty("roomId", 65);
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", unclosed);

        openIntroAndUse();

        Intent room = nextStarted();
        assertEquals(SecondImActivity.class.getName(), room.getComponent().getClassName());
        // The room id travels as a long extra, and the creation flag stays false for a resumed
        // room.
        assertEquals(65L, room.getLongExtra("key_room_id", 0));
        assertFalse(room.getBooleanExtra("key_is_create_second", false));
        // The lookup has to carry rightCode=3017; the same value appears in the message contents
        // sent from the room.
        assertTrue(server.lastRequest("chatRoom/queryNoCloseChatAndChannel").path.contains("rightCode=3017"));
    }

    @Test
    public void aNewRoomIsCreatedAndThePatientIsIntroduced() throws Exception {
        answerRoom(66);
        answerHistory(message(1, 9, 0, "{\"message\":\"您好，请上传病历资料\",\"msgType\":0}"));
        server.answer("POST user/friendMsg/create", new JsonObject());

        SecondImActivity activity = openCreatedRoom();
        // Two rows are expected: the doctor's history message, plus the introduction that the room
        // sends because it was opened as newly created.
        waitFor(() -> count(activity) == 2);

        assertEquals("李医生", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(server.lastRequest("chatRoom/queryChatRoomMessage").path.contains("roomId=66"));
        // The introduction is posted asynchronously, so this blocks for up to 5000 ms waiting for
        // the request.
        JsonObject body = JsonParser.parseString(server.awaitRequest("user/friendMsg/create", 5000).body).getAsJsonObject();
        assertEquals(9, body.get("receiverUid").getAsLong());
        assertEquals("66", body.get("roomId").getAsString());
        // msgContent is a JSON string inside the JSON body, so it is parsed a second time.
        JsonObject content = JsonParser.parseString(body.get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("医生您好，我想预约名医二诊！", content.get("message").getAsString());
        assertEquals("张三 | 男 | 36", content.get("patient_info").getAsString());
        // The introduction's patient_info combines the room answer's name, sex and age.
        assertEquals(3017, content.get("rightCode").getAsInt());
    }

    @Test
    public void aPickedImageIsUploadedAndSent() throws Exception {
        answerRoom(66);
        answerHistory();
        server.answer("POST fe/file/image", "chat/2024/report.jpg");
        server.answer("POST user/friendMsg/create", new JsonObject());
        SecondImActivity activity = openRoom(new Intent(RuntimeEnvironment.getApplication(), SecondImActivity.class)
                .putExtra("key_room_id", 66L));
        // The test waits for the history request, so the room is set up before the panel is used.
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        // Granting storage up front lets the album tap go straight to the gallery instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.bt_chat_expand).performClick();
        // 100 ms of looper time lets the expanded panel show before the album button is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.chat_album).performClick();
        // The gallery is started for a result; feeding back a picked image URI makes the room
        // upload it as if the user chose it.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(ChatRoomTest.Gallery.picked(activity)));

        waitFor(() -> server.lastRequest("user/friendMsg/create") != null);
        JsonObject body = JsonParser.parseString(server.lastRequest("user/friendMsg/create").body).getAsJsonObject();
        // msgType 1 marks an image message, and its img is exactly the path that the upload answer
        // returned.
        assertEquals(1, body.get("msgType").getAsInt());
        JsonObject content = JsonParser.parseString(body.get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("chat/2024/report.jpg", content.get("img").getAsString());
        assertEquals(3017, content.get("rightCode").getAsInt());
        waitFor(() -> count(activity) == 1);
        // The sent image appears as the user's own row, so the right-side image view is visible.
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.iv_chat_img_right).getVisibility());
    }

    @Test
    public void olderMessagesOfTheRoomLoadOnPullingDown() throws Exception {
        answerRoom(66);
        answerHistory(message(2, 9, 0, "{\"message\":\"您好\",\"msgType\":0}"));
        SecondImActivity activity = openRoom(new Intent(RuntimeEnvironment.getApplication(), SecondImActivity.class)
                .putExtra("key_room_id", 66L));
        waitFor(() -> count(activity) == 1);
        // This second history answer serves the next page, so the pull-down gets the older
        // message.
        answerHistory(message(1, 42, 0, "{\"message\":\"医生您好\",\"msgType\":0}"));

        ((SmartRefreshLayout) activity.findViewById(R.id.sr_im_content)).autoRefresh(0);
        waitFor(() -> count(activity) == 2);

        String asked = server.lastRequest("chatRoom/queryChatRoomMessage").path;
        assertTrue(asked, asked.contains("roomId=66") && asked.contains("page=2"));
    }

    /** Room 66 with the service ended by the doctor: the evaluation row, its pop-up open. */
    private View endedServiceEvaluation(SecondImActivity activity) throws InterruptedException {
        waitFor(() -> server.lastRequest("chatRoom/queryChatRoomMessage") != null);
        // Waiting for the subscription means the room is listening when the summary is pushed.
        waitFor(() -> server.subscriptions().contains(USER_TOPIC));
        JsonObject summary = new JsonObject();
        // A msgType 2 push with a summary produces two rows, with the evaluation row first.
        summary.addProperty("msgType", 2);
        summary.addProperty("summary", "建议复查血压");
        server.send(USER_TOPIC, pushed(summary.toString()));
        waitFor(() -> count(activity) == 2);
        row(activity, 0).findViewById(R.id.tv_service_eval_action).performClick();
        ShadowLooper.idleMainLooper();
        // The pop-up is found through the application shadow, because it is not part of the
        // activity's view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void theEndedServiceIsEvaluated() throws Exception {
        answerRoom(66);
        answerHistory();
        // The POST answer lets submission succeed, and the GET answer serves the evaluation lookup
        // for service 8 that makes the row switch to viewing.
        server.answer("POST user-evaluate", true);
        server.answer("GET user-evaluate/8", new JsonObject());
        SecondImActivity activity = openRoom(new Intent(RuntimeEnvironment.getApplication(), SecondImActivity.class)
                .putExtra("key_room_id", 66L));
        View form = endedServiceEvaluation(activity);

        assertEquals("李医生", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("主任医师", ((TextView) form.findViewById(R.id.tv_doctor_title)).getText().toString());
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(3f);
        // At a rating of 3 the fourth label is hidden; the test then moves to 5 and picks the
        // first label before submitting.
        assertEquals(View.GONE, form.findViewById(R.id.tv_label_04).getVisibility());
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(5f);
        form.findViewById(R.id.tv_label_01).performClick();
        form.findViewById(R.id.btn_submit).performClick();

        JsonObject body = JsonParser.parseString(server.awaitRequest("user-evaluate", 5000).body).getAsJsonObject();
        assertEquals(8, body.get("serviceId").getAsLong());
        assertEquals("9", body.get("doctorId").getAsString());
        assertEquals("李医生", body.get("doctorName").getAsString());
        // The rating and label picked above have to produce this evaLevel string.
        assertEquals("140", body.get("evaLevel").getAsString());
        assertEquals(42, body.get("uid").getAsLong());
        // After a successful submit, the row's action text changes to 查看评价.
        waitFor(() -> "查看评价".equals(((TextView) row(activity, 0).findViewById(R.id.tv_service_eval_action)).getText().toString()));
    }

    @Test
    public void anEvaluationWithoutALabelIsNotSent() throws Exception {
        answerRoom(66);
        answerHistory();
        SecondImActivity activity = openRoom(new Intent(RuntimeEnvironment.getApplication(), SecondImActivity.class)
                .putExtra("key_room_id", 66L));
        View form = endedServiceEvaluation(activity);

        form.findViewById(R.id.btn_submit).performClick();

        // With no label picked, the form shows this toast instead of submitting.
        assertEquals("请选择评价标签！", lastToast());
        // The sleep gives any asynchronous request time to show up before the test asserts that
        // none was sent.
        Thread.sleep(200);
        assertNull(server.lastRequest("user-evaluate"));
    }

    @Test
    public void aSecondOpinionRequestOpensItsDetails() throws Exception {
        answerRoom(66);
        JsonObject request = new JsonObject();
        request.addProperty("msgType", 4);
        request.addProperty("name", "张三");
        request.addProperty("sex", "男");
        request.addProperty("age", 36);
        request.addProperty("idCard", "110101198801010011");
        request.addProperty("diseaseDescription", "血压偏高半年");
        request.addProperty("medicalDataTxt", "血压 150/95");
        // medicalDataPic is a JSON array string with one entry, which the details page shows as
        // one image item.
        request.addProperty("medicalDataPic", "[{\"url\":\"case/1.png\"}]");
        request.addProperty("patientDemand", "明确诊断");
        request.addProperty("juniorDoctorAdvice", "建议复查");
        // extraMaterial 1 makes the details page check the yes option.
        request.addProperty("extraMaterial", 1);
        answerHistory(message(1, 9, 4, request.toString()));
        SecondImActivity activity = openRoom(new Intent(RuntimeEnvironment.getApplication(), SecondImActivity.class)
                .putExtra("key_room_id", 66L));
        waitFor(() -> count(activity) == 1);

        assertEquals("血压偏高半年", ((TextView) row(activity, 0).findViewById(R.id.second_main_content)).getText().toString());
        // Tapping the request card starts the details page; it is rebuilt from the captured intent
        // so it gets the request's fields.
        row(activity, 0).findViewById(R.id.cv_left_second).performClick();
        Intent opened = nextStarted();
        assertEquals(SecondDiagnosisActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SecondDiagnosisActivity> details = Robolectric.buildActivity(SecondDiagnosisActivity.class, opened).setup();
        SecondDiagnosisActivity page = details.get();

        assertEquals("二诊预约详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((TextView) page.findViewById(R.id.tv_name_value)).getText().toString());
        assertEquals("110101198801010011", ((TextView) page.findViewById(R.id.ed_id_card)).getText().toString());
        assertEquals("血压偏高半年", ((TextView) page.findViewById(R.id.ed_illness_desc)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_illness_img)).getAdapter().getItemCount());
        assertEquals("明确诊断", ((TextView) page.findViewById(R.id.ed_patient_needs)).getText().toString());
        assertTrue(((android.widget.RadioButton) page.findViewById(R.id.rb_yes)).isChecked());
        // The details page is not held in the screen field, so it is destroyed here.
        details.pause().stop().destroy();
    }
}
