/*
 * Lets the user pick an appointment slot for a video consultation with the doctor passed in
 * "doctorBean", then forwards the choice to the medical-information form. initView reads the
 * doctor, starts loading slots and binds PickDateAdapter to a two-column grid. Each loaded list
 * replaces both appointList and the adapter data, so the adapter's selected position indexes
 * appointList directly. The next button requires a selection and passes on the slot's start and
 * end times, service type 2 and the doctor.
 */
package com.jalsatra.home.caldanor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentReserveVideoChatBinding;
import com.jalsatra.home.caldanor.adapter.PickDateAdapter;
import com.jalsatra.home.caldanor.model.AppointInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号，视频问诊
 */
public class ReserveVideoChatFragment extends BaseFragment<FragmentReserveVideoChatBinding> {

    private PickDateAdapter        timeAdapter;
    private Doctor doctor = null;
    private List<AppointInfo> appointList = new ArrayList<>();
    private CaldaNorViewModel viewModel;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.online_reserve_video_chat);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);

        assert getArguments() != null;
        // Kept only to be passed unchanged to the next screen in the bundle.
        doctor = (Doctor) getArguments().getSerializable("doctorBean");

        viewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
        timeAdapter = new PickDateAdapter();
        observeAppointments();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //垂直方向
        mViewDataBinding.rvReserveDate.setLayoutManager(layoutManager);
        mViewDataBinding.rvReserveDate.setAdapter(timeAdapter);

        mViewDataBinding.btnNext.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onConfirmClick(View view) {

        int curSelectPosition = timeAdapter.getSelectPosition();
        UILog.d("ReserveVideoChatFragmen","curSelectPosition "+curSelectPosition);
        // A position below zero means no slot is selected, so the user is asked to pick one and
        // nothing is sent.
        if (curSelectPosition < 0 ) {
            showToast(getString(R.string.online_please_select_time));
            return;
        }

        // Indexing is valid because appointList is the same list that updateAppointments gave to
        // timeAdapter.
        String startTime = appointList.get(curSelectPosition).getStartTime();
        String endTime = appointList.get(curSelectPosition).getEndTime();

        Bundle bundle = new Bundle();
        // The next screen reads this key; 2 marks the video consultation service.
        bundle.putInt("service_type",2);  // 服务类型 2 视频问诊
        bundle.putString("key_registrationStartTime", startTime);
        bundle.putString("key_registrationEndTime", endTime);
        bundle.putSerializable("doctorBean",doctor);

        navigation(R.id.action_reserveVideoChatFragment_to_fillMedicalInfomationFragment, bundle);
    }

    private void observeAppointments() {
        viewModel.loadAppointments();
        // The observer is bound to srAppointTime, and its reload action repeats the same load that
        // was started just before.
        viewModel.getAppointments().observe(this, new IStateObserver<List<AppointInfo>>(mViewDataBinding.srAppointTime) {

            @Override
            public void onDataChanged(List<AppointInfo> appointInfos) {
                updateAppointments(appointInfos);
            }

            @Override
            public void onReload(View v) {
                viewModel.loadAppointments();
            }

            public void updateAppointments(List<AppointInfo> appointInfos) {
                appointList = appointInfos;
                timeAdapter.setData(appointInfos);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve_video_chat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeAdapter = null;
        // Clears and drops the slot list and the doctor when the fragment is destroyed.
        if (appointList != null) {
            appointList.clear();
            appointList = null;
        }
        doctor = null;
    }

    @Override
    protected void initData() {
    }

}
