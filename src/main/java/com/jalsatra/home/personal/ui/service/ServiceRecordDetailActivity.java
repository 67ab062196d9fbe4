/*
 * Shows the details of one video-consultation or phone-doctor service record. initData reads
 * rightCode and serviceId from the launching Intent and titles the screen. It then registers an
 * observer on the view model's detail data and starts the load. Each result fills the text views
 * and shows the advice and cancel sections only when they have text.
 */
package com.jalsatra.home.personal.ui.service;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityServiceRecordDetailBinding;
import com.jalsatra.home.personal.model.requestbody.VideoVoiceDetail;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

/**
 * 视频问诊（rightCode 3018）/ 电话医生（rightCode 3020）服务详情
 */
public final class ServiceRecordDetailActivity extends BaseActivity<ActivityServiceRecordDetailBinding> {
    private PersonalViewModel personalViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_record_detail;
    }

    @Override
    public void initData() {
        String rightCode = getIntent().getStringExtra("rightCode");
        // A missing extra gives 0, which is still passed to the load.
        long serviceId = getIntent().getLongExtra("serviceId", 0L);
        // Only the exact string "3020" selects 电话医生; any other code, including a missing one
        // (null), falls back to 视频问诊.
        String serviceName = "3020".equals(rightCode) ? "电话医生" : "视频问诊";
        mViewDataBinding.toolbar.tvTitle.setText(serviceName + "详情");
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // The view model is scoped to this activity, so the same instance is returned after a
        // configuration change.
        personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        personalViewModel.getVideoVoiceDetail().observe(this, new IStateObserver<VideoVoiceDetail>(null) {
            @Override
            public void onDataChanged(VideoVoiceDetail detail) {
                mViewDataBinding.tvState.setText(detail.getStateName());
                mViewDataBinding.tvServiceType.setText(serviceName);
                mViewDataBinding.tvPatientName.setText(detail.getPatientName());
                // 性别：1 男，2 女
                mViewDataBinding.tvSex.setText(detail.getSex() == 1 ? "男" : detail.getSex() == 2 ? "女" : "");
                mViewDataBinding.tvBirthday.setText(detail.getBirthday());
                mViewDataBinding.tvConditionDesc.setText(detail.getConditionDesc());
                mViewDataBinding.tvDoctorName.setText(detail.getDoctorName());
                mViewDataBinding.tvDepartmentName.setText(detail.getDepartmentName());
                mViewDataBinding.tvCreateTime.setText(detail.getCreateTm());
                // 有医嘱才显示医生建议，有退款理由才显示取消原因
                int advice = TextUtils.isEmpty(detail.getDoctorAdvice()) ? View.GONE : View.VISIBLE;
                mViewDataBinding.tvAdviceTitle.setVisibility(advice);
                mViewDataBinding.tvDoctorAdvice.setVisibility(advice);
                // The text is set even when the views are hidden, so they never keep a value from
                // an earlier result.
                mViewDataBinding.tvDoctorAdvice.setText(detail.getDoctorAdvice());
                int cancel = TextUtils.isEmpty(detail.getCancelReason()) ? View.GONE : View.VISIBLE;
                mViewDataBinding.tvCancelReasonTitle.setVisibility(cancel);
                mViewDataBinding.tvCancelReason.setVisibility(cancel);
                mViewDataBinding.tvCancelReason.setText(detail.getCancelReason());
            }

            @Override
            public void onReload(View v) {
            }
        });
        personalViewModel.loadVideoVoiceDetail(serviceId);
    }
}
