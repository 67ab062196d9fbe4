/*
 * Runs a form screen for adding a family member, or editing an existing patient record, and
 * submits it through SMViewModel. initData reads the add type from the intent and uses it to pick
 * which fields are prefilled, locked or hidden. Pickers and text watchers keep the chosen sex,
 * relation, blood type, birthday and chronic flag in fields. onSubmitClick validates those fields
 * in a fixed order, builds a PostPatientInfo and posts it. Observers registered in
 * observeViewModel react to the results: they prefill details, cap the member count, broadcast
 * success and navigate. They also run the phone-verification chain verify → flag result → login →
 * countdown.
 */
package com.jalsatra.home.slow.ui;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.SettingView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMemberAddBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.jalsatra.login.model.LoginResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.login.countdown.CodeCountDownTimer;

/**
 * 添加家庭成员页面
 */
public class MemberAddActivity extends BaseActivity<ActivityMemberAddBinding> {

    private SMViewModel viewModel;

    private TimePickerView birthPicker;
    private OptionsPickerView relationPicker = null;
    private OptionsPickerView bloodTypePicker = null;

    /**
     * Mode read from the intent extra, or -1 when absent. It decides which initData branch runs,
     * how strictly the phone is checked, whether submit saves or posts, and where navigation goes
     * after success.
     */
    private int addType;//添加类型
    /**
     * Record id from the intent, or -1 when absent; it is sent as the id only when addType is 5 or
     * 6.
     */
    private Long userId;//用户id

    /**
     * The position in this array is the relation code that gets submitted; for example, choosing
     * 子女 sends 2.
     */
    private String[] relationNames = {"本人", "配偶", "子女", "父母", "其他"};
    /**
     * Unlike relation, the chosen label text itself is submitted, not its index.
     */
    private String[] bloodTypeNames = {"A型", "B型", "AB型", "O型", "其他"};
    private List<String> relationList = new ArrayList<>();
    private List<String> bloodTypeList = new ArrayList<>();
    /**
     * Stays null until the blood-type picker confirms a choice, so a form submitted without
     * picking sends null.
     */
    private String bloodType;//血型

    /**
     * Defaults to 1 and is overwritten by the settingItem9 callback through setSex.
     */
    private int sex = 1;
    /**
     * Defaults to 0 to match relationNames[0], which initData shows as the initial label.
     */
    private int relation = 0;
    /**
     * 1 while settingItem3 is on position 1, otherwise 0. onSubmitClick uses it to make the phone
     * mandatory or optional, and it is sent as isOpenChronic.
     */
    private int chronicStatus = 1;//是否为慢病会员
    /**
     * True only when the phone field holds exactly 11 characters, as set by the text watcher.
     */
    boolean phoneValid = false;
    /**
     * Created lazily on the first successful code send and reused for later sends; onDestroy
     * cancels it.
     */
    private CodeCountDownTimer codeTimer;//倒数计时器

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_add;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        initView();

        // The view model must exist before the switch below, because case 5 calls fetchDoctor on
        // it.
        viewModel = new ViewModelProvider(this).get(SMViewModel.class);
        bindListeners();

        // An absent extra yields -1, which matches no case, so the full default form is left as
        // built by initView.
        addType = getIntent().getIntExtra("BUNDLE_KEY_SLOW_ADD_TYPE", -1);
        userId = getIntent().getLongExtra("BUNDLE_KEY_SLOW_USER_ID", -1);
        switch (addType) {
            case 0:
                initSelfInfo();
                break;

            case 1:
                // firstButton opens SMFragment; every mode except 0 hides it.
                mViewDataBinding.firstButton.setVisibility(View.GONE);
                initSelfInfo();
                break;

            case 5:
                mViewDataBinding.firstButton.setVisibility(View.GONE);
                // Only this mode asks the view model for data before observers are registered
                // below.
                viewModel.fetchDoctor();
                break;

            case 6://编辑就诊人信息
            case 7:
                mViewDataBinding.firstButton.setVisibility(View.GONE);
                break;

            case 8:
                mViewDataBinding.firstButton.setVisibility(View.GONE);
                initSelfInfo();
                break;
        }

        // The send-code button stays disabled until the phone watcher sees 11 characters.
        mViewDataBinding.thirdButton.setClickable(false);

        //填充关系选择
        relationList.addAll(Arrays.asList(relationNames));
        // The pickers are built lazily from these lists, so the lists must be filled before the
        // first picker click.
        bloodTypeList.addAll(Arrays.asList(bloodTypeNames));

