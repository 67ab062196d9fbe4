/*
 * Shows the detail of one registration-assistance request, identified by the serviceId extra.
 * initData registers an observer on PersonalViewModel's registration detail and only then calls
 * loadRegistrationDetail, so the result reaches that observer. The observer sets the title, fills
 * the patient, target and insurance fields, and maps the numeric status to a label. It then
 * switches between a failure-reason section and a final-booking section. A null detail runs
 * through the same steps, with most text fields set to null.
 */
package com.jalsatra.home.personal.ui.service;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityRegistrationBinding;
import com.jalsatra.home.personal.model.requestbody.RegistrationDetail;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

public final class RegistrationActivity extends BaseActivity<ActivityRegistrationBinding> {
  public PersonalViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.activity_registration;
  }

  @Override
  public void initData() {
    viewModel = new ViewModelProvider(this).get( PersonalViewModel.class);
    final String rightCode = getIntent().getStringExtra("rightCode");
    // serviceId falls back to 0 when the extra is missing, and that value is passed to the load
    // unchanged.
    final long serviceId = getIntent().getLongExtra("serviceId",0L);
    viewModel.getRegistrationDetail().observe(this,new IStateObserver<RegistrationDetail>(null){
      @Override
      public void onDataChanged(RegistrationDetail data) {
        // Comparing through Integer.valueOf(0).equals avoids unboxing, so a null type, like a null
        // detail, falls through to the assisted-registration title.
        if(data != null && Integer.valueOf(0).equals(data.getType())){
          mViewDataBinding.titleBar.tvTitle.setText("挂号小秘书详情");
        }else {
          mViewDataBinding.titleBar.tvTitle.setText("协助挂号详情");
        }
        mViewDataBinding.tvPatientName.setText(data!=null? data.getPatientName() : null);
        mViewDataBinding.tvPatientIdNo.setText(data!=null? data.getPatientIdNo() : null);
        mViewDataBinding.tvPatientPhone.setText(data!=null? data.getPatientPhone() : null);
        mViewDataBinding.tvConditionDesc.setText(data!=null? data.getConditionDesc() : null);
        // Demand 0 shows the random-hospital text; any other value, and a null detail, shows the
        // recommended-hospital text.
        if (data != null && data.getDemand() == 0){
          mViewDataBinding.tvDemand.setText("随机选择医院");
        }else {
          mViewDataBinding.tvDemand.setText("指定医院接受推荐");
        }
        mViewDataBinding.tvTargetApptTime.setText(data!=null? data.getTargetApptTime() : null);
        mViewDataBinding.tvTargetCity.setText(data!=null? data.getTargetCity() : null);
        mViewDataBinding.tvTargetDepartment.setText(data!=null? data.getTargetDepartmentName() : null);
        mViewDataBinding.tvTargetHospital.setText(data!=null? data.getTargetHospitalName() : null);
        mViewDataBinding.tvTargetDoctorLevel.setText(data!=null? data.getTargetDoctorLevel() : null);
        mViewDataBinding.tvReimburseType.setText(data!=null? data.getReimburseType() : null);
        mViewDataBinding.tvMicNo.setText(data!=null? data.getMicNo() : null);
        mViewDataBinding.tvMcNo.setText(data!=null? data.getMcNo() : null);
        // The nested ternary tests for null before each unboxed comparison. It maps 1 to 待协调, 2 to
        // 协调中, 3 to 协调成功 and 4 to 协调失败, and null or any other value to 已取消. Status 6 therefore
        // reads 已取消.
        Integer status=data!=null? data.getStatus() : null;
        mViewDataBinding.tvStatus.setText(status==null||status!=1?status==null||status!=2?status==null||status!=3?status==null||status!=4?"已取消":"协调失败":"协调成功":"协调中":"待协调");

        // status 6 shows the failure reason instead of the final booking
        if (data != null && data.getStatus()==6) {
          // This branch styles the status label with the cancel look, hides resultLayout and shows
          // the failure-reason views, writing 无 when the reason is null or empty.
          mViewDataBinding.tvStatus.setTextColor(Color.parseColor("#A1B8FA"));
          mViewDataBinding.tvStatus.setBackgroundResource(R.drawable.shape_cancel);
          mViewDataBinding.resultLayout.setVisibility(View.GONE);
          mViewDataBinding.failReasonTitle.setVisibility(View.VISIBLE);
          mViewDataBinding.tvFailReason.setVisibility(View.VISIBLE);
          if (data.getFailReason() == null || "".equals(data.getFailReason())){
            mViewDataBinding.tvFailReason.setText("无");
          }else{
            mViewDataBinding.tvFailReason.setText(data.getFailReason());
          }
        } else {
          // Any status other than 6, and a null detail, gets white text on the completion
          // background. The failure section is hidden, and the final hospital, department, doctor
          // level, appointment time and take time are filled.
          mViewDataBinding.tvStatus.setTextColor(Color.WHITE);
          mViewDataBinding.tvStatus.setBackgroundResource(R.drawable.shape_complete);
          mViewDataBinding.resultLayout.setVisibility(View.VISIBLE);
          mViewDataBinding.failReasonTitle.setVisibility(View.GONE);
          mViewDataBinding.tvFailReason.setVisibility(View.GONE);
          mViewDataBinding.tvFinalHospital.setText(data!=null? data.getFinalHospitalName() : null);
          mViewDataBinding.tvFinalDepartment.setText(data!=null? data.getFinalDepartmentName() : null);
          mViewDataBinding.tvDoctorLevel.setText(data!=null? data.getDoctorLevel() : null);
          mViewDataBinding.tvFinalApptTime.setText(data!=null? data.getFinalApptTm() : null);
          mViewDataBinding.tvTakeTime.setText(data!=null? data.getTakeTime() : null);
        }
      }

      @Override
      public void onReload(View view) {}
    });
    viewModel.loadRegistrationDetail(serviceId);
  }
}
