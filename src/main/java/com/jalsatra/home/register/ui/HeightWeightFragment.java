/*
 * Collects height and weight from two ruler views. On Next it saves them with the name, sex and
 * birthday from the arguments, submits a patient record and moves on to FocusLabelFragment. The
 * steps are chained through UserInfoViewModel: the button calls savePersonalInfo, the
 * personal-info observer builds and submits a PostPatientInfo request, and the result observer
 * opens the label page on success. Along the way it stores the sex in preferences, posts a
 * code-102 MessageInfo on EventBus and registers the analytics user by UID.
 */
package com.jalsatra.home.register.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.RuleView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHeightWeightBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.register.model.PersonalInfo;
import com.jalsatra.home.register.viewmodel.UserInfoViewModel;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：填写身高体重 Fragment
 */
public class HeightWeightFragment extends BaseFragment<FragmentHeightWeightBinding> {
  private static final String TAG = "HeightWeightFragment";
  public String userName;
  public int sex;
  public String birthday;
  /**
   * These defaults equal the numbers given to the rulers in initView, so if the user never moves a
   * ruler the saved value matches what is shown.
   */
  public double height = 172;
  public double weight = 51;

  public static HeightWeightFragment newInstance(Bundle params) {
    HeightWeightFragment fragment = new HeightWeightFragment();
    fragment.setArguments(params);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_height_weight;
  }

  @Override
  public void initData() {
    UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    // The keys must match the ones UserInfoWriteFragment puts, including "use_sex". Without
    // arguments, sex stays 0 and the two strings stay null.
    if (getArguments() != null) {
      sex = getArguments().getInt("use_sex");
      birthday = getArguments().getString("user_birthday");
      userName = getArguments().getString("user_name");
    }
    viewModel
        .getPersonalInfo()
        .observe(
            this,
            new Observer<PersonalInfo>() {
              @Override
              public void onChanged(PersonalInfo personalInfo) {
                PostPatientInfo requestBody = new PostPatientInfo();
                requestBody.setName(userName);
                requestBody.setSex(sex);
                requestBody.setAddress("");
                requestBody.setRelation(0);
                requestBody.setIsOpenChronic(1);
                requestBody.setUid(SharedPreferencesUtil.getUid());
                requestBody.setBirthday(birthday);
                viewModel.submitPatientInfo(requestBody);

                // These steps run right after the submission is requested, before the server
                // result arrives on getResultLiveData.
                SharedPreferencesUtil.setSex(sex);
                //发送个人信息通知
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setCode(102);
                EventBus.getDefault().post(messageInfo);
                //注册统计用户
                DSLXflowManager.registUser((String) SharedPreferencesUtil.getParam("UID",""));
              }
            });
    viewModel
        .getResultLiveData()
        .observe(
            this,
            new IStateObserver<String>(null) {
              @Override
              public void onDataChanged(String response) {
                // 进入关注标签页
                start(FocusLabelFragment.newInstance());
              }

              @Override
              public void onError(Throwable throwable) {
                super.onError(throwable);
              }

              @Override
              public void onFail(String msg) {
                super.onFail(msg);
              }

              @Override
              public void onReload(View v) {}
            });

    mViewDataBinding.nextButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          @DSLXflowInstrumented
          public void onClick(View v) {
            // The click only saves; navigation happens later through the two observers above.
            viewModel.savePersonalInfo(userName, birthday, sex, weight, height);
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
          }
        });
  }

  /**
   * The starting numbers passed to the rulers, 51 and 172, repeat the weight and height field
   * defaults. Changing one without the other makes the saved value differ from the shown one until
   * a ruler moves.
   */
  @Override
  public void initView() {
    // 体重尺
    mViewDataBinding.weightRuler.setValue(51, 0, 1000, 1);
    mViewDataBinding.weightRuler.setOnValueChangeListener(new WeightChangeListener(this));

    // 身高尺
    mViewDataBinding.heightRuler.setValue(172, 0, 300, 1);
    mViewDataBinding.heightRuler.setOnValueChangeListener(new HeightChangeListener(this));
  }

  /**
   * A static nested class holds the fragment through a WeakReference, so the ruler keeps no strong
   * link to the fragment. It can use TAG because TAG is a static field.
   */
  public static class WeightChangeListener implements RuleView.OnValueChangeListener {
    public WeakReference<HeightWeightFragment> fragmentRef;

    public WeightChangeListener(HeightWeightFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onValueChange(double value) {
      UILog.d(TAG, "onValueChange weight value = " + value);
      HeightWeightFragment fragment = fragmentRef.get();
      // Once the fragment has been collected, the change is only logged and dropped.
      if (null == fragment) {
        UILog.d(TAG, "fragment is null!!");
        return;
      }
      fragment.weight = value;
      // The value is concatenated as a double, so 51 appears as "51.0kg".
      fragment.mViewDataBinding.weightValue.setText(value + "kg");
    }
  }

  public static class HeightChangeListener implements RuleView.OnValueChangeListener {
    public WeakReference<HeightWeightFragment> fragmentRef;

    public HeightChangeListener(HeightWeightFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onValueChange(double value) {
      UILog.d(TAG, "onValueChange height value = " + value);
      HeightWeightFragment fragment = fragmentRef.get();
      if (null == fragment) {
        UILog.d(TAG, "fragment is null!!");
        return;
      }
      fragment.height = value;
      // As in the weight listener, 172 is shown as "172.0cm".
      fragment.mViewDataBinding.heightValue.setText(value + "cm");
    }
  }
}
