/*
 * Shows the confirmation screen after a video consultation booking. It reads the service id and
 * the start and end times from the launching intent, formats them into one time line, and asks
 * OnlineViewModel to load the condition for that service. Both back controls call onBackPressed
 * and then report the click to the tracking helper.
 */
package com.jalsatra.home.caldanor.ui.videobooking;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityReserveSuccessBinding;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 视频问诊预约成功页
 */
public class ReserveSuccessActivity extends BaseActivity<ActivityReserveSuccessBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_success;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Scoped to this activity through ViewModelProvider, so the model survives configuration
        // changes.
        OnlineViewModel onlineViewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        setToolbarTitle(mViewDataBinding.includeToolbar.tvTitle, R.string.reserve_success_title);
        mViewDataBinding.includeToolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });
        mViewDataBinding.btnBack.setOnClickListener(this::onBackClick);
        // Defaults to 0 when the extra is absent, and that 0 is still passed to loadCondition.
        long imServiceId = getIntent().getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0L);

        String startTimeStr = getIntent().getStringExtra("BUNDLE_KEY_VIDEO_RESERVE_START_TIME");
        String endTimeStr = getIntent().getStringExtra("BUNDLE_KEY_VIDEO_RESERVE_END_TIME");

        String week = DateUtil.getWeek(startTimeStr);

        // Produces text shaped as "MM-dd week HH:mm-HH:mm". The date and week come from the start
        // time, and only the clock time is taken from the end time.
        String timeStr = DateUtil.getDateByString(startTimeStr,"MM-dd")
                +" "
                +week
                +" "
                +DateUtil.getTimeHm(startTimeStr,"HH:mm")
                +"-"
                +DateUtil.getTimeHm(endTimeStr,"HH:mm");

        mViewDataBinding.tvReserveTime.setText(getString(R.string.online_reserve_time) + timeStr);

        onlineViewModel.loadCondition(imServiceId);

    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
