/*
 * Runs the online clinic screens end to end under Robolectric against StubServer, which answers
 * requests keyed by method and path and records what each screen sent. Each test starts logged in,
 * registers its answers, opens activities with Robolectric.buildActivity and polls with
 * HomeScreen.waitFor until the screen shows the stubbed data. It then checks request bodies
 * through sent and lastRequest and the next screen through nextStarted. The tests follow the app:
 * doctor list and detail, evaluations, slot booking, the consultation form that creates rooms,
 * services and orders, patients, and payment answered through WXPayEntryActivity.
 */
package com.jalsatra.home.caldanor;

import static com.jalsatra.home.slow.ChronicEntriesTest.find;
import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.ui.CaldaNorActivity;
import com.jalsatra.home.caldanor.ui.FillMedicalInformationActivity;
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity;
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity;
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvaluationActivity;
import com.jalsatra.home.caldanor.ui.patient.PatientFillActivity;
import com.jalsatra.home.caldanor.ui.patient.PatientListActivity;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.caldanor.ui.pay.PaySuccessActivity;
import com.jalsatra.home.caldanor.ui.videobooking.ReserveSuccessActivity;
import com.jalsatra.home.caldanor.ui.videobooking.VideoBookingListActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

/** The online clinic: doctors, evaluations, video slots, the consultation form, patients and payment. */
@RunWith(RobolectricTestRunner.class)
public class ClinicTest {
    /**
     * Doctor fixture with uid 7 and goodRate 0.987. Screens show that rate as the percentage
     * 98.7%, and uid 7 is the value the detail, booking and chat requests are checked against.
     */
    private static final String DOCTOR = "{\"uid\":7,\"name\":\"李医生\",\"title\":\"主任医师\",\"dept\":\"心内科\","
            + "\"hospital\":\"市人民医院\",\"goodRate\":0.987,\"skilledIn\":\"高血压\",\"remark\":\"从医二十年\"}";
    /**
     * Two evaluations: the first has two label codes and handwritten text, the second one label
     * and no text. totalCount 2 is what the detail page shows as the evaluation count.
     */
    private static final String EVALUATIONS = "{\"totalPage\":1,\"totalCount\":2,\"list\":["
            + "{\"id\":1,\"name\":\"王小明\",\"evaLevel\":\"40\",\"evaLabel\":\"14000,14002\",\"summary\":\"高血压\","
            + "\"handWriting\":\"很耐心\",\"createDt\":\"2024-05-01\"},"
            + "{\"id\":2,\"name\":\"赵四\",\"evaLevel\":\"30\",\"evaLabel\":\"13000\",\"summary\":\"头晕\",\"createDt\":\"2024-05-02\"}]}";

    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        // Every test runs with HomeScreen's logged-in state set up before any screen opens.
        HomeScreen.loggedIn();
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    /**
     * Parses the JSON body of the latest request recorded for the path; if that path was never
     * requested, lastRequest gives null and this throws.
     */
    private JsonObject sent(String path) {
        return JsonParser.parseString(server.lastRequest(path).body).getAsJsonObject();
    }

