/*
 * First registration step: it validates a name, records a sex choice from two toggle buttons and a
 * birthday from a time picker, then passes all three in a Bundle to HeightWeightFragment. Every
 * click goes through one onClick that branches on the view id. The picker is built on first use
 * and torn down with the view.
 */
package com.jalsatra.home.register.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentUserInfoWriteBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.Calendar;
import java.util.Date;

/**
 * 描述：填写用户资料 Fragment
 */
public class UserInfoWriteFragment extends BaseFragment<FragmentUserInfoWriteBinding>
    implements View.OnClickListener {
  private static final String TAG = "UserInfoWriteFragment";

  /**
   * This value is sent if no date is picked. After a pick, updateBirthdayText replaces it with a
   * plain yyyy-MM-dd string, so the next step can receive either format.
   */
  public String birthdayDate = "1990-01-01T00:00:00.000+0800";
  /**
   * The next button does not check this field, so 3 can be passed on.
   */
  public int sex = 3; // 1表示男，2表示女,3表示未选择
  public TimePickerView timePicker;

  @Override
  public void initData() {
    mViewDataBinding.nextButton.setOnClickListener(this);
    mViewDataBinding.manSelectButton.setOnClickListener(this);
    mViewDataBinding.womanSelectButton.setOnClickListener(this);
    mViewDataBinding.birthdayText.setOnClickListener(this);
  }

  @Override
  public void initView() {}

  @Override
  @DSLXflowInstrumented
  public void onClick(View v) {
    if (v.getId() == R.id.bt_user_info_next) { // 点击了“下一步”按钮
      // The checks run in order and stop at the first failure: empty, non-Chinese characters, then
      // a length outside 2 to 10 characters. Example: an 11-character name that passes the first
      // two checks fails the third.
      if (TextUtils.isEmpty(mViewDataBinding.nameInput.getText())) {
        showToast("姓名不能为空！");
      } else if (!StringUtil.isChinese(mViewDataBinding.nameInput.getText().toString())) {
        showToast("姓名有非法字符，请输入汉字！");
      } else if (mViewDataBinding.nameInput.getText().length() < 2  || mViewDataBinding.nameInput.getText().length() >10){
        showToast("姓名请输入2-10个汉字！");
      } else {
        Bundle params = new Bundle();
        params.putString("user_name", mViewDataBinding.nameInput.getText().toString());
        // The key "use_sex" must match what HeightWeightFragment reads.
        params.putInt("use_sex", sex);
        params.putString("user_birthday", birthdayDate);
        start(HeightWeightFragment.newInstance(params));
      }
    } else if (v.getId() == R.id.bt_user_info_man_select) { // 点击了“男”按钮
      UILog.i(TAG, "onClick bt_user_info_man_select");
      sex = 1;
      // Each tap sets both backgrounds, so only one button looks selected at a time.
      mViewDataBinding.womanSelectButton.setBackgroundResource(R.mipmap.user_woman_unselect);
      mViewDataBinding.manSelectButton.setBackgroundResource(R.mipmap.user_man_select);
    } else if (v.getId() == R.id.bt_user_info_woman_select) { // 点击了“女”按钮
      sex = 2;
      mViewDataBinding.womanSelectButton.setBackgroundResource(R.mipmap.user_woman_select);
      mViewDataBinding.manSelectButton.setBackgroundResource(R.mipmap.user_man_unselect);
    } else if (v.getId() == R.id.tv_user_info_bird) { // 点击了日期选择器
      UILog.i(TAG, "onClick tv_user_info_bird");
      // The picker is created once and then reused; its start date is set only at creation.
      if (timePicker == null) {
        timePicker =
            new TimePickerBuilder(
                    mContext,
                    (date, v1) -> {
                      updateBirthdayText(date, v1);
                    })
                .setCancelText("取消")
                .setSubmitText("确认")
                .build();
        Calendar calendar = Calendar.getInstance();
        calendar.set(1989, 12, 1);

        timePicker.setDate(calendar);
      }
      timePicker.show();
    }
    DSLXflowAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dismissing and clearing the picker ties it to this view; the next view builds a new one on
    // its first tap.
    if (timePicker != null) {
      timePicker.dismiss();
      timePicker = null;
    }
  }

  /**
   * 更新生日显示
   */
  private void updateBirthdayText(Date date, View v) {
    // The spaced format is for display only; the value passed on uses yyyy-MM-dd.
    mViewDataBinding.birthdayText.setText(
        DateUtil.getDateStr(date, "yyyy   年   MM   月   dd   日 "));
    birthdayDate = DateUtil.getDateStr(date, "yyyy-MM-dd");
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user_info_write;
  }

  public static UserInfoWriteFragment newInstance() {
    return new UserInfoWriteFragment();
  }
}
