/*
 * First registration step: the user enters a name, picks a sex and a birthday. The next button
 * validates the name, submits a PatientInfo through UserInfoViewModel and moves to the height and
 * weight step. Sex and birthday live in fields set by the button and date-picker handlers, and the
 * same values go into both the PatientInfo and the navigation bundle. The date picker is created
 * on first use and dismissed when the view is destroyed.
 */
package com.jalsatra.register.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.register.R;
import com.jalsatra.register.databinding.FragmentUserInfoWriteBinding;
import com.jalsatra.register.model.PatientInfo;
import com.jalsatra.register.viewmodel.UserInfoViewModel;

import java.util.Calendar;
import java.util.Date;

public class UserInfoWriteFragment extends BaseFragment<FragmentUserInfoWriteBinding> implements View.OnClickListener {

    /**
     * Sent unchanged if no date is picked; a picked date replaces it in yyyy-MM-dd form, so the
     * two formats differ.
     */
    private String birthday = "1990-01-01T00:00:00.000+0800";
    private TimePickerView datePicker;
    /**
     * Stays 3 until a sex button sets 1 for man or 2 for woman.
     */
    private int sex = 3;
    private UserInfoViewModel viewModel;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        mViewDataBinding.nextButton.setOnClickListener(this);
        mViewDataBinding.manSelectButton.setOnClickListener(this);
        mViewDataBinding.womanSelectButton.setOnClickListener(this);
        mViewDataBinding.birthdayText.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info_write;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_user_info_next) {
            // Checks run in order: empty, non-Chinese, then length, so a one-character name passes
            // the first two checks and fails the 2 to 10 length rule.
            if (TextUtils.isEmpty(mViewDataBinding.nameEdit.getText())) {
                showToast("姓名不能为空！");
                return;
            } else if (!StringUtil.isChinese(mViewDataBinding.nameEdit.getText().toString())) {
                showToast("姓名有非法字符，请输入汉字！");
                return;
            } else if (mViewDataBinding.nameEdit.getText().length() < 2 || mViewDataBinding.nameEdit.getText().length() > 10) {
                showToast("姓名请输入2-10个汉字！");
                return;
            } else {
                PatientInfo patientInfo = new PatientInfo();
                patientInfo.setRelation(0);
                patientInfo.setSex(sex);
                patientInfo.setBirthday(birthday);
                patientInfo.setName(mViewDataBinding.nameEdit.getText().toString());
                patientInfo.setUid(SharedPreferencesUtil.getUid());
                // Submits and navigates in the same click; the bundle keys are the ones
                // HeightWeightFragment reads.
                viewModel.submitPatientInfo(patientInfo);
                Bundle bundle = new Bundle();
                bundle.putString("user_name", mViewDataBinding.nameEdit.getText().toString());
                bundle.putInt("use_sex", sex);
                bundle.putString("user_birthday", birthday);
                navigation(R.id.action_userInfoWriteFragment_to_heightWeightFragment, bundle);
            }

        } else if (id == R.id.bt_user_info_man_select) {
            UILog.i("UserInfoWriteFragment", "onClick bt_user_info_man_select");
            sex = 1;
            mViewDataBinding.womanSelectButton.setBackgroundResource(R.mipmap.user_woman_unselect);
            mViewDataBinding.manSelectButton.setBackgroundResource(R.mipmap.user_man_select);

        } else if (id == R.id.bt_user_info_woman_select) {
            sex = 2;
            mViewDataBinding.womanSelectButton.setBackgroundResource(R.mipmap.user_woman_select);
            mViewDataBinding.manSelectButton.setBackgroundResource(R.mipmap.user_man_unselect);
        } else if (id == R.id.tv_user_info_bird) {
            UILog.i("UserInfoWriteFragment", "onClick tv_user_info_bird");
            // Built once and reused, so the initial date below is set only on first creation.
            if (datePicker == null) {
                datePicker = new TimePickerBuilder(mContext, (Date date, View view) -> {
                    onDateSelected(date, view);
                }).setCancelText("取消").setSubmitText("确认")
                        .build();
                Calendar instance = Calendar.getInstance();
                // Calendar months are zero-based, so month 12 rolls over in the default lenient
                // calendar to 1 January 1990, matching the birthday default.
                instance.set(1989, 12, 1);
                datePicker.setDate(instance);
            }
            datePicker.show();
        }
    }

    private void onDateSelected(Date date, View v) {
        // The label shows a spaced year-month-day form for display, while the field keeps a
        // compact yyyy-MM-dd string for submission.
        mViewDataBinding.birthdayText.setText(DateUtil.getDateStr(date, "yyyy   年   MM   月   dd   日 "));
        birthday = DateUtil.getDateStr(date, "yyyy-MM-dd");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (datePicker != null) {
            // Dismissing and dropping the picker means the next view builds a fresh one with the
            // current context.
            datePicker.dismiss();
            datePicker = null;
        }
    }
}
