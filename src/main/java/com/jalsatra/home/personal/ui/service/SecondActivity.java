/*
 * Shows the detail of one 名医二诊 request, identified by the serviceId extra. initData sets the title
 * and back button, registers an observer on the detail from PersonalViewModel.getSecondDetail, and
 * only then calls loadSecondDetail. The observer maps the numeric state to a label and toggles
 * between the report views and the cancel-reason views. It also fills the patient fields.
 * onDataNull hides the state label instead.
 */
package com.jalsatra.home.personal.ui.service;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivitySecondBinding;
import com.jalsatra.home.personal.model.requestbody.SecondDetail;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public final class SecondActivity extends BaseActivity<ActivitySecondBinding> {
  public PersonalViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.activity_second;
  }

  @Override
  public void initData() {
    mViewDataBinding.toolbarBinding.tvTitle.setText("名医二诊详情");
    mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> onBackClick(v));
    viewModel= new ViewModelProvider(this).get(PersonalViewModel.class);
    // serviceId defaults to 0 when the extra is missing and is passed to loadSecondDetail as is.
    final long serviceId=getIntent().getLongExtra("serviceId",0L);
    new StringBuilder().append("serviceId").append(serviceId);

    viewModel.getSecondDetail().observe(this,new IStateObserver<SecondDetail>(null){
      @Override
      public void onDataChanged(SecondDetail data) {
        // States 0 to 4 map to their labels in order; any other state leaves the label empty.
        mViewDataBinding.tvState.setText(data.getState()==0?"待用户确认"
            :data.getState()==1?"等待后台确认"
            :data.getState()==2?"取消预约"
            :data.getState()==3?"已完成"
            :data.getState()==4?"发送报告":"");
        // State 2 hides the report icon, title and name and shows the cancel-reason title and
        // content; every other state does the reverse.
        if (data.getState()==2){
          mViewDataBinding.ivReport.setVisibility(View.GONE);
          mViewDataBinding.tvReport.setVisibility(View.GONE);
          mViewDataBinding.tvReportName.setVisibility(View.GONE);
          mViewDataBinding.tvCancelReason.setVisibility(View.VISIBLE);
          mViewDataBinding.tvCancelReasonContent.setVisibility(View.VISIBLE);
        }else {
          mViewDataBinding.ivReport.setVisibility(View.VISIBLE);
          mViewDataBinding.tvReport.setVisibility(View.VISIBLE);
          mViewDataBinding.tvReportName.setVisibility(View.VISIBLE);
          mViewDataBinding.tvCancelReason.setVisibility(View.GONE);
          mViewDataBinding.tvCancelReasonContent.setVisibility(View.GONE);
        }
        mViewDataBinding.tvPatientNameContent.setText(data.getName());
        // Sex value 1 displays "男" (1 = 男, 2 = 女, as elsewhere in the app). Every other value displays "女".
        if (data.getSex()==1){
          mViewDataBinding.tvGenderContent.setText("男");
        }else {
          mViewDataBinding.tvGenderContent.setText("女");
        }
        mViewDataBinding.tvBirthdayContent.setText(data.getBirthday());
        mViewDataBinding.tvConditionDescriptionContent.setText(data.getDiseaseDescription());
        mViewDataBinding.tvCaseDataContent.setText(data.getMedicalDataTxt());
        mViewDataBinding.tvPatientNeedsContent.setText(data.getPatientDemand());
        // extraMaterial 0 shows 否, and any other value shows 是.
        if (data.getExtraMaterial()==0){
          mViewDataBinding.tvSupplementaryMaterialContent.setText("否");
        }else {
          mViewDataBinding.tvSupplementaryMaterialContent.setText("是");
        }
        mViewDataBinding.tvApplicationTimeContent.setText(data.getCreateDt());
      }

      @Override
      public void onDataNull() {
        // The base handling runs first, then the state label is hidden.
        super.onDataNull();
        mViewDataBinding.tvState.setVisibility(View.GONE);
      }

      @Override
      public void onReload(View view) {}
    });
    viewModel.loadSecondDetail(serviceId);
  }

  @DSLXflowInstrumented
  public void onBackClick(View view) {
    onBackPressed();
    DSLXflowAutoTrackHelper.trackViewOnClick(view);
  }
}
