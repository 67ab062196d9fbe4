/*
 * Shows the user's patients, limits them to eight, and returns the chosen one to the previous
 * screen. The list is requested on every onResume and onSupportVisible. Each result goes into the
 * adapter and also updates the add button and the remaining-count text. Tapping an item only
 * records its fields through onPatientSelected; the confirm button then posts them as a
 * MessageInfo on the default EventBus and navigates up.
 */
package com.jalsatra.home.caldanor;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentPatientListBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.caldanor.adapter.PatientListAdapter;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 就诊人列表
 */
public class PatientListFragment extends BaseFragment<FragmentPatientListBinding> implements PatientListAdapter.PatientClickListener{

    private CaldaNorViewModel viewModel;

    private PatientListAdapter adapter;
    /**
     * Fields of the last tapped patient; each tap overwrites all four, and they stay null or 0
     * until the first tap.
     */
    private Long patientId;
    private String patientName;
    private String sex;
    private int age;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.patient_list_toolbar_title);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        mViewDataBinding.patientList.setLayoutManager(new LinearLayoutManager(mContext));
        // Created in initView because setupListeners, called later from initData, registers this
        // fragment on the adapter.
        adapter = new PatientListAdapter();
        mViewDataBinding.patientList.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
        setupListeners();
        observePatientList();
    }

    private void setupListeners() {

        adapter.setItemClickListener(this);

        mViewDataBinding.btAddNewPatient.setOnClickListener(this::onAddClick);
        
        mViewDataBinding.btAddNewPatientSure.setOnClickListener(this::onConfirmClick);
    }

    private void onAddClick(View view) {
        // Opens the form for a new patient; on return, onResume reloads the list so the new entry
        // appears.
        navigation(R.id.action_patientListFragment_to_patientFillFragment);
    }

    private void onConfirmClick(View view) {

        // If no item was clicked, the event carries a null patientId, name and sex, and age 0.
        MessageInfo msgInfo = new MessageInfo();
        msgInfo.setPatientId(patientId);
        msgInfo.setPatientName(patientName);
        msgInfo.setSex(sex);
        msgInfo.setAge(age);

        EventBus.getDefault().post(msgInfo);
        // 发送选中的就诊人信息，并返回上一界面
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }

    /**
     * 观察就诊人列表
     */
    private void observePatientList() {
        viewModel.getPatientList().observe(this, this::onPatientListChanged);
    }

    /**
     * Takes the raw List from the view model; a null list is ignored, leaving the previous
     * contents and button state unchanged.
     */
    private void onPatientListChanged(List patients) {
        UILog.d("PatientListFragment","获取用户就诊人列表成功 patientList "+patients);
        if (adapter != null && patients != null) {
            adapter.setPatients(patients);
            int size = patients.size();
            // Remaining slots are 8 minus the current count; for example, 3 patients shows 5.
            final String text = String.format(getResources().getString(R.string.patient_list_text), String.valueOf(8-size));
            mViewDataBinding.addNewMaxCount.setText(text);
            // 最多8个就诊人,如果已经有8个,不能继续添加
            if (size >= 8) {
                // At eight or more the button stops taking clicks and turns grey. Below eight it
                // is re-enabled, so a shorter list restores it.
                mViewDataBinding.btAddNewPatient.setClickable(false);
                mViewDataBinding.btAddNewPatient.setBackgroundResource(R.drawable.shape_add_new_patient_nomal);
                mViewDataBinding.btAddNewPatient.setTextColor(getResources().getColor(R.color.color_A6A6C0));
            } else {
                mViewDataBinding.btAddNewPatient.setClickable(true);
                mViewDataBinding.btAddNewPatient.setBackgroundResource(R.drawable.shape_add_new_patient);
                mViewDataBinding.btAddNewPatient.setTextColor(getResources().getColor(R.color.color_4C77FF));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UILog.d("PatientListFragment","onResume");
        // Reloading here and in onSupportVisible refreshes the list whenever the screen becomes
        // visible again, such as after returning from the fill form.
        viewModel.loadPatientList();
    }

    @Override
    protected void onSupportVisible() {
        UILog.d("PatientListFragment","onSupportVisible");
        viewModel.loadPatientList();
    }

    @Override
    public void onPatientSelected(int position, Long patientId, String patientName, String sex, int age) {
        UILog.d("PatientListFragment","onItemClick position = "+position+" ,patientId "+patientId+" , patientName "+patientName);

        this.patientId = patientId;
        this.patientName = patientName;
        this.sex = sex;
        this.age = age;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_list;
    }
}
