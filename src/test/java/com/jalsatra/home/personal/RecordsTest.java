/*
 * Robolectric tests for the screens reached from the "my" tab's rights, medical record,
 * prescription and report entries. Each test stubs the server answers it needs, opens the tab
 * through MyTab, taps a menu entry by position and follows screens with myTab.show. It then checks
 * bound rows, SettingView values, started intents, request bodies the server recorded and URLs
 * loaded into WebViews. Lists and web views fill in asynchronously, so the helpers wait with
 * HomeScreen.waitFor before reading. The case helpers chain the list, detail and visit screens, so
 * the chat history and evaluation tests start from a bound visit record.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.view.SettingView;
import com.jalsatra.home.R;
import com.jalsatra.home.im.ui.PhotoViewActivity;
import com.jalsatra.home.personal.ui.cases.MyCaseDetailActivity;
import com.jalsatra.home.personal.ui.cases.MyCasesListActivity;
import com.jalsatra.home.personal.ui.eval.EvalEditActivity;
import com.jalsatra.home.personal.ui.prescription.MyPrescriptionActivity;
import com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity;
import com.jalsatra.home.personal.ui.record.ImMsgRecordActivity;
import com.jalsatra.home.personal.ui.record.PhysicianVisitActivity;
import com.jalsatra.home.personal.ui.report.MyReportActivity;
import com.jalsatra.home.personal.ui.report.ReportDetailActivity;
import com.jalsatra.home.personal.ui.rights.MyRightsIntroduceActivity;
import com.jalsatra.home.personal.ui.rights.MyRightsOverviewActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The "my" tab's rights, medical records, prescriptions and reports. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private final StubServer server = StubServer.get();
    /**
     * A fresh tab per test; tearDown closes it so screens do not carry over between tests.
     */
    private final MyTab myTab = new MyTab();

    @After
    public void tearDown() {
        myTab.close();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * SettingView rows show their value on the right side, and the tests read that value rather
     * than a plain TextView.
     */
    private static String rightText(Activity screen, int id) {
        return ((SettingView) screen.findViewById(id)).getRightText();
    }

    /**
     * Waits because a RecyclerView has no holder for a position until data has arrived and a
     * layout pass has bound it; until then the lookup returns null.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        HomeScreen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The detail screens add their WebView to the container at runtime. This waits for a first
     * child to exist and for Robolectric's shadow to have recorded a loaded URL.
     */
    private static String loadedUrl(Activity screen, int containerId) throws InterruptedException {
        ViewGroup container = screen.findViewById(containerId);
        HomeScreen.waitFor(() -> container.getChildCount() > 0
                && shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl() != null);
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * Stubs a one-record case list and that record's detail. The list's bizId 77 is the id in the
     * detail path, and the service id 501 is what later chat-history and evaluation requests must
     * carry. The right code decides the service name on the visit screen.
     */
    private void answerCase(String rightCode) {
        server.answer("POST advisory-record/medical-record/page", JsonParser.parseString("{\"totalPage\":1,\"list\":["
                + "{\"bizCode\":103,\"bizId\":77,\"createDt\":\"2024-05-01 10:00:00\",\"description\":\"头痛三天\","
                + "\"userInfo\":{\"name\":\"张三\",\"sex\":2,\"age\":30}}]}"));
        server.answer("POST advisory-record/medical-record/77", JsonParser.parseString("{\"imgList\":[\"case/1.png\"],"
                + "\"userServicesResVO\":{\"id\":501,\"rightCode\":\"" + rightCode + "\",\"evaluateState\":0,"
                + "\"doctor\":{\"uid\":9,\"name\":\"李医生\",\"avatar\":\"doc/9.png\",\"title\":\"主任医师\"},"
                + "\"patient\":{\"name\":\"张三\"},"
                + "\"advisory\":{\"createDt\":\"2024-05-01 10:00:00\",\"description\":\"头痛\",\"medicalHistory\":\"无\",\"summary\":\"偏头痛\"}}}"));
    }

    /** 我的病历 → 病历详情 → 就诊记录 (the right code shown by its name). */
    private PhysicianVisitActivity openVisit(String rightCode) throws Exception {
        answerCase(rightCode);
        myTab.open();
        // Menu entry 7 is the medical record list.
        myTab.tapMenu(7);
        MyCasesListActivity cases = myTab.show(MyCasesListActivity.class);
        HomeScreen.clickItem(cases.findViewById(R.id.recycler_view), 0);
        MyCaseDetailActivity detail = myTab.show(MyCaseDetailActivity.class);
        // With one image in imgList, the detail list holds two items: position 0 is the image and
        // position 1 opens the visit record.
        HomeScreen.clickItem(detail.findViewById(R.id.recycler_view), 1);
        PhysicianVisitActivity visit = myTab.show(PhysicianVisitActivity.class);
        // Waiting for the doctor name makes sure the visit data is bound before callers assert on
        // it.
        HomeScreen.waitFor(() -> "李医生".equals(rightText(visit, R.id.physician_visit_doctor_name)));
        return visit;
    }

    @Test
    public void rightsOverviewListsTheRightsAndOpensTheirIntroduction() throws Exception {
        // Two rights: the overview lists them by name, the introduction's tabs use each name, and
        // its page title uses dispName.
        server.answer("GET user/rights", JsonParser.parseString("[{\"code\":\"3018\",\"name\":\"视频问诊\",\"dispName\":\"名医视频\","
                + "\"detailDesc\":\"<p>三甲医生视频问诊</p>\",\"url\":\"r/1.png\",\"dispUrl\":\"r/1.png\"},"
                + "{\"code\":\"3009\",\"name\":\"电话咨询\",\"dispName\":\"电话\",\"detailDesc\":\"<p>电话咨询</p>\",\"url\":\"r/2.png\",\"dispUrl\":\"r/2.png\"}]"));
        myTab.open();

        // the default user has no member cards, so 我的权益 opens the overview
        myTab.tapMenu(6);
        MyRightsOverviewActivity overview = myTab.show(MyRightsOverviewActivity.class);
        assertEquals("张三", text(overview, R.id.tv_user_name));
        assertEquals("账号：138****8000", text(overview, R.id.tv_account));
        RecyclerView rights = overview.findViewById(R.id.rv_rights);
        // Row 1 holds the second right, which shows that both entries were bound in order.
        assertEquals("电话咨询", text(row(rights, 1), R.id.tv_item_right_name));

        overview.findViewById(R.id.introduce_button).performClick();
        MyRightsIntroduceActivity introduce = myTab.show(MyRightsIntroduceActivity.class);
        TabLayout tabs = introduce.findViewById(R.id.tab_layout_right);
        // One tab per right, titled with the right's name rather than its dispName.
        HomeScreen.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("视频问诊", tabs.getTabAt(0).getText().toString());
        // The title view is only found after the first tab's content has been inflated, hence a
        // second wait.
        HomeScreen.waitFor(() -> introduce.findViewById(R.id.tv_right_title) != null);
        assertEquals("名医视频", text(introduce, R.id.tv_right_title));
    }

    @Test
    public void caseListOpensTheCaseImages() throws Exception {
        answerCase("3018");
        myTab.open();

        myTab.tapMenu(7);
        MyCasesListActivity cases = myTab.show(MyCasesListActivity.class);
        View first = row(cases.findViewById(R.id.recycler_view), 0);
        assertEquals("视频问诊", text(first, R.id.tv_case_type_name));
        // Sex 2 shows as 女 and 岁 is appended to the age; the three parts are joined by full-width
        // commas.
        assertEquals("张三，女，30岁", text(first, R.id.tv_case_patient_info));

        HomeScreen.clickItem(cases.findViewById(R.id.recycler_view), 0);
        MyCaseDetailActivity detail = myTab.show(MyCaseDetailActivity.class);
        RecyclerView images = detail.findViewById(R.id.recycler_view);
        // One image gives two items: the image plus the entry that opens the visit record.
        HomeScreen.waitFor(() -> images.getAdapter().getItemCount() == 2);
        HomeScreen.clickItem(images, 0);
        Intent photo = HomeScreen.nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // Only the end is checked; the relative image path is joined to a base that the test does
        // not fix.
        assertTrue(photo.getStringExtra("IM_PHOTO_URL").endsWith("case/1.png"));
    }

    @Test
    public void visitRecordShowsTheVisitAndItsChatHistory() throws Exception {
        // Two messages, so the history list is complete once it reaches two items.
        server.answer("POST user/friendMsg/serviceList", JsonParser.parseString("{\"totalPage\":1,\"list\":["
                + "{\"uid\":9,\"msgType\":0,\"msgContent\":\"您好\"},{\"uid\":42,\"msgType\":0,\"msgContent\":\"医生好\"}]}"));
        PhysicianVisitActivity visit = openVisit("3018");
        assertEquals("视频问诊", rightText(visit, R.id.physician_visit_type));
        assertEquals("张三", rightText(visit, R.id.physician_visit_person_name));
        assertEquals("偏头痛", rightText(visit, R.id.physician_visit_doctor_advise));

        ((SettingView) visit.findViewById(R.id.physician_visit_im_msg)).getRoot().performClick();
        ImMsgRecordActivity history = myTab.show(ImMsgRecordActivity.class);
        assertEquals("李医生", text(history, R.id.tv_title));
        RecyclerView messages = history.findViewById(R.id.recycler_view);
        HomeScreen.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // Ties the history request to the case detail's service: its serviceId must be 501.
        JsonObject body = JsonParser.parseString(server.lastRequest("user/friendMsg/serviceList").body).getAsJsonObject();
        assertEquals(501, body.get("serviceId").getAsLong());
    }

    @Test
    public void unknownRightCodeShowsNoServiceName() throws Exception {
        // 9999 matches no known right, so the type row is blank while the rest of the visit still
        // fills in.
        PhysicianVisitActivity visit = openVisit("9999");
        assertEquals("", rightText(visit, R.id.physician_visit_type));
        assertEquals("张三", rightText(visit, R.id.physician_visit_person_name));
    }

    @Test
    public void evaluationIsWrittenFromTheVisitRecord() throws Exception {
        // The evaluation endpoint answers true so that the commit can complete.
        server.answer("POST user-evaluate", true);
        PhysicianVisitActivity visit = openVisit("3018");

        ((SettingView) visit.findViewById(R.id.physician_visit_eval)).getRoot().performClick();
        EvalEditActivity eval = myTab.show(EvalEditActivity.class);
        // The doctor name appears as the first child of ll_doctor_name once the screen has its
        // service data; waiting for it means commit sends that data.
        HomeScreen.waitFor(() -> "李医生".equals(((TextView) ((ViewGroup) eval.findViewById(R.id.ll_doctor_name)).getChildAt(0)).getText().toString()));
        eval.findViewById(R.id.tv_commit).performClick();
        // Submission completes asynchronously, so the test waits for the screen to finish before
        // reading its result code.
        HomeScreen.waitFor(eval::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(eval).getResultCode());
        JsonObject body = JsonParser.parseString(server.lastRequest("user-evaluate").body).getAsJsonObject();
        assertEquals(501, body.get("serviceId").getAsLong());
        assertEquals("3018", body.get("rightCode").getAsString());
        // With the rating left untouched, the body carries evaLevel 140 together with the visit's
        // service id and right code.
        assertEquals("140", body.get("evaLevel").getAsString());
    }

    @Test
    public void aLowerRatingShowsOnlyItsOwnLabels() throws Exception {
        PhysicianVisitActivity visit = openVisit("3018");
        ((SettingView) visit.findViewById(R.id.physician_visit_eval)).getRoot().performClick();
        EvalEditActivity eval = myTab.show(EvalEditActivity.class);
        TextView fourth = eval.findViewById(R.id.tv_label_04);
        // At the initial rating the fourth label is visible and shows its high-rating text.
        assertEquals("建议很有帮助", fourth.getText().toString());
        ((RatingBar) eval.findViewById(R.id.ratingBar)).setRating(3f);
        // Rating 3 relabels the first label and hides the fourth, so each rating shows only its
        // own labels.
        assertEquals("回复一般", ((TextView) eval.findViewById(R.id.tv_label_01)).getText().toString());
        assertEquals(View.GONE, fourth.getVisibility());
    }

    private MyPrescriptionActivity openPrescriptions(String presFile) throws Exception {
        // presFile is spliced into the JSON unquoted, so callers pass either a quoted path or the
        // literal null; id 31 links the list entry to its detail request.
        server.answer("POST prescription/page", JsonParser.parseString("{\"totalPage\":1,\"list\":["
                + "{\"id\":31,\"ptName\":\"张三\",\"diseasesName\":\"上呼吸道感染\",\"presDocName\":\"李医生\",\"presDocId\":9,"
                + "\"presTime\":\"2024-05-01 10:00:00\"}]}"));
        server.answer("GET prescription/31", JsonParser.parseString("{\"id\":31,\"presFile\":" + presFile + "}"));
        myTab.open();
        // Menu entry 8 is the prescription list.
        myTab.tapMenu(8);
        return myTab.show(MyPrescriptionActivity.class);
    }

    @Test
    public void prescriptionOpensItsPdf() throws Exception {
        MyPrescriptionActivity list = openPrescriptions("\"pres/31.pdf\"");
        View first = row(list.findViewById(R.id.recycler_view), 0);
        assertEquals("上呼吸道感染", text(first, R.id.tv_diagnostic_result_content));
        // the row's outlined button keeps its layout's outline: the theme tints no <Button> (it was solid blue)
        assertNull(ViewCompat.getBackgroundTintList(first.findViewById(R.id.bt_see_detail)));

        first.findViewById(R.id.bt_see_detail).performClick();
        PrescriptionDetailActivity detail = myTab.show(PrescriptionDetailActivity.class);
        assertEquals("原始处方", text(detail, R.id.tv_title));
        String url = loadedUrl(detail, R.id.content_frame);
        // The viewer is a bundled asset page that receives the PDF's absolute http URL as its
        // whole query string.
        assertTrue(url, url.startsWith("file:///android_asset/index.html?http") && url.endsWith("pres/31.pdf"));
        // Reads the asset page to check that it loads the PDF script and its worker under the
        // names bundled beside it.
        String page = new String(detail.getAssets().open("index.html").readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page.contains("src=\"pdf.min.js\"") && page.contains("workerSrc = 'pdf.worker.min.js'"));
        // Opening an asset throws if it is not packaged, which fails the test.
        detail.getAssets().open("pdf.min.js").close();
        detail.getAssets().open("pdf.worker.min.js").close();
    }

    @Test
    public void prescriptionWithoutFileShowsNoPdfAndCannotBeDownloaded() throws Exception {
        MyPrescriptionActivity list = openPrescriptions("null");
        row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.bt_see_detail).performClick();
        PrescriptionDetailActivity detail = myTab.show(PrescriptionDetailActivity.class);
        // Without a file the query is empty, so the viewer is given no PDF.
        assertEquals("file:///android_asset/index.html?", loadedUrl(detail, R.id.content_frame));

        detail.findViewById(R.id.action_button).performClick();
        // Downloading without a file fails; idling the looper lets the failure toast post before
        // it is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("下载失败，请重试", ((TextView) toast.getView().findViewById(com.jalsatra.common.R.id.tv_toast_title)).getText().toString());
    }

    @Test
    public void reportOpensItsPdf() throws Exception {
        // medicalReport is the PDF path; the row title is 名医二诊报告- followed by the patient name.
        server.answer("GET reservation/own", JsonParser.parseString("[{\"id\":5,\"name\":\"张三\",\"createDt\":\"2024-05-02 09:30\","
                + "\"medicalReport\":\"report/5.pdf\"}]"));
        myTab.open();

        // Menu entry 9 is the report list.
        myTab.tapMenu(9);
        MyReportActivity reports = myTab.show(MyReportActivity.class);
        View first = row(reports.findViewById(R.id.rv_report), 0);
        assertEquals("名医二诊报告-张三", text(first, R.id.tv_report_name));

        first.performClick();
        ReportDetailActivity detail = myTab.show(ReportDetailActivity.class);
        String url = loadedUrl(detail, R.id.wb_container);
        // Reports use the same asset viewer as prescriptions, with the report path at the end of
        // the URL.
        assertTrue(url, url.startsWith("file:///android_asset/index.html?http") && url.endsWith("report/5.pdf"));
    }
}
