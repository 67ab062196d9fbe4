/*
 * Shows and edits a chronic-disease patient's health profile: labour level, cholesterol and
 * triglyceride values and diabetes status, plus pregnancy, lactation and breast-milk ratio when
 * gender is 2. initData reads the patient id from the arguments, registers LiveData observers on
 * SMViewModel and asks it to fetch the stored data; the health-data observer fills the form and
 * records gender. Picker taps write option labels into text views, and submit maps those labels
 * back to numeric codes in a UserHealthData passed to updateHealth. A successful update, the skip
 * button, or a complete profile for a patient whose gender is not 2 each open the nutrition plan
 * web page and pop this fragment.
 */
package com.jalsatra.home.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSlowDiseaseInfoBinding;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:慢病管理
 */
public class SlowDiseaseInfoFragment extends BaseFragment<FragmentSlowDiseaseInfoBinding> implements View.OnClickListener {

    /**
     * Created in initData before anything else uses it; the observers and submitHealthInfo all go
     * through this one instance.
     */
    public SMViewModel viewModel;

    /**
     * One list shared by every picker: showOptionsPicker refills it each time, and the select
     * callback reads from it, so a chosen index always refers to the most recently shown array.
     */
    public List<String> options = new ArrayList<>();
    /**
     * Label order defines the stored code, which is index plus one: submit maps "中体力" at index 2
     * to 3, and the observer maps 3 back to index 2. The pregnancy and lactation arrays follow the
     * same rule.
     */
    public String[] labourLevelOptions = {"卧床休息", "轻体力", "中体力", "重体力"};
    /**
     * Each label matches one diabetes flag on UserHealthData by position, so reordering this array
     * changes which flag submit sets and which label the observer shows.
     */
    public String[] diabetesOptions = {"糖尿病家族史","1型糖尿病","2型糖尿病","妊娠期糖尿病","特殊类糖尿病","无糖尿病"};
    public String[] pregnancyOptions = {"没有怀孕", "孕早期", "孕中期", "孕晚期"};
    public String[] lactationOptions = {"不在哺乳期", "哺乳期1-6个月", "哺乳期6个月以上"};
    /**
     * Unlike the other arrays, the stored code here equals the index itself: "0%" is 0 and "100%"
     * is 10.
     */
    public String[] milkRatioOptions = {"0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%" , "100%"};
    public int patientId;
    /**
     * Filled from the fetched data; 2 turns on the female fields both when showing and when
     * submitting. It stays 0 until data arrives, so a submit before then leaves the female fields
     * out.
     */
    public int gender;
    private long slowPatientId;

    /**
     * The Long argument is unboxed by putLong, so passing null throws a NullPointerException.
     */
    public static SlowDiseaseInfoFragment newInstance(Long patientId) {
        Bundle args = new Bundle();

        args.putLong("BUNDLE_KEY_SLOW_PATIENT_ID", patientId);
        SlowDiseaseInfoFragment fragment = new SlowDiseaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_slow_disease_info;
    }

