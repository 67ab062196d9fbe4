/*
 * Shows a patient health screen: a pager of patients with the chosen patient's name above it, and
 * a panel of height, weight, BMI, blood pressure and glucose readings with low, normal or high
 * icons. initData builds the pager, asks the view model for the patient list and observes it. The
 * list observer drops patients whose isOpenChronic is 0, hands the rest to the adapter and picks a
 * patient. Choosing a patient, in the observer or in onPageSelected, sets currentPatient and
 * patientId and requests health data, whose observer fills the panel. SMHandler moves the pager to
 * page 1 when more than one patient arrives, and onClick opens add, edit, nutrition or web pages
 * depending on whether any patient remains.
 */
package com.jalsatra.home.slow.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.SlowManagerFragmentBinding;
import com.jalsatra.home.home.ui.SlowDiseaseInfoFragment;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.slow.adapter.SMVpAdapter;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.home.slow.viewmodel.SMViewModel;
import com.jalsatra.home.utils.ZoomOutPageTransformer;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import health.BmiUtil;

public class SMFragment extends BaseFragment<SlowManagerFragmentBinding> implements View.OnClickListener {

    public SMViewModel viewModel;
    public SMVpAdapter adapter;
    /**
     * Set together with patientId from the same patient in both the list observer and
     * onPageSelected; the editor page receives this object.
     */
    public PatientListInfo currentPatient;
    /**
     * Holds the patients left after filtering. It stays empty when none arrive, even though
     * showDefaultUser gives the adapter a placeholder page, and onClick reads that emptiness to
     * send the user to the add page.
     */
    public List<PatientListInfo> patientList = new ArrayList<>();
    /**
     * Chronic patient id of the selected patient; null until a patient is chosen, and passed to
     * the health-data fetch and both web URLs.
     */
    public Long patientId;
    public SMHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.slow_manager_fragment;
    }

    @Override
    public void initData() {
        // The handler must exist before observeData, whose callback posts to it. Handler() binds
        // to the looper of the creating thread, so its messages run only after the current
        // callback returns.
        handler = new SMHandler(this);
        viewModel = new ViewModelProvider(this).get(SMViewModel.class);
        // The adapter is built here, before observeData, because the list callback calls
        // adapter.setPatients.
        setupViewPager();
        // The fetch starts before the observer is attached; LiveData hands an active observer the
        // latest value, so a result posted in between is still delivered.
        viewModel.fetchPatientList();
        observeData();
        bindClickListeners();
    }

    @Override
    public void initView() {
        mViewDataBinding.titleBar.ivBack.setOnClickListener(this::navigateBack);
        setToolbarTitle(mViewDataBinding.titleBar.tvTitle, R.string.slow_manager_title);
    }

    @DSLXflowInstrumented
    private void navigateBack(View v) {
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public static SMFragment newInstance() {
        return new SMFragment();
    }

    @SuppressLint("SetTextI18n")
    public final void observeData() {
        viewModel.getPatientList().observe(this, new IStateObserver<List<PatientListInfo>>(null) {
            @Override
            public void onDataChanged(List<PatientListInfo> data) {
                // Counts the raw list, before disabled patients are removed. The message is
                // queued, so the pager jumps to page 1 only after this callback has given the
                // adapter its patients; that jump fires onPageSelected(1), which loads the second
                // patient.
                if (data != null && data.size() > 1) {
                    handler.sendEmptyMessage(1);
                }
                // A null result is treated like an empty list and shown as the placeholder user.
                patientList = data == null ? new ArrayList<>() : data;
                if (patientList == null || patientList.size() == 0) {
                    showDefaultUser();
                    return;
                }

                List<PatientListInfo> deleteList = new ArrayList<>();
                for (PatientListInfo patient : patientList) {
                    if (patient.getIsOpenChronic() == 0) {
                        //禁用，需要从列表中删除
                        deleteList.add(patient);
                    }
                }
                // patientList refers to data itself, so this removes from the list object the
                // LiveData delivered. Example: three patients with isOpenChronic 1, 0, 1 leave
                // two, and the pager shows pages for the first and third.
                patientList.removeAll(deleteList);
                // With exactly one patient, no page change may ever fire, so the name and health
                // data are loaded here directly. With several patients that work waits for
                // onPageSelected, unless the pager already shows page 1.
                if (patientList.size() == 1) {
                    currentPatient = patientList.get(0);
                    mViewDataBinding.tvSlowPatientName.setText(patientList.get(0).getName());
                    patientId = patientList.get(0).getChronicPatientId();
                    loadHealthData(patientId);
                    adapter.setPatients(patientList);
                } else if (patientList.size() == 0) {
                    showDefaultUser();
                } else {
                    adapter.setPatients(patientList);
                    // onPageSelected does not fire when the pager is already on page 1, as after a
                    // refetch from onFragmentResult, so the second patient is loaded here instead.
                    if (mViewDataBinding.vpSlowPatient.getCurrentItem() == 1) {
                        currentPatient = patientList.get(1);
                        mViewDataBinding.tvSlowPatientName.setText(currentPatient.getName());
                        patientId = currentPatient.getChronicPatientId();
                        loadHealthData(patientId);
                    }
                }
            }

            @Override
            public void onReload(View v) {
            }
        });

        viewModel.getHealthData().observe(this, this::showHealthData);
    }

    public final void loadHealthData(Long id) {
        viewModel.fetchHealthData(id);
    }

    /**
     * Shows one empty placeholder page named with the fixed prefix plus the uid from
     * SharedPreferencesUtil reversed; uid 1024 gives the prefix followed by 4201. The local list
     * shadows the field, so patientList stays empty.
     */
    public final void showDefaultUser() {
        PatientListInfo patient = new PatientListInfo();
        List<PatientListInfo> patientList = new ArrayList<>();
        patientList.add(patient);
        adapter.setPatients(patientList);
        mViewDataBinding.tvSlowPatientName.setText("用户" +
                new StringBuffer(SharedPreferencesUtil.getUidStr()).reverse().toString());
    }

    /**
     * Each missing reading shows a dash and hides its state icon. A null result returns early and
     * leaves the previous values on screen.
     */
    private void showHealthData(UserHealthData data) {
        if (data == null) {
            return;
        }

        //身高体重
        mViewDataBinding.includeHealthData.dataHeight.setValue(data.getHeight() == null ?
                "-" : String.valueOf(data.getHeight()));
        mViewDataBinding.includeHealthData.dataWeight.setValue(data.getWeight() == null ?
                "-" : String.valueOf(data.getWeight()));

        //收缩压：正常90~139
        Integer systolic = data.getSystolic();
        mViewDataBinding.includeHealthData.dataSystolic.setValue(systolic == null ?
                "-" : String.valueOf(systolic));
        //舒张压：正常60~90
        Integer diastolic = data.getDiastolic();
        mViewDataBinding.includeHealthData.dataDiastolic.setValue(diastolic == null ?
                "-" : String.valueOf(diastolic));

        //空腹血糖
        Double valueFbg = data.getValueFbg();
        mViewDataBinding.includeHealthData.dataFastingGlucose.setValue(valueFbg == null ?
                "-" : String.valueOf(valueFbg));
        //餐后血糖
        Double valuePthbg = data.getValuePthbg();
        mViewDataBinding.includeHealthData.dataPostMealGlucose.setValue(valuePthbg == null ?
                "-" : String.valueOf(valuePthbg));

        // BMI needs both weight and height. Up to 18.5 is low, above 18.5 and below 23.9 is
        // normal, anything else is high, so 18.5 counts as low and 23.9 as high. The value is
        // shown as the double's plain text, and weight shares the BMI icon.
        if (data.getWeight() != null && data.getHeight() != null){
            //计算bmi
            double bmi = BmiUtil.INSTANCE.calculateBmi(data.getWeight(), data.getHeight());
            //偏瘦
            if (bmi <= 18.5) {
                mViewDataBinding.includeHealthData.dataWeight.setStateIconSrc(R.mipmap.data_down);
                mViewDataBinding.includeHealthData.dataBmi.setStateIconSrc(R.mipmap.data_down);
            } else if (bmi > 18.5 && bmi < 23.9) {
                //正常
                mViewDataBinding.includeHealthData.dataWeight.setStateIconSrc(R.mipmap.data_normal);
                mViewDataBinding.includeHealthData.dataBmi.setStateIconSrc(R.mipmap.data_normal);
            } else {
                //偏胖
                mViewDataBinding.includeHealthData.dataWeight.setStateIconSrc(R.mipmap.data_up);
                mViewDataBinding.includeHealthData.dataBmi.setStateIconSrc(R.mipmap.data_up);
            }
            mViewDataBinding.includeHealthData.dataBmi.setValue(String.valueOf(bmi));
        }else {
            mViewDataBinding.includeHealthData.dataBmi.setValue("-");
            mViewDataBinding.includeHealthData.dataWeight.getStateIconView().setVisibility(View.GONE);
            mViewDataBinding.includeHealthData.dataBmi.getStateIconView().setVisibility(View.GONE);
        }

        // Systolic below 90 is low and above 139 is high, so 90 to 139 inclusive is normal and 140
        // is high. The icon is made visible first because an earlier null reading may have hidden
        // it.
        if (systolic != null) {
            mViewDataBinding.includeHealthData.dataSystolic.getStateIconView().setVisibility(View.VISIBLE);
            if (systolic < 90) {
                mViewDataBinding.includeHealthData.dataSystolic.setStateIconSrc(R.mipmap.data_down);
            } else if (systolic > 139) {
                mViewDataBinding.includeHealthData.dataSystolic.setStateIconSrc(R.mipmap.data_up);
            } else {
                mViewDataBinding.includeHealthData.dataSystolic.setStateIconSrc(R.mipmap.data_normal);
            }
        }else {
            mViewDataBinding.includeHealthData.dataSystolic.getStateIconView().setVisibility(View.GONE);
        }

        // Diastolic below 60 is low and above 90 is high, so both 60 and 90 count as normal.
        if (diastolic != null) {
            mViewDataBinding.includeHealthData.dataDiastolic.getStateIconView().setVisibility(View.VISIBLE);
            if (diastolic < 60) {
                mViewDataBinding.includeHealthData.dataDiastolic.setStateIconSrc(R.mipmap.data_down);
            } else if (diastolic > 90) {
                mViewDataBinding.includeHealthData.dataDiastolic.setStateIconSrc(R.mipmap.data_up);
            } else {
                mViewDataBinding.includeHealthData.dataDiastolic.setStateIconSrc(R.mipmap.data_normal);
            }
        }else {
            mViewDataBinding.includeHealthData.dataDiastolic.getStateIconView().setVisibility(View.GONE);
        }

        // Fasting glucose below 3.9 is low, above 6.1 is high, and 3.9 to 6.1 inclusive is normal.
        if (valueFbg != null) {
            mViewDataBinding.includeHealthData.dataFastingGlucose.getStateIconView().setVisibility(View.VISIBLE);
            if (valueFbg < 3.9) {
                mViewDataBinding.includeHealthData.dataFastingGlucose.setStateIconSrc(R.mipmap.data_down);
            } else if (valueFbg > 6.1) {
                mViewDataBinding.includeHealthData.dataFastingGlucose.setStateIconSrc(R.mipmap.data_up);
            } else {
                mViewDataBinding.includeHealthData.dataFastingGlucose.setStateIconSrc(R.mipmap.data_normal);
            }
        }else {
            mViewDataBinding.includeHealthData.dataFastingGlucose.getStateIconView().setVisibility(View.GONE);
        }

        // Post-meal glucose has no low state: below 7.78 is normal, and 7.78 or more is high.
        if (valuePthbg != null) {
            mViewDataBinding.includeHealthData.dataPostMealGlucose.getStateIconView().setVisibility(View.VISIBLE);
            if (valuePthbg < 7.78) {
                mViewDataBinding.includeHealthData.dataPostMealGlucose.setStateIconSrc(R.mipmap.data_normal);
            } else {
                mViewDataBinding.includeHealthData.dataPostMealGlucose.setStateIconSrc(R.mipmap.data_up);
            }
        }else {
            mViewDataBinding.includeHealthData.dataPostMealGlucose.getStateIconView().setVisibility(View.GONE);
        }
    }

    /**
     * Every listed view shares the single onClick handler, which branches on the view id.
     */
    public final void bindClickListeners() {
        mViewDataBinding.ivSlowPatientPre.setOnClickListener(this);
        mViewDataBinding.ivSlowPatientNext.setOnClickListener(this);
        mViewDataBinding.tvPersonManager.setOnClickListener(this);
        mViewDataBinding.ivPersonAdd.setOnClickListener(this);
        mViewDataBinding.tvSlowRecordEdit.setOnClickListener(this);
        mViewDataBinding.btSlowPatientEdit.setOnClickListener(this);
        mViewDataBinding.ivSlowNutritionPlan.setOnClickListener(this);
        mViewDataBinding.ivSlowEquipManager.setOnClickListener(this);
        mViewDataBinding.includeHealthData.btSlowHealthDataMore.setOnClickListener(this);
    }

    public final void setupViewPager() {
        // Pages sit 30 pixels apart, and the offscreen limit keeps up to three pages on each side
        // of the current one alive.
        adapter = new SMVpAdapter(mContext);
        mViewDataBinding.vpSlowPatient.setAdapter(adapter);
        mViewDataBinding.vpSlowPatient.setPageMargin(30);
        mViewDataBinding.vpSlowPatient.setOffscreenPageLimit(3);
        mViewDataBinding.vpSlowPatient.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewDataBinding.vpSlowPatient.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //用户切换时，重新去请求
                currentPatient = patientList.get(position);
                mViewDataBinding.tvSlowPatientName.setText(currentPatient.getName());
                patientId = currentPatient.getChronicPatientId();
                loadHealthData(patientId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @DSLXflowInstrumented
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int id = v.getId();
        // Previous and next shift the pager by one page; ViewPager clamps the index, so previous
        // on page 0 stays there, and a real page change loads the new patient through
        // onPageSelected.
        if (id == R.id.iv_slow_patient_pre) {
            mViewDataBinding.vpSlowPatient.setCurrentItem(mViewDataBinding.vpSlowPatient.getCurrentItem() - 1);
        } else if (id == R.id.iv_slow_patient_next) {
            mViewDataBinding.vpSlowPatient.setCurrentItem(mViewDataBinding.vpSlowPatient.getCurrentItem() + 1);
        } else if (id == R.id.bt_slow_patient_edit || id == R.id.tv_slow_record_edit) {
            // With no patients the add page opens (type 1). The editor opens only when patients
            // exist, with request code 100.
            if (patientList.size() == 0) {
                bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 1);
                startActivity(new Intent(mContext, MemberAddActivity.class).putExtras(bundle));
            } else {
                bundle.putSerializable("BUNDLE_KEY_PATIENT_INFO", currentPatient);
                startForResult(SMDetailFragment.newInstance(bundle), 100);
            }
        } else if (id == R.id.iv_person_add || id == R.id.tv_person_manager) {
            // Person add and person management open the add page with type 3 whether or not any
            // patient exists.
            bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 3);
            startActivity(new Intent(mContext, MemberAddActivity.class).putExtras(bundle));
        } else if (id == R.id.iv_slow_nutrition_plan) {
            //营养方案
            if (patientList.size() == 0) {
                bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 1);
                startActivity(new Intent(mContext, MemberAddActivity.class).putExtras(bundle));
            } else {
                // Passes patientId, the id of the patient selected last.
                start(SlowDiseaseInfoFragment.newInstance(patientId));
            }
        } else if (id == R.id.iv_slow_equip_manager) {
            //设备管理webView
            if (patientList.size() == 0) {
                bundle.putInt("BUNDLE_KEY_SLOW_ADD_TYPE", 1);
                startActivity(new Intent(mContext, MemberAddActivity.class).putExtras(bundle));
            } else {
                // The URL is the base address, a token query built from
                // SharedPreferencesUtil.getSid(), and the selected patientId.
                ARouterUtil.intentToWb("设备绑定",
                        Constant.BASE_CHRONIC_URL + "?" + "token=" +
                                SharedPreferencesUtil.getSid() +
                                "&patientId=" + patientId);
            }
        } else if (id == R.id.bt_slow_health_data_more) {
            //检测数据更多
            ARouterUtil.intentToWb("检测数据",
                    Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL + "?" + "token=" +
                            SharedPreferencesUtil.getSid() +
                            "&patientId=" + patientId);
        }
        // Tracks the click after whichever branch ran, including for ids that match no branch.
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only the editor opened with request code 100 and returning RESULT_OK triggers a refetch;
        // the new list passes through the same observer, filtering and page choice.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //重新获取患者列表
            viewModel.fetchPatientList();
        }
    }

    /**
     * Static, and it holds the fragment only through a weak reference, so a queued message does
     * not keep the fragment reachable; a message that arrives after the fragment has been
     * collected is dropped.
     */
    public static class SMHandler extends Handler {
        public WeakReference<SMFragment> fragmentRef;

        public SMHandler(SMFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SMFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Only message 1 is handled; any other message is ignored.
            if (msg.what == 1) {
                //超过1个时，切换到第二页
                fragment.mViewDataBinding.vpSlowPatient.setCurrentItem(1);
            }
        }
    }
}
