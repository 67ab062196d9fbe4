/*
 * Collects a chronic-disease health profile for the patient id passed in the intent, then sends
 * the user to a nutrition plan web page. On start it fetches the stored profile through the view
 * model and fills the form; if that profile is already complete it opens the plan at once. Picker
 * fields hold display labels from fixed arrays, and submitting maps those labels back to numeric
 * codes by string comparison. A successful update, or the skip button, opens the plan, and opening
 * the plan finishes this screen.
 */
package com.jalsatra.home.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivitySlowDiseaseInfoBinding;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlowDiseaseInfoActivity extends BaseActivity<ActivitySlowDiseaseInfoBinding> implements View.OnClickListener {
    /**
     * Set in fillHealthData, defaulting to 2 when the server value is null; only value 2 shows and
     * submits the pregnancy, lactation and milk-ratio fields.
     */
    public int gender;
    public SMViewModel viewModel;
    public long patientId;
    public OptionsPickerView pickerView;
    /**
     * Shared by every picker: showPicker refills it before each show, and the selection callback
     * reads from it.
     */
    public List<String> pickerDatas = new ArrayList<>();
    public String[] jobs = new String[]{"卧床休息", "轻体力", "中体力", "重体力"};
    public String[] dms = new String[]{"糖尿病家族史", "1型糖尿病", "2型糖尿病", "妊娠期糖尿病", "特殊类糖尿病", "无糖尿病",};
    public String[] pregs = {"没有怀孕", "孕早期", "孕中期", "孕晚期",};
    public String[] lactation = {"不在哺乳期", "哺乳期1-6个月", "哺乳期6个月以上",};
    /**
     * Stored codes are indexes into this array, 0 to 10, unlike the other arrays, whose codes are
     * index plus one.
     */
    public String[] breastMilkRatios = {"0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_slow_disease_info;
    }

    @Override
    public void initData() {
        mViewDataBinding.p.ivBack.setOnClickListener(v -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarTitle(mViewDataBinding.p.tvTitle, R.string.home_title_slow);
        mViewDataBinding.I.setOnClickListener(this);
        mViewDataBinding.H.setOnClickListener(this);
        mViewDataBinding.b.setOnClickListener(this);
        mViewDataBinding.J.setOnClickListener(this);
        mViewDataBinding.a.setOnClickListener(this);
        mViewDataBinding.M.setOnClickListener(this);
        mViewDataBinding.E.setOnClickListener(this);
        viewModel = new ViewModelProvider(this).get(SMViewModel.class);
        // A missing or non-positive id closes the screen before any observer is registered or data
        // is fetched.
        patientId = getIntent().getLongExtra("BUNDLE_KEY_SLOW_PATIENT_ID", 0);
        if (patientId <= 0) {
            finish();
            return;
        }
        // Each emission of stored data refills the form and may jump straight to the nutrition
        // plan when it is complete.
        viewModel.getHealthData().observe(SlowDiseaseInfoActivity.this, data -> {
            dismissLoading();
            fillHealthData(data);
        });
        // Only a successful update moves on; a failure reaches the error observer and shows a
        // toast instead.
        viewModel.getHealthDataUpdate().observe(SlowDiseaseInfoActivity.this, data -> {
            openNutritionPlan();
        });
        viewModel.getError().observe(SlowDiseaseInfoActivity.this, e -> showToast("保存失败"));
        // The loading indicator is dismissed in the health-data observer above.
        showLoading();
        viewModel.fetchHealthData(patientId);
    }

    @DSLXflowInstrumented
    @Override
    public void onClick(View view) {
        // A failed check records the click before returning, because that early return skips the
        // shared tracking call at the end.
        int id = view.getId();
        if (id == R.id.tv_selector) {
            showPicker(jobs, mViewDataBinding.I);
        } else if (id == R.id.bt_manager_submit) {//提交
            String height = mViewDataBinding.m.getText().toString();
            // Checks run in form order, so only the first out-of-range field is reported; the
            // bounds passed to StringUtil.isOk match the toast texts.
            if (!StringUtil.isOk(height, 0, 300)) {
                showToast("请填写正确身高");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String weight = mViewDataBinding.o.getText().toString();
            if (!StringUtil.isOk(weight, 0, 300)) {
                showToast("请填写正确体重");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String systolic = mViewDataBinding.n.getText().toString();
            if (!StringUtil.isOk(systolic, 30, 300)) {
                showToast("收缩压请填写30-300之间数值");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String diastolic = mViewDataBinding.i.getText().toString();
            if (!StringUtil.isOk(diastolic, 30, 300)) {
                showToast("舒张压请填写30-300之间数值");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String fbg = mViewDataBinding.l.getText().toString();
            if (!StringUtil.isOk(fbg, 0, 40)) {
                showToast("空腹血糖0-40之间数值");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String tc = mViewDataBinding.j.getText().toString();
            if (!StringUtil.isOk(tc, 2.59, 12.93)) {
                showToast("胆固醇请填写2.59-12.93之间数值");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);

                return;
            }
            String tg = mViewDataBinding.k.getText().toString();
            if (!StringUtil.isOk(tg, 0.51, 7.34)) {
                showToast("甘油三酯请填写0.51-7.34之间数值");
                DSLXflowAutoTrackHelper.trackViewOnClick(view);

                return;
            }
            // Sending the data happens only after all seven checks pass; the picker fields are not
            // required here.
            submitHealthData();
        } else if (id == R.id.tv_selector_preg) {
            showPicker(pregs, mViewDataBinding.J);
        } else if (id == R.id.tv_select_lactation) {
            showPicker(lactation, mViewDataBinding.H);
        } else if (id == R.id.tv_tnb_selector) {
            showPicker(dms, mViewDataBinding.M);
        } else if (id == R.id.tv_milk_ratio_selector) {
            showPicker(breastMilkRatios, mViewDataBinding.E);
        } else if (id == R.id.bt_manager_skip) {
            openNutritionPlan();
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each call builds a new picker over the given labels, and the chosen label is written into
     * the target text view; for example, picking index 2 of pregs shows "孕中期".
     */
    public final void showPicker(String[] data, TextView view) {
        pickerDatas.clear();
        pickerDatas.addAll(Arrays.asList(data));
        pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            onPickerOptionSelected(view, options1, option2, options3, v);
        }).setCancelText("取消").setSubmitText("确认").build();
        pickerView.setPicker(pickerDatas);
        pickerView.show();
    }

    /**
     * The options are a single list, so only the first index is used, read from pickerDatas as it
     * stood when the picker was shown.
     */
    private void onPickerOptionSelected(TextView view, int options1, int options2, int options3, View v) {
        view.setText(pickerDatas.get(options1));
    }

    /**
     * The page URL carries the session token and the patient id as query parameters; finishing
     * afterwards keeps this form out of the back stack.
     */
    public final void openNutritionPlan() {
        ARouterUtil.intentToWb("营养计划", Constant.BASE_CHRONIC_NUTRITION_PLAN_URL + "?token=" + SharedPreferencesUtil.getSid() + "&patientId=" + patientId);
        finish();
    }

    public final void fillHealthData(UserHealthData data) {
        if (data == null) {
            return;
        }
        // A null gender is treated as 2, so the extra section is then shown.
        gender = data.getGender() == null ? 2 : data.getGender();
        Integer labourLevel = data.getLabourLevel();//活动量.体力强度等级
        Integer isHavingDm1 = data.getIsHavingDm1();//否有1型糖尿病
        Integer isHavingDm2 = data.getIsHavingDm2();//否有2型糖尿病
        Integer isHavingDmFhod = data.getIsHavingDmFhod();//是否有糖尿病家族史
        Integer isHavingDmG = data.getIsHavingDmG();//否有妊娠期糖尿病
        Integer isHavingDmS = data.getIsHavingDmS();//否有特殊类糖尿病
        Integer neverHaveDm = data.getNeverHaveDm();//否无糖尿病
        Double tg = data.getValueTg();
        Double tc = data.getValueTc();
        mViewDataBinding.j.setText(tc == null ? "" : String.valueOf(tc));
        mViewDataBinding.k.setText(tg == null ? "" : String.valueOf(tg));
        // Labour level codes 1 to 4 map to jobs[code - 1], so 2 shows "轻体力"; null or below 1 shows
        // the placeholder.
        mViewDataBinding.I.setText(labourLevel == null || labourLevel < 1 ? "点击选择" : jobs[labourLevel - 1]);
        mViewDataBinding.m.setText(data.getHeight() == null ? "" : String.valueOf(data.getHeight()));
        mViewDataBinding.o.setText(data.getWeight() == null ? "" : String.valueOf(data.getWeight()));
        mViewDataBinding.n.setText(data.getSystolic() == null ? "" : String.valueOf(data.getSystolic()));
        mViewDataBinding.i.setText(data.getDiastolic() == null ? "" : String.valueOf(data.getDiastolic()));
        mViewDataBinding.l.setText(data.getValueFbg() == null ? "" : String.valueOf(data.getValueFbg()));
        // Only flags equal to 1 count, checked in this priority order; if several are 1, the first
        // one in this order is displayed.
        if (isHavingDmFhod != null && isHavingDmFhod == 1) {
            mViewDataBinding.M.setText(dms[0]);
        } else if (isHavingDm1 != null && isHavingDm1 == 1) {
            mViewDataBinding.M.setText(dms[1]);
        } else if (isHavingDm2 != null && isHavingDm2 == 1) {
            mViewDataBinding.M.setText(dms[2]);
        } else if (isHavingDmG != null && isHavingDmG == 1) {
            mViewDataBinding.M.setText(dms[3]);
        } else if (isHavingDmS != null && isHavingDmS == 1) {
            mViewDataBinding.M.setText(dms[4]);
        } else if (neverHaveDm != null && neverHaveDm == 1) {
            mViewDataBinding.M.setText(dms[5]);
        } else {
            mViewDataBinding.M.setText("点击选择");
        }
        // Complete means a labour level, at least one non-null diabetes flag (even 0), and both
        // lipid values; height, weight, blood pressure and fasting glucose are not needed. For
        // example, level 2 with neverHaveDm 0 and both lipids present counts as complete.
        boolean heathInfoDataIntegrity = (labourLevel != null && (isHavingDm1 != null || isHavingDm2 != null || isHavingDmFhod != null
                || isHavingDmG != null || isHavingDmS != null || neverHaveDm != null)
                && tg != null && tc != null);//其他基本信息是否完整
        if (gender == 2) {
            // Makes an extra view visible only for gender 2.
            mViewDataBinding.h.setVisibility(View.VISIBLE);
            Integer pregnancy = data.getPregnancy();//否因怀孕或哺乳需要
            // Pregnancy codes 1 to 4 and lactation codes 1 to 3 index their arrays at code minus
            // one.
            mViewDataBinding.J.setText(pregnancy == null || pregnancy < 1 ? "点击选择" : pregs[pregnancy - 1]);
            Integer breastFeeding = data.getLactation();//否因怀孕或哺乳需要
            mViewDataBinding.H.setText(breastFeeding == null || breastFeeding < 1 ? "点击选择" : lactation[breastFeeding - 1]);
            Integer ratio = data.getBreastMilkRatio();//母乳比例
            // The ratio code is used as the index directly, so 3 shows "30%"; negative values or
            // 11 and above show the placeholder.
            mViewDataBinding.E.setText(ratio == null || ratio < 0 || ratio >= breastMilkRatios.length ? "点击选择" : breastMilkRatios[ratio]);
            // For gender 2, all three values must be present as well, or the form stays open for
            // editing.
            if (pregnancy == null || breastFeeding == null || ratio == null) {
                heathInfoDataIntegrity = false;
            }
        }
        // A complete stored profile skips the form and opens the plan, which also finishes this
        // screen.
        if (heathInfoDataIntegrity) {
            openNutritionPlan();
        }
    }


    /**
     * Builds a fresh object from the current form text rather than editing the fetched one, so any
     * field not set here stays null.
     */
    public final void submitHealthData() {
        UserHealthData healthData = new UserHealthData();
        healthData.setUserId(String.valueOf(patientId));
        String remark = mViewDataBinding.I.getText().toString();
        // Reverses the label lookup used when filling the form, so "中体力" becomes 3 and the
        // placeholder text becomes null.
        Integer level = jobs[0].equals(remark) ? (Integer) 1 : jobs[1].equals(remark) ? (Integer) 2 : jobs[2].equals(remark) ? (Integer) 3 : jobs[3].equals(remark) ? 4 : null;
        healthData.setLabourLevel(level);
        String tcStr = mViewDataBinding.j.getText().toString();
        // An empty field is sent as null; non-empty text is parsed as given.
        healthData.setValueTc(tcStr.isEmpty() ? null : Double.parseDouble(tcStr));//胆固醇
        String tgStr = mViewDataBinding.k.getText().toString();
        healthData.setValueTg(tgStr.isEmpty() ? null : Double.parseDouble(tgStr));//甘油三酯
        String heightStr = mViewDataBinding.m.getText().toString();
        healthData.setHeight(heightStr.isEmpty() ? null : Double.parseDouble(heightStr)); //身高
        String weightStr = mViewDataBinding.o.getText().toString();
        healthData.setWeight(weightStr.isEmpty() ? null : Double.parseDouble(weightStr));//体重
        String systolicStr = mViewDataBinding.n.getText().toString();
        healthData.setSystolic(systolicStr.isEmpty() ? null : Integer.parseInt(systolicStr));//收缩压
        String diastolicStr = mViewDataBinding.i.getText().toString();
        healthData.setDiastolic(diastolicStr.isEmpty() ? null : Integer.parseInt(diastolicStr));//舒张压
        String valueFbg = mViewDataBinding.l.getText().toString();
        healthData.setValueFbg(valueFbg.isEmpty() ? null : Double.parseDouble(valueFbg)); //血糖
        //糖尿病史
        String dm = mViewDataBinding.M.getText().toString();
        // Only the chosen diabetes flag is set to 1; the rest are set to 0.
        if (Arrays.asList(dms).contains(dm)) {
            // When the placeholder is still shown, this block and the chain below are both
            // skipped, so all six flags stay null.
            healthData.setIsHavingDmFhod(0);
            healthData.setIsHavingDm1(0);
            healthData.setIsHavingDm2(0);
            healthData.setIsHavingDmG(0);
            healthData.setIsHavingDmS(0);
            healthData.setNeverHaveDm(0);
        }
        if (dm.equals(dms[0])) {
            healthData.setIsHavingDmFhod(1);
        } else if (dm.equals(dms[1])) {
            healthData.setIsHavingDm1(1);
        } else if (dm.equals(dms[2])) {
            healthData.setIsHavingDm2(1);
        } else if (dm.equals(dms[3])) {
            healthData.setIsHavingDmG(1);
        } else if (dm.equals(dms[4])) {
            healthData.setIsHavingDmS(1);
        } else if (dm.equals(dms[5])) {
            healthData.setNeverHaveDm(1);
        }

        //女性需要收集字段
        if (gender == 2) {
            String pregStr = mViewDataBinding.J.getText().toString();
            // The same index-plus-one mapping as in fillHealthData; for example "孕晚期" gives 4, and
            // unmatched text gives null.
            healthData.setPregnancy(pregs[0].equals(pregStr) ? (Integer) 1 : pregs[1].equals(pregStr) ? (Integer) 2 : pregs[2].equals(pregStr) ? (Integer) 3 : pregs[3].equals(pregStr) ? 4 : null);
            String lactationStr = mViewDataBinding.H.getText().toString();
            healthData.setLactation(lactation[0].equals(lactationStr) ? (Integer) 1 : lactation[1].equals(lactationStr) ? (Integer) 2 : lactation[2].equals(lactationStr) ? 3 : null);
            String ratio = mViewDataBinding.E.getText().toString();
            // The ratio is sent as its array index, so "70%" gives 7 and the placeholder gives
            // null.
            Integer ratioValue = breastMilkRatios[0].equals(ratio) ? (Integer) 0 : breastMilkRatios[1].equals(ratio) ? (Integer) 1 : breastMilkRatios[2].equals(ratio) ? (Integer) 2
                    : breastMilkRatios[3].equals(ratio) ? (Integer) 3 : breastMilkRatios[4].equals(ratio) ? (Integer) 4
                    : breastMilkRatios[5].equals(ratio) ? (Integer) 5 : breastMilkRatios[6].equals(ratio) ? (Integer) 6 : breastMilkRatios[7].equals(ratio) ? (Integer) 7
                    : breastMilkRatios[8].equals(ratio) ? (Integer) 8 : breastMilkRatios[9].equals(ratio) ? (Integer) 9 : breastMilkRatios[10].equals(ratio) ? 10 : null;
            healthData.setBreastMilkRatio(ratioValue);
        }
        // The result comes back through the update or error observers registered in initData.
        viewModel.updateHealth(healthData);
    }

}