    @Override
    public void initData() {
        // ViewModelProvider(this) scopes the view model to this fragment, and the observers are
        // registered before fetchHealthData so the fetched value reaches them.
        viewModel = new ViewModelProvider(this).get(SMViewModel.class);
        observeViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
             // The id arrives as a long and is kept as a long for the fetch, the submitted user id
             // and the nutrition plan URL.
             slowPatientId = bundle.getLong("BUNDLE_KEY_SLOW_PATIENT_ID");
             patientId = (int) slowPatientId;
            // Without arguments no fetch happens and slowPatientId stays 0, which is then used for
            // submit and the nutrition plan URL.
            viewModel.fetchHealthData(slowPatientId);
        }
    }

    @Override
    public void initView() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.home_title_slow);
        mViewDataBinding.tvSelector.setOnClickListener(this);
        mViewDataBinding.tvSelectLactation.setOnClickListener(this);
        mViewDataBinding.btManagerSubmit.setOnClickListener(this);
        mViewDataBinding.tvSelectorPreg.setOnClickListener(this);
        mViewDataBinding.btManagerSkip.setOnClickListener(this);
        mViewDataBinding.tvTnbSelector.setOnClickListener(this);
        mViewDataBinding.tvMilkRatioSelector.setOnClickListener(this);
    }

    @DSLXflowInstrumented
    private void onBackClicked(View view) {
        // Hands back navigation to the activity first, then records the click for analytics.
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a picker with the given options and writes the chosen one into the target view.
     */
    public final void showOptionsPicker(String[] stringArray, TextView clickView) {
        // The list is cleared and refilled before the picker is built so that options1 in the
        // callback indexes this array, not the one shown last time.
        options.clear();
        options.addAll(Arrays.asList(stringArray));
        // A new picker is built on every tap and replaces the previous reference; only the latest
        // one is dismissed in onDestroy.
        pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only one column is set through setPicker, so options1 is the only index that
                // matters.
                clickView.setText(options.get(options1));
            }
        }).setCancelText("取消")
                .setSubmitText("确认")
                .build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    /**
     * Holds the last picker built so onDestroy can dismiss it.
     */
    public OptionsPickerView pickerView;

    @Override
    @DSLXflowInstrumented
    public void onClick(View view) {
        // Dispatches on view id; ids not listed fall through to the tracking call only.
        int id = view.getId();
        if (id == R.id.tv_selector) {
            showOptionsPicker(labourLevelOptions, mViewDataBinding.tvSelector);
        } else if (id == R.id.bt_manager_submit) {
            // Both values are checked before submitHealthInfo runs, cholesterol against 2.59 to
            // 12.93 and triglyceride against 0.51 to 7.34. Each failure path records the click
            // itself because its early return skips the shared tracking call at the end.
            if (!StringUtil.isOk(mViewDataBinding.etCholesterol.getText().toString(),2.59,12.93)) {
                showToast("胆固醇请填写2.59-12.93之间数值");
                com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!StringUtil.isOk(mViewDataBinding.etTriglyceride.getText().toString(),0.51,7.34)) {
                showToast("甘油三酯请填写0.51-7.34之间数值");
                com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            submitHealthInfo();
        } else if (id == R.id.tv_selector_preg) {
            showOptionsPicker(pregnancyOptions, mViewDataBinding.tvSelectorPreg);
        } else if (id == R.id.tv_select_lactation) {
            showOptionsPicker(lactationOptions, mViewDataBinding.tvSelectLactation);
        } else if (id == R.id.tv_tnb_selector) {
            showOptionsPicker(diabetesOptions, mViewDataBinding.tvTnbSelector);
        } else if (id == R.id.tv_milk_ratio_selector) {
            showOptionsPicker(milkRatioOptions, mViewDataBinding.tvMilkRatioSelector);
        } else if (id == R.id.bt_manager_skip){
            openNutritionPlan();
        }
        // Reached by every branch except the two validation failures.
        com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The URL carries the session id from SharedPreferencesUtil.getSid() as token and
     * slowPatientId as patientId; pop() then removes this fragment, so every caller leaves the
     * screen.
     */
    public final void openNutritionPlan() {
        ARouterUtil.intentToWb("营养计划",
                Constant.BASE_CHRONIC_NUTRITION_PLAN_URL + "?token=" + SharedPreferencesUtil.getSid() + "&patientId=" + slowPatientId);
        pop();
    }


    public final void submitHealthInfo() {
        UserHealthData healthData = new UserHealthData();
        // The user id is sent as the string form of the long id.
        healthData.setUserId(String.valueOf(slowPatientId));

        String labourLevel = mViewDataBinding.tvSelector.getText().toString();
        // Stays null when the text matches no label, for example the "点击选择" placeholder; "轻体力"
        // gives 2.
        Integer labourLevelNews = null;
        if (labourLevelOptions[0].equals(labourLevel)) {
            labourLevelNews  = 1;
        } else if (labourLevelOptions[1].equals(labourLevel)) {
            labourLevelNews  = 2;
        } else if (labourLevelOptions[2].equals(labourLevel)) {
            labourLevelNews  = 3;
        } else if (labourLevelOptions[3].equals(labourLevel)) {
            labourLevelNews  = 4;
        }
        healthData.setLabourLevel(labourLevelNews);

        Double valueTc = null;
        String cholesterol = mViewDataBinding.etCholesterol.getText().toString();
        // Empty text leaves the value null rather than parsing it; Double.parseDouble throws
        // NumberFormatException on text it cannot read.
        if (!cholesterol.isEmpty()) {
            valueTc = Double.parseDouble(cholesterol);
        }
        healthData.setValueTc(valueTc);

        Double valueTg = null;
        String TGlycerides = mViewDataBinding.etTriglyceride.getText().toString();
        if (!TGlycerides.isEmpty()) {
            valueTg = Double.parseDouble(TGlycerides);
        }
        healthData.setValueTg(valueTg);

        String isHavingDm = mViewDataBinding.tvTnbSelector.getText().toString();
        // Exactly one diabetes flag is set to 1, matching the chosen label. The others are set to
        // 0, and an unmatched label sets none.
        if (Arrays.asList(diabetesOptions).contains(isHavingDm)) {
            healthData.setIsHavingDmFhod(0);
            healthData.setIsHavingDm1(0);
            healthData.setIsHavingDm2(0);
            healthData.setIsHavingDmG(0);
            healthData.setIsHavingDmS(0);
            healthData.setNeverHaveDm(0);
        }
        if (isHavingDm.equals(diabetesOptions[0])) {
            healthData.setIsHavingDmFhod(1);
        } else if (isHavingDm.equals(diabetesOptions[1])) {
            healthData.setIsHavingDm1(1);
        } else if (isHavingDm.equals(diabetesOptions[2])) {
            healthData.setIsHavingDm2(1);
        } else if (isHavingDm.equals(diabetesOptions[3])) {
            healthData.setIsHavingDmG(1);
        } else if (isHavingDm.equals(diabetesOptions[4])) {
            healthData.setIsHavingDmS(1);
        }else if (isHavingDm.equals(diabetesOptions[5])) {
            healthData.setNeverHaveDm(1);
        }

        // Pregnancy, lactation and milk ratio are set only for gender 2; for anyone else they are
        // left unset on the new object.
        if (gender == 2) {
            String pregnancy = mViewDataBinding.tvSelectorPreg.getText().toString();
            // Same index-plus-one rule as labour level: "孕中期" at index 2 gives 3, and the
            // placeholder gives null.
            Integer pregnancyNews = null;
            if (pregnancyOptions[0].equals(pregnancy)) {
                pregnancyNews  = 1;
            } else if (pregnancyOptions[1].equals(pregnancy)) {
                pregnancyNews  = 2;
            } else if (pregnancyOptions[2].equals(pregnancy)) {
                pregnancyNews  = 3;
            } else if (pregnancyOptions[3].equals(pregnancy)) {
                pregnancyNews  = 4;
            }
            healthData.setPregnancy(pregnancyNews);

            String lactation = mViewDataBinding.tvSelectLactation.getText().toString();
            Integer lactationNews = null;
            if (lactationOptions[0].equals(lactation)) {
                lactationNews = 1;
            } else if (lactationOptions[1].equals(lactation)) {
                lactationNews = 2;
            } else if (lactationOptions[2].equals(lactation)) {
                lactationNews = 3;
            }
            healthData.setLactation(lactationNews);
            String breastMilkRatioMessage = mViewDataBinding.tvMilkRatioSelector.getText().toString();
            // Code equals index here: "30%" gives 3, and an unmatched label gives null.
            Integer breastMilkRatioNews = null;
            if (milkRatioOptions[0].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 0;
            } else if (milkRatioOptions[1].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 1;
            } else if (milkRatioOptions[2].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 2;
            } else if (milkRatioOptions[3].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 3;
            } else if (milkRatioOptions[4].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 4;
            } else if (milkRatioOptions[5].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 5;
            } else if (milkRatioOptions[6].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 6;
            } else if (milkRatioOptions[7].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 7;
            } else if (milkRatioOptions[8].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 8;
            } else if (milkRatioOptions[9].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 9;
            } else if (milkRatioOptions[10].equals(breastMilkRatioMessage)) {
                breastMilkRatioNews = 10;
            }
            healthData.setBreastMilkRatio(breastMilkRatioNews);
        }

        // The outcome comes back through the observers: a value on getHealthDataUpdate opens the
        // nutrition plan, and a value on getError shows a toast.
        viewModel.updateHealth(healthData);
    }

    public final void observeViewModel() {
        // Observing with the fragment as lifecycle owner ties these callbacks to the fragment's
        // lifetime.
        viewModel.getHealthDataUpdate().observe(this, new Observer<UserHealthData>() {
            @Override
            public void onChanged(UserHealthData userHealthData) {
                openNutritionPlan();
            }
        });
        // Every value emitted on the error LiveData shows the same save-failed toast, whatever the
        // error is.
        viewModel.getError().observe(this, e -> showToast("保存失败"));

        viewModel.getHealthData().observe(this, new Observer<UserHealthData>() {
            @Override
            public void onChanged(UserHealthData userHealthData) {
                // A null result leaves the form as the layout set it, and gender keeps its
                // previous value.
                if (userHealthData == null) {
                    return;
                }
                gender = userHealthData.getGender();
                Integer labourLevel = userHealthData.getLabourLevel();
                Integer isHavingDm1 = userHealthData.getIsHavingDm1();
                Integer isHavingDmFhod = userHealthData.getIsHavingDmFhod();
                Integer isHavingDm2 = userHealthData.getIsHavingDm2();
                Integer isHavingDmG = userHealthData.getIsHavingDmG();
                Integer isHavingDmS =  userHealthData.getIsHavingDmS();
                Integer neverHaveDm = userHealthData.getNeverHaveDm();
                Double valueTg = userHealthData.getValueTg();
                Double valueTc = userHealthData.getValueTc();

                // Missing values are shown as empty text, so an untouched field is submitted as
                // null again.
                mViewDataBinding.etCholesterol.setText(valueTc == null ? "" :  String.valueOf(valueTc));
                mViewDataBinding.etTriglyceride.setText(valueTg == null ? "" :  String.valueOf(valueTg));

                // Codes from 1 map to index code minus one, so 3 shows "中体力"; null or anything
                // below 1 shows the placeholder, which submit turns back into null.
                mViewDataBinding.tvSelector.setText(
                        labourLevel != null && labourLevel >= 1
                                ? labourLevelOptions[labourLevel - 1] : "点击选择");

                // Flags are tested in label order and the first one equal to 1 wins; if none is 1
                // the placeholder is shown.
                if (isHavingDmFhod != null && isHavingDmFhod == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[0]);
                } else if (isHavingDm1 != null && isHavingDm1 == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[1]);
                } else if (isHavingDm2 != null && isHavingDm2 == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[2]);
                } else if (isHavingDmG != null && isHavingDmG == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[3]);
                } else if (isHavingDmS != null && isHavingDmS == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[4]);
                }else if (neverHaveDm != null && neverHaveDm == 1) {
                    mViewDataBinding.tvTnbSelector.setText(diabetesOptions[5]);
                }else {
                    mViewDataBinding.tvTnbSelector.setText( "点击选择");
                }

                if (gender == 2) {
                    // The female section is made visible here only; this observer never hides it
                    // for other genders.
                    mViewDataBinding.clFemaleInfo.setVisibility(View.VISIBLE);
                    Integer pregnancy = userHealthData.getPregnancy();
                    mViewDataBinding.tvSelectorPreg.setText(pregnancy != null && pregnancy >= 1
                            ? pregnancyOptions[pregnancy - 1] : "点击选择");

                    Integer lactation = userHealthData.getLactation();
                    mViewDataBinding.tvSelectLactation.setText(lactation != null && lactation >= 1
                            ? lactationOptions[lactation - 1] : "点击选择");

                    // the stored ratio is the index of the chosen option (0 = "0%")
                    Integer breastMilkRatio = userHealthData.getBreastMilkRatio();
                    // The bounds check keeps a stored ratio outside 0 to 10 from indexing past the
                    // array and shows the placeholder instead.
                    mViewDataBinding.tvMilkRatioSelector.setText(breastMilkRatio != null && breastMilkRatio >= 0
                            && breastMilkRatio < milkRatioOptions.length
                            ? milkRatioOptions[breastMilkRatio] : "点击选择");

                } else {
                    // For other genders, when every one of these fields is non-null the profile
                    // counts as complete and the fragment goes straight to the nutrition plan and
                    // pops itself; gender 2 patients always stay on the form.
                    if (labourLevel != null && isHavingDm1 != null && isHavingDm2 != null && isHavingDmFhod != null && isHavingDmG != null
                            && isHavingDmS != null && neverHaveDm != null && valueTg != null && valueTc != null)
                    openNutritionPlan();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The last picker is dismissed and its reference dropped so it does not stay on screen
        // after the fragment is destroyed.
        super.onDestroy();
        UILog.d("SlowDiseaseInfoFragment","onDestroy");
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
    }
}
