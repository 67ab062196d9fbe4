/*
 * Lets the user pick which family member a feature is for, then opens that member's page. initData
 * reads click_index, starts loading the patient list and registers observers. The list fills the
 * adapter, and a list with a single member skips the choice. On confirm, a positive chronic
 * patient id opens the page directly; otherwise the patient is queried and the result observer
 * calls openDetail. clickIndex and chronicPatientId are shared between the click handlers and the
 * observers.
 */
package com.jalsatra.home.slow.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityFamilyMemberBinding;
import com.jalsatra.home.home.ui.SlowDiseaseInfoActivity;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.slow.adapter.SMFamilyAdapter;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

public final class FamilyMemberActivity extends BaseActivity<ActivityFamilyMemberBinding> {
    public static final FamilyMemberActivityCompanion companion = new FamilyMemberActivityCompanion();
    public SMFamilyAdapter adapter;
    /**
     * Written only when a patient query is started, and then always null or non-positive. So when
     * the query returns nothing or fails, openDetail receives it and ends in the error toast.
     */
    public Long chronicPatientId;
    /**
     * Read from the "click_index" extra, defaulting to 0. Only 101, 102 and 103 lead anywhere; any
     * other value makes openDetail do nothing after building its query.
     */
    public int clickIndex;
    public SMViewModel viewModel;