    /**
     * Points the intent at the screen class and brings the activity to the resumed, visible state
     * with setup() before returning it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Takes the next started activity's intent and fails unless it targets the expected class; the
     * intent is returned so its extras can be checked.
     */
    private static Intent started(Class<?> screen) throws InterruptedException {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Depth-first walk that clicks every TextView whose text equals the label, not only the first
     * match.
     */
    private static void clickText(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private static Doctor doctor() {
        // Parses a fresh Doctor on each call, so no two intents share an instance.
        return new com.google.gson.Gson().fromJson(DOCTOR, Doctor.class);
    }

    /**
     * Builds the extras FillMedicalInformationActivity reads, all nested in one Bundle under
     * BUNDLE_KEY_DOCTOR_INFO_ALL: the service type, the doctor and a reserved video slot.
     */
    private static Intent form(int serviceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", serviceType);
        bundle.putSerializable("BUNDLE_KEY_DOCTOR_DATA", doctor());
        bundle.putString("BUNDLE_KEY_VIDEO_RESERVE_START_TIME", "2024-06-03T09:00:00");
        bundle.putString("BUNDLE_KEY_VIDEO_RESERVE_END_TIME", "2024-06-03T09:30:00");
        return new Intent().putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", bundle);
    }

    private void lastPatientIs(String code) {
        // The stub key carries the given code in the path. The patient answered has id 5, which
        // later requests carry as patientId or id.
        server.answer("GET patient/lastPatient/" + code, json("{\"id\":5,\"name\":\"张三\",\"sex\":1,\"phone\":\"13800138000\",\"birthday\":\"1980-01-01\"}"));
    }

    /**
     * Stubs the last patient, the work-time check and the product for the service type before
     * opening the form, because the screen requests them while starting. It waits until the
     * patient's name is bound and then types the description, so the form is ready for a buy or
     * consult click.
     */
    private FillMedicalInformationActivity fillForm(int serviceType, String code) throws InterruptedException {
        lastPatientIs(code);
        server.answer("GET user-service/workTime", true);
        server.answer("POST product/" + serviceType, json("{\"id\":30,\"goodsId\":31,\"name\":\"图文问诊\",\"source\":" + serviceType + ",\"price\":1990}"));
        FillMedicalInformationActivity form = open(FillMedicalInformationActivity.class, form(serviceType));
        waitFor(() -> text(form.findViewById(R.id.tv_patient)).equals("张三"));
        ((EditText) form.findViewById(R.id.et_description)).setText("头晕乏力三天，血压偏高");
        return form;
    }

    @Test
    public void pickADoctorByDepartmentOrByName() throws Exception {
        server.answer("GET data-dict", json("[{\"num\":\"101\",\"value\":\"心内科\"}]"));
        server.answer("POST doctor/doctorList", json("{\"totalPage\":1,\"list\":[" + DOCTOR + "]}"));
        CaldaNorActivity clinic = open(CaldaNorActivity.class, new Intent());

        waitFor(() -> clinic.findViewById(R.id.rv_doctor_list) != null
                && ((RecyclerView) clinic.findViewById(R.id.rv_doctor_list)).getChildCount() > 0);
        // the next pages are empty
        server.answer("POST doctor/doctorList", json("{\"totalPage\":1,\"list\":[]}"));
        // The department request must ask for type=10, and the num of the first department is sent
        // as dept in the doctor list body.
        assertTrue(server.lastRequest("data-dict").path.contains("type=10"));
        assertEquals("101", sent("doctor/doctorList").get("dept").getAsString());
        RecyclerView doctors = clinic.findViewById(R.id.rv_doctor_list);
        View row = doctors.getChildAt(0);
        assertEquals("李医生", text(row.findViewById(R.id.tv_name)));
        // goodRate 0.987 from the fixture is shown as 98.7%.
        assertEquals("98.7%", text(row.findViewById(R.id.tv_praise_rate_value)));

        row.performClick();
        // Tapping a row opens the detail screen with the doctor's uid 7 as a long extra.
        assertEquals(7L, started(DoctorDetailActivity.class).getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0));

        // Answers with the doctor again so the name search has a result, after the empty answer
        // given to later department pages.
        server.answer("POST doctor/doctorList", json("{\"totalPage\":1,\"list\":[" + DOCTOR + "]}"));
        SearchView search = clinic.findViewById(R.id.search_doctor_view);
        search.setQuery("李", true);
        RecyclerView results = clinic.findViewById(R.id.search_result_list);
        // the department list may still ask for its next page; the search asks by name
        List<StubServer.Request> asked = new ArrayList<>();
        // Requests are gathered across polls, so a match seen in an earlier poll still counts. The
        // wait ends once any doctorList body carries a name equal to the query, whatever
        // department-page requests were made alongside it.
        waitFor(() -> {
            asked.addAll(server.takeRequests());
            return asked.stream().anyMatch(r -> r.path.startsWith("doctor/doctorList")
                    && JsonParser.parseString(r.body).getAsJsonObject().has("name")
                    && "李".equals(JsonParser.parseString(r.body).getAsJsonObject().get("name").getAsString()));
        });
        waitFor(() -> results.getChildCount() >= 1);
        server.answer("POST doctor/doctorList", json("{\"totalPage\":1,\"list\":[]}"));
        assertEquals(View.VISIBLE, clinic.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals("李医生", text(results.getChildAt(0).findViewById(R.id.tv_name)));
    }

    /**
     * Stubs the doctor, its evaluations and products for service types 2 and 3, priced 1990 and
     * 5000, then waits until the praise rate shows, which means the doctor answer is bound.
     */
    private DoctorDetailActivity openDoctor() throws InterruptedException {
        server.answer("GET doctor/7", json(DOCTOR));
        server.answer("POST user-evaluate/List", json(EVALUATIONS));
        server.answer("POST product/2", json("{\"source\":2,\"price\":1990}"));
        server.answer("POST product/3", json("{\"source\":3,\"price\":5000}"));
        DoctorDetailActivity detail = open(DoctorDetailActivity.class, new Intent().putExtra("BUNDLE_KEY_DOCTOR_UID", 7L));
        waitFor(() -> text(detail.findViewById(R.id.tv_praise_rate_value)).equals("98.7%"));
        return detail;
    }

    @Test
    public void doctorDetailShowsPricesAndEvaluationsAndStartsAConsult() throws Exception {
        DoctorDetailActivity detail = openDoctor();
        RecyclerView page = detail.findViewById(R.id.rv_doctor_page);
        // Waits for the second product request and drains the looper so both prices are bound.
        // Prices are in hundredths: 1990 shows as ¥19.90/次 and 5000 as ¥50.00/次, on the first two
        // of the three consultation ways.
        waitFor(() -> server.lastRequest("product/3") != null);
        ShadowLooper.idleMainLooper();
        RecyclerView ways = detail.findViewById(R.id.rv_online_construction);
        waitFor(() -> ways != null && ways.getChildCount() == 3
                && text(ways.getChildAt(0).findViewById(R.id.tv_price)).equals("¥19.90/次")
                && text(ways.getChildAt(1).findViewById(R.id.tv_price)).equals("¥50.00/次"));
        // The evaluations are requested with the doctor's uid in the body.
        assertEquals(7, sent("user-evaluate/List").get("uid").getAsInt());
        // The evaluation section sits further down the page's RecyclerView, so its views exist
        // only after it is scrolled into view.
        page.scrollToPosition(3);
        waitFor(() -> detail.findViewById(R.id.tv_total_evaluation) != null);
        // totalCount 2 becomes the count text, and the first evaluator's name is shown with its
        // middle character masked.
        assertEquals("2条评价", text(detail.findViewById(R.id.tv_total_evaluation)));
        assertEquals("王*明", text(detail.findViewById(R.id.tv_nickname)));

        // Answers the user-service check with null. Tapping the first way asks it with 3101 in the
        // path and then opens the form with service type 2.
        server.answer("GET user-service/userServiceszk", null);
        ways.getChildAt(0).performClick();
        Bundle form = started(FillMedicalInformationActivity.class).getBundleExtra("BUNDLE_KEY_DOCTOR_INFO_ALL");
        assertEquals(2, form.getInt("BUNDLE_KEY_SERVICE_TYPE"));
        assertTrue(server.lastRequest("user-service/userServiceszk").path.contains("3101"));

        // The second way, service type 3, leads to slot booking instead of the form.
        ways.getChildAt(1).performClick();
        Intent booking = started(VideoBookingListActivity.class);
        assertEquals(3, booking.getIntExtra("BUNDLE_KEY_SERVICE_TYPE", 0));

        // Tapping the evaluation count opens the full list for the same uid.
        detail.findViewById(R.id.tv_total_evaluation).performClick();
        assertEquals(7L, started(DoctorEvaluationActivity.class).getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0));
    }

    @Test
    public void evaluationListAndOneEvaluation() throws Exception {
        server.answer("POST user-evaluate/List", json(EVALUATIONS));
        DoctorEvaluationActivity list = open(DoctorEvaluationActivity.class, new Intent().putExtra("BUNDLE_KEY_DOCTOR_UID", 7L));
        RecyclerView rows = list.findViewById(R.id.rv_doctor_evaluation_list);
        waitFor(() -> rows.getChildCount() == 2);
        // The list starts at page 1. Its first row shows the masked name, the text for its first
        // label code and the handwritten text.
        assertEquals(1, sent("user-evaluate/List").get("page").getAsInt());
        assertEquals("王*明", text(rows.getChildAt(0).findViewById(R.id.tv_nickname)));
        assertEquals("专业权威", text(rows.getChildAt(0).findViewById(R.id.tv_label_01)));
        assertEquals("很耐心", text(rows.getChildAt(0).findViewById(R.id.tv_content)));

        // A single evaluation is requested with the BUNDLE_KEY_IM_SERVICE_ID value, 99, in the
        // path. Its summary is shown after a fixed prefix as the disease line, and its only label
        // code gets its own text.
        server.answer("GET user-evaluate/99", json("{\"id\":3,\"name\":\"王小明\",\"evaLevel\":\"40\",\"evaLabel\":\"14002\","
                + "\"summary\":\"高血压\",\"handWriting\":\"讲解清楚\",\"createDt\":\"2024-05-03\"}"));
        DoctorEvalDetailActivity one = open(DoctorEvalDetailActivity.class, new Intent().putExtra("BUNDLE_KEY_IM_SERVICE_ID", 99L));
        waitFor(() -> text(one.findViewById(R.id.tv_nickname)).equals("王*明"));
        assertEquals("耐心细致", text(one.findViewById(R.id.tv_label_01)));
        assertEquals("疾病：高血压", text(one.findViewById(R.id.tv_disease)));
    }

    @Test
    public void doctorDetailShowsTheFirstEvaluationsLabels() throws Exception {
        DoctorDetailActivity detail = openDoctor();
        RecyclerView page = detail.findViewById(R.id.rv_doctor_page);
        waitFor(() -> server.lastRequest("product/3") != null);
        page.scrollToPosition(3);
        waitFor(() -> detail.findViewById(R.id.tv_total_evaluation) != null
                && text(detail.findViewById(R.id.tv_total_evaluation)).equals("2条评价"));
        TextView label = detail.findViewById(R.id.tv_label_01);
        assertEquals("专业权威", text(label));
        // Unlike the label text alone, isShown also checks that the label and its parents are
        // visible.
        assertTrue(label.isShown());
    }

    @Test
    public void pickAVideoSlot() throws Exception {
        // One day with two slots; the schedule request must carry the doctor's uid as id=7.
        server.answer("GET doctorRegistration/receptionSchedule", json("[{\"date\":\"2024-06-03T00:00:00\",\"week\":\"周一\",\"time\":["
                + "{\"date\":\"2024-06-03T00:00:00\",\"startTime\":\"09:00\",\"endTime\":\"09:30\"},"
                + "{\"date\":\"2024-06-03T00:00:00\",\"startTime\":\"10:00\",\"endTime\":\"10:30\"}]}]"));
        VideoBookingListActivity booking = open(VideoBookingListActivity.class,
                new Intent().putExtra("BUNDLE_KEY_SERVICE_TYPE", 3).putExtra("BUNDLE_KEY_DOCTOR_DATA", doctor()));
        RecyclerView times = booking.findViewById(R.id.rv_booking_time);
        waitFor(() -> times.getChildCount() == 2);
        assertTrue(server.lastRequest("doctorRegistration/receptionSchedule").path.contains("id=7"));

        // Pressing next before a slot is chosen only shows a toast asking for one.
        booking.findViewById(R.id.tv_book_next).performClick();
        assertEquals("请选择预约时段", lastToast());

        // Picking the second slot passes start and end times built from the date part of the day
        // joined with the slot's start and end, plus zero seconds, together with service type 3.
        clickItem(times, 1);
        booking.findViewById(R.id.tv_book_next).performClick();
        Bundle form = started(FillMedicalInformationActivity.class).getBundleExtra("BUNDLE_KEY_DOCTOR_INFO_ALL");
        assertEquals(3, form.getInt("BUNDLE_KEY_SERVICE_TYPE"));
        assertEquals("2024-06-03T10:00:00", form.getString("BUNDLE_KEY_VIDEO_RESERVE_START_TIME"));
        assertEquals("2024-06-03T10:30:00", form.getString("BUNDLE_KEY_VIDEO_RESERVE_END_TIME"));
    }

    @Test
    public void quickConsultFormOpensTheChatRoom() throws Exception {
        // Quick consult, service type 1: the immediate button uploads the record for patient 5,
        // creates a chat room whose body holds the patient id and the description, then opens the
        // chat screen with room 88 as key_room_id, with no payment step.
        FillMedicalInformationActivity form = fillForm(1, "3001");
        server.answer("POST user-service/uploadMadicalRecords", true);
        server.answer("POST chatRoom/create", json("{\"roomId\":\"88\",\"doctorId\":7,\"serviceId\":600}"));

        form.findViewById(R.id.tv_immediate_consult).performClick();

        Intent chat = nextStarted();
        assertEquals("com.jalsatra.home.im.ui.ImActivity", chat.getComponent().getClassName());
        assertEquals("88", chat.getStringExtra("key_room_id"));
        assertTrue(server.lastRequest("user-service/uploadMadicalRecords").path.contains("patientId=5"));
        JsonObject room = sent("chatRoom/create");
        assertEquals(5, room.get("id").getAsInt());
        assertEquals("头晕乏力三天，血压偏高", room.get("conditionDesc").getAsString());
    }

    @Test
    public void paidConsultFormWithAnImageCreatesTheOrder() throws Exception {
        // Paid consult, service type 2: the price must show first. The add-image click must start
        // a PictureSelector activity that resolves, and the chosen image is then handed straight
        // to onActivityResult with request code 100.
        FillMedicalInformationActivity form = fillForm(2, "3101");
        waitFor(() -> text(form.findViewById(R.id.tv_price)).equals("¥19.90/次"));
        File image = File.createTempFile("illness", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        form.findViewById(R.id.iv_add_image).performClick();
        Intent picker = nextStarted();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        assertNotNull(picker.resolveActivityInfo(form.getPackageManager(), 0));
        form.onActivityResult(100, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        ((android.widget.CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        // The upload answers an image path that is sent in imgList to createForZk. The room's
        // serviceId 600 and the product price 1990 go into the order, whose id 900 is passed to
        // the payment screen.
        server.answer("POST fe/file/image", "img/1.jpg");
        server.answer("POST chatRoom/createForZk", json("{\"roomId\":88,\"serviceId\":600}"));
        server.answer("POST user-app-order", json("{\"id\":900}"));

        form.findViewById(R.id.tv_buy_now).performClick();

        assertEquals(900L, started(ConfirmPaymentActivity.class).getLongExtra("BUNDLE_KEY_ORDER_ID", 0));
        JsonObject room = sent("chatRoom/createForZk");
        assertEquals("img/1.jpg", room.getAsJsonArray("imgList").get(0).getAsString());
        JsonObject order = sent("user-app-order");
        assertEquals(600, order.get("serviceId").getAsInt());
        assertEquals(1990, order.get("payAmount").getAsInt());
        assertEquals(2, order.get("serviceType").getAsInt());
    }

    /**
     * Recreates the form before buying, as turning the phone does, and afterwards counts the
     * createForZk requests: exactly one room must be created even though the form was built twice.
     */
    @Test
    public void aTurnedFormCreatesOneRoom() throws Exception {
        lastPatientIs("3101");
        server.answer("GET user-service/workTime", true);
        server.answer("POST product/2", json("{\"id\":30,\"goodsId\":31,\"name\":\"图文问诊\",\"source\":2,\"price\":1990}"));
        org.robolectric.android.controller.ActivityController<FillMedicalInformationActivity> screen = Robolectric.buildActivity(
                FillMedicalInformationActivity.class, form(2).setClass(RuntimeEnvironment.getApplication(), FillMedicalInformationActivity.class)).setup();
        waitFor(() -> text(screen.get().findViewById(R.id.tv_patient)).equals("张三"));
        // the phone is turned: the form is made again
        screen.recreate();
        FillMedicalInformationActivity form = screen.get();
        waitFor(() -> text(form.findViewById(R.id.tv_patient)).equals("张三"));
        ((EditText) form.findViewById(R.id.et_description)).setText("头晕乏力三天，血压偏高");
        File image = File.createTempFile("illness", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        form.onActivityResult(100, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        ((android.widget.CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        server.answer("POST fe/file/image", "img/1.jpg");
        server.answer("POST chatRoom/createForZk", json("{\"roomId\":88,\"serviceId\":600}"));
        server.answer("POST user-app-order", json("{\"id\":900}"));
        // Takes the requests recorded so far, so the count below covers only what the purchase
        // causes.
        server.takeRequests();

        form.findViewById(R.id.tv_buy_now).performClick();

        started(ConfirmPaymentActivity.class);
        // Lets the stub settle before counting, so a late second room request would still be
        // caught.
        server.awaitQuiet(500, 5000);
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.takeRequests().stream().filter(r -> r.path.startsWith("chatRoom/createForZk")).count());
    }

    @Test
    public void videoFormBooksTheSlotAndCreatesTheOrder() throws Exception {
        // Video service type 3: buying creates the user service (id 700) with the code as
        // rightCode and looks up the system message by serviceId and doctorUid. It books the slot
        // from the form extras against service 700 and creates order 901, and the image path
        // reaches video-condition afterwards, hence the wait.
        FillMedicalInformationActivity form = fillForm(3, "3018");
        File image = File.createTempFile("illness", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        form.onActivityResult(100, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        ((android.widget.CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        server.answer("POST fe/file/image", "img/2.jpg");
        server.answer("POST user-service", json("{\"id\":700}"));
        server.answer("GET user/friendMsg/sysmessage", null);
        server.answer("POST video-registration", 71);
        server.answer("POST user-app-order", json("{\"id\":901}"));
        server.answer("POST video-condition", json("{}"));

        form.findViewById(R.id.tv_buy_now).performClick();

        assertEquals(901L, started(ConfirmPaymentActivity.class).getLongExtra("BUNDLE_KEY_ORDER_ID", 0));
        assertEquals("3018", sent("user-service").get("rightCode").getAsString());
        String lookup = server.lastRequest("user/friendMsg/sysmessage").path;
        assertTrue(lookup, lookup.contains("serviceId=700") && lookup.contains("doctorUid=7"));
        JsonObject appoint = sent("video-registration");
        assertEquals("2024-06-03T09:00:00", appoint.get("registrationStartTime").getAsString());
        assertEquals(700, appoint.get("serviceId").getAsInt());
        waitFor(() -> server.lastRequest("video-condition") != null);
        assertEquals("img/2.jpg", sent("video-condition").getAsJsonArray("imgList").get(0).getAsString());
    }

    @Test
    public void formWithoutAPatientAsksForOne() throws Exception {
        // With no last patient, buying only shows a toast and no room is created.
        server.answer("GET patient/lastPatient/3101", null);
        server.answer("GET user-service/workTime", true);
        server.answer("POST product/2", json("{\"source\":2,\"price\":1990}"));
        FillMedicalInformationActivity form = open(FillMedicalInformationActivity.class, form(2));
        waitFor(() -> server.lastRequest("patient/lastPatient/3101") != null);
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.et_description)).setText("头晕乏力三天，血压偏高");

        form.findViewById(R.id.tv_buy_now).performClick();

        assertEquals("请先选择就诊人", lastToast());
        assertNull(server.lastRequest("chatRoom/createForZk"));

        form.findViewById(R.id.tv_patient).performClick();
        // Tapping the patient field opens the list; the extra's default is -1, so the check passes
        // whether patient_id is -1 or absent.
        assertEquals(-1L + 0, started(PatientListActivity.class).getLongExtra("patient_id", -1L) + 0);
    }

    /**
     * The patient-list path carries the AES-encrypted, URL-encoded string 42, so the stub key is
     * computed the same way the request is.
     */
    private static final String PATIENTS = "GET patient/getUserPatient/"
            + java.net.URLEncoder.encode(com.jalsatra.common.utils.AESUtil.aesEncrypt("42"));

    /** What the consultation form receives from the patient list. */
    public static final class PickedPatient {
        /**
         * Last MessageInfo received on the EventBus; it stays null until one is posted.
         */
        com.jalsatra.home.home.model.MessageInfo picked;

        @org.greenrobot.eventbus.Subscribe
        public void on(com.jalsatra.home.home.model.MessageInfo info) {
            picked = info;
        }
    }

    /**
     * Builds count patients with ids from 1, sex i % 2 + 1 and relation 0 for the first and 4 for
     * the rest; patients(2) gives ids 1 and 2 with sex 2 and 1.
     */
    private static String patients(int count) {
        StringBuilder list = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"就诊人").append(i)
                    .append("\",\"sex\":").append(i % 2 + 1).append(",\"relation\":").append(i == 1 ? 0 : 4)
                    .append(",\"birthday\":\"1990-01-01\"}");
        }
        return list.append("]").toString();
    }

    @Test
    public void choosePatientAndAddOne() throws Exception {
        server.answer(PATIENTS, json(patients(2)));
        PatientListActivity list = open(PatientListActivity.class, new Intent().putExtra("patient_id", -1L));
        RecyclerView rows = list.findViewById(R.id.rv_patient_list);
        waitFor(() -> rows.getChildCount() == 2);
        // Two patients leave room for six more, so the list allows eight. Relation 0 in the first
        // row shows as 本人.
        assertEquals("还可添加6位就诊人", text(list.findViewById(R.id.tv_add_new_max_count)));
        assertEquals("本人", text(rows.getChildAt(0).findViewById(R.id.tv_relation)));

        list.findViewById(R.id.bt_add_new_patient).performClick();
        started(PatientFillActivity.class);

        // The subscriber is registered only around the pick and confirm clicks and is removed in
        // finally. The event it gets carries code 103 and the second patient's id and name, and
        // the list screen finishes.
        PickedPatient subscriber = new PickedPatient();
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            clickItem(rows, 1);
            list.findViewById(R.id.bt_add_new_patient_sure).performClick();
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(103, subscriber.picked.getCode());
        assertEquals(2L, subscriber.picked.getPatientId().longValue());
        assertEquals("就诊人2", subscriber.picked.getPatientName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aNinthPatientIsRefused() throws Exception {
        server.answer(PATIENTS, json(patients(8)));
        PatientListActivity list = open(PatientListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_patient_list);
        // Eight patients leave zero places, and the add button stops being clickable.
        waitFor(() -> "还可添加0位就诊人".equals(text(list.findViewById(R.id.tv_add_new_max_count))));
        assertFalse(list.findViewById(R.id.bt_add_new_patient).isClickable());
    }

    @Test
    public void addAPatient() throws Exception {
        // The phone check and the save are stubbed. The region picker is the latest dialog: its
        // first NumberPicker is set to 30 and 确认 is clicked, which fills the location field.
        PatientFillActivity fill = open(PatientFillActivity.class, new Intent());
        server.answer("POST patient/checkPhone/13900139000", true);
        server.answer("POST patient", 12);
        ((com.jalsatra.common.view.SettingView) fill.findViewById(R.id.patient_fill_name)).setRightEditText("王五");
        ((com.jalsatra.common.view.SettingView) fill.findViewById(R.id.patient_fill_idCard)).setRightEditText("110101199001011234");
        ((com.jalsatra.common.view.SettingView) fill.findViewById(R.id.patient_fill_phone)).setRightEditText("13900139000");
        ((com.jalsatra.common.view.SettingView) fill.findViewById(R.id.patient_fill_location)).getRoot().performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(30);
        clickText(picker.getWindow().getDecorView(), "确认");
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", ((com.jalsatra.common.view.SettingView) fill.findViewById(R.id.patient_fill_location)).getRightIconText().getText().toString());

        fill.findViewById(R.id.bt_patient_fill_save).performClick();

        // lastRequest("patient") can also match the checkPhone request, so the wait also requires
        // the path to be exactly patient.
        waitFor(() -> server.lastRequest("patient") != null && server.lastRequest("patient").path.equals("patient"));
        JsonObject patient = sent("patient");
        assertEquals("王五", patient.get("name").getAsString());
        assertEquals("13900139000", patient.get("phone").getAsString());
        // No birthday is typed, so the one sent comes from the ID card number entered.
        assertEquals("1990-01-01", patient.get("birthday").getAsString());
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", patient.get("address").getAsString());
        waitFor(fill::isFinishing);
        assertEquals("新增就诊人成功", lastToast());
    }

    /**
     * Stubs order 900 with createDt and currentTime both set to now in UTC, plus the pay
     * transaction. It opens payment and checks the order number, the price 1990 shown as ¥19.90
     * and the doctor, then taps pay and waits for the transaction request carrying outTradeNo
     * T900.
     */
    private ConfirmPaymentActivity openPayment(int serviceType) throws InterruptedException {
        String now = "\"" + new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US) {{
            setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }}.format(new java.util.Date()) + "\"";
        server.answer("GET user-app-order/900", json("{\"id\":900,\"outTradeNo\":\"T900\",\"payAmount\":1990,\"serviceType\":" + serviceType
                + ",\"serviceId\":600,\"autoConfirmDay\":15,\"createDt\":" + now + ",\"currentTime\":" + now
                + ",\"docter\":{\"uid\":7,\"name\":\"李医生\",\"dept\":\"心内科\"},"
                + "\"videoRegistration\":{\"registrationStartTime\":\"2024-06-03T09:00:00\",\"registrationEndTime\":\"2024-06-03T09:30:00\"},"
                + "\"orderItemList\":[{\"productName\":\"图文问诊\",\"productPrice\":1990,\"productQuantity\":1}]}"));
        server.answer("POST pay/wxpay/wxTransactions", json("{\"appid\":\"wx-app\",\"prepayid\":\"prepay-1\",\"outTradeNo\":\"T900\"}"));
        ConfirmPaymentActivity pay = open(ConfirmPaymentActivity.class, new Intent().putExtra("BUNDLE_KEY_ORDER_ID", 900L));
        waitFor(() -> text(pay.findViewById(R.id.tv_order_number)).equals("订单编号：T900"));
        assertEquals("¥19.90", text(pay.findViewById(R.id.tv_order_price)));
        assertEquals("李医生", text(pay.findViewById(R.id.tv_doctor_name)));
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> server.lastRequest("pay/wxpay/wxTransactions") != null);
        assertEquals("T900", sent("pay/wxpay/wxTransactions").get("outTradeNo").getAsString());
        ShadowLooper.idleMainLooper();
        return pay;
    }

    /** WeChat's pay answer, as WXPayEntryActivity receives it (WeChat itself is not installed here). */
    private static void weChatAnswers(int errCode) {
        // Builds WXPayEntryActivity directly, hands it a PayResp with the given errCode and drains
        // the main looper, so anything it posts runs before the next check.
        com.jalsatra.nethospital.wxapi.WXPayEntryActivity entry =
                Robolectric.buildActivity(com.jalsatra.nethospital.wxapi.WXPayEntryActivity.class).setup().get();
        com.tencent.mm.opensdk.modelpay.PayResp answer = new com.tencent.mm.opensdk.modelpay.PayResp();
        answer.errCode = errCode;
        entry.onResp(answer);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void paidConsultGoesIntoTheChatRoom() throws Exception {
        openPayment(2);

        // ERR_OK on a consult order opens the pay-success screen with service id 600. That screen
        // gets room 88 from chatRoom/sendCondition, and its start button opens the chat with that
        // room and doctor uid 7 in the BUNDLE_KEY_IM bundle.
        weChatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK);

        Intent success = started(PaySuccessActivity.class);
        assertEquals(600L, success.getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0));
        server.answer("GET chatRoom/sendCondition", json("{\"roomId\":\"88\"}"));
        PaySuccessActivity paid = open(PaySuccessActivity.class, success);
        waitFor(() -> "88".equals(paid.roomId));
        paid.findViewById(R.id.bt_begin_use).performClick();
        Intent chat = nextStarted();
        assertEquals("com.jalsatra.home.im.ui.ImActivity", chat.getComponent().getClassName());
        assertEquals("88", chat.getStringExtra("key_room_id"));
        assertEquals(7L, chat.getBundleExtra("BUNDLE_KEY_IM").getLong("BUNDLE_KEY_DOCTOR_UID"));
    }

    @Test
    public void paidVideoBookingShowsTheBookedTime() throws Exception {
        openPayment(3);

        // For service type 3 the success screen is ReserveSuccessActivity, which shows the booked
        // slot as month-day followed by start-end time.
        weChatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK);

        Intent reserved = started(ReserveSuccessActivity.class);
        server.answer("GET chatRoom/sendCondition", json("{\"roomId\":\"88\"}"));
        ReserveSuccessActivity done = open(ReserveSuccessActivity.class, reserved);
        String time = text(done.findViewById(R.id.tv_reserve_time));
        assertTrue(time, time.startsWith("预约时间：06-03") && time.endsWith("09:00-09:30"));
    }

    @Test
    public void unpaidAnswerGoesToTheUnpaidOrders() throws Exception {
        openPayment(2);

        // A cancelled payment opens the unpaid orders list.
        weChatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL);

        started(com.jalsatra.home.personal.ui.order.MyWaitPayActivity.class);

        // a pay page opened later waits for its own answer
        openPayment(2);
        // After the second payment page opens and pay is tapped, no further activity has been
        // started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
