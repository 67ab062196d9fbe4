/*
 * Shows a confirmation with the booked time slot, built from the "key_start_time" and
 * "key_end_time" arguments as date, weekday and start-end time, appended to the
 * online_reserve_time label. Without arguments the time text keeps whatever the layout sets, and
 * the back button calls the activity's back handling.
 */
package com.jalsatra.home.caldanor;

import android.os.Bundle;
import android.view.View;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentReserveSuccessBinding;

public class ReserveSuccessFragment extends BaseFragment<FragmentReserveSuccessBinding> {

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.reserve_success_title);
        mViewDataBinding.tvBackHome.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String startTime = bundle.getString("key_start_time");
            String endTime = bundle.getString("key_end_time");

            String week = DateUtil.getWeek(startTime);
            StringBuilder builder = new StringBuilder();
            // Each piece comes from DateUtil with the given pattern, so the text takes the form
            // "<date> <week> <start>-<end>".
            String startTime_1 = DateUtil.getDateByString(startTime, "MM-dd");
            builder.append(startTime_1 + " " + week + " ");
            String sDate = DateUtil.getTimeHm(startTime, "HH-mm");
            String eDate = DateUtil.getTimeHm(endTime, "HH-mm");
            builder.append(sDate + "-" + eDate);
            mViewDataBinding.tvReserveTime.setText(getString(R.string.online_reserve_time)+builder.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve_success;
    }
}
