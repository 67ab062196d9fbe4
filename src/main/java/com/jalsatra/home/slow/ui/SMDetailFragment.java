/*
 * Shows one chronic-disease patient's detail page and lets the user edit that patient's lifestyle
 * and examination answers. Patient info comes from the fragment arguments or from the view model's
 * patient-detail observer, and either path calls bindPatientInfo and then reloadData. The view
 * model's LiveData observers fill five scroll sections: health readings with range icons, habits,
 * examination answers, medication and medical records. A five-tab TabLayout and the
 * NestedScrollView follow each other: picking a tab scrolls to its section, and scrolling near a
 * section top selects its tab. Each picker writes its choice into the shared healthData object and
 * sends it with viewModel.updateHealth.
 */
package com.jalsatra.home.slow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.common.view.pickview.KindsOfPickerView;
import com.jalsatra.common.view.pickview.builder.KindsOfPickViewBuilder;
import com.jalsatra.common.view.pickview.callback.OnItemClickListener;
import com.jalsatra.common.view.pickview.callback.OnOptionGroupSelectListener;
import com.jalsatra.common.view.pickview.callback.OnOptionSelectMultipleListener;
import com.jalsatra.common.view.pickview.callback.OnOptionSelectSingleListener;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSmDetailBinding;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.slow.adapter.SMDrugAdapter;
import com.jalsatra.home.slow.adapter.SMRecordAdapter;
import com.jalsatra.home.slow.model.SlowDrugInfo;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import health.BmiUtil;

/**
 * Most stored answers are 1-based positions into the option arrays below. Each picker list holds
 * its title at item 0, so a picker position p means options[p - 1]. Loaded values and picked
 * values therefore share one encoding.
 */
public class SMDetailFragment extends BaseFragment<FragmentSmDetailBinding> implements View.OnClickListener {

    /**
     * The patient now shown. It is replaced by the fragment arguments, by the patient-detail
     * observer, or by a result with request code 101, and bindPatientInfo runs after each change.
     */
    public PatientListInfo patientInfo;
    //病人id
    public Long patientId;
    //慢病病人id
    public Long chronicPatientId;
    public SMViewModel viewModel;
    public TabLayout tabLayout;
    /**
     * The object that every picker fills and passes to viewModel.updateHealth. onLazyInitView
     * creates it, and bindPatientInfo sets its user id to chronicPatientId. The health-data
     * observer gets its own parameter of the same name, so loaded data never lands in this field.
     * Only values chosen through pickers, plus the user id, are set on it here.
     */
    public UserHealthData healthData;
    public SMDrugAdapter drugAdapter;
    public SMRecordAdapter recordAdapter;

    /**
     * Shared by the smoke and drink pickers. A stored value of 2 means frequencyOptions[1], "偶尔",
     * and 0 or null shows the "请选择" placeholder.
     */
    public String[] frequencyOptions = {"从不", "偶尔", "经常", "已戒"};
    public String[] labourLevelOptions = {"卧床休息", "轻劳力", "中劳力", "重劳力"};
    public String[] sportsTitles = {"运动频次", "运动时间"};
    /**
     * Two groups for the sports picker: row 0 is frequency and row 1 is duration. Stored values
     * are 1-based per group, while groupSelections keeps them 0-based.
     */
    public String[][] sportsOptions = {{"不运动", "1-3次", "4-7次", "> 7次"}, {"0-30分钟",
            "30-60分钟", "60分钟以上"}};
    public String[] sleepOptions = {"< 4小时", "4-6小时", "6-8小时", "> 8小时"};
    /**
     * The order must match the flag list built in the health-data observer and the setter order in
     * showSymptomPicker. Entry i maps to picker position i + 1. The last entry is the "none of
     * these" choice that the multi builder's cancel-all position points to.
     */
    public String[] symptomOptions = {"失眠", "便秘", "乏力", "多饮", "多食", "多尿", "体重下降", "视物模糊", "手足发凉", "手足麻木", "皮肤瘙痒", "腹泻",
            "头晕", "头痛", "颈项板紧", "心悸", "从来没有以上症状"};
    public String[] hypertensionOptions = {"原发性高血压", "继发性高血压", "高血压家族史", "无高血压"};
    /**
     * Its length, 6, is also the picker position of its last entry, "无高血压并发症". The code uses that
     * when it forces the "no complication" choice.
     */
    public String[] hypertensionComplicationOptions = {"高血压脑病", "高血压引起动脉硬化、主动脉夹层", "高血压性肾损害", "高血压引起视网膜动脉硬化、眼底改变", "高血压引起左心室肥厚", "无高血压并发症"};
    public String[] diabetesOptions = {"糖尿病家族史", "1型糖尿病", "2型糖尿病", "妊娠期糖尿病", "特殊类糖尿病", "无糖尿病"};
    public String[] diabetesComplicationOptions = {"糖尿病肾病", "糖尿病视网膜病变/糖尿病白内障", "糖尿病足", "糖尿病合并感染：呼吸道/泌尿道/皮肤/口腔", "糖尿病并发神经末梢感觉障碍", "无糖尿病并发症"};
    /**
     * A two-item single picker. Position 1, "无血脂异常", is stored as neverHaveAbl 1. Position 2 is
     * stored as 2, and on reload any value other than 1 shows "血脂异常".
     */
    public String[] abnormalLipidOptions = {"无血脂异常", "血脂异常"};

    /**
     * The order must match the cdList order in the observer and the setter order in
     * showCardiovascularPicker. Picker position i + 1 is cardiovascularOptions[i], so "无心脑血管疾病"
     * sits at position 13.
     */
    public String [] cardiovascularOptions = {"心绞痛", "短暂性缺血性发作", "心力衰竭", "心肌梗塞", "其他心脏病", "心血管疾病家族史", "出血性脑卒中", "缺血性脑卒中"
    ,"脑卒中家族史","冠心病","心肌缺血","心房颤动","无心脑血管疾病"};

    /**
     * The index of each title is the tab position that onTabSelected and the scroll listener use.
     * Reordering it means changing both switch-like mappings.
     */
    public String[] tabTitles = {"健康数据", "生活习惯", "体检信息", "用药信息", "病历信息"};
    /**
     * Indexed directly by the relation value from PatientListInfo. Values 0 to 4 map to an entry,
     * and any other value throws in bindPatientInfo.
     */
    public String[] relationOptions = {"本人", "配偶", "子女", "父母", "其他"};

