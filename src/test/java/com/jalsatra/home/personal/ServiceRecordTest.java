/*
 * Checks the service record list reached from the my tab and the detail screen that each kind of
 * record opens. openRecords registers the POST advisory-record/page answer, opens the list through
 * the tab's menu and waits until the adapter holds every row. The tests then read rows, open the
 * first row with openFirst, or filter by patient, and inspect the JSON bodies that StubServer
 * captured. Each detail test answers its detail endpoint before opening the row, because the
 * detail activity requests it once started. tearDown closes the tab after every test.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.utils.AESUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.ui.service.RegistrationActivity;
import com.jalsatra.home.personal.ui.service.ServiceRecordActivity;
import com.jalsatra.home.personal.ui.service.ServiceRecordDetailActivity;
import com.jalsatra.home.personal.ui.service.TelConsultationDetailActivity;
import com.jalsatra.home.testing.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import stubs.server.StubServer;

/** The "my" tab's service records: the list with its patient filter and the detail of each record type. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordTest {
    private final StubServer server = StubServer.get();
    private final MyTab myTab = new MyTab();

    @After
    public void tearDown() {
        myTab.close();
    }

    /**
     * Reads a TextView's text from an activity; the View overload below does the same inside a row
     * or a popup.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * PopupWindows don't belong to an activity's view lookups, so they are reached through
     * Robolectric's application shadow, which tracks the last one shown and is null until one
     * appears.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Builds one record row in which only bizCode, bizId and bizStatus vary. As the tests below
     * show, bizCode decides the row's description label and which detail screen opens, and bizId
     * becomes the serviceId of the detail request. Every row shares the same doctor, patient and
     * texts.
     */
    private static String record(int bizCode, long bizId, int bizStatus) {
        return "{\"bizCode\":" + bizCode + ",\"bizId\":" + bizId + ",\"bizStatus\":" + bizStatus + ",\"createDt\":\"2024-05-01 10:00:00\","
                + "\"description\":\"头痛三天\",\"summary\":\"多休息\",\"doctorId\":9,\"doctorInfo\":{\"name\":\"李医生\"},\"userInfo\":{\"name\":\"张三\"}}";
    }

    /** 服务记录 from the my tab, with the given records. */
    private ServiceRecordActivity openRecords(String... rows) throws Exception {
        // All given rows are served as a single page marked totalPage 1.
        server.answer("POST advisory-record/page", JsonParser.parseString("{\"totalPage\":1,\"list\":[" + String.join(",", rows) + "]}"));
        myTab.open();
        // The service record list is reached through index 10 of the tab's menu.
        myTab.tapMenu(10);
        ServiceRecordActivity records = myTab.show(ServiceRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_service_record);
        // Waits until the adapter count equals the number of rows given, so callers can index any
        // of them.
        HomeScreen.waitFor(() -> list.getAdapter().getItemCount() == rows.length);
        return records;
    }

    private static void openFirst(ServiceRecordActivity records) throws InterruptedException {
        HomeScreen.clickItem(records.findViewById(R.id.rv_service_record), 0);
    }

    @Test
    public void serviceRecordsAreFilteredByPatient() throws Exception {
        // The patient list key embeds the id 42 after AES encryption and URL encoding, so it
        // matches only if the app encodes the id the same way.
        server.answer("GET patient/getUserPatient/" + URLEncoder.encode(AESUtil.aesEncrypt("42")),
                JsonParser.parseString("[{\"id\":3,\"name\":\"张三\"},{\"id\":8,\"name\":\"李四\"}]"));
        ServiceRecordActivity records = openRecords(record(112, 61, 11202));
        View first = records.<RecyclerView>findViewById(R.id.rv_service_record).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李医生", text(first, R.id.tv_doctor_name));
        assertEquals("张三", text(first, R.id.tv_patient_name_content));
        // The first page request carries no userId, meaning no patient filter yet, and lists
        // eleven bizCode values.
        JsonObject firstPage = JsonParser.parseString(server.lastRequest("advisory-record/page").body).getAsJsonObject();
        assertEquals(false, firstPage.has("userId"));
        assertEquals(11, firstPage.getAsJsonArray("bizCodeList").size());

        records.findViewById(R.id.ll_patient).performClick();
        HomeScreen.waitFor(() -> latestPopup() != null
                && latestPopup().isShowing());
        PopupWindow patients = latestPopup();
        RecyclerView names = patients.getContentView().findViewById(R.id.rv_public_service);
        HomeScreen.waitFor(() -> names.getAdapter().getItemCount() == 2);
        // Requests recorded so far are taken off here, so awaitRequest and lastRequest below see
        // the request caused by picking a patient.
        server.takeRequests();
        // Position 1 is the second patient, id 8. Choosing it must send userId 8, restart at page
        // 1 and close the popup.
        HomeScreen.clickItem(names, 1);
        server.awaitRequest("advisory-record/page", 5000);
        JsonObject filtered = JsonParser.parseString(server.lastRequest("advisory-record/page").body).getAsJsonObject();
        assertEquals(8, filtered.get("userId").getAsInt());
        assertEquals(1, filtered.get("page").getAsInt());
        assertEquals(false, patients.isShowing());
    }

    @Test
    public void eachRowKeepsItsOwnTypesLabelAsTheListScrolls() throws Exception {
        // Four record kinds cycle over 24 rows, so row p has code codes[p % 4]; row 5, for
        // example, is 160 and must read 饮食建议：. Codes 103 and 160 each have their own label, while
        // 114 and 112 share the third.
        int[] codes = {103, 160, 114, 112};
        String[] rows = new String[24];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = record(codes[i % 4], 70 + i, 11202);
        }
        RecyclerView list = openRecords(rows).findViewById(R.id.rv_service_record);
        // Twelve 500-pixel scrolls move rows in and out so that recycled views get rebound. Every
        // attached row is checked before each scroll, which catches a label left over from the row
        // a view showed before.
        for (int step = 0; step < 12; step++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                int code = codes[list.getChildAdapterPosition(row) % 4];
                assertEquals(code == 103 ? "医生建议" : code == 160 ? "饮食建议：" : "病情描述：", text(row, R.id.tv_desc));
            }
            list.scrollBy(0, 500);
        }
        // The last attached child must be adapter position 23, which proves the scrolling reached
        // the end of the list.
        assertEquals(rows.length - 1, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void assistedRegistrationOpensItsDetail() throws Exception {
        // Per the assertions below, demand 0 is expected to render as the random-hospital choice
        // and status 3 as the coordination-success status.
        server.answer("GET serviceRecords/getRegistrationByServiceId", JsonParser.parseString("{\"type\":1,\"patientName\":\"张三\","
                + "\"demand\":0,\"status\":3,\"finalHospitalName\":\"第一医院\"}"));
        openFirst(openRecords(record(114, 62, 11403)));
        RegistrationActivity detail = myTab.show(RegistrationActivity.class);
        HomeScreen.waitFor(() -> "协调成功".equals(text(detail, R.id.tv_status)));
        assertEquals("协助挂号详情", text(detail, R.id.tv_title));
        assertEquals("随机选择医院", text(detail, R.id.tv_demand));
        assertEquals("第一医院", text(detail, R.id.tv_final_hospital));
        // The detail request sends the record's bizId, 62, as serviceId.
        assertEquals("serviceRecords/getRegistrationByServiceId?serviceId=62",
                server.lastRequest("serviceRecords/getRegistrationByServiceId").path);
    }

    @Test
    public void phoneConsultationIsShownAndEvaluated() throws Exception {
        server.answer("GET serviceRecords/getDetailByServiceId", JsonParser.parseString("{\"patientName\":\"张三\",\"sex\":1,"
                + "\"doctorName\":\"李医生\",\"doctorAdvice\":\"多喝水\",\"state\":2}"));
        // Record 61's evaluation is answered with JSON null, and POST user-evaluate with true so
        // that the submit succeeds.
        server.answer("GET user-evaluate/61", com.google.gson.JsonNull.INSTANCE);
        server.answer("POST user-evaluate", true);
        openFirst(openRecords(record(112, 61, 11202)));
        TelConsultationDetailActivity detail = myTab.show(TelConsultationDetailActivity.class);
        HomeScreen.waitFor(() -> "多喝水".equals(text(detail, R.id.tv_doctor_advice)));
        assertEquals("男", text(detail, R.id.tv_sex));
        assertEquals("李医生", text(detail, R.id.tv_doctor_name));

        // The popup is read right after the tap, with no waiting, because the test expects it to
        // show synchronously.
        detail.findViewById(R.id.tv_eval_button).performClick();
        PopupWindow rating = latestPopup();
        View popup = rating.getContentView();
        assertEquals("李医生", text(popup, R.id.tv_name));
        ((RatingBar) popup.findViewById(R.id.ratingBar)).setRating(3f);
        // At a rating of 3 the fourth label is gone. The rating is then raised to 5 and the first
        // label referenced by the Flow helper is tapped, since the label views are reached only
        // through the Flow's referenced ids.
        assertEquals(View.GONE, popup.findViewById(R.id.tv_label_04).getVisibility());
        ((RatingBar) popup.findViewById(R.id.ratingBar)).setRating(5f);
        popup.findViewById(((androidx.constraintlayout.helper.widget.Flow) popup.findViewById(R.id.flow_label_list)).getReferencedIds()[0]).performClick();
        popup.findViewById(R.id.btn_submit).performClick();
        server.awaitRequest("user-evaluate", 5000);
        // The submitted body ties the evaluation to service 61. For this record and choice it is
        // expected to carry rightCode 3009 and evaLevel 140.
        JsonObject body = JsonParser.parseString(server.lastRequest("user-evaluate").body).getAsJsonObject();
        assertEquals(61, body.get("serviceId").getAsLong());
        assertEquals("3009", body.get("rightCode").getAsString());
        assertEquals("140", body.get("evaLevel").getAsString());
    }

    @Test
    public void videoConsultationOpensItsDetail() throws Exception {
        server.answer("GET serviceRecords/getVideoVoiceDetailByServiceId", JsonParser.parseString("{\"patientName\":\"张三\",\"sex\":2,"
                + "\"doctorName\":\"李医生\",\"departmentName\":\"神经内科\",\"stateName\":\"已完成\",\"doctorAdvice\":\"多休息\"}"));
        // bizCode 103 opens ServiceRecordDetailActivity, which loads the video/voice detail with
        // bizId 63 as serviceId. Sex 2 is expected to show as 女 here, against 1 as 男 in the phone
        // test.
        openFirst(openRecords(record(103, 63, 10303)));
        ServiceRecordDetailActivity detail = myTab.show(ServiceRecordDetailActivity.class);
        HomeScreen.waitFor(() -> "已完成".equals(text(detail, R.id.tv_state)));
        assertEquals("视频问诊详情", text(detail, R.id.tv_title));
        assertEquals("女", text(detail, R.id.tv_sex));
        assertEquals("神经内科", text(detail, R.id.tv_department_name));
        assertEquals("多休息", text(detail, R.id.tv_doctor_advice));
        assertEquals("serviceRecords/getVideoVoiceDetailByServiceId?serviceId=63",
                server.lastRequest("serviceRecords/getVideoVoiceDetailByServiceId").path);
    }
}
