/*
 * Collects height and weight from two ruler views, then saves them with the name, birthday and sex
 * passed in from the previous step. Each ruler listener writes its value into the fragment's
 * fields and label text. The next button passes the current fields to
 * UserInfoViewModel.saveUserInfo. When the view model's personal-info LiveData emits, sex is
 * stored in shared preferences and navigation moves on to the focus label screen.
 */
package com.jalsatra.register.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.RuleView;
import com.jalsatra.register.R;
import com.jalsatra.register.databinding.FragmentHeightWeightBinding;
import com.jalsatra.register.model.PersonalInfo;
import com.jalsatra.register.viewmodel.UserInfoViewModel;

import java.lang.ref.WeakReference;

public class HeightWeightFragment extends BaseFragment<FragmentHeightWeightBinding> {

    private static final String TAG = "HeightWeightFragment";
    /**
     * Defaults repeat the numbers given to the rulers in initView, and they are what gets saved if
     * a ruler's listener never fires.
     */
    private double height = 172;
    private double weight = 51;
    private int sex;
    private String userName;
    private String birthday;

    @Override
    protected void initView() {
        // 51 and 172 here repeat the weight and height field defaults; change them together.
        mViewDataBinding.weightRuleView.setValue(51, 0, 1000, 1);
        mViewDataBinding.weightRuleView.setOnValueChangeListener(new WeightChangeListener(this));
        mViewDataBinding.heightRuleView.setValue(172, 0, 300, 1);
        mViewDataBinding.heightRuleView.setOnValueChangeListener(new HeightChangeListener(this));
    }

    @Override
    protected void initData() {
        UserInfoViewModel userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        // Keys match the bundle built by UserInfoWriteFragment; with no arguments, sex stays 0 and
        // the name and birthday stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            sex = arguments.getInt("use_sex");
            birthday = arguments.getString("user_birthday");
            userName = arguments.getString("user_name");
        }
        // Every emission, including a null value, stores sex and navigates, so navigation happens
        // only after the view model reports.
        userInfoViewModel.getPersonalInfo().observe(this, new Observer<PersonalInfo>() {
            @Override
            public void onChanged(PersonalInfo personalInfo) {
                onPersonalInfoSaved(personalInfo);
            }

            public void onPersonalInfoSaved(PersonalInfo personalInfo) {
                SharedPreferencesUtil.setParam("user_sex", sex);
                navigation(R.id.action_heightWeightFragment_to_focusLabelFragment);
            }
        });

        mViewDataBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Height and weight are whatever the ruler listeners last wrote, or the
                    // defaults.
                    userInfoViewModel.saveUserInfo(userName, birthday, sex, height, weight);
                }
            });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_height_weight;
    }

    /**
     * Static and holding only a weak reference, so the ruler view's listener does not keep the
     * fragment alive.
     */
    private static class WeightChangeListener implements RuleView.OnValueChangeListener {

        private WeakReference<HeightWeightFragment> fragmentRef;

        public WeightChangeListener(HeightWeightFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onValueChange(double value) {
            UILog.d(TAG, "onValueChange weight value = " + value);
            HeightWeightFragment fragment = fragmentRef.get();
            // The fragment may already be collected; the value is then dropped.
            if (fragment == null) {
                UILog.d(TAG, "fragment is null!!");
                return;
            }
            fragment.weight = value;
            // The double is concatenated as is, so a value of 60 shows as "60.0kg".
            fragment.mViewDataBinding.weightText.setText(value + "kg");
        }
    }

    private static class HeightChangeListener implements RuleView.OnValueChangeListener {

        private WeakReference<HeightWeightFragment> fragmentRef;

        public HeightChangeListener(HeightWeightFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onValueChange(double value) {
            UILog.d(TAG, "onValueChange height value = " + value);
            HeightWeightFragment fragment = fragmentRef.get();
            if (fragment == null) {
                UILog.d(TAG, "fragment is null!!");
                return;
            }
            fragment.height = value;
            fragment.mViewDataBinding.heightText.setText(value + "cm");
        }
   }
}
