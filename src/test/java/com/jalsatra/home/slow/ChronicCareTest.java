/*
 * Robolectric tests for the chronic-care fragments. Each test registers stub-server answers first,
 * then either starts a fragment over the home screen's RootHomeFragment or feeds the home tab's
 * observer. It waits until the loaded values appear, taps rows, pickers and buttons, and checks
 * both the text shown and the JSON bodies the app posted. Member-list builders, picker taps and
 * web-route readers are shared from ChronicEntriesTest. The static home field is what shown
 * searches, so each test must set it through start, or directly, before calling shown.
 */
package com.jalsatra.home.slow;

import static com.jalsatra.home.slow.ChronicEntriesTest.WEB_PAGE;
import static com.jalsatra.home.slow.ChronicEntriesTest.member;
import static com.jalsatra.home.slow.ChronicEntriesTest.members;
import static com.jalsatra.home.slow.ChronicEntriesTest.membersKey;
import static com.jalsatra.home.slow.ChronicEntriesTest.pickOption;
import static com.jalsatra.home.slow.ChronicEntriesTest.title;
import static com.jalsatra.home.slow.ChronicEntriesTest.url;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.DataState;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.view.SettingView;
import com.jalsatra.fragment_core.ui.SupportFragment;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.RootHomeFragment;
import com.jalsatra.home.home.model.SlowIllnessInfo;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.home.ui.SlowDiseaseInfoFragment;
import com.jalsatra.home.home.ui.SlowEditInfoFragment;
import com.jalsatra.home.slow.ui.SMDetailFragment;
import com.jalsatra.home.slow.ui.SMDrugListFragment;
import com.jalsatra.home.slow.ui.SMFragment;
import com.jalsatra.home.slow.ui.SMRecordListFragment;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * The chronic-care screens of the home screen's fragment stack. Nothing on the home tab starts
 * them yet: the chronic detail is started as the "my" tab starts it (RootHomeFragment.startFragment
 * with an empty bundle), the chronic profile edit by the home tab's chronic-profile observer, and
 * the chronic-care home (whose only opener, MemberAddActivity's first button, has no fragment stack)
 * the same way as the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ChronicCareTest {
    private final StubServer server = StubServer.get();

    /**
     * Resetting the dialog shadow keeps getLatestDialog from returning a picker left over from an
     * earlier test.
     */
    @Before
    public void loggedIn() {
        RouteRecorder.clear();
        ShadowDialog.reset();
        HomeScreen.loggedIn();
    }

    /**
     * Static so the static helpers can reach it; each test overwrites it before calling shown.
     */
    private static HomeActivity home;

    /** Starts {@code fragment} over the home tab, as RootHomeFragment.startFragment does for its callers. */
    private static <T extends SupportFragment> T start(T fragment) throws InterruptedException {
        // Opens the home screen from the launcher first, then pushes the fragment through its
        // RootHomeFragment.
        home = HomeScreen.openFromLauncher();
        home.findFragment(RootHomeFragment.class).startFragment(fragment);
        return shown(fragment.getClass());
    }

    @SuppressWarnings("unchecked")
    private static <T extends SupportFragment> T shown(Class<? extends SupportFragment> type) throws InterruptedException {
        // Waits for both the fragment and its view, because callers use getView straight after.
        waitFor(() -> home.findFragment(type) != null && home.findFragment(type).getView() != null);
        // The cast is unchecked: nothing ties type to T, so a mismatch only fails where the result
        // is used.
        return (T) home.findFragment(type);
    }

    private static String value(View fragmentView, int dataId) {
        // Data rows are compound views; the value is the tv_value text inside the row with dataId.
        return ((TextView) fragmentView.findViewById(dataId).findViewById(com.jalsatra.common.R.id.tv_value)).getText().toString();
    }

    private static String rowText(View fragmentView, int rowId) {
        // The right-hand text of a SettingView row, for example 请选择 before anything is picked.
        return ((SettingView) fragmentView.findViewById(rowId)).getRightIconText().getText().toString();
    }

    private static void tapRow(View fragmentView, int rowId) {
        ((ViewGroup) fragmentView.findViewById(rowId)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject healthData() {
        JsonObject data = new JsonObject();
        data.addProperty("gender", 1);
        data.addProperty("height", 170.0);
        data.addProperty("weight", 65.0);
        data.addProperty("systolic", 150);
        data.addProperty("diastolic", 85);
        data.addProperty("valueFbg", 5.2);
        return data;
    }

    private void answerDetail() {
        // member(3, "张三", 7L, 0) links patient id 3 with user id 7. The request bodies asserted
        // below show advisory/page asked with patientId 3 and health data saved with userId 7.
        server.answer("GET patient/self", member(3, "张三", 7L, 0));
        server.answer("GET cdmapi/user-health-data/7", healthData());
        JsonObject patient = new JsonObject();
        patient.addProperty("name", "张三");
        patient.addProperty("sex", 1);
        patient.addProperty("birthday", "1980-05-01");
        JsonObject record = new JsonObject();
        record.addProperty("description", "头痛两天");
        record.addProperty("updateDt", "2024-03-01T10:20:00");
        record.add("patient", patient);
        JsonArray list = new JsonArray();
        list.add(record);
        JsonObject records = new JsonObject();
        records.add("list", list);
        // A single consultation with a nested patient is enough for both the detail section and
        // the record-list row.
        server.answer("POST advisory/page", records);
        JsonObject drug = new JsonObject();
        drug.addProperty("tradeName", "二甲双胍片");
        drug.addProperty("spec", "0.5g");
        drug.addProperty("quantity", 2);
        drug.addProperty("buyTime", "2024-02-20");
        JsonArray drugList = new JsonArray();
        drugList.add(drug);
        JsonObject drugs = new JsonObject();
        // current 1 and pages 1 make this the only page of drug records.
        drugs.addProperty("current", 1);
        drugs.addProperty("pages", 1);
        drugs.add("records", drugList);
        server.answer("POST cdmapi/drug-record/page", drugs);
    }

    private SMDetailFragment openDetail() throws InterruptedException {
        answerDetail();
        // The detail gets an empty bundle and finds its member through the patient/self answer.
        SMDetailFragment detail = start(SMDetailFragment.newInstance(new android.os.Bundle()));
        // The drug, record and health-data loads answer separately, so the wait covers all three
        // before any section is read.
        waitFor(() -> detail.drugAdapter != null && detail.drugAdapter.getData().size() == 1
                && detail.recordAdapter.getData().size() == 1
                && "170.0".equals(value(detail.getView(), R.id.sl_person_height)));
        return detail;
    }

    @Test
    public void theChronicDetailShowsItsSectionsAndSavesAPick() throws Exception {
        server.answer("POST cdmapi/user-health-data", new JsonObject());
        SMDetailFragment detail = openDetail();
        View view = detail.getView();

        assertEquals("张三", ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("本人", ((TextView) view.findViewById(R.id.tv_user_relation)).getText().toString());
        // 65 kg at 1.70 m gives 65 / 2.89 = 22.49..., so only the prefix is compared.
        assertTrue(value(view, R.id.sl_person_bmi).startsWith("22.49"));
        assertEquals("150", value(view, R.id.sl_person_systolic));
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) view.findViewById(R.id.tb_sm_detail_title)).getTabCount());
        assertEquals("请选择", rowText(view, R.id.sv_slow_habit_cy));

        tapRow(view, R.id.sv_slow_habit_cy);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = picker.findViewById(com.jalsatra.common.R.id.lv_kind_of_pick_view);
        // Position 2 of the habit picker is shown as 偶尔 and saved as isSmoke 2.
        options.performItemClick(null, 2, 2);
        picker.findViewById(com.jalsatra.common.R.id.tv_pick_view_sure).performClick();

        // Confirming the pick alone triggers the save; no separate submit is tapped.
        waitFor(() -> server.lastRequest("cdmapi/user-health-data") != null);
        assertEquals("偶尔", rowText(view, R.id.sv_slow_habit_cy));
        JsonObject saved = JsonParser.parseString(server.lastRequest("cdmapi/user-health-data").body).getAsJsonObject();
        // Read as a string so the check passes whether userId is sent as a JSON number or a
        // string.
        assertEquals("7", saved.get("userId").getAsString());
        assertEquals(2, saved.get("isSmoke").getAsInt());
        JsonObject asked = JsonParser.parseString(server.lastRequest("advisory/page").body).getAsJsonObject();
        assertEquals(3, asked.get("patientId").getAsInt());
    }

    @Test
    public void theRecordListPagesTheMembersConsultations() throws Exception {
        SMDetailFragment detail = openDetail();

        detail.getView().findViewById(R.id.bt_case_more).performClick();
        SMRecordListFragment list = shown(SMRecordListFragment.class);
        // The list loads its own page, so the test waits for the adapter data before reading rows.
        waitFor(() -> list.adapter.getData().size() == 1);

        RecyclerView rows = list.getView().findViewById(R.id.rv_sm_record_list);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("头痛两天", ((TextView) row.findViewById(R.id.tv_sm_record_content)).getText().toString());
        // The ISO updateDt 2024-03-01T10:20:00 is shown with a space in place of the T.
        assertEquals("2024-03-01 10:20:00", ((TextView) row.findViewById(R.id.tv_sm_record_time)).getText().toString());
        // The expected age comes from the app's own DateUtil, so the check does not depend on
        // today's date.
        assertEquals("张三,男," + com.jalsatra.common.utils.DateUtil.birthdayToAge("1980-05-01"),
                ((TextView) row.findViewById(R.id.tv_sm_record_name)).getText().toString());
        JsonObject asked = JsonParser.parseString(server.lastRequest("advisory/page").body).getAsJsonObject();
        assertEquals(3, asked.get("patientId").getAsInt());
        // The record list asks for 10 rows per page.
        assertEquals(10, asked.get("rows").getAsInt());
    }

    @Test
    public void theMedicationListShowsTheBoughtDrugs() throws Exception {
        SMDetailFragment detail = openDetail();

        detail.getView().findViewById(R.id.bt_medication_more).performClick();
        SMDrugListFragment list = shown(SMDrugListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.rv_sm_drug_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && rows.findViewHolderForAdapterPosition(0) != null);

        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("二甲双胍片", ((TextView) row.findViewById(R.id.tv_drug_name)).getText().toString());
        // spec and quantity are joined with an asterisk: 0.5g and 2 give 0.5g*2.
        assertEquals("0.5g*2", ((TextView) row.findViewById(R.id.tv_drug_count)).getText().toString());
        JsonObject asked = JsonParser.parseString(server.lastRequest("cdmapi/drug-record/page").body).getAsJsonObject();
        assertEquals("7", asked.get("userId").getAsString());
        // The drug list asks for page 1, while the detail keys the request by userId 7.
        assertEquals(1, asked.get("pageCurrent").getAsInt());
    }

    @Test
    public void theChronicHomePagesThroughTheMembersAndTheirVitals() throws Exception {
        // Two members with user ids 7 and 8; the chronic home first shows the second one, 李四.
        server.answer(membersKey(), members(member(3, "张三", 7L, 0), member(4, "李四", 8L, 3)));
        server.answer("GET cdmapi/user-health-data/7", healthData());
        JsonObject other = new JsonObject();
        other.addProperty("height", 160.0);
        server.answer("GET cdmapi/user-health-data/8", other);

        SMFragment chronic = start(SMFragment.newInstance());
        View view = chronic.getView();
        TextView name = view.findViewById(R.id.tv_slow_person_name);
        waitFor(() -> "李四".equals(name.getText().toString()) && "160.0".equals(value(view, R.id.sl_person_height)));
        // Member 8 has a height but no weight, so BMI shows a dash.
        assertEquals("-", value(view, R.id.sl_person_bmi));

        // The previous arrow moves back to 张三 and shows the health data for user 7.
        view.findViewById(R.id.iv_slow_patient_pre).performClick();
        waitFor(() -> "张三".equals(name.getText().toString()) && "170.0".equals(value(view, R.id.sl_person_height)));
        assertEquals("85", value(view, R.id.sl_person_diastolic));
        view.findViewById(R.id.iv_slow_equip_manager).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("设备绑定", title(page));
        // The device page URL carries the session token and the user id 7, not patient id 3.
        assertEquals(Constant.BASE_CHRONIC_URL + "?token=sid-42&patientId=7", url(page));
    }

    @Test
    public void theChronicHomesNutritionPlanAsksForTheQuestionnaire() throws Exception {
        server.answer(membersKey(), members(member(3, "张三", 7L, 0)));
        JsonObject female = new JsonObject();
        // Gender 2 makes the form show the woman-only block, and the wait below depends on it.
        female.addProperty("gender", 2);
        server.answer("GET cdmapi/user-health-data/7", female);
        server.answer("POST cdmapi/user-health-data", female);
        SMFragment chronic = start(SMFragment.newInstance());
        waitFor(() -> server.lastRequest("cdmapi/user-health-data/7") != null);

        chronic.getView().findViewById(R.id.iv_slow_nutrition_plan).performClick();
        SlowDiseaseInfoFragment form = shown(SlowDiseaseInfoFragment.class);
        View view = form.getView();
        waitFor(() -> view.findViewById(R.id.cl_woman_info).getVisibility() == View.VISIBLE);
        ((EditText) view.findViewById(R.id.ed_disease_chole)).setText("4.5");
        ((EditText) view.findViewById(R.id.ed_disease_three)).setText("1.2");
        view.findViewById(R.id.tv_selector_preg).performClick();
        // Pregnancy option 0 is saved as pregnancy 1; milk-ratio option 3 is saved as
        // breastMilkRatio 3.
        pickOption(0);
        view.findViewById(R.id.tv_milk_ratio_selector).performClick();
        pickOption(3);
        view.findViewById(R.id.bt_manager_submit).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("营养计划", title(page));
        assertEquals(Constant.BASE_CHRONIC_NUTRITION_PLAN_URL + "?token=sid-42&patientId=7", url(page));
        JsonObject saved = JsonParser.parseString(server.lastRequest("cdmapi/user-health-data").body).getAsJsonObject();
        assertEquals("7", saved.get("userId").getAsString());
        assertEquals(4.5, saved.get("valueTc").getAsDouble(), 0);
        assertEquals(1, saved.get("pregnancy").getAsInt());
        assertEquals(3, saved.get("breastMilkRatio").getAsInt());
    }

    @Test
    public void anotherDiabetesTypeReplacesTheSavedOne() throws Exception {
        server.answer(membersKey(), members(member(3, "张三", 7L, 0)));
        JsonObject saved = healthData();
        // isHavingDm1 1 makes the form preselect 1型糖尿病, which the wait below checks.
        saved.addProperty("isHavingDm1", 1);
        server.answer("GET cdmapi/user-health-data/7", saved);
        server.answer("POST cdmapi/user-health-data", saved);
        SMFragment chronic = start(SMFragment.newInstance());
        waitFor(() -> server.lastRequest("cdmapi/user-health-data/7") != null);

        chronic.getView().findViewById(R.id.iv_slow_nutrition_plan).performClick();
        SlowDiseaseInfoFragment form = shown(SlowDiseaseInfoFragment.class);
        View view = form.getView();
        TextView diabetes = view.findViewById(R.id.tv_tnb_selector);
        waitFor(() -> "1型糖尿病".equals(diabetes.getText().toString()));
        ((EditText) view.findViewById(R.id.ed_disease_chole)).setText("4.5");
        ((EditText) view.findViewById(R.id.ed_disease_three)).setText("1.2");
        diabetes.performClick();
        // Option 2 is saved as isHavingDm2 1, and the earlier isHavingDm1 must be cleared.
        pickOption(2);
        view.findViewById(R.id.bt_manager_submit).performClick();

        route(WEB_PAGE);
        JsonObject sent = JsonParser.parseString(server.lastRequest("cdmapi/user-health-data").body).getAsJsonObject();
        assertEquals(1, sent.get("isHavingDm2").getAsInt());
        // String.valueOf yields "0" only when the key is present with 0; a missing key gives
        // "null" and fails.
        assertEquals("the type saved before is cleared", "0", String.valueOf(sent.get("isHavingDm1")));
    }

    @Test
    public void aQuestionnaireTheServerFailsToSaveSaysSo() throws Exception {
        server.answer(membersKey(), members(member(3, "张三", 7L, 0)));
        JsonObject saved = healthData();
        saved.addProperty("isHavingDm1", 1);
        server.answer("GET cdmapi/user-health-data/7", saved);
        // Only the save fails, with a 500 and an empty body; the GET still answers, so the form
        // loads normally.
        server.answerRaw("POST cdmapi/user-health-data", 500, "");
        SMFragment chronic = start(SMFragment.newInstance());
        waitFor(() -> server.lastRequest("cdmapi/user-health-data/7") != null);

        chronic.getView().findViewById(R.id.iv_slow_nutrition_plan).performClick();
        View view = shown(SlowDiseaseInfoFragment.class).getView();
        waitFor(() -> "1型糖尿病".equals(((TextView) view.findViewById(R.id.tv_tnb_selector)).getText().toString()));
        ((EditText) view.findViewById(R.id.ed_disease_chole)).setText("4.5");
        ((EditText) view.findViewById(R.id.ed_disease_three)).setText("1.2");
        view.findViewById(R.id.bt_manager_submit).performClick();

        // The failure surfaces as a toast, not as a route.
        waitFor(() -> "保存失败".equals(HomeScreen.lastToast()));
    }

    @Test
    public void withoutAChronicProfileTheProfileEditOpensTheChronicApp() throws Exception {
        // app-param accepts the questionnaire, and getCode supplies the code that ends up in the
        // chronic app URL.
        server.answer("POST app-param", true);
        server.answer("GET app-service/getCode", "code-9");
        HomeFragment homeTab = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home = (HomeActivity) homeTab.requireActivity();
        BaseStateResp<SlowIllnessInfo> none = new BaseStateResp<>();
        none.setState(DataState.STATE_EMPTY);
        // An empty-state value in the home tab's slow-illness LiveData is what starts the profile
        // edit here; setValue runs on the test's main thread.
        homeTab.homeViewModel.getSlowIllness().setValue(none);

        SlowEditInfoFragment edit = shown(SlowEditInfoFragment.class);
        View view = edit.getView();
        ((EditText) view.findViewById(R.id.ed_disease_chole)).setText("4.5");
        ((EditText) view.findViewById(R.id.ed_disease_three)).setText("1.2");
        // rb_yes is sent as isDm 1, and option 2 of the selector as laborLevel 3.
        view.findViewById(R.id.rb_yes).performClick();
        view.findViewById(R.id.tv_selector).performClick();
        pickOption(2);
        view.findViewById(R.id.bt_manager_submit).performClick();

        Postcard page = route(WEB_PAGE);
        assertEquals("慢病管理", title(page));
        // The code from getCode is appended as the code query parameter.
        assertEquals("https://platform.slowcare.example/sc/web/h5/app/#/?code=code-9", url(page));
        JsonObject sent = JsonParser.parseString(server.lastRequest("app-param").body).getAsJsonObject();
        assertEquals(3, sent.get("laborLevel").getAsInt());
        assertEquals(1, sent.get("isDm").getAsInt());
        assertEquals(4.5, sent.get("cholesterol").getAsDouble(), 0);
        // The getCode request's path names the chronic app.
        assertTrue(server.lastRequest("app-service/getCode").path.contains("chronic-app"));
    }
}