    /**
     * The bundle may carry a Serializable PatientListInfo under "BUNDLE_KEY_PATIENT_INFO". Without
     * it, onLazyInitView asks the view model for data instead.
     */
    public static SMDetailFragment newInstance(Bundle bundle) {
        SMDetailFragment fragment = new SMDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sm_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Creates the view model and the record adapter. onLazyInitView, bindListeners and
     * observeViewModels all use them, so this must run first.
     */
    @Override
    public void initView() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::handleBackClick);
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.slow_sm_detail);

        tabLayout = mViewDataBinding.n;
        viewModel = new ViewModelProvider(this).get(SMViewModel.class);

        recordAdapter = new SMRecordAdapter(R.layout.item_rv_sm_record);
        mViewDataBinding.caseBinding.d.setAdapter(recordAdapter);

    }

    /**
     * Scratch lists shared by every picker. Each builder call clears and refills them with the
     * title at index 0, followed by the options. The selection callbacks read itemList when the
     * user confirms, so it must still hold that picker's items at that moment.
     */
    public List<String> itemList = new ArrayList<>();
    public List<String> titleList = new ArrayList<>();

    /**
     * Null checks matter because onDestroy sets both lists to null. A call after that becomes a
     * no-op here, but the add calls that follow in the builders would still need live lists.
     */
    public final void clearOptionLists() {
        if (itemList != null) {
            itemList.clear();
        }
        if (titleList != null) {
            titleList.clear();
        }
    }

    /**
     * A multi-choice builder (choice mode 2). The cancel-all position is the last item index: for
     * hypertension, the list is the title plus 4 options, so the size is 5 and the position is 4.
     * In every array passed here, the last entry is the "none" answer.
     */
    public final KindsOfPickViewBuilder createMultiPickerBuilder(String title, String[] options) {
        clearOptionLists();
        titleList.add(title);
        itemList.add(title);
        itemList.addAll(Arrays.asList(options));

        return new KindsOfPickViewBuilder(mContext)
                .setChoiceMode(2)
                .setItemList(itemList)
                .setTitleList(titleList)
                .setCancelAllPosition(itemList.size() - 1);
    }

    /**
     * A single-choice builder that leaves the choice mode at the library default. Positions
     * returned to listeners count the title at 0, so the first real option comes back as 1.
     */
    public final KindsOfPickViewBuilder createSinglePickerBuilder(String title, String[] options) {
        clearOptionLists();
        titleList.add(title);
        itemList.add(title);
        itemList.addAll(Arrays.asList(options));

        return new KindsOfPickViewBuilder(mContext)
                .setItemList(itemList)
                .setTitleList(titleList);
    }

    /**
     * Must run after the tabs are added in onLazyInitView. The tab listener is attached here, so
     * the automatic selection of the first tab during addTab does not reach it.
     */
    public final void bindListeners() {
        mViewDataBinding.o.setOnClickListener(this);
        mViewDataBinding.q.setOnClickListener(this);
        mViewDataBinding.j.setOnClickListener(this);
        mViewDataBinding.p.setOnClickListener(this);
        mViewDataBinding.caseBinding.a.setOnClickListener(this);
        mViewDataBinding.healthDataBinding.btSlowHealthDataMore.setOnClickListener(this);
        mViewDataBinding.medicationBinding.a.setOnClickListener(this);
        // The listener is registered but does nothing, so a tap on a record row has no effect.
        recordAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        // Habit rows each open their own picker. The pregnancy, lactation and breast-milk rows are
        // the three that setPregnancyLactationVisibility shows or hides.
        mViewDataBinding.habitBinding.j.setOnSettingItemClick(this::showPregnancyPicker);
        mViewDataBinding.habitBinding.c.setOnSettingItemClick(this::showLactationPicker);
        mViewDataBinding.habitBinding.d.setOnSettingItemClick(this::showBreastMilkRatioPicker);
        mViewDataBinding.habitBinding.f.setOnSettingItemClick(this::showSmokePicker);
        mViewDataBinding.habitBinding.g.setOnSettingItemClick(this::showDrinkPicker);
        mViewDataBinding.habitBinding.h.setOnSettingItemClick(this::showLabourPicker);
        mViewDataBinding.habitBinding.e.setOnSettingItemClick(this::showSportsPicker);
        mViewDataBinding.habitBinding.k.setOnSettingItemClick(this::showSleepPicker);
        mViewDataBinding.habitBinding.i.setOnSettingItemClick(this::showSymptomPicker);

        // Examination rows. The complication rows can be made unclickable by the observer or by
        // the hypertension and diabetes pickers when the "none" answer is chosen.
        mViewDataBinding.tjBinding.c.setOnSettingItemClick(this::showHypertensionPicker);
        mViewDataBinding.tjBinding.d.setOnSettingItemClick(this::showHtnComplicationPicker);
        mViewDataBinding.tjBinding.f.setOnSettingItemClick(this::showDiabetesPicker);
        mViewDataBinding.tjBinding.g.setOnSettingItemClick(this::showDiabetesComplicationPicker);
        mViewDataBinding.tjBinding.e.setOnSettingItemClick(this::showAblPicker);
        mViewDataBinding.tjBinding.h.setOnSettingItemClick(this::showCardiovascularPicker);

        // Selecting a tab scrolls the NestedScrollView so the section's top edge is at the top. A
        // select() call from the scroll listener below also comes through here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @DSLXflowInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Gives the newly selected tab the styled title view. onTabUnselected removes it
                // again, so only one tab carries the selected style at a time.
                setTabCustomView(tab);
                switch (position) {
                    case 0:
                        mViewDataBinding.l.scrollTo(0, mViewDataBinding.healthDataBinding.clSmHealthData.getTop());
                        break;
                    case 1:
                        mViewDataBinding.l.scrollTo(0, mViewDataBinding.habitBinding.a.getTop());
                        break;
                    case 2:
                        mViewDataBinding.l.scrollTo(0, mViewDataBinding.tjBinding.a.getTop());
                        break;
                    case 3:
                        mViewDataBinding.l.scrollTo(0, mViewDataBinding.medicationBinding.b.getTop());
                        break;
                    case 4:
                        mViewDataBinding.l.scrollTo(0, mViewDataBinding.caseBinding.b.getTop());
                        break;
                }
                // Reports the tab selection to the analytics helper after the scroll.
                DSLXflowAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view brings back TabLayout's default text rendering for the
                // tab that lost selection.
                if (tab.getCustomView() != null) {
                    tab.setCustomView(null);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selects the tab whose section top lies within t pixels of the current scrollY. The
        // checks run in this order (habits, health data, examination, medication, records), and
        // the first match wins when windows overlap.
        mViewDataBinding.l.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Tolerance in pixels on each side of a section top. If the habit section starts at
            // 800, any scrollY from 700 to 900 selects tab 1.
            int t = 100;
            if (isInRange(scrollY, mViewDataBinding.habitBinding.a.getTop() - t, mViewDataBinding.habitBinding.a.getTop() + t)) {
                //生活习惯
                Objects.requireNonNull(tabLayout.getTabAt(1)).select();
            } else if (isInRange(scrollY, mViewDataBinding.healthDataBinding.clSmHealthData.getTop() - t, mViewDataBinding.healthDataBinding.clSmHealthData.getTop() + t)) {
                //健康数据
                Objects.requireNonNull(tabLayout.getTabAt(0)).select();
            } else if (isInRange(scrollY, mViewDataBinding.tjBinding.a.getTop() - t, mViewDataBinding.tjBinding.a.getTop() + t)) {
                //体检信息
                Objects.requireNonNull(tabLayout.getTabAt(2)).select();
            }else if (isInRange(scrollY, mViewDataBinding.medicationBinding.b.getTop() - t, mViewDataBinding.medicationBinding.b.getTop() + t)) {
                //用药信息
                Objects.requireNonNull(tabLayout.getTabAt(3)).select();
            }else if (isInRange(scrollY, mViewDataBinding.caseBinding.b.getTop() - t, mViewDataBinding.caseBinding.b.getTop() + t)) {
                //病历信息
                Objects.requireNonNull(tabLayout.getTabAt(4)).select();
            }
        });
    }

    /**
     * Adds the selected-style view to a tab that has none and leaves a tab that already has one
     * unchanged. A null tab, which getTabAt returns for a bad index, is ignored.
     */
    public final void setTabCustomView(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            final CharSequence text = tab.getText();
            tab.setCustomView(R.layout.item_dp_tablayout_view);
            final View customView = tab.getCustomView();
            Objects.requireNonNull(customView);
            final TextView title = customView.findViewById(R.id.tv_tab_title);
            TextViewCompat.setTextAppearance(title, R.style.DlTabLayoutTextStyleSelect);
            title.setText(text);
            // Swaps the inflated layout for its TextView alone. The text is read before the first
            // setCustomView call, so the tab's own label is the one copied over.
            tab.setCustomView(title);
        }
    }

    /**
     * True exactly when start <= value <= end. For value 350 with bounds 300 and 500, max(300,
     * 350) = 350 and min(350, 500) = 350, which match. For value 250, max gives 300 and min gives
     * 250, so the result is false.
     */
    public final boolean isInRange(int value, int start, int end) {
        return Math.max(start, value) == Math.min(value, end);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With no arguments at all, healthData stays null and no data is requested. The tabs,
        // listeners and observers are still set up below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientInfo = (PatientListInfo) bundle.getSerializable("BUNDLE_KEY_PATIENT_INFO");
            // A fresh object for picker edits, created before bindPatientInfo, which sets its user
            // id.
            healthData = new UserHealthData();
            if (patientInfo != null) {
                bindPatientInfo();
                reloadData();
            } else {
                // With no patient in the arguments, the page waits for the getPatientDetail
                // observer. That observer binds the patient and reloads when data arrives.
                viewModel.fetchDoctor();
            }
        }

        // Adding the first tab to an empty TabLayout selects it before any listener exists. That
        // is why the next line styles tab 0 by hand.
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(mViewDataBinding.n.newTab().setText(tabTitle));
        }
        setTabCustomView(tabLayout.getTabAt(0));
        // Listeners come after the tabs, and observers come after the drug adapter exists. The
        // drug observer calls drugAdapter.setList, so initDrugList must run first.
        bindListeners();
        initDrugList();
        observeViewModels();
    }

    /**
     * Requests health data and the drug list by chronicPatientId but records by patientId. Both
     * ids come from bindPatientInfo, so that call must come first. Results arrive through the
     * observers in observeViewModels.
     */
    public final void reloadData() {
        viewModel.fetchHealthData(chronicPatientId);
        viewModel.fetchRecords(patientId, 1, 2);
        viewModel.fetchDrugInfo(chronicPatientId, 1, 2);
    }


    /**
     * Copies both ids out of patientInfo and fills the header and avatar. It also shows the
     * pregnancy and lactation rows only when sex is 2. A null patientInfo leaves everything
     * unchanged.
     */
    public final void bindPatientInfo() {
        if (patientInfo == null) {
            return;
        }
        this.patientId = patientInfo.getId();
        this.chronicPatientId = patientInfo.getChronicPatientId();
        // String.valueOf on a null chronicPatientId stores the text "null", not a null id.
        healthData.setUserId(String.valueOf(chronicPatientId));
        mViewDataBinding.q.setText(patientInfo.getName());
        relation = patientInfo.getRelation();
        // relation is also kept in the field so later code can read it; its value must be a valid
        // index into relationOptions.
        mViewDataBinding.r.setText(relationOptions[relation]);
        int sex = patientInfo.getSex();
        // When the patient's phone equals the logged-in user's saved phone, the saved avatar URL
        // is used. An empty saved URL, or any other patient, falls back to the default image
        // chosen by sex.
        if (patientInfo.getPhone() != null && patientInfo.getPhone().equals(SharedPreferencesUtil.getParam("USER_PHONE", ""))) {
            String avatar = (String) SharedPreferencesUtil.getParam("USER_AVATAR", "");
            if (avatar != null && !avatar.isEmpty()) {
                // Glide applies the circular transform only to the remote avatar; the default
                // images load without it.
                RequestOptions transform = new RequestOptions().transform(new GlideCircleTransform(mContext, 100));
                Glide.with(mViewDataBinding.j).load(avatar).apply(transform).into(mViewDataBinding.j);
            } else {
                loadAvatar(sex);
            }
        } else {
            loadAvatar(sex);
        }
        // Sex 2 selects the women's avatar in loadAvatar and is the only value that shows the
        // pregnancy, lactation and breast-milk rows.
        if (sex == 2) {
            setPregnancyLactationVisibility(View.VISIBLE);
        } else {
            setPregnancyLactationVisibility(View.GONE);
        }
    }

    /**
     * Applies the same visibility to the three women-only habit rows, so they always appear or
     * hide together.
     */
    public final void setPregnancyLactationVisibility(int visibility) {
        mViewDataBinding.habitBinding.j.setVisibility(visibility);
        mViewDataBinding.habitBinding.c.setVisibility(visibility);
        mViewDataBinding.habitBinding.d.setVisibility(visibility);
    }

    public final void loadAvatar(int sex) {
        if (sex == 2) {
            Glide.with(mViewDataBinding.j).load(R.mipmap.default_avatar_women).into(mViewDataBinding.j);
        } else {
            Glide.with(mViewDataBinding.j).load(R.mipmap.default_avatar).into(mViewDataBinding.j);
        }
    }

    public final void observeViewModels() {
        // Fired with fetched patient details, including after fetchDoctor. It runs the same
        // bind-and-reload path as the argument case. The null passed to IStateObserver gives it no
        // view for state handling, and onReload does nothing.
        viewModel.getPatientDetail().observe(this, new IStateObserver<PatientListInfo>(null) {
            @Override
            public void onDataChanged(PatientListInfo data) {
                patientInfo = data;
                bindPatientInfo();
                reloadData();
            }

            @Override
            public void onReload(View v) {
            }
        });
        viewModel.getDrugInfo().observe(this, new Observer<SlowDrugInfo>() {
            @Override
            public void onChanged(SlowDrugInfo slowDrugInfo) {
                // A null result or an empty record list shows the empty view in place of the drug
                // list, and the adapter keeps its old items.
                if (slowDrugInfo != null && slowDrugInfo.getRecords().size() != 0) {
                    mViewDataBinding.medicationBinding.d.setVisibility(View.VISIBLE);
                    mViewDataBinding.medicationBinding.e.setVisibility(View.GONE);
                    drugAdapter.setList(slowDrugInfo.getRecords());
                } else {
                    mViewDataBinding.medicationBinding.d.setVisibility(View.GONE);
                    mViewDataBinding.medicationBinding.e.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getHealthData().observe(this, new Observer<UserHealthData>() {
            @Override
            public void onChanged(UserHealthData healthData) {
                // The parameter here shadows the healthData field. Everything below reads the
                // loaded values, while picker edits still go to the field.
                if (healthData == null) {
                    return;
                }
                // Each reading shows "-" when its value is null. Otherwise it shows
                // String.valueOf, so a Double prints with a decimal point, for example 5.6.
                mViewDataBinding.healthDataBinding.dataHeight.setValue(healthData.getHeight() == null ? "-" : String.valueOf(healthData.getHeight()));
                mViewDataBinding.healthDataBinding.dataWeight.setValue(healthData.getWeight() == null ? "-" : String.valueOf(healthData.getWeight()));
                Integer systolic = healthData.getSystolic();
                mViewDataBinding.healthDataBinding.dataSystolic.setValue(systolic == null ? "-" : String.valueOf(systolic));
                Integer diastolic = healthData.getDiastolic();
                mViewDataBinding.healthDataBinding.dataDiastolic.setValue(diastolic == null ? "-" : String.valueOf(diastolic));
                Double fbg = healthData.getValueFbg();
                mViewDataBinding.healthDataBinding.dataFastingGlucose.setValue(fbg == null ? "-" : String.valueOf(fbg));
                Double pthbg = healthData.getValuePthbg();
                mViewDataBinding.healthDataBinding.dataPostMealGlucose.setValue(pthbg == null ? "-" : String.valueOf(pthbg));

                // BMI is computed only when both weight and height are present. Otherwise the BMI
                // shows "-" and the weight and BMI state icons are hidden.
                if (healthData.getWeight() != null && healthData.getHeight() != null) {
                    double bmi = BmiUtil.INSTANCE.calculateBmi(healthData.getWeight(), healthData.getHeight());
                    // Three bands: at most 18.5 is low; above 18.5 and below 23.9 is normal;
                    // anything else is high. A BMI of exactly 23.9 therefore gets the up icon. The
                    // icon views are not set visible on this path.
                    if (bmi <= 18.5) {
                        mViewDataBinding.healthDataBinding.dataWeight.setStateIconSrc(R.mipmap.data_down);
                        mViewDataBinding.healthDataBinding.dataBmi.setStateIconSrc(R.mipmap.data_down);
                    } else if (bmi > 18.5 && bmi < 23.9) {
                        mViewDataBinding.healthDataBinding.dataWeight.setStateIconSrc(R.mipmap.data_normal);
                        mViewDataBinding.healthDataBinding.dataBmi.setStateIconSrc(R.mipmap.data_normal);
                    } else {
                        mViewDataBinding.healthDataBinding.dataWeight.setStateIconSrc(R.mipmap.data_up);
                        mViewDataBinding.healthDataBinding.dataBmi.setStateIconSrc(R.mipmap.data_up);
                    }
                    mViewDataBinding.healthDataBinding.dataBmi.setValue(String.valueOf(bmi));
                }else {
                    mViewDataBinding.healthDataBinding.dataBmi.setValue("-");
                    mViewDataBinding.healthDataBinding.dataWeight.getStateIconView().setVisibility(View.GONE);
                    mViewDataBinding.healthDataBinding.dataBmi.getStateIconView().setVisibility(View.GONE);
                }
                // Systolic below 90 shows the down icon, above 139 the up icon, and 90 to 139 the
                // normal icon. A null value hides the icon.
                if (systolic != null){
                    mViewDataBinding.healthDataBinding.dataSystolic.getStateIconView().setVisibility(View.VISIBLE);
                    if (systolic < 90) {
                        mViewDataBinding.healthDataBinding.dataSystolic.setStateIconSrc(R.mipmap.data_down);
                    } else if (systolic > 139) {
                        mViewDataBinding.healthDataBinding.dataSystolic.setStateIconSrc(R.mipmap.data_up);
                    } else {
                        mViewDataBinding.healthDataBinding.dataSystolic.setStateIconSrc(R.mipmap.data_normal);
                    }
                }else {
                    mViewDataBinding.healthDataBinding.dataSystolic.getStateIconView().setVisibility(View.GONE);
                }
                // Diastolic below 60 shows the down icon, above 90 the up icon, and 60 to 90
                // inclusive the normal icon. So 90 is normal and 91 is high.
                if (diastolic != null) {
                    mViewDataBinding.healthDataBinding.dataDiastolic.getStateIconView().setVisibility(View.VISIBLE);
                    if (diastolic < 60) {
                        mViewDataBinding.healthDataBinding.dataDiastolic.setStateIconSrc(R.mipmap.data_down);
                    } else if (diastolic > 90) {
                        mViewDataBinding.healthDataBinding.dataDiastolic.setStateIconSrc(R.mipmap.data_up);
                    } else {
                        mViewDataBinding.healthDataBinding.dataDiastolic.setStateIconSrc(R.mipmap.data_normal);
                    }
                }else {
                    mViewDataBinding.healthDataBinding.dataDiastolic.getStateIconView().setVisibility(View.GONE);
                }
                // Fasting glucose below 3.9 is low, above 6.1 is high, and 3.9 to 6.1 is normal.
                // For example, 6.1 shows normal and 6.2 shows up.
                if (fbg != null) {
                    mViewDataBinding.healthDataBinding.dataFastingGlucose.getStateIconView().setVisibility(View.VISIBLE);
                    if (fbg < 3.9) {
                        mViewDataBinding.healthDataBinding.dataFastingGlucose.setStateIconSrc(R.mipmap.data_down);
                    } else if (fbg > 6.1) {
                        mViewDataBinding.healthDataBinding.dataFastingGlucose.setStateIconSrc(R.mipmap.data_up);
                    } else {
                        mViewDataBinding.healthDataBinding.dataFastingGlucose.setStateIconSrc(R.mipmap.data_normal);
                    }
                }else {
                    mViewDataBinding.healthDataBinding.dataFastingGlucose.getStateIconView().setVisibility(View.GONE);
                }
                // Post-meal glucose has only two bands: below 7.78 is normal, and 7.78 or more is
                // high. No down icon is used.
                if (pthbg != null) {
                    mViewDataBinding.healthDataBinding.dataPostMealGlucose.getStateIconView().setVisibility(View.VISIBLE);
                    if (pthbg < 7.78) {
                        mViewDataBinding.healthDataBinding.dataPostMealGlucose.setStateIconSrc(R.mipmap.data_normal);
                    } else {
                        mViewDataBinding.healthDataBinding.dataPostMealGlucose.setStateIconSrc(R.mipmap.data_up);
                    }
                }else {
                    mViewDataBinding.healthDataBinding.dataPostMealGlucose.getStateIconView().setVisibility(View.GONE);
                }

                // The habit indexes are kept in fields so their pickers can preselect them. A
                // value of 1 or more maps to options[value - 1], and null or 0 shows the
                // placeholder. An out-of-range value, such as 5 for the four-entry
                // frequencyOptions, throws.
                smokeIndex = healthData.getIsSmoke();
                mViewDataBinding.habitBinding.f.setRightIconText(smokeIndex != null && smokeIndex >= 1 ? frequencyOptions[smokeIndex - 1] : "请选择");

                drinkIndex = healthData.getIsDrink();
                mViewDataBinding.habitBinding.g.setRightIconText(drinkIndex != null && drinkIndex >= 1 ? frequencyOptions[drinkIndex - 1] : "请选择");

                labourLevelIndex = healthData.getLabourLevel();
                mViewDataBinding.habitBinding.h.setRightIconText(labourLevelIndex != null && labourLevelIndex >= 1 ? labourLevelOptions[labourLevelIndex - 1] : "请选择");

                sleepDurationIndex = healthData.getSleepDuration();
                mViewDataBinding.habitBinding.k.setRightIconText(sleepDurationIndex != null && sleepDurationIndex >= 1 ? sleepOptions[sleepDurationIndex - 1] : "请选择");

                pregnancyIndex = healthData.getPregnancy();
                mViewDataBinding.habitBinding.j.setRightIconText(pregnancyIndex != null && pregnancyIndex >= 1 ? pregnancyOptions[pregnancyIndex - 1] : "请选择");

                lactationIndex = healthData.getLactation();
                mViewDataBinding.habitBinding.c.setRightIconText(lactationIndex != null && lactationIndex >= 1 ? lactationOptions[lactationIndex - 1] : "请选择");

                breastMilkRatioIndex = healthData.getBreastMilkRatio();
                mViewDataBinding.habitBinding.d.setRightIconText(breastMilkRatioIndex != null && breastMilkRatioIndex >= 1 ? breastMilkRatioOptions[breastMilkRatioIndex - 1] : "请选择");

                // Both parts start empty and are filled only for positive stored values.
                // groupSelections gets the 0-based index the sports picker expects, for example
                // stored frequency 3 becomes index 2, "4-7次".
                String frequency = "";
                String duration = "";

                Integer sportsFrequency = healthData.getSportsFrequency();
                if (sportsFrequency != null && sportsFrequency > 0) {
                    frequency = sportsOptions[0][sportsFrequency - 1];
                    groupSelections.put(0, sportsFrequency - 1);
                }

                Integer durationValue = healthData.getDuration();
                if (durationValue != null && durationValue > 0) {
                    duration = sportsOptions[1][durationValue - 1];
                    groupSelections.put(1, durationValue - 1);
                }

                // With both parts, the label reads like "1-3次;30-60分钟". With only one part, that
                // part is shown. With neither, the row keeps whatever text it had before, and no
                // placeholder is set.
                if (!frequency.isEmpty() && !duration.isEmpty()) {
                    mViewDataBinding.habitBinding.e.setRightIconText(frequency + ";" + duration);
                } else if (!frequency.isEmpty()) {
                    mViewDataBinding.habitBinding.e.setRightIconText(frequency);
                } else if (!duration.isEmpty()) {
                    mViewDataBinding.habitBinding.e.setRightIconText(duration);
                }

                // Flags are listed in the same order as symptomOptions, so index i here names
                // symptomOptions[i] and picker position i + 1.
                List<Integer> list = new ArrayList<>();
                list.add(healthData.getIsHavingSymInsomnia());
                list.add(healthData.getIsHavingSymConstipation());
                list.add(healthData.getIsHavingSymW());
                list.add(healthData.getIsHavingSymPda());
                list.add(healthData.getIsHavingSymPha());
                list.add(healthData.getIsHavingSymPu());
                list.add(healthData.getIsHavingSymLw());
                list.add(healthData.getIsHavingSymB());
                list.add(healthData.getIsHavingSymHfc());
                list.add(healthData.getIsHavingSymHfn());
                list.add(healthData.getIsHavingSymP());
                list.add(healthData.getIsHavingSymDia());
                list.add(healthData.getIsHavingSymDis());
                list.add(healthData.getIsHavingSymHa());
                list.add(healthData.getIsHavingSymNs());
                list.add(healthData.getIsHavingSymPa());
                list.add(healthData.getNeverHaveSymptom());

                // The selections are rebuilt from scratch so stale picks from an earlier load or
                // edit do not carry over.
                symptomSelections.clear();
                StringBuilder result = new StringBuilder();

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        // Only a flag equal to 1 counts; null and 0 are skipped. Positions are
                        // appended to symptomSelections, which is cleared before the loop.
                        if (list.get(i) == 1) {
                            symptomSelections.add(i + 1);
                            result.append(symptomOptions[i]).append(";");
                        }
                    }
                }
                // Drops the trailing ";" added after the last label. For insomnia and headache
                // flagged, the label reads "失眠;头痛", and the selections are positions 1 and 14.
                if (result.length() > 0) {
                    result.deleteCharAt(result.length() - 1);
                }
                mViewDataBinding.habitBinding.i.setRightIconText(result.toString().isEmpty() ? "请选择" : result.toString());

                // The same flag-to-label pattern is used for hypertension: entries 1 to 4 in
                // hypertensionOptions order, with neverHaveHtn last as the "none" answer.
                Integer isHavingHtnP = healthData.getIsHavingHtnP();
                Integer isHavingHtnS = healthData.getIsHavingHtnS();
                Integer isHavingHtnFfoh = healthData.getIsHavingHtnFfoh();
                Integer neverHaveHtn = healthData.getNeverHaveHtn();
                List<Integer> htnList = new ArrayList<>();
                htnList.add(isHavingHtnP);
                htnList.add(isHavingHtnS);
                htnList.add(isHavingHtnFfoh);
                htnList.add(neverHaveHtn);
                hypertensionSelections.clear();
                StringBuilder htnResult = new StringBuilder();
                for (int i = 0; i < htnList.size(); i++) {
                    if (htnList.get(i) != null) {
                        if (htnList.get(i) == 1) {
                            hypertensionSelections.add(i + 1);
                            htnResult.append(hypertensionOptions[i]).append(";");
                        }
                    }
                }
                if (htnResult.length() > 0) {
                    htnResult.deleteCharAt(htnResult.length() - 1);
                }
                mViewDataBinding.tjBinding.c.setRightIconText(htnResult.toString().isEmpty() ? "请选择" : htnResult.toString());

                Integer isHavingHtncHe = healthData.getIsHavingHtncHe();
                Integer isHavingHtncAaad = healthData.getIsHavingHtncAaad();
                Integer isHavingHtncHrd = healthData.getIsHavingHtncHrd();
                Integer isHavingHtncRaafc = healthData.getIsHavingHtncRaafc();
                Integer isHavingHtncLvh = healthData.getIsHavingHtncLvh();
                Integer neverHaveHtnc = healthData.getNeverHaveHtnc();
                List<Integer> htncList = new ArrayList<>();
                htncList.add(isHavingHtncHe);
                htncList.add(isHavingHtncAaad);
                htncList.add(isHavingHtncHrd);
                htncList.add(isHavingHtncRaafc);
                htncList.add(isHavingHtncLvh);
                htncList.add(neverHaveHtnc);
                hypertensionComplicationSelections.clear();
                StringBuilder htncResult = new StringBuilder();
                for (int i = 0; i < htncList.size(); i++) {
                    if (htncList.get(i) != null) {
                        if (htncList.get(i) == 1) {
                            hypertensionComplicationSelections.add(i + 1);
                            htncResult.append(hypertensionComplicationOptions[i]).append(";");
                        }
                    }
                }
                if (htncResult.length() > 0) {
                    htncResult.deleteCharAt(htncResult.length() - 1);
                }
                mViewDataBinding.tjBinding.d.setRightIconText(htncResult.toString().isEmpty() ? "请选择" : htncResult.toString());

                // When "no hypertension" is stored, the complication row is locked. Its selections
                // collapse to the single "no complication" position, 6, but only if some
                // complication label was shown. The row text itself keeps the loaded labels.
                if (neverHaveHtn != null && neverHaveHtn == 1) {
                    mViewDataBinding.tjBinding.d.setItemClickable(false);
                    hypertensionComplicationSelections.clear();
                    if (!htncResult.toString().isEmpty()) {
                        hypertensionComplicationSelections.add(hypertensionComplicationOptions.length);
                    }
                }

                // Diabetes flags use the same pattern as the options array: family history at
                // position 1 through "无糖尿病" at position 6.
                Integer isHavingDmFhod = healthData.getIsHavingDmFhod();
                Integer isHavingDm1 = healthData.getIsHavingDm1();
                Integer isHavingDm2 = healthData.getIsHavingDm2();
                Integer isHavingDmG = healthData.getIsHavingDmG();
                Integer isHavingDmS = healthData.getIsHavingDmS();
                Integer neverHaveDm = healthData.getNeverHaveDm();
                List<Integer> dmList = new ArrayList<>();
                dmList.add(isHavingDmFhod);
                dmList.add(isHavingDm1);
                dmList.add(isHavingDm2);
                dmList.add(isHavingDmG);
                dmList.add(isHavingDmS);
                dmList.add(neverHaveDm);
                diabetesSelections.clear();
                StringBuilder dmResult = new StringBuilder();
                for (int i = 0; i < dmList.size(); i++) {
                    if (dmList.get(i) != null) {
                        if (dmList.get(i) == 1) {
                            diabetesSelections.add(i + 1);
                            dmResult.append(diabetesOptions[i]).append(";");
                        }
                    }
                }
                if (dmResult.length() > 0) {
                    dmResult.deleteCharAt(dmResult.length() - 1);
                }
                mViewDataBinding.tjBinding.f.setRightIconText(dmResult.toString().isEmpty() ? "请选择" : dmResult.toString());

                Integer isHavingGdcDn = healthData.getIsHavingGdcDn();
                Integer isHavingGdcDr = healthData.getIsHavingGdcDr();
                Integer isHavingGdcDf = healthData.getIsHavingGdcDf();
                Integer isHavingGdcDci = healthData.getIsHavingGdcDci();
                Integer isHavingGdcPsd = healthData.getIsHavingGdcPsd();
                Integer neverHaveGdc = healthData.getNeverHaveGdc();
                List<Integer> gdcList = new ArrayList<>();
                gdcList.add(isHavingGdcDn);
                gdcList.add(isHavingGdcDr);
                gdcList.add(isHavingGdcDf);
                gdcList.add(isHavingGdcDci);
                gdcList.add(isHavingGdcPsd);
                gdcList.add(neverHaveGdc);
                diabetesComplicationSelections.clear();
                StringBuilder gdcResult = new StringBuilder();
                for (int i = 0; i < gdcList.size(); i++) {
                    if (gdcList.get(i) != null) {
                        if (gdcList.get(i) == 1) {
                            diabetesComplicationSelections.add(i + 1);
                            gdcResult.append(diabetesComplicationOptions[i]).append(";");
                        }
                    }
                }
                if (gdcResult.length() > 0) {
                    gdcResult.deleteCharAt(gdcResult.length() - 1);
                }
                mViewDataBinding.tjBinding.g.setRightIconText(gdcResult.toString().isEmpty() ? "请选择" : gdcResult.toString());

                // The same lock as for hypertension: with "no diabetes" stored, the complication
                // row becomes unclickable. Its preselection is reduced to position 6, the "no
                // complication" entry, when any label was shown.
                if (neverHaveDm != null && neverHaveDm == 1) {
                    mViewDataBinding.tjBinding.g.setItemClickable(false);
                    diabetesComplicationSelections.clear();
                    if (!gdcResult.toString().isEmpty()) {
                        diabetesComplicationSelections.add(diabetesComplicationOptions.length);
                    }
                }

                // Any non-null value other than 1 shows "血脂异常", so stored values 0 and 2 both
                // display it. ablIndex keeps the raw value as the picker's default.
                ablIndex = healthData.getNeverHaveAbl();
                if (ablIndex == null) {
                    mViewDataBinding.tjBinding.e.setRightIconText("请选择");
                }else {
                    mViewDataBinding.tjBinding.e.setRightIconText(ablIndex==1?abnormalLipidOptions[0]:abnormalLipidOptions[1]);
                }

                // Cardiovascular flags follow the cardiovascularOptions order. One value set to 1
                // at index i becomes selection i + 1 and adds that label.
                Integer isHavingCdTia = healthData.getIsHavingCdTia();
                Integer isHavingCdI = healthData.getIsHavingCdI();
                Integer isHavingCdHf = healthData.getIsHavingCdHf();
                Integer isHavingCdMi = healthData.getIsHavingCdMi();
                Integer isHavingCdOhd = healthData.getIsHavingCdOhd();
                Integer isHavingCdFhoa = healthData.getIsHavingCdFhoa();
                Integer isHavingCdHs = healthData.getIsHavingCdHs();
                Integer isHavingCdCah = healthData.getIsHavingCdCah();
                Integer isHavingCdFhos = healthData.getIsHavingCdFhos();
                Integer isHavingCdChd = healthData.getIsHavingCdChd();
                Integer isHavingCdIm = healthData.getIsHavingCdIm();
                Integer isHavingCdAf = healthData.getIsHavingCdAf();
                Integer neverHaveCd = healthData.getNeverHaveCd();
                List<Integer> cdList = new ArrayList<>();
                cdList.add(isHavingCdTia);
                cdList.add(isHavingCdI);
                cdList.add(isHavingCdHf);
                cdList.add(isHavingCdMi);
                cdList.add(isHavingCdOhd);
                cdList.add(isHavingCdFhoa);
                cdList.add(isHavingCdHs);
                cdList.add(isHavingCdCah);
                cdList.add(isHavingCdFhos);
                cdList.add(isHavingCdChd);
                cdList.add(isHavingCdIm);
                cdList.add(isHavingCdAf);
                cdList.add(neverHaveCd);
                cardiovascularSelections.clear();
                StringBuilder cdResult = new StringBuilder();
                for (int i = 0; i < cdList.size(); i++) {
                    if (cdList.get(i) != null) {
                        if (cdList.get(i) == 1) {
                            cardiovascularSelections.add(i + 1);
                            cdResult.append(cardiovascularOptions[i]).append(";");
                        }
                    }
                }
                if (cdResult.length() > 0) {
                    cdResult.deleteCharAt(cdResult.length() - 1);
                }
                mViewDataBinding.tjBinding.h.setRightIconText(cdResult.toString().isEmpty() ? "请选择" : cdResult.toString());
            }

        });

        // Record results fill the adapter only when data is non-null. The record list view is
        // handed to IStateObserver, and its reload action refetches the same record page.
        viewModel.getRecordInfo().observe(this, new IStateObserver<RecordInfo>(mViewDataBinding.caseBinding.d) {
            @Override
            public void onDataChanged(RecordInfo data) {
                if (data != null) {
                    recordAdapter.setList(data.getList());
                }
            }

            @Override
            public void onReload(View v) {
                viewModel.fetchRecords(patientId, 1, 2);
            }
        });
    }

    /**
     * Must run before observeViewModels, whose drug observer writes into drugAdapter.
     */
    public final void initDrugList() {
        drugAdapter = new SMDrugAdapter(R.layout.item_rv_drug);
        mViewDataBinding.medicationBinding.d.setAdapter(drugAdapter);
    }

    @DSLXflowInstrumented
    private void handleBackClick(View v) {
        // Result code -1, the value of Activity.RESULT_OK, tells the previous fragment to refresh
        // before this one is popped.
        setFragmentResult(-1, null);
        pop();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only results with code -1 are used. Request 100 refetches health data. Request 101 swaps
        // in the returned patient and reloads everything; a missing bundle or patient leaves the
        // page unchanged.
        if (resultCode == -1) {
            if (requestCode == 100) {
                viewModel.fetchHealthData(chronicPatientId);
            } else if (requestCode == 101) {
                if (data != null) {
                    patientInfo = (PatientListInfo) data.getSerializable("BUNDLE_KEY_PATIENT_INFO");
                    if (patientInfo != null) {
                        bindPatientInfo();
                        reloadData();
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back takes the same steps as the toolbar arrow and returns true, so the event is
        // consumed here.
        setFragmentResult(-1, null);
        pop();
        return true;
    }

    @DSLXflowInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_slow_health_data_more) {
            // Opens the chronic health-data web page titled "检测数据". The URL carries the session id
            // as token and chronicPatientId as patientId.
            ARouterUtil.intentToWb("检测数据", Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL + "?token=" + SharedPreferencesUtil.getSid() + "&patientId=" + chronicPatientId);
        } else if (id == R.id.bt_case_more) {
            start(SMRecordListFragment.newInstance(patientId));
        } else if (id == R.id.bt_medication_more && chronicPatientId != null) {
            // Reached only with a non-null chronicPatientId. With a null id, the click matches
            // none of the later branches, so nothing opens.
            start(SMDrugListFragment.newInstance(chronicPatientId));
        } else if (id == R.id.tv_person_manager) {

        } else if ((id == R.id.iv_user_icon || id == R.id.tv_person_edit || id == R.id.tv_user_name) && patientInfo != null && patientId != null) {
            // Passes patientId to MemberAddActivity. The add type is 5 when the patient's phone
            // matches the logged-in user's saved phone. Otherwise it is 6, and the full patient
            // info goes along too.
            Bundle bundle = new Bundle();
            bundle.putLong("BUNDLE_KEY_SLOW_USER_ID", patientId);
            if (patientInfo.getPhone() != null && patientInfo.getPhone().equals(SharedPreferencesUtil.getParam("USER_PHONE", ""))) {
                bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 5);
            } else {
                bundle.putSerializable("BUNDLE_KEY_PATIENT_INFO", patientInfo);
                bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 6);
            }
            startActivity(new Intent(mContext, MemberAddActivity.class).putExtras(bundle));
        }
        // Every click that reaches onClick is reported to analytics, including ones that matched
        // no branch.
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /*************************************
     * 抽烟，饮酒，劳动强度
     ****************************************/
    public Integer smokeIndex;

    /**
     * Picker position equals the stored encoding: the title is item 0, so tapping "偶尔" gives
     * position 2. That value is stored as isSmoke 2 and later displayed as frequencyOptions[1].
     */
    private void showSmokePicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("是否吸烟", frequencyOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                // Updates the preselect index, the row text and healthData, then sends the whole
                // healthData object. Each single picker below follows these same four steps.
                smokeIndex = position;
                mViewDataBinding.habitBinding.f.setRightIconText(itemList.get(position));
                healthData.setIsSmoke(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(smokeIndex).build();
        pickerView.show();
    }


    public Integer drinkIndex;

    /**
     * Same encoding as the smoke picker, using frequencyOptions and the isDrink field.
     */
    private void showDrinkPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("是否饮酒", frequencyOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                drinkIndex = position;
                mViewDataBinding.habitBinding.g.setRightIconText(itemList.get(position));
                healthData.setIsDrink(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(drinkIndex).build();
        pickerView.show();
    }

    public Integer labourLevelIndex;

    /**
     * Position 1 is "卧床休息" and position 4 is "重劳力", stored as labourLevel 1 to 4.
     */
    private void showLabourPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("劳动强度", labourLevelOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                labourLevelIndex = position;
                mViewDataBinding.habitBinding.h.setRightIconText(itemList.get(position));
                healthData.setLabourLevel(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(labourLevelIndex).build();
        pickerView.show();
    }

    /*************************************
     * 运动频次
     ****************************************/
    public KindsOfPickerView pickerView;

    /**
     * Holds 0-based choices per group: key 0 for frequency and key 1 for duration. The observer
     * fills it from loaded data, and the sports picker's callback rewrites it. The picker's
     * defaults are wired to this same instance.
     */
    public SparseArray<Integer> groupSelections = new SparseArray<>();
    /**
     * The group picker is built once, stored in the pickerView field and reused on later taps.
     * Changes to its builder setup only take effect in a new fragment instance.
     */
    private void showSportsPicker(View v) {
        if (pickerView == null) {
            KindsOfPickViewBuilder builder = new KindsOfPickViewBuilder(mContext)
                    .setGroupArray(sportsTitles)
                    .setChildArray(sportsOptions)
                    .setChoiceMode(3)
                    .setOnOptionSelectGroupListener(new OnOptionGroupSelectListener() {
                        @Override
                        public void onOptionsSelectGroup(SparseArray<Integer> options1) {
                            // Cleared first, so a group missing from the result also loses its old
                            // default.
                            groupSelections.clear();
                            //更新显示频次
                            Integer frequencyIndex = options1.get(0);
                            String frequency = "";
                            if (frequencyIndex != null) {
                                frequency = sportsOptions[0][frequencyIndex];
                                groupSelections.put(0, frequencyIndex);
                                // Group indexes come back 0-based, so 1 is added before storing.
                                // "4-7次" is index 2 and is saved as sportsFrequency 3, matching
                                // the observer's decoding.
                                healthData.setSportsFrequency(frequencyIndex + 1);

                            }
                            Integer duationIndex = options1.get(1);
                            String duration = "";
                            if (duationIndex != null) {
                                groupSelections.put(1, duationIndex);
                                duration = sportsOptions[1][duationIndex];
                                healthData.setDuration(duationIndex + 1);
                            }
                            // The label rules match the observer's: both parts joined with ";", or
                            // the single part. If neither group was chosen, the row text stays as
                            // it was, but the update is still sent.
                            if (!frequency.isEmpty() && !duration.isEmpty()) {
                                mViewDataBinding.habitBinding.e.setRightIconText(frequency + ";" + duration);
                            } else if (!frequency.isEmpty()) {
                                mViewDataBinding.habitBinding.e.setRightIconText(frequency);
                            } else if (!duration.isEmpty()) {
                                mViewDataBinding.habitBinding.e.setRightIconText(duration);
                            }
                            viewModel.updateHealth(healthData);
                        }
                    })
                    .setDefaultSelectOnGroup(groupSelections);

            pickerView = builder.build();
        }
        pickerView.show();
    }


    /*************************************
     * 睡眠时间
     ****************************************/

    public Integer sleepDurationIndex;

    /**
     * Position 1 is "< 4小时" and position 4 is "> 8小时", stored as sleepDuration 1 to 4.
     */
    private void showSleepPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("睡眠时长", sleepOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                sleepDurationIndex = position;
                mViewDataBinding.habitBinding.k.setRightIconText(itemList.get(position));
                healthData.setSleepDuration(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(sleepDurationIndex).build();
        pickerView.show();
    }


    /*************************************
     * 乏力等症状
     ****************************************/
    public List<Integer> symptomSelections = new ArrayList<>();

    /**
     * A multi picker whose returned options are item positions, with 1 for "失眠" through 17 for
     * "从来没有以上症状". Its preselection is symptomSelections, which holds the same position numbers.
     */
    private void showSymptomPicker(View v) {
        KindsOfPickViewBuilder builder = createMultiPickerBuilder("是否有以下症状", symptomOptions);
        KindsOfPickerView pickerView = builder.setMultipleListener(new OnOptionSelectMultipleListener() {
            @Override
            public void onOptionsSelectMultiple(List<Integer> options) {
                // The selections are replaced wholesale, so symptoms the user unticks drop out of
                // both the preselection and the flags.
                symptomSelections.clear();
                symptomSelections.addAll(options);
                StringBuilder builder1 = new StringBuilder();
                SparseArray<Integer> symptomStatus = new SparseArray<>();
                // Each chosen position is marked in a lookup table and its label added from
                // itemList. Labels are joined with ";" and the trailing one is removed below.
                for (Integer index : options) {
                    symptomStatus.put(index, 1); // 1 表示有此症状
                    builder1.append(itemList.get(index)).append(";");
                }
                if (builder1.length() > 0) {
                    builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                }
                mViewDataBinding.habitBinding.i.setRightIconText(builder1.toString());
                // Every flag is written, not only the chosen ones. Positions absent from options
                // become 0, so unticking a symptom saves 0 for it.
                healthData.setIsHavingSymInsomnia(symptomStatus.get(1) == null ? 0 : 1);
                healthData.setIsHavingSymConstipation(symptomStatus.get(2) == null ? 0 : 1);
                healthData.setIsHavingSymW(symptomStatus.get(3) == null ? 0 : 1);
                healthData.setIsHavingSymPda(symptomStatus.get(4) == null ? 0 : 1);
                healthData.setIsHavingSymPha(symptomStatus.get(5) == null ? 0 : 1);
                healthData.setIsHavingSymPu(symptomStatus.get(6) == null ? 0 : 1);
                healthData.setIsHavingSymLw(symptomStatus.get(7) == null ? 0 : 1);
                healthData.setIsHavingSymB(symptomStatus.get(8) == null ? 0 : 1);
                healthData.setIsHavingSymHfc(symptomStatus.get(9) == null ? 0 : 1);
                healthData.setIsHavingSymHfn(symptomStatus.get(10) == null ? 0 : 1);
                healthData.setIsHavingSymP(symptomStatus.get(11) == null ? 0 : 1);
                healthData.setIsHavingSymDia(symptomStatus.get(12) == null ? 0 : 1);
                healthData.setIsHavingSymDis(symptomStatus.get(13) == null ? 0 : 1);
                healthData.setIsHavingSymHa(symptomStatus.get(14) == null ? 0 : 1);
                healthData.setIsHavingSymNs(symptomStatus.get(15) == null ? 0 : 1);
                healthData.setIsHavingSymPa(symptomStatus.get(16) == null ? 0 : 1);
                healthData.setNeverHaveSymptom(symptomStatus.get(17) == null ? 0 : 1);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnMulti(symptomSelections).build();
        pickerView.show();
    }

    /*************************************
     * 高血压
     ****************************************/
    public List<Integer> hypertensionSelections = new ArrayList<>();

    /**
     * Positions 1 to 4 map to primary, secondary, family history and "无高血压". Choosing position 4
     * also resets the complication answers below.
     */
    private void showHypertensionPicker(View v) {
        KindsOfPickViewBuilder builder = createMultiPickerBuilder("高血压", hypertensionOptions);
        KindsOfPickerView pickerView = builder.setMultipleListener(new OnOptionSelectMultipleListener() {
            @Override
            public void onOptionsSelectMultiple(List<Integer> options) {
                hypertensionSelections.clear();
                hypertensionSelections.addAll(options);
                StringBuilder builder1 = new StringBuilder();
                SparseArray<Integer> htStatus = new SparseArray<>();
                for (Integer index : options) {
                    htStatus.put(index, 1); // 1 表示有此症状
                    builder1.append(itemList.get(index)).append(";");
                }
                if (builder1.length() > 0) {
                    builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                }
                mViewDataBinding.tjBinding.c.setRightIconText(builder1.toString());
                healthData.setIsHavingHtnP(htStatus.get(1) == null ? 0 : 1);
                healthData.setIsHavingHtnS(htStatus.get(2) == null ? 0 : 1);
                healthData.setIsHavingHtnFfoh(htStatus.get(3) == null ? 0 : 1);
                healthData.setNeverHaveHtn(htStatus.get(4) == null ? 0 : 1);

                // "No hypertension" locks the complication row and shows "无高血压并发症". All five
                // complication flags become 0, neverHaveHtnc becomes 1, and the preselection
                // becomes position 6, all before the update is sent.
                if (healthData.getNeverHaveHtn() != null && healthData.getNeverHaveHtn() == 1) {
                    mViewDataBinding.tjBinding.d.setRightIconText(hypertensionComplicationOptions[hypertensionComplicationOptions.length - 1]);
                    mViewDataBinding.tjBinding.d.setItemClickable(false);
                    healthData.setIsHavingHtncHe(0);
                    healthData.setIsHavingHtncAaad(0);
                    healthData.setIsHavingHtncHrd(0);
                    healthData.setIsHavingHtncRaafc(0);
                    healthData.setIsHavingHtncLvh(0);
                    healthData.setNeverHaveHtnc(1);
                    hypertensionComplicationSelections.clear();
                    hypertensionComplicationSelections.add(hypertensionComplicationOptions.length);
                } else {
                    // Any other choice unlocks the complication row, but the complication answers
                    // themselves are left unchanged.
                    mViewDataBinding.tjBinding.d.setItemClickable(true);
                }
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnMulti(hypertensionSelections).build();
        pickerView.show();

    }

    /*************************************
     * 高血压并发症
     ****************************************/
    public List<Integer> hypertensionComplicationSelections = new ArrayList<>();

    /**
     * Six positions in hypertensionComplicationOptions order, with 6 as the "none" answer. The row
     * can only be opened while the hypertension picker or the observer has left it clickable.
     */
    private void showHtnComplicationPicker(View v) {
        KindsOfPickViewBuilder builder = createMultiPickerBuilder("高血压并发症", hypertensionComplicationOptions);
        KindsOfPickerView pickerView = builder.setMultipleListener(new OnOptionSelectMultipleListener() {
            @Override
            public void onOptionsSelectMultiple(List<Integer> options) {
                hypertensionComplicationSelections.clear();
                hypertensionComplicationSelections.addAll(options);
                StringBuilder builder1 = new StringBuilder();
                SparseArray<Integer> htcStatus = new SparseArray<>();
                for (Integer index : options) {
                    htcStatus.put(index, 1); // 1 表示有此症状
                    builder1.append(itemList.get(index)).append(";");
                }
                if (builder1.length() > 0) {
                    builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                }
                mViewDataBinding.tjBinding.d.setRightIconText(builder1.toString());
                healthData.setIsHavingHtncHe(htcStatus.get(1) == null ? 0 : 1);
                healthData.setIsHavingHtncAaad(htcStatus.get(2) == null ? 0 : 1);
                healthData.setIsHavingHtncHrd(htcStatus.get(3) == null ? 0 : 1);
                healthData.setIsHavingHtncRaafc(htcStatus.get(4) == null ? 0 : 1);
                healthData.setIsHavingHtncLvh(htcStatus.get(5) == null ? 0 : 1);
                healthData.setNeverHaveHtnc(htcStatus.get(6) == null ? 0 : 1);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnMulti(hypertensionComplicationSelections).build();
        pickerView.show();
    }

    /*************************************
     * 糖尿病
     ****************************************/
    public List<Integer> diabetesSelections = new ArrayList<>();

    /**
     * Builds its multi picker inline rather than through createMultiPickerBuilder, so no
     * cancel-all position is set. Mutual exclusion comes from the item click listener attached at
     * the end instead.
     */
    private void showDiabetesPicker(View v) {
        clearOptionLists();
        titleList.add("糖尿病");
        itemList.add("糖尿病");
        itemList.addAll(Arrays.asList(diabetesOptions));
        KindsOfPickViewBuilder builder = new KindsOfPickViewBuilder(mContext)
                .setChoiceMode(2)
                .setItemList(itemList)
                .setTitleList(titleList)
                .setMultipleListener(new OnOptionSelectMultipleListener() {
                    @Override
                    public void onOptionsSelectMultiple(List<Integer> options) {
                        diabetesSelections.clear();
                        diabetesSelections.addAll(options);
                        StringBuilder builder1 = new StringBuilder();
                        SparseArray<Integer> diabetesStatus = new SparseArray<>();
                        for (Integer index : options) {
                            diabetesStatus.put(index, 1); // 1 表示有此症状
                            builder1.append(itemList.get(index)).append(";");
                        }
                        if (builder1.length() > 0) {
                            builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                        }
                        mViewDataBinding.tjBinding.f.setRightIconText(builder1.toString());
                        healthData.setIsHavingDmFhod(diabetesStatus.get(1) == null ? 0 : 1);
                        healthData.setIsHavingDm1(diabetesStatus.get(2) == null ? 0 : 1);
                        healthData.setIsHavingDm2(diabetesStatus.get(3) == null ? 0 : 1);
                        healthData.setIsHavingDmG(diabetesStatus.get(4) == null ? 0 : 1);
                        healthData.setIsHavingDmS(diabetesStatus.get(5) == null ? 0 : 1);
                        healthData.setNeverHaveDm(diabetesStatus.get(6) == null ? 0 : 1);

                        // Mirrors the hypertension rule: "无糖尿病" forces the complication answers to
                        // "无糖尿病并发症", meaning flags 0 with neverHaveGdc 1. It also locks that row
                        // and preselects position 6. Any other choice unlocks the row.
                        if (healthData.getNeverHaveDm() != null && healthData.getNeverHaveDm() == 1) {
                            mViewDataBinding.tjBinding.g.setRightIconText(diabetesComplicationOptions[diabetesComplicationOptions.length - 1]);
                            mViewDataBinding.tjBinding.g.setItemClickable(false);
                            healthData.setIsHavingGdcDn(0);
                            healthData.setIsHavingGdcDr(0);
                            healthData.setIsHavingGdcDf(0);
                            healthData.setIsHavingGdcDci(0);
                            healthData.setIsHavingGdcPsd(0);
                            healthData.setNeverHaveGdc(1);
                            diabetesComplicationSelections.clear();
                            diabetesComplicationSelections.add(diabetesComplicationOptions.length);
                        } else {
                            mViewDataBinding.tjBinding.g.setItemClickable(true);
                        }
                        viewModel.updateHealth(healthData);
                    }
                }).setDefaultSelectOnMulti(diabetesSelections);
        KindsOfPickerView pickerView = builder.build();
        // The item click listener is attached to the builder after build() and show() have run.
        pickerView.show();
        // 选项互斥：选中某项后禁用与之冲突的选项
        builder.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                pickerView.setIsComplex(true);
                // Exclusion rules by position. Type 1 (2) disables 3 to 6. Type 2, gestational and
                // special types (3 to 5) disable type 1 and "none". "无糖尿病" (6) disables 2 to 5.
                // Family history (1) has no rule.
                if (position == 2) {
                    builder.setNotClickableArray(new int[]{3, 4, 5, 6});
                }
                if (position == 3 || position == 4 || position == 5) {
                    builder.setNotClickableArray(new int[]{2, 6});
                }
                if (position == 6) {
                    builder.setNotClickableArray(new int[]{2, 3, 4, 5});
                }
            }
        });
    }

    /*************************************
     * 糖尿病并发症
     ****************************************/
    public List<Integer> diabetesComplicationSelections = new ArrayList<>();

    /**
     * Six positions in diabetesComplicationOptions order, with 6 as "无糖尿病并发症". Unlike the
     * hypertension and diabetes pickers, it changes no other row.
     */
    private void showDiabetesComplicationPicker(View v) {
        KindsOfPickViewBuilder builder = createMultiPickerBuilder("糖尿病并发症", diabetesComplicationOptions);
        KindsOfPickerView pickerView = builder.setMultipleListener(new OnOptionSelectMultipleListener() {
            @Override
            public void onOptionsSelectMultiple(List<Integer> options) {
                diabetesComplicationSelections.clear();
                diabetesComplicationSelections.addAll(options);
                StringBuilder builder1 = new StringBuilder();
                SparseArray<Integer> diabetesC = new SparseArray<>();
                for (Integer index : options) {
                    diabetesC.put(index, 1); // 1 表示有此症状
                    builder1.append(itemList.get(index)).append(";");
                }
                if (builder1.length() > 0) {
                    builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                }
                mViewDataBinding.tjBinding.g.setRightIconText(builder1.toString());
                healthData.setIsHavingGdcDn(diabetesC.get(1) == null ? 0 : 1);
                healthData.setIsHavingGdcDr(diabetesC.get(2) == null ? 0 : 1);
                healthData.setIsHavingGdcDf(diabetesC.get(3) == null ? 0 : 1);
                healthData.setIsHavingGdcDci(diabetesC.get(4) == null ? 0 : 1);
                healthData.setIsHavingGdcPsd(diabetesC.get(5) == null ? 0 : 1);
                healthData.setNeverHaveGdc(diabetesC.get(6) == null ? 0 : 1);

                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnMulti(diabetesComplicationSelections).build();
        pickerView.show();
    }

    /*************************************
     * 高血脂
     ****************************************/
    public Integer ablIndex;
    private void showAblPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("高血脂", abnormalLipidOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                ablIndex = position;
                mViewDataBinding.tjBinding.e.setRightIconText(itemList.get(position));
                // The picker position is stored in neverHaveAbl as is: position 1 gives 1 and
                // position 2 gives 2. The observer reads 1 back as "无血脂异常" and 2 as "血脂异常".
                healthData.setNeverHaveAbl(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(ablIndex).build();
        pickerView.show();
    }

    /*************************************
     * 心脑血管疾病
     ****************************************/
    public List<Integer> cardiovascularSelections = new ArrayList<>();
    /**
     * Thirteen positions in cardiovascularOptions order. Position 13, "无心脑血管疾病", is the cancel-all
     * item, because the multi builder sets the last index.
     */
    private void showCardiovascularPicker(View v) {
        KindsOfPickViewBuilder builder = createMultiPickerBuilder("心血管疾病", cardiovascularOptions);
        KindsOfPickerView pickerView = builder.setMultipleListener(new OnOptionSelectMultipleListener() {
            @Override
            public void onOptionsSelectMultiple(List<Integer> options) {
                cardiovascularSelections.clear();
                cardiovascularSelections.addAll(options);
                StringBuilder builder1 = new StringBuilder();
                SparseArray<Integer> cvStatus = new SparseArray<>();
                for (Integer index : options) {
                    cvStatus.put(index, 1); // 1 表示有此症状
                    builder1.append(itemList.get(index)).append(";");
                }
                if (builder1.length() > 0) {
                    builder1.deleteCharAt(builder1.length() - 1); // 去除末尾的分号
                }
                mViewDataBinding.tjBinding.h.setRightIconText(builder1.toString());
                // Every flag is rewritten from the chosen positions, so unchosen ones are saved as
                // 0. Position 1 feeds isHavingCdTia and position 13 feeds neverHaveCd.
                healthData.setIsHavingCdTia(cvStatus.get(1) == null ? 0 : 1);
                healthData.setIsHavingCdI(cvStatus.get(2) == null ? 0 : 1);
                healthData.setIsHavingCdHf(cvStatus.get(3) == null ? 0 : 1);
                healthData.setIsHavingCdMi(cvStatus.get(4) == null ? 0 : 1);
                healthData.setIsHavingCdOhd(cvStatus.get(5) == null ? 0 : 1);
                healthData.setIsHavingCdFhoa(cvStatus.get(6) == null ? 0 : 1);
                healthData.setIsHavingCdHs(cvStatus.get(7) == null ? 0 : 1);
                healthData.setIsHavingCdCah(cvStatus.get(8) == null ? 0 : 1);
                healthData.setIsHavingCdFhos(cvStatus.get(9) == null ? 0 : 1);
                healthData.setIsHavingCdChd(cvStatus.get(10) == null ? 0 : 1);
                healthData.setIsHavingCdIm(cvStatus.get(11) == null ? 0 : 1);
                healthData.setIsHavingCdAf(cvStatus.get(12) == null ? 0 : 1);
                healthData.setNeverHaveCd(cvStatus.get(13) == null ? 0 : 1);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnMulti(cardiovascularSelections).build();
        pickerView.show();
    }

    /*************************************
     * 孕期
     ****************************************/
    public Integer pregnancyIndex;
    /**
     * Stored as pregnancy 1 to 4, where 1 means "没有怀孕". The row is visible only when
     * bindPatientInfo saw sex 2.
     */
    public String[] pregnancyOptions = {"没有怀孕","孕早期","孕中期","孕晚期"};
    private void showPregnancyPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("孕期", pregnancyOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                pregnancyIndex = position;
                mViewDataBinding.habitBinding.j.setRightIconText(itemList.get(position));
                healthData.setPregnancy(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(pregnancyIndex).build();
        pickerView.show();
    }

    /*************************************
     * 哺乳期
     ****************************************/
    public Integer lactationIndex;
    /**
     * Stored as lactation 1 to 3, where 1 means "不在哺乳期". Like pregnancy, it is shown only for sex
     * 2.
     */
    public String[] lactationOptions = {"不在哺乳期","哺乳期1-6个月","哺乳期6个月以上"};
    private void showLactationPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("哺乳期", lactationOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                lactationIndex = position;
                mViewDataBinding.habitBinding.c.setRightIconText(itemList.get(position));
                healthData.setLactation(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(lactationIndex).build();
        pickerView.show();
    }

    /*************************************
     * 母乳比例
     ****************************************/
    public Integer breastMilkRatioIndex;
    /**
     * Eleven steps from "0%" to "100%", stored as breastMilkRatio 1 to 11. A stored value of 6
     * displays "50%".
     */
    public String[] breastMilkRatioOptions = {"0%","10%","20%","30%","40%","50%","60%","70%","80%","90%","100%"};
    /**
     * Starts at -1 and is overwritten from the patient's relation in bindPatientInfo before it is
     * used as an index.
     */
    public int relation = -1;
    private void showBreastMilkRatioPicker(View v) {
        KindsOfPickViewBuilder builder = createSinglePickerBuilder("母乳比例", breastMilkRatioOptions);
        KindsOfPickerView pickerView = builder.setSinglePickListener(new OnOptionSelectSingleListener() {
            @Override
            public void onOptionsSelectSingle(int position) {
                breastMilkRatioIndex = position;
                mViewDataBinding.habitBinding.d.setRightIconText(itemList.get(position));
                healthData.setBreastMilkRatio(position);
                viewModel.updateHealth(healthData);
            }
        }).setDefaultSelectOnSingle(breastMilkRatioIndex).build();
        pickerView.show();
    }

    /**
     * Drops the selection lists, the cached sports picker and both adapters so they no longer hold
     * on to views. After this, clearOptionLists skips the null lists.
     */
    @Override
    public void onDestroy() {
        hypertensionSelections = null;
        symptomSelections = null;
        diabetesSelections = null;
        diabetesComplicationSelections = null;
        groupSelections = null;
        cardiovascularSelections = null;
        hypertensionComplicationSelections = null;
        pickerView = null;
        // Each list is cleared before its field is nulled. Any other code still holding the same
        // list then sees it empty.
        titleList.clear();
        titleList = null;
        itemList.clear();
        itemList = null;
        drugAdapter = null;
        recordAdapter = null;
        super.onDestroy();
    }
}