        // Shows the label for relation code 0, so the UI agrees with the field default.
        mViewDataBinding.settingItem8.setRightIconText(relationNames[0]);
        // Makes settingItem8 itself not clickable.
        mViewDataBinding.settingItem8.setClickable(false);

        //监听数据变化
        observeViewModel();
    }

    private void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle,  R.string.slow_add_member_title);

        // Marks the required fields with the red indicator; settingItem7 (phone) is also switched
        // off again when the chronic flag is 0.
        mViewDataBinding.nameInput.setRedWaringVisibility(View.VISIBLE);
        mViewDataBinding.settingItem9.setRedWaringVisibility(View.VISIBLE);
        mViewDataBinding.settingItem2.setRedWaringVisibility(View.VISIBLE);
        mViewDataBinding.settingItem8.setRedWaringVisibility(View.VISIBLE);
        // Restricts the keyboard for phone, height and weight; the later Float.parseFloat calls on
        // height and weight rely on numeric input.
        mViewDataBinding.settingItem7.setInputType(InputType.TYPE_CLASS_PHONE);
        mViewDataBinding.settingItem4.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewDataBinding.settingItem10.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewDataBinding.settingItem7.setRedWaringVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initSelfInfo() {
        // Greys out and locks the chronic radio, and hides the verification-code section and
        // member-count title, so the user's own record needs no code.
        mViewDataBinding.settingItem3.setRadioBg(R.color.color_A6A6C0, ColorStateList.valueOf(getResources().getColor(R.color.color_A6A6C0)));
        mViewDataBinding.settingItem3.setRadioClickable(false);
        mViewDataBinding.rootLayout.setVisibility(View.GONE);
        mViewDataBinding.titleText.setVisibility(View.GONE);

        //直接填写自己信息
        mViewDataBinding.nameInput.setRightEditText((String)SharedPreferencesUtil.getParam("USER_NAME", ""));
        // Fills in the logged-in user's name and phone from preferences, with an empty string when
        // unset. Disabling the phone field keeps the preference value from being edited.
        mViewDataBinding.settingItem7.setRightEditText((String)SharedPreferencesUtil.getParam("USER_PHONE", ""));
        mViewDataBinding.settingItem7.getEditTextView().setEnabled(false);
        mViewDataBinding.settingItem8.getRightEnterIcon().setVisibility(View.GONE);
        // Relation stays at index 0 and cannot be changed, because the picker icon is hidden and
        // the row is not clickable.
        mViewDataBinding.settingItem8.getRoot().setClickable(false);
    }

    private void bindListeners() {
        //性别选择
        mViewDataBinding.settingItem9.setOnCheckedChangeListener(this::setSex);

        //跳转至SMFragment
        mViewDataBinding.firstButton.setOnClickListener(this::openSmFragment);

        //设置出生年月
        mViewDataBinding.settingItem2.setOnSettingItemClick(this::showBirthdayPicker);

        //血型
        mViewDataBinding.settingItem11.setOnSettingItemClick(this::onBloodTypeClick);

        //绑定关系点击事件
        mViewDataBinding.settingItem8.setOnSettingItemClick(this::onRelationClick);

        //是否慢病
        mViewDataBinding.settingItem3.setOnCheckedChangeListener(new SettingView.OnCheckChangeListener() {
            @Override
            public void onCheck(int pos) {
                // Position 1 means chronic member. It reveals rootLayout, where the verification
                // code is entered, and marks the phone as required. Any other position hides both
                // and clears the flag.
                if (pos == 1) {
                    mViewDataBinding.rootLayout.setVisibility(View.VISIBLE);
                    mViewDataBinding.settingItem7.setRedWaringVisibility(View.VISIBLE);
                    chronicStatus = 1;
                } else {
                    mViewDataBinding.settingItem7.setRedWaringVisibility(View.GONE);
                    mViewDataBinding.rootLayout.setVisibility(View.GONE);
                    chronicStatus = 0;
                }
            }
        });

        //发送验证码
        mViewDataBinding.thirdButton.setOnClickListener(this::onSendCodeClick);

        //监听手机号输入情况
        mViewDataBinding.settingItem7.addOnEditTextChangeListener(new SettingView.OnEditTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing the 11th digit enables and restyles the send-code button;
                // deleting one digit to get 10 disables it again.
                int length = s.length();
                UILog.d("MemberAddActivity", "afterTextChanged s = " + length);
                phoneValid = length == 11;
                if (phoneValid) {
                    mViewDataBinding.thirdButton.setClickable(true);
                    updateCodeButton(R.drawable.shape_get_code, R.color.color_FFFFFF, true);
                } else {
                    mViewDataBinding.thirdButton.setClickable(false);
                    updateCodeButton(R.drawable.shape_get_code_after, R.color.color_A6A6C0, false);
                }
            }
        });

        //保存提交
        mViewDataBinding.secondButton.setOnClickListener(this::onSubmitClick);
    }

    //SettingView中的修改
    private void setSex(int sex) {
        this.sex = sex;
    }

    private void openSmFragment(View v) {
        startWithPop(SMFragment.newInstance());
    }

    private void showBirthdayPicker(View v) {
        // The picker is built once and reused. The initial date is set only at creation, so later
        // opens do not reset it.
        if (birthPicker == null) {
            birthPicker = new TimePickerBuilder(this, this::onBirthdayPicked)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();

            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient by default, so this set call is normalised by the calendar.
            calendar.set(1989, 12, 1);
            birthPicker.setDate(calendar);
        }
        birthPicker.show();
    }

    private void onBloodTypeClick(View v) {
        showBloodTypePicker();
    }

    private void onRelationClick(View v) {
        showRelationPicker();
    }

    private void onBirthdayPicked(Date date, View v) {
        // The label holds the chosen date as yyyy-MM-dd text. onSubmitClick reads this text back
        // as the birthday and compares it with the hint string to detect that no date was picked.
        mViewDataBinding.settingItem2.setRightIconText(DateUtil.getDateStr(date, "yyyy-MM-dd"));
    }

    /**
     * Each check shows a toast and returns at the first failure, so nothing is posted until every
     * check passes.
     */
    private void onSubmitClick(View view) {
        //获取信息，提交
        if (mViewDataBinding.nameInput.getEditText().isEmpty() && !mViewDataBinding.nameInput.isConform()) {
            showToast("请输入真实姓名");
            return;
        }

        // The label still showing the hint string means no birthday was chosen.
        if (mViewDataBinding.settingItem2.getRightIconText().getText().toString().equals(getResources().getString(R.string.patient_fill_relation_hint))) {
            showToast("请选择出生日期");
            return;
        }

        // The ID card number is optional, but it is validated when it is filled in.
        if (!mViewDataBinding.settingItem5.getEditText().isEmpty()) {
            if (!StringUtil.isIdCardNum(mViewDataBinding.settingItem5.getEditText())) {
                showToast("请输入正确身份证号码");
                return;
            }
        }
        String phoneNumber = mViewDataBinding.settingItem7.getEditText();
        if (chronicStatus == 1) {
            // Modes 0 and 1 are exempt because their phone was prefilled from preferences and
            // locked in initSelfInfo.
            if (!(addType == 0 || addType == 1)) {
                if (phoneNumber.isEmpty()) {
                    showToast("手机号码不能为空");
                    return;
                }

                // charAt(0) is safe here because the empty case returned above. For example,
                // 13800000000 passes, while 23800000000 or a 10-digit number fails.
                String firstNumStr = String.valueOf(phoneNumber.charAt(0));
                if (phoneNumber.length() != 11 || !firstNumStr.equals("1")) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                //如果显示了验证码输入框且没有填充验证码则提示
                if (mViewDataBinding.rootLayout.getVisibility() == View.VISIBLE) {
                    if (mViewDataBinding.codeInput.getText().length() == 0) {
                        showToast("验证码不能为空");
                        return;
                    }
                }
            }
        } else {
            //如果填充了手机号则检查
            if (!phoneNumber.isEmpty()) {
                String firstNumStr = String.valueOf(phoneNumber.charAt(0));
                if (phoneNumber.length() != 11 || !firstNumStr.equals("1")) {
                    showToast("请输入正确的手机号码");
                    return;
                }
            }
        }

        PostPatientInfo info = new PostPatientInfo();
        info.setName(mViewDataBinding.nameInput.getEditText());
        info.setSex(sex);
        info.setIdCard(mViewDataBinding.settingItem5.getEditText());
        info.setPhone(mViewDataBinding.settingItem7.getEditText());
        info.setRelation(relation);
        // Empty height or weight leaves the value unset on the request instead of sending zero.
        if (!mViewDataBinding.settingItem4.getEditText().isEmpty()) {
            info.setHeight(Float.parseFloat(mViewDataBinding.settingItem4.getEditText()));
        }

        if (!mViewDataBinding.settingItem10.getEditText().isEmpty()) {
            info.setWeight(Float.parseFloat(mViewDataBinding.settingItem10.getEditText()));
        }

        info.setBloodType(bloodType);
        info.setAllergicHistory(mViewDataBinding.settingItem1.getEditText());
        info.setIsOpenChronic(chronicStatus);
        String birthday = mViewDataBinding.settingItem2.getRightIconText().getText().toString();
        info.setUid(SharedPreferencesUtil.getUid());
        info.setBirthday(birthday);

        // An empty code field sends null, so the request carries no verification code.
        if (!mViewDataBinding.codeInput.getText().toString().isEmpty()) {
            info.setCode(Integer.parseInt(mViewDataBinding.codeInput.getText().toString()));
        } else {
            info.setCode(null);
        }

        // The loading indicator is dismissed by the stringResult and saveResult observers.
        showLoading();

        // Modes 5 and 6 update the existing record identified by userId; every other mode creates
        // a new record with a null id.
        if (addType == 5 || addType == 6) {
            info.setId(userId);
            viewModel.savePatientInfo(info);
        } else {
            info.setId(null);
            viewModel.postPatientInfo(info);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Starts the verification chain: the getFlagResult observer receives the verify outcome and,
     * when true, requests the code. The getLoginResult observer then starts the countdown.
     */
    private void onSendCodeClick(View v) {
        //发送验证码
        viewModel.verify(mViewDataBinding.settingItem7.getEditText());
    }

    //展示关系选择
    private void showRelationPicker() {
        if (relationPicker == null) {
            relationPicker = new OptionsPickerBuilder(this, this::onRelationSelected)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();
            relationPicker.setPicker(relationList);
        }
        relationPicker.show();
    }

    //选择了关系
    private void onRelationSelected(int option1, int option2, int option3, View view) {
        // option1 is the index into relationList, which mirrors relationNames, so the stored
        // relation code equals that position.
        mViewDataBinding.settingItem8.setRightIconText(relationList.get(option1));
        relation = option1;
    }

    private void showBloodTypePicker() {
        if (bloodTypePicker == null) {
            bloodTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Both the label and the field get the same list entry, so what is shown is
                    // what gets submitted.
                    mViewDataBinding.settingItem11.setRightIconText(bloodTypeList.get(options1));
                    bloodType = bloodTypeList.get(options1);
                }
            })
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();
            bloodTypePicker.setPicker(bloodTypeList);
        }
        bloodTypePicker.show();
    }

    private void observeViewModel() {
        //慢病详情
        viewModel.getPatientDetail().observe(this, new IStateObserver<PatientListInfo>(null) {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onDataChanged(PatientListInfo data) {
                // Prefills the form from an existing patient and locks the name, phone, relation
                // and chronic radio, as in initSelfInfo.
                mViewDataBinding.nameInput.setRightEditText(data.getName());
                mViewDataBinding.nameInput.getEditTextView().setEnabled(false);

                if (data.getSex() == 1) {
                    mViewDataBinding.settingItem9.setSexManCheck(true);
                } else {
                    mViewDataBinding.settingItem9.setWomanCheck(true);
                }

                mViewDataBinding.settingItem2.setRightIconText(DateUtil.getDateByString(data.getBirthday(), "yyyy-MM-dd"));
                // Relation is forced back to relationNames[0] and made non-clickable.
                mViewDataBinding.settingItem8.setRightIconText(relationNames[0]);
                mViewDataBinding.settingItem8.getRightEnterIcon().setVisibility(View.GONE);
                mViewDataBinding.settingItem8.getRoot().setClickable(false);

                mViewDataBinding.settingItem5.setRightEditText(data.getIdCard());
                // Height and weight are shown through String.valueOf, and onSubmitClick parses
                // them again as floats.
                mViewDataBinding.settingItem4.setRightEditText(String.valueOf(data.getHeight()));

                mViewDataBinding.settingItem10.setRightEditText(String.valueOf(data.getWeight()));
                mViewDataBinding.settingItem3.setRadioBg(R.color.color_A6A6C0, ColorStateList.valueOf(getResources().getColor(R.color.color_A6A6C0)));
                mViewDataBinding.settingItem3.setRadioClickable(false);
                mViewDataBinding.rootLayout.setVisibility(View.GONE);
                mViewDataBinding.titleText.setVisibility(View.GONE);

                mViewDataBinding.settingItem7.setRightEditText(data.getPhone());
                mViewDataBinding.settingItem7.getEditTextView().setEnabled(false);
            }

            @Override
            public void onReload(View view) {

            }
        });

        //请求成员列表
        viewModel.fetchPatientList();

        //监听成员变化
        viewModel.getPatientList().observe(this, new IStateObserver<List<PatientListInfo>>(null) {
            @Override
            public void onDataChanged(List<PatientListInfo> data) {
                // The count fills the title template. At 8 or more members, submit is disabled for
                // adding modes, while editing modes 5 and 6 keep it usable. Below 8, submit is
                // always enabled and restyled as active.
                int count = data.size();
                String addText = String.format(getResources().getString(R.string.slow_add_member_count),  String.valueOf(count));
                mViewDataBinding.titleText.setText(addText);
                if (count >= 8) {
                    //成员数已达上限，点击没有反应
                    if (addType != 5 && addType != 6) {
                        mViewDataBinding.secondButton.setClickable(false);
                        mViewDataBinding.secondButton.setBackgroundResource(R.drawable.shape_add_new_patient_nomal);
                        mViewDataBinding.secondButton.setTextColor(getResources().getColor(R.color.color_A6A6C0));
                    }
                } else  {
                    //未达上限才允许添加
                    mViewDataBinding.secondButton.setClickable(true);
                    mViewDataBinding.secondButton.setBackgroundResource(R.drawable.shape_bt_active_vip);
                    mViewDataBinding.secondButton.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                }
            }

            @Override
            public void onReload(View view) {

            }
        });

        //成员添加成功后根据添加类型处理页面
        viewModel.getStringResult().observe(this, new IStateObserver<String>(null) {
            @Override
            public void onDataChanged(String data) {
                // Posts MessageInfo code 102 on the default EventBus so subscribers can react to
                // the change. Then mode 0 finishes the activity, 7 and 1 pop, 8 replaces this
                // screen with SMDetailFragment, and 3 or any other mode stays.
                dismissLoading();
                //广播给展示页面
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setCode(102);
                EventBus.getDefault().post(messageInfo);

                if (addType == 0) {
                    finish();
                } else if (addType != 3) {
                    if (addType == 7) {
                        pop();
                    } else if (addType == 1) {
                        pop();
                    } else if (addType == 8) {
                        startWithPop(SMDetailFragment.newInstance(new Bundle()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the base error handling and also clears the loading indicator, so the form
                // can be resubmitted.
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {

            }
        });

        //监听用户添加/修改的结果
        viewModel.getSaveResult().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean success) {
                // Pops regardless of the Boolean value; failures are shown as toasts by the
                // handlers below.
                dismissLoading();
                pop();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onFail(String errMsg) {
                dismissLoading();
                showToast(errMsg);
            }

            @Override
            public void onReload(View view) {

            }
        });

        //监听点击获取验证码结果
        viewModel.getLoginResult().observe(this, new IStateObserver<LoginResultInfo>(null) {

            @Override
            public void onDataNull() {
                //开始倒计时
                if (codeTimer == null) {
                    codeTimer = new CodeCountDownTimer(MemberAddActivity.this, mViewDataBinding.thirdButton, 60000, 1000);
                }
                codeTimer.start();

                showToast("发送成功");
            }

            @Override
            public void onDataChanged(LoginResultInfo data) {

            }
            @Override
            public void onReload(View view) {

            }
        });

        //监听手机号校验结果
        viewModel.getFlagResult().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean data) {
                // true means the number passed the check, so the code request goes out; false
                // means the number is already in use.
                if (data) {
                    //发送验证码
                    viewModel.login(mViewDataBinding.settingItem7.getEditText());
                } else {
                    showToast("手机号码已被使用");
                }
            }

            @Override
            public void onReload(View view) {

            }
        });
    }

    /**
     * Sets the background, text color and clickability of the send-code button together, so its
     * look always matches its state.
     */
    private void updateCodeButton(int resId, int colorId, boolean clickEnable) {
        mViewDataBinding.thirdButton.setBackgroundResource(resId);
        mViewDataBinding.thirdButton.setTextColor(getResources().getColor(colorId));
        mViewDataBinding.thirdButton.setClickable(clickEnable);
    }

    @Override
    public void onDestroy() {
        // Dismisses the pickers and cancels the countdown before the activity goes away, and drops
        // the references.
        if (birthPicker != null) {
            birthPicker.dismiss();
            birthPicker = null;
        }

        if (relationPicker != null) {
            relationPicker.dismiss();
            relationPicker = null;
        }

        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer.onFinish();
            codeTimer = null;
        }
        super.onDestroy();
    }
}
