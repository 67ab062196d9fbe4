/*
 * Runs a form screen that collects a patient's name, ID card number, phone, sex, relation and
 * address, then submits them as a new patient record. On start it loads a province, city and
 * district tree from an asset JSON file into three index-aligned nested lists that feed a
 * three-level address picker. One second later, through a delayed handler message, it asks for
 * fine location permission and fills the address from the device's location. Submitting checks
 * name, ID card and phone locally, then asks the view model whether the phone can be used; that
 * result's observer builds and submits a PostPatientInfo, and the patient-id observer closes the
 * screen on success. onDestroy drops pending messages, location updates and both pickers.
 */
package com.jalsatra.home.caldanor.ui.patient;

import android.Manifest;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPatientFillBinding;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientFillActivity extends BaseActivity<ActivityPatientFillBinding> {
    private static final String TAG = "PatientFillActivity";

    private Long uid;

    private OnlineViewModel viewModel;
    private OptionsPickerView relationPicker = null;
    /**
     * Starts at 1 and changes only through setSex, which the sex control calls; it is sent
     * unchanged in PostPatientInfo.
     */
    private int sex = 1;
    private OptionsPickerView addressPicker = null;
    private TencentLocationManager locationManager;
    private PatientLocationListener locationListener;
    private LocationHandler handler = null;
    /**
     * The order of this array sets the relation codes: the picker index is stored as relation, and
     * index 0 is the one that turns on isOpenChronic at submit time.
     */
    String[] relationS = {"本人", "配偶", "子女", "父母", "其他"};
    /**
     * Filled from relationS in initData; the relation picker shows this list, so its indices match
     * relationS.
     */
    List<String> list = new ArrayList<>();
    /**
     * Defaults to 0, which matches the first label shown in initData when the user never opens the
     * picker.
     */
    private int relation;

    /**
     * These three are scratch references reused while parseAreaJson runs; a new list is made for
     * each province or city, so entries already stored are never shared.
     */
    private ArrayList<String> currentCities;
    private ArrayList<String> currentAreas;
    private ArrayList<List<String>> currentCityAreas;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_fill;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.patient_fill_toolbar_title);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // The handler must exist before the delayed message below is queued.
        handler = new LocationHandler(this);

        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        list.addAll(Arrays.asList(relationS));
        // Message 1 reaches LocationHandler after 1000 ms, and only then is initLocationService
        // called, so location setup never runs inside initData itself.
        handler.sendEmptyMessageDelayed(1, 1000);

        observeViewModel();

        // Read once here and copied into each PostPatientInfo built later.
        uid = SharedPreferencesUtil.getUid();

        initListener();
        // Shows the label for the default relation value 0.
        mViewDataBinding.relation.setRightIconText(relationS[0]);
        // 输入框类型
        mViewDataBinding.name.setInputType(InputType.TYPE_CLASS_TEXT);
        mViewDataBinding.phone.setInputType(InputType.TYPE_CLASS_PHONE);

        // 加载中国地址数据
        loadProvinceData();
        // 监听键盘的区别
        mViewDataBinding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                new StringBuilder().append("********onLayoutChange: bottom = ").append(bottom).append(",, oldBottom = ")
                        .append(oldBottom);
                // A negative difference means the root got shorter. For example, bottom 1200 with
                // oldBottom 2000 gives -800, and the save button is hidden. A growth of more than
                // 1 shows it again, and changes from -1 to 1 leave it as it is.
                int heightDiff = bottom - oldBottom;
                if (heightDiff < -1) {
                    // 隐藏底部栏
                    mViewDataBinding.btSave.setVisibility(View.GONE);
                } else if (heightDiff > 1) {
                    // 显示底部栏
                    mViewDataBinding.btSave.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Both fields must be set before requestLocation, because its onGranted callback uses
     * locationManager and locationListener directly.
     */
    private void initLocationService() {
        locationManager = TencentLocationManager.getInstance(this.getApplicationContext());
        locationListener = new PatientLocationListener(PatientFillActivity.this);
        requestLocation();
    }

    /**
     * Holds the activity only weakly, so the location manager, which keeps this listener until
     * removeUpdates, does not keep a destroyed activity alive.
     */
    private static class PatientLocationListener implements TencentLocationListener {
        private WeakReference<PatientFillActivity> activityRef;

        private PatientLocationListener(PatientFillActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            PatientFillActivity mActivity = activityRef.get();
            // Drops the update without error if the activity has already been collected.
            if (mActivity == null) {
                return;
            }
            //定位成功
            if (error == TencentLocation.ERROR_OK && location != null) {
                String province = location.getProvince();//省
                // For the six names listed, the province part is left out. A location in a listed
                // name shows city plus district, and any other province shows province plus city
                // plus district.
                boolean isNotMunicipality = !"北京市".equals(province) && !"上海市".equals(province)
                        && !"天津市".equals(province) && !"重庆市".equals(province)
                        && !"澳门".equals(province) && !"香港".equals(province);
                if (isNotMunicipality) {
                    mActivity.mViewDataBinding.location.setRightIconText(location.getProvince() + location.getCity() + location.getDistrict());
                } else {
                    mActivity.mViewDataBinding.location.setRightIconText(location.getCity() + location.getDistrict());
                }
            }

        }

        @Override
        public void onStatusUpdate(String name, int i, String desc) {
            UILog.d(TAG, "onStatusUpdate");
        }

    }

    private void requestLocation() {
        // If permission is denied, only a log line is written, no updates are requested, and the
        // address must be picked by hand.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        UILog.d(TAG, "onGranted");
                        // Asks for admin-area detail every 600000 ms (ten minutes). Each update
                        // overwrites the address field until onDestroy removes the listener.
                        locationManager.requestLocationUpdates(
                                TencentLocationRequest.create().setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                                        .setInterval(600000)
                                        .setAllowGPS(true)
                                        .setAllowDirection(true),
                                locationListener);
                    }

                    @Override
                    public void onDenied() {
                        UILog.d(TAG, "onDenied");
                    }
                })
                .request();

    }

    /**
     * All three text fields share refreshSubmitState, so the button style is worked out again
     * after each edit to any of them.
     */
    public void initListener() {
        mViewDataBinding.name.addOnEditTextChangeListener(this::onNameChanged);

        mViewDataBinding.phone.addOnEditTextChangeListener(this::onPhoneChanged);

        mViewDataBinding.idCard.addOnEditTextChangeListener(this::onIdCardChanged);

        mViewDataBinding.sex.setOnCheckedChangeListener(this::setSex);

        mViewDataBinding.location.setOnSettingItemClick(this::onAddressItemClick);

        mViewDataBinding.relation.setOnSettingItemClick(this::onRelationItemClick);

        mViewDataBinding.btSave.setOnClickListener(this::onSubmitClick);
    }

    // 省份数据
    private ArrayList<String> provinceList = new ArrayList<>();

    // 城市数据
    private ArrayList<List<String>> cityList = new ArrayList<>();

    // 区县数据
    private ArrayList<List<List<String>>> areaList = new ArrayList<>();

    // 加载中国地址数据
    private void loadProvinceData() {
        // If reading fails, readAssetFile returns what it read, or an empty string. The
        // JSONException that follows is caught, so the lists stay empty or partly filled.
        String jsonStr = readAssetFile("province.json");
        parseAreaJson(jsonStr);
    }

    // 地址数据读取
    private String readAssetFile(String fileName) {
        // Lines are joined with no separators. This is harmless for JSON, because newlines between
        // tokens are only whitespace.
        StringBuilder result = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    // 地址数据解析
    public void parseAreaJson(String jsonStr) {
        try {
            // The expected shape is an array of objects, each with a name and a city array. Each
            // city has a name and an area array of strings. provinceList[i], cityList[i][j] and
            // areaList[i][j][k] stay aligned by index.
            JSONArray jsonArr = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject provinceObject = jsonArr.optJSONObject(i);
                String provinceName = provinceObject.getString("name");
                provinceList.add(provinceName);

                JSONArray cityArr = provinceObject.optJSONArray("city");
                // New lists for each province, so cityList and areaList each get their own entry
                // for every province.
                currentCities = new ArrayList<>();
                currentCityAreas = new ArrayList<>();
                // 城市
                for (int j = 0; j < cityArr.length(); j++) {
                    JSONObject cityObject = cityArr.optJSONObject(j);
                    String cityName = cityObject.optString("name");
                    currentCities.add(cityName);

                    // A new district list for each city, added to currentCityAreas at the same
                    // index as its city name.
                    currentAreas = new ArrayList<>();

                    JSONArray areaArr = cityObject.optJSONArray("area");
                    for (int i1 = 0; i1 < areaArr.length(); i1++) {
                        String areaName = areaArr.getString(i1);
                        currentAreas.add(areaName);
                    }
                    currentCityAreas.add(currentAreas);
                }
                // Added in the same loop pass as provinceList, which keeps the three lists
                // index-aligned for the picker.
                areaList.add(currentCityAreas);
                cityList.add(currentCities);
            }
        } catch (JSONException e) {
            // A parse error stops the loop at that point; provinces already added stay in the
            // lists.
            e.printStackTrace();
        }
    }

    /**
     * 姓名字数变化
     * @param editable 当前字符串变化
     */
    private void onNameChanged(Editable editable) {
        refreshSubmitState();
    }

    private void onPhoneChanged(Editable editable) {
        refreshSubmitState();
    }

    private void onIdCardChanged(Editable editable) {
        refreshSubmitState();
    }

    /**
     * 地址点击
     */
    private void onAddressItemClick(View view) {
        showAddressPicker();
    }

    /**
     * 与家属的关系
     */
    private void onRelationItemClick(View view) {
        showRelationPicker();
    }

    /**
     * 提交按钮
     */
    private void onSubmitClick(View view) {
        // 判断姓名是否符合要求
        if (!mViewDataBinding.name.isConform()) {
            showToast("请输入真实姓名");
            return;
        }

        // 判断是否是合法证件号码
        if (!StringUtil.isIdCardNum(mViewDataBinding.idCard.getEditText())) {
            showToast("请输入正确身份证号码");
            return;
        }

        String phone = mViewDataBinding.phone.getEditText();
        // The phone must be non-null, non-empty, exactly 11 characters long and start with '1'.
        // For example, "13800000000" passes and "23800000000" gets the invalid-number toast.
        if (phone == null || phone.isEmpty() || phone.isEmpty()) {
            showToast("手机号码不能为空");
            return;
        } else if (phone.length() != 11 || !String.valueOf(phone.charAt(0)).equals("1")) {
            // 判断手机号码是否合法
            showToast("请输入正确的手机号码");
            return;
        }

        // 手机号码是否被使用过 -> 创建就诊人
        viewModel.fetchAdvisoryStatus(mViewDataBinding.phone.getEditText());
    }

    /**
     * 地址选择
     */
    private void showAddressPicker() {
        // The picker is built and given its data only once, so the address lists must already be
        // loaded; initData loads them before any click can happen.
        if (addressPicker == null) {
            addressPicker = new OptionsPickerBuilder(PatientFillActivity.this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String province = provinceList.get(options1);
                String locationStr;

                // For the six names listed, the city level is left out of the text. Picking one of
                // them gives province plus district, while any other province gives province plus
                // city plus district.
                boolean directlyCity = "北京市".equals(province) || "上海市".equals(province) || "天津市".equals(province) || "重庆市".equals(province)
                        || "澳门".equals(province) || "香港".equals(province);
                if (directlyCity) {
                    locationStr = provinceList.get(options1) + areaList.get(options1).get(options2).get(options3);
                } else {
                    locationStr = provinceList.get(options1) + cityList.get(options1).get(options2) + areaList.get(options1).get(options2).get(options3);
                }
                // 省份加城市加地区
                mViewDataBinding.location.setRightIconText(locationStr);
            })
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();

            // Linked three-level data: options2 indexes cityList[options1], and options3 indexes
            // areaList[options1][options2].
            addressPicker.setPicker(provinceList, cityList, areaList);
        }

        // 关闭软键盘
        hideKeyboard();
        // Hides any open soft keyboard before the picker is shown.
        addressPicker.show();
    }

    private void showRelationPicker() {
        if (relationPicker == null) {
            relationPicker = new OptionsPickerBuilder(PatientFillActivity.this, (option1, option2, option3, v) -> {
                //返回的分别是三个级别的选中位置
                UILog.d(TAG, "select = " + option1 + " ' " + list.get(option1));
                // Stores the picker index as the relation code, so its meaning follows the
                // relationS order.
                relation = option1;
                mViewDataBinding.relation.setRightIconText(list.get(option1));
            })
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();

            relationPicker.setPicker(list);
        }
        // 关闭软键盘
        hideKeyboard();
        relationPicker.show();
    }

    private void setSex(int sex) {
        this.sex = sex;
    }

    private void observeViewModel() {
        // showLoading is called just before submitPatient. Each branch of this observer (success,
        // error and fail) calls dismissLoading, and success also leaves the screen.
        viewModel.getPatientId()
                .observe(this, new IStateObserver<Long>(null) {
                    @Override
                    public void onReload(View v) {

                    }

                    @Override
                    public void onDataChanged(Long patientId) {
                        ToastUtil.show("新增就诊人成功");
                        dismissLoading();
                        onBackPressed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the loading
                        // indicator is cleared.
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        dismissLoading();
                    }
                });

        // 判断是否已经使用过了
        viewModel.getAdvisoryResult()
                .observe(this, new IStateObserver<Boolean>(null) {
                    @Override
                    public void onReload(View v) {

                    }

                    @Override
                    public void onDataChanged(Boolean advised) {
                        // True lets the submit go ahead; false means the phone is already in use,
                        // as the toast says.
                        if (advised) {
                            PostPatientInfo mPatientInfo = new PostPatientInfo();
                            // The fields are read from the views when the result arrives, not when
                            // the button was clicked, so edits made in between are sent.
                            mPatientInfo.setName(mViewDataBinding.name.getEditText());
                            mPatientInfo.setSex(sex);
                            mPatientInfo.setIdCard(mViewDataBinding.idCard.getEditText());
                            mPatientInfo.setPhone(mViewDataBinding.phone.getEditText());
                            mPatientInfo.setAddress(mViewDataBinding.location.getRightIconText().getText().toString());
                            mPatientInfo.setRelation(relation);
                            // The birthday comes from the ID card number; the form has no birthday
                            // field of its own.
                            String birthday = DateUtil.getDateFromIdCard(mViewDataBinding.idCard.getEditText());
                            UILog.d(TAG, "birthday = " + birthday);
                            mPatientInfo.setUid(uid);
                            // 就诊人为本人时 isOpenChronic 为 1
                            if (relation == 0) {
                                mPatientInfo.setIsOpenChronic(1);
                            } else {
                                mPatientInfo.setIsOpenChronic(0);
                            }
                            mPatientInfo.setBirthday(birthday);

                            showLoading();
                            viewModel.submitPatient(mPatientInfo);
                        } else {
                            showToast("手机号码已被使用");
                        }
                    }
                });
    }

    /**
     * 刷新当前确定按钮的状态
     */
    private void refreshSubmitState() {
        // The active style and clickability apply only when name, ID card and phone are all
        // non-empty.
        if (!isFormIncomplete()) {
            updateSubmitButton(R.drawable.shape_bt_active_vip, R.color.color_FFFFFF, true);
        } else {
            updateSubmitButton(R.drawable.shape_bt_login_unable_bg, R.color.color_A6A6C0, false);
        }
    }

    private boolean isFormIncomplete() {
        return mViewDataBinding.name.getEditText().isEmpty()
                || mViewDataBinding.idCard.getEditText().isEmpty()
                || mViewDataBinding.phone.getEditText().isEmpty();
    }

    private void updateSubmitButton(int backgroundRes, int textColorRes, boolean clickable) {
        mViewDataBinding.btSave.setBackgroundResource(backgroundRes);
        mViewDataBinding.btSave.setTextColor(ContextCompat.getColor(this, textColorRes));
        // A non-clickable button ignores taps, so onSubmitClick only runs once the form has all
        // three text fields filled.
        mViewDataBinding.btSave.setClickable(clickable);
    }

    private void hideKeyboard() {
        // Uses the root view's window token, which hides the keyboard whichever field has focus.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        View view = mViewDataBinding.getRoot();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears a still-pending message 1, so initLocationService cannot run after destroy if the
        // screen closes within the first second.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Stops the ten-minute location updates started in onGranted; the references are then
        // cleared in any case.
        if (locationManager != null && locationListener != null) {
            //remove定位
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;
        // 释放选择器
        if (relationPicker != null) {
            // Dismisses each picker that was built, then drops the reference.
            relationPicker.dismiss();
            relationPicker = null;
        }
        if (addressPicker != null) {
            addressPicker.dismiss();
            addressPicker = null;
        }
    }

    /**
     * Holds the activity weakly and handles only message 1. Any other message, or a message that
     * arrives after the activity is collected, does nothing.
     */
    private static class LocationHandler extends Handler {
        private WeakReference<PatientFillActivity> activityRef;

        private LocationHandler(PatientFillActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PatientFillActivity mActivity = activityRef.get();
            if (mActivity == null) {
                return;
            }
            //定位服务
            if (msg.what == 1) {
                mActivity.initLocationService();
            }
        }
    }

}
