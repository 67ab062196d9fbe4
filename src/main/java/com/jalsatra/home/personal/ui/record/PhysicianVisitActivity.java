/*
 * Shows one consultation record. It reads a case id from the launching intent, asks
 * PersonalViewModel to load the case detail, and fills the rows from each observed result. The
 * observer stores the service record, its id, the evaluation state and the doctor fields in
 * instance fields, and the two row click handlers read those fields when they open the message
 * history or the evaluation screens. Opening the evaluation editor is a request with code 1000,
 * and a RESULT_OK reply switches the state so that the next tap opens the evaluation detail
 * instead.
 */
package com.jalsatra.home.personal.ui.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.consult.codes.ConsultStateLookup;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPhysicianVisitBinding;
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity;
import com.jalsatra.home.personal.model.Advisory;
import com.jalsatra.home.personal.model.CaseDetail;
import com.jalsatra.home.personal.model.Service;
import com.jalsatra.home.personal.model.UserServicePage;
import com.jalsatra.home.personal.ui.eval.EvalEditActivity;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 就诊医生/我的就诊记录
 *
 */
public class PhysicianVisitActivity extends BaseActivity<ActivityPhysicianVisitBinding> {

    /**
     * Service record from the latest observed case detail; it stays null until data arrives or
     * when the detail has none, and onEvalClick checks it before opening the editor.
     */
    private UserServicePage userService;
    /**
     * Zero sends an evaluation tap to the editor and any other value sends it to the detail
     * screen; it starts at 0 before any data is loaded.
     */
    private int evaluateState;
    /**
     * Sent under BUNDLE_KEY_IM_SERVICE_ID to each of the three screens this activity opens; it is
     * 0 until the first record arrives.
     */
    private long serviceId;

    /**
     * Doctor fields change only when the service record carries a doctor; otherwise they keep
     * earlier values, which start as null or 0.
     */
    private String doctorAvatar;
    private long doctorUid;
    private String doctorName;
    private String doctorTitle;

    /**
     * Uses whatever doctor and service fields are cached when tapped, so a tap before the record
     * loads sends 0 ids and null name and avatar.
     */
    private void onImClick(View view) {
        Intent intent = new Intent(this,ImMsgRecordActivity.class);
        intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid);
        intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
        intent.putExtra("BUNDLE_KEY_DOCTOR_NAME", doctorName);
        intent.putExtra("BUNDLE_KEY_DOCTOR_AVATAR", doctorAvatar);
        startActivity(intent);
    }
    private void onEvalClick(View view) {

        // With state 0 and no service record yet, the tap does nothing at all; the editor needs
        // the right code and doctor taken from the record.
        if (evaluateState == 0) {
            Intent intent = new Intent(this, EvalEditActivity.class);
            if (userService != null) {
                intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
                intent.putExtra("BUNDLE_KEY_RIGHT_CODE", userService.getRightCode());
                intent.putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", userService.getDoctor());
                // Request code 1000 must match the check in onActivityResult, or a finished
                // evaluation would not switch the state.
                startActivityForResult(intent, 1000);
            }
        }else {
            // Reached for any nonzero state, including the 1 set locally after a successful edit.
            Intent intent = new Intent(this, DoctorEvalDetailActivity.class);
            intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_physician_visit;
    }

    @Override
    public void initData() {
        initView();
        // A missing extra gives 0, which is still passed to loadCaseDetail.
        Long caseId = getIntent().getLongExtra("key_case_id", 0);
        PersonalViewModel personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        //加载病例详情
        personalViewModel.loadCaseDetail(caseId);
        // Each emission overwrites the cached fields; null data, or a detail without a service
        // record, leaves the fields and rows as they were.
        personalViewModel.getCaseDetail().observe(this, new IStateObserver<CaseDetail>(null) {
            @Override
            public void onDataChanged(@Nullable CaseDetail data) {
                if (data != null) {
                    userService = data.getUserServicesResVO();
                    if (userService != null) {
                        evaluateState = userService.getEvaluateState();

                        String rightStr = userService.getRightCode();
                        UILog.d("PhysicianVisitActivity", "rightCode = " + rightStr);
                        // Long.parseLong throws on a null, empty or non-numeric right code; such a
                        // value leaves the visit type row unfilled and the rest is still shown.
                        try {
                            mViewDataBinding.visitType.setRightText(ConsultStateLookup.INSTANCE.idToName(Long.parseLong(rightStr)));
                        } catch (NumberFormatException e) {
                            UILog.d("PhysicianVisitActivity", "invalid rightCode = " + rightStr);
                        }

                        if (userService.getDoctor() != null) {
                            doctorAvatar = userService.getDoctor().getAvatar();
                            doctorUid = userService.getDoctor().getUid();
                            doctorName = userService.getDoctor().getName();
                            doctorTitle = userService.getDoctor().getTitle();
                        }

                        // The patient object's name is preferred, and the service's patientName is
                        // used only when there is no patient object or its name is null; for
                        // example, with no patient object and a service patientName, the service
                        // value is shown.
                        String patientName = null;
                        if (userService.getPatient() != null) {
                            patientName = userService.getPatient().getName();
                        }
                        // Refreshed on every emission, so later clicks use the id of the latest
                        // record.
                        serviceId = userService.getId();
                        Service service = userService.getService();
                        if (service != null) {
                            if (patientName == null) {
                                patientName = service.getPatientName();

                            }
                        }
                        new StringBuilder().append("initData: serviceId = ").append(serviceId);

                        mViewDataBinding.visitPersonName.setRightText(patientName);//患者姓名
                        mViewDataBinding.visitDoctorName.setRightText(doctorName);//医生姓名

                        // Without an advisory, the time, symptom, history and diagnosis rows keep
                        // their previous content.
                        Advisory advisory = userService.getAdvisory();
                        if (advisory != null) {
                            String createDt = advisory.getCreateDt();
                            String timeHm = DateUtil.getTimeHm(createDt, "yyyy-MM-dd HH:mm:ss");
                            mViewDataBinding.visitTime.setRightText(timeHm);//就诊时间
                            mViewDataBinding.visitMainContent.setMainContent(advisory.getDescription());//症状
                            mViewDataBinding.visitOld.setMainContent(advisory.getMedicalHistory());//病史
                            mViewDataBinding.visitDoctorAdvise.setMainContent(advisory.getSummary());//诊断结果
                        }
                    }
                }
            }

            @Override
            public void onReload(@NonNull View v) {

            }
        });
        // Listeners are attached right after the observer is registered, so taps can arrive before
        // any data and rely on the field defaults.
        setupClickListeners();
    }

    public final void setupClickListeners() {
        mViewDataBinding.visitEval.setOnSettingItemClick(this::onEvalClick);
        mViewDataBinding.visitImMsg.setOnSettingItemClick(this::onImClick);

    }

    public final void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.my_record_detail);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Back press comes first, then the click is reported to the analytics helper.
     */
    @DSLXflowInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("onActivityResult: requestCode=").append(requestCode).append(" resultCode=").append(resultCode)
                .append(" data=").append(data);
        // Only a successful return from the editor request switches the state; a cancel leaves 0,
        // so the next tap opens the editor again, and no reload of the record is done here.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            evaluateState = 1;
        }
    }
}