    @DSLXflowInstrumented
    public static final void onBackClick(FamilyMemberActivity familyMemberActivity, View view) {
        familyMemberActivity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public static final void onMemberItemClick(FamilyMemberActivity familyMemberActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only records the selection; navigation waits for the confirm button.
        familyMemberActivity.adapter.setSelectedPosition(i);
    }

    @DSLXflowInstrumented
    public static final void onConfirmClick(FamilyMemberActivity familyMemberActivity, View view) {
        // Every exit path calls trackViewOnClick before returning, so each click is tracked
        // exactly once whatever the outcome.
        if (familyMemberActivity.adapter.getData().isEmpty()) {
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A negative selected position means no member has been chosen yet.
        if (familyMemberActivity.adapter.getSelectedPosition() < 0) {
            ToastUtils.showShort("请选择使用人", new Object[0]);
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        PatientListInfo patientListInfo = (PatientListInfo) familyMemberActivity.adapter.getItem(familyMemberActivity.adapter.getSelectedPosition());
        Long chronicPatientId2 = patientListInfo.getChronicPatientId();
        if (chronicPatientId2 == null || chronicPatientId2.longValue() <= 0) {
            // No chronic record yet: query the patient first, the result opens the page
            familyMemberActivity.chronicPatientId = chronicPatientId2;
            PostPatientInfo postPatientInfo = new PostPatientInfo();
            postPatientInfo.setId(patientListInfo.getId());
            familyMemberActivity.viewModel.queryPatient(postPatientInfo);
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A positive id needs no lookup.
        familyMemberActivity.openDetail(chronicPatientId2);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rejects null or non-positive ids with a toast. Otherwise it builds the query string: a sid
     * of "abc" and id 42 give "?token=abc&patientId=42".
     */
    public final void openDetail(Long l) {
        if (l == null || l.longValue() <= 0) {
            ToastUtils.showShort("服务异常，请联系客服处理", new Object[0]);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("?token=");
        sb.append(SharedPreferencesUtil.getSid());
        sb.append("&patientId=");
        sb.append(l);
        String query = sb.toString();
        // The entry the user came from decides which page is opened
        switch (this.clickIndex) {
            // 101 opens a native screen with the id as a long extra; 102 and 103 open web pages
            // with the query appended to their base URLs.
            case 101:
                Intent intent = new Intent(this, SlowDiseaseInfoActivity.class);
                intent.putExtra("BUNDLE_KEY_SLOW_PATIENT_ID", l.longValue());
                startActivity(intent);
                return;
            case 102:
                ARouterUtil.Companion.intentToWb("健康记录", Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL + query);
                return;
            case 103:
                ARouterUtil.Companion.intentToWb("健康设备", Constant.BASE_CHRONIC_URL + query);
                return;
            default:
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        SmartRefreshLayout smartRefreshLayout = this.mViewDataBinding.refreshLayout;
        return smartRefreshLayout;
    }

    @Override
    public void initData() {
        initView();
        setLordMoreEnable(false);
        // Read before any click or observer can call openDetail, since openDetail switches on it.
        this.clickIndex = getIntent().getIntExtra("click_index", 0);
        ViewModel model = new ViewModelProvider(this).get(SMViewModel.class);
        this.viewModel = (SMViewModel) model;
        this.viewModel.fetchPatientList();
        startObserve();
        // Set after initView, which is where the adapter is created, so the adapter is non-null
        // here.
        this.adapter.setOnItemClickListener((quickAdapter, view, i) -> onMemberItemClick(this, quickAdapter, view, i));
        this.mViewDataBinding.button.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public final void initView() {
        this.mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> onBackClick(this, view));
        setToolbarTitle(this.mViewDataBinding.toolbar.tvTitle, "选择使用人");
        SMFamilyAdapter sMFamilyAdapter = new SMFamilyAdapter(R.layout.item_rv_family_member);
        this.adapter = sMFamilyAdapter;
        ActivityFamilyMemberBinding activityFamilyMemberBinding = this.mViewDataBinding;
        RecyclerView recyclerView = null;
        if (activityFamilyMemberBinding != null) {
            recyclerView = activityFamilyMemberBinding.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(sMFamilyAdapter);
        }
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // A pull-to-refresh only ends the refresh indicator; the list is not fetched again.
        finishRefresh();
    }

    private void startObserve() {
        this.viewModel.getPatientList().observe(this, new IStateObserver<List<PatientListInfo>>(this.mViewDataBinding.refreshLayout) {

            @Override
            public void onReload(View view) {
            }

            @Override
            public void onDataChanged(List<PatientListInfo> t) {
                if (t != null) {
                    FamilyMemberActivity familyMemberActivity = FamilyMemberActivity.this;
                    // Appends the received members to whatever the adapter already holds.
                    familyMemberActivity.adapter.addData(t);
                    // A single member is opened directly
                    if (t.size() == 1) {
                        Long chronicPatientId = t.get(0).getChronicPatientId();
                        if (chronicPatientId == null || chronicPatientId.longValue() <= 0) {
                            familyMemberActivity.chronicPatientId = chronicPatientId;
                            PostPatientInfo postPatientInfo = new PostPatientInfo();
                            postPatientInfo.setId(t.get(0).getId());
                            familyMemberActivity.viewModel.queryPatient(postPatientInfo);
                            return;
                        }
                        familyMemberActivity.openDetail(chronicPatientId);
                        familyMemberActivity.finish();
                        // Zero animations make the picker disappear without a visible transition.
                        familyMemberActivity.overridePendingTransition(0, 0);
                    }
                }
            }
        });
        // Passes null instead of a refresh layout, since this query is not tied to the
        // pull-to-refresh view.
        this.viewModel.getPatientInfo().observe(this, new IStateObserver<PatientListInfo>(null) {

            @Override
            public void onDataNull() {
                FamilyMemberActivity familyMemberActivity = FamilyMemberActivity.this;
                // Falls back to the stored id, which always leads to the error toast.
                familyMemberActivity.openDetail(familyMemberActivity.chronicPatientId);
            }

            @Override
            public void onFail(String str) {
                FamilyMemberActivity familyMemberActivity = FamilyMemberActivity.this;
                familyMemberActivity.openDetail(familyMemberActivity.chronicPatientId);
            }

            @Override
            public void onReload(View view) {
            }

            @Override
            public void onDataChanged(PatientListInfo patientListInfo) {
                // Success uses the id from the query result, which openDetail validates again.
                FamilyMemberActivity.this.openDetail(patientListInfo.getChronicPatientId());
            }
        });
    }

    public static final class FamilyMemberActivityCompanion {
        public FamilyMemberActivityCompanion() {
        }
    }
}
