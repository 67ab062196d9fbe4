/*
 * Shows the user's patient list, lets them pick one entry, and on confirmation posts the choice as
 * a MessageInfo event with code 103 before closing. initData wires the toolbar, the RecyclerView,
 * its adapter and the view model, and reads an optional preselected patient_id. Every onResume
 * reloads the list, and the observer refills the adapter, updates the remaining-slot text, toggles
 * the add button at the 8-patient limit and reselects the row whose id matches patientId. Adapter
 * clicks write the selection into the four public fields, which the confirm button validates
 * before posting.
 */
package com.jalsatra.home.caldanor.ui.patient;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPatientListBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.caldanor.adapter.PatientListAdapter;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientListActivity extends BaseActivity<ActivityPatientListBinding>
        implements PatientListAdapter.PatientClickListener {
    private static final String TAG = "PatientListActivity";

    public OnlineViewModel viewModel;
    public PatientListAdapter adapter;

    public String patientName = null;
    /**
     * -1 means nothing chosen, because the confirm check only accepts ids greater than zero.
     */
    public Long patientId = -1L;
    public String patientSex = null;
    /**
     * -1 means unknown; confirming requires an age above zero, so a selected patient with age 0 is
     * rejected.
     */
    public int patientAge = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_list;
    }

    @Override
    public void onPatientSelected(int position, Long patientId, String patientName, String patientSex, int patientAge) {
        UILog.d(TAG, "onItemClick age = " + patientAge + " ,patientId " + patientId + " , patientName " + patientName);
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.patient_list_toolbar_title);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });
        mViewDataBinding.patientList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatientListAdapter();
        mViewDataBinding.patientList.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        // An id passed by the caller replaces the field so the loaded list can highlight that
        // patient; a missing extra yields -1, which skips preselection. Only patientId is filled
        // here, so confirming still needs onPatientSelected to set name, sex and age.
        patientId = getIntent().getLongExtra("patient_id", -1L);

        // Must run after the adapter and view model above are created, because both methods
        // dereference them.
        initListener();
        observePatientList();
    }

    public final void initListener() {
        adapter.setItemClickListener(this);
        mViewDataBinding.btAddNewPatient.setOnClickListener(this::onAddPatientClick);
        mViewDataBinding.btAddNewPatientSure.setOnClickListener(this::onSelectPatientClick);
    }

    @DSLXflowInstrumented
    private void onAddPatientClick(View view) {
        startActivity(new Intent(this, PatientFillActivity.class));
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onSelectPatientClick(View view) {
        // All four values must be present and positive; any missing one shows the prompt toast
        // instead of posting.
        if (patientId > 0 && patientName != null && patientSex != null && patientAge > 0) {
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setPatientId(patientId);
            messageInfo.setCode(103);
            messageInfo.setPatientName(patientName);
            messageInfo.setSex(patientSex);
            messageInfo.setAge(patientAge);
            // Goes to the default EventBus, so whichever subscriber is registered there receives
            // the selection before this screen closes.
            EventBus.getDefault().post(messageInfo);
            onBackPressed();
        } else {
            showToast("请选择一个就诊人");
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        UILog.d(TAG, "onResume");
        // Reloading on each resume means a patient added in PatientFillActivity appears when the
        // user navigates back here.
        viewModel.loadPatientList();
    }

    public final void observePatientList() {
        viewModel.getPatientList().observe(this, this::onPatientListLoaded);
    }

    private void onPatientListLoaded(List<PatientListInfo> patientList) {
        UILog.d(TAG, "获取用户就诊人列表成功 patientList " + patientList);
        // The list can arrive as null, and the adapter is only set in initData; either case leaves
        // the screen unchanged.
        if (adapter == null || patientList == null) {
            return;
        }
        adapter.setPatients(patientList);

        // At most 8 patients can be added; show how many are still left
        int selectedCount = patientList.size();
        // The remaining count is inserted into the patient_list_text format; with 3 patients
        // loaded it receives "5".
        String maxCountText = String.format(getResources().getString(R.string.patient_list_text), String.valueOf(8 - selectedCount));

        mViewDataBinding.addNewMaxCount.setText(maxCountText);

        // At 8 or more patients the add button becomes unclickable and grey; below that it is
        // re-enabled in blue, so the state follows every reload.
        if (selectedCount >= 8) {
            mViewDataBinding.btAddNewPatient.setClickable(false);
            mViewDataBinding.btAddNewPatient.setBackgroundResource(R.drawable.shape_add_new_patient_nomal);
            mViewDataBinding.btAddNewPatient.setTextColor(getResources().getColor(R.color.color_A6A6C0));
        } else {
            mViewDataBinding.btAddNewPatient.setClickable(true);
            mViewDataBinding.btAddNewPatient.setBackgroundResource(R.drawable.shape_add_new_patient);
            mViewDataBinding.btAddNewPatient.setTextColor(getResources().getColor(R.color.color_4C77FF));
        }

        // Selects the first row whose id equals patientId and stops there; no match leaves the
        // adapter's selection as set by setPatients.
        if (patientId > 0) {
            List<Integer> items = new ArrayList<>();
            items.clear();
            for (int i = 0; i < patientList.size(); i++) {
                if (patientList.get(i).getId().longValue() == patientId.longValue()) {
                    adapter.selectPosition(i);
                    return;
                }
            }
        }
    }
}
