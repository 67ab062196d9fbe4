/*
 * Collects a new patient's name, ID card, phone, sex, relation and address, submits it through
 * CaldaNorViewModel, and goes back up once a save result arrives. initData wires everything in
 * order. It creates the message handler, fills the relation options, starts observing the save
 * result, attaches input listeners and prefills the stored phone. It then starts a background
 * location lookup and parses the bundled province/city/area asset for the address picker. The
 * location result reaches the UI by a chain: LocationCallback calls onAddressResolved, which
 * stores three place-name fields and posts a message, and AddressHandler reads those fields to
 * fill the location row.
 */
package com.jalsatra.home.caldanor;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Address;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LocationUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.ThreadPoolUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentPatientFillBinding;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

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

/**
 * 新增就诊人信息
 */
public class PatientFillFragment extends BaseFragment<FragmentPatientFillBinding> {

    /**
     * Both pickers are built lazily on first tap and then reused, so their option lists are handed
     * over only once.
     */
    private OptionsPickerView relationPicker = null;
    private OptionsPickerView addressPicker  = null;

    private CaldaNorViewModel viewModel;
    /**
     * Holds the id last reported by the sex control's checked-change listener and is sent as-is;
     * it is 1 until the user changes the selection.
     */
    private int                   sex = 1;
    private Long uid;
    /**
     * Index into relationList chosen in the picker; the default 0 matches the first option shown
     * in initData, and the value is sent as relationIndex + 1.
     */
    private int    relationIndex;
    /**
     * Place names from the resolved device location, written by onAddressResolved and read by
     * AddressHandler, which replaces null with "".
     */
    private String locality;
    private String subLocality;
    private String adminArea;

    String[] relationOptions = {"配偶","子女","父母","其他"};

    private List<String> relationList = new ArrayList<>();

    /**
     * provinceNames, cityList and areaListList are parallel: entry i is a province, cityList[i][j]
     * is its j-th city and areaListList[i][j][k] is that city's k-th area, the shape the
     * three-level picker expects.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    /**
     * cityNames, areaNames and areaList are scratch lists that the parse loops replace with fresh
     * instances, so each province and city gets its own list.
     */
    private ArrayList<String> cityNames;
    private ArrayList<List<String>> cityList = new ArrayList<>();
    //区域集合
    private ArrayList<String> areaNames;
    private ArrayList<List<String>> areaList;
    private ArrayList<List<List<String>>> areaListList = new ArrayList<List<List<String>>>();

    private AddressHandler handler = null;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.patient_fill_toolbar_title);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // The handler must exist before the location task starts, because onAddressResolved posts
        // only while handler is non-null.
        handler = new AddressHandler(this);
        viewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
        // Filled before any picker can open, since showRelationPicker hands this list to the
        // picker.
        relationList.addAll(Arrays.asList(relationOptions));
        observeViewModel();
        uid = SharedPreferencesUtil.getUid();
        addListeners();
        // Prefills the phone row with the stored user phone, or "" when none is saved.
        String phone = String.valueOf(SharedPreferencesUtil.getParam("USER_PHONE", ""));
        mViewDataBinding.phone.setRightEditText(phone);
        // Runs requestLocation on the thread pool; the address arrives later through
        // LocationCallback.
        ThreadPoolUtil.startThread(locationTask);
        mViewDataBinding.relation.setRightIconText(relationOptions[0]);
        mViewDataBinding.name.setInputType(InputType.TYPE_CLASS_TEXT);
        mViewDataBinding.phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Reads and parses the asset synchronously on the calling thread, before initData returns.
        loadProvinceData();
    }

    private void loadProvinceData() {
        String provinceJS = readAssetFile("province.json");
        parseProvinceJson(provinceJS);
    }

    /**
     * 解析省份城市区三级联动
     */
    public void parseProvinceJson(String address) {
        try {
            // Expects an array of province objects, each with "name" and a "city" array whose
            // objects have "name" and an "area" array of strings. Empty or malformed input throws
            // JSONException, which is caught and printed, leaving the lists filled only up to the
            // failing entry.
            JSONArray data = new JSONArray(address);
            //遍历JSOn对象数组
            for (int i = 0; i < data.length(); i++) {
                JSONObject oj = data.optJSONObject(i);
                //遍历出省份 添加到省份的数组中
                String name = oj.getString("name");
                provinceNames.add(name);
                //遍历出城市数据
                JSONArray cityArray = oj.optJSONArray("city");      //获取城市数组
                //定义一个临时的城市名集合,每次遍历时都要new 不然会只有一条城市数据
                cityNames = new ArrayList<String>();
                areaList = new ArrayList<List<String>>();
                for (int j = 0; j < cityArray.length(); j++) {      //遍历城市，获取城市名
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    String cityName = cityObject.optString("name");
                    //添加一个市名称到临时的集合中
                    cityNames.add(cityName);
                    //每次new 一个集合用来添加一个城市对应的区域名集合
                    areaNames = new ArrayList<>();
                    //获取对应城市的区域
                    JSONArray areaArray = cityObject.optJSONArray("area");
                    for (int k = 0; k < areaArray.length(); k++) {
                        //添加区域名到集合中
                        String area = areaArray.getString(k);
                        areaNames.add(area);
                    }
                    //将对应城市的区域集合加入该省份的区域集合
                    areaList.add(areaNames);
                }
                //将省份对应的所有市区域集合加入总集合
                areaListList.add(areaList);
                cityList.add(cityNames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //读取asset目录下文件。
    private String readAssetFile(String file) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        BufferedReader bf = null;
        try {
            // Lines are joined without separators, which does not matter for JSON. On IOException
            // the text read so far is returned, which is "" if the asset could not be opened.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(file), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 后台获取定位地址
     */
    private Runnable locationTask = () -> requestLocation();

    private void requestLocation() {
        // Registers a callback with the LocationUtil singleton; only onGetAddress acts, and the
        // other two callbacks are empty.
        LocationUtil.getInstance().setAddressCallback(new LocationCallback(this));
    }


    private void onAddressResolved(Address address) {
        adminArea = address.getAdminArea(); //省份
        locality = address.getLocality();//城市
        subLocality = address.getSubLocality();//区县
        if (handler != null) {
            // For these municipality and region names the handler gets message 1, which shows only
            // city and district. Any other province gets message 2, so province P, city C and
            // district D show as "PCD".
            if ("北京市".equals(adminArea) || "上海市".equals(adminArea) || "天津市".equals(adminArea) || "重庆市".equals(adminArea) || "澳门".equals(adminArea) || "香港".equals(adminArea)) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    }



    private void observeViewModel() {
        // The observer is given null for its view and onReload does nothing; only a delivered Long
        // triggers navigation.
        viewModel.getPatientSaveResult().observe(this, new IStateObserver<Long>(null) {
            @Override
            public void onDataChanged(Long data) {
                onSaveSuccess(data);
            }

            @Override
            public void onReload(View v) {
            }
        });
    }

    private void onSaveSuccess(Long result) {
        UILog.d("PatientFillFragment","新增就诊人成功 ，跳转到就诊人列表界面");
        // Pops back up the navigation stack; the returned id is only passed in and not used.
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }


    /**
     * True when any of name, ID card or phone is empty; relation, sex and address are not checked
     * here.
     */
    private boolean isInfoIncomplete() {
        return mViewDataBinding.name.getEditText().isEmpty()
                || mViewDataBinding.idCard.getEditText().isEmpty()
                || mViewDataBinding.phone.getEditText().isEmpty();
    }

    /**
     * 设置提交按钮背景
     */
    private void setSubmitButtonState(int resId, int color, boolean isClickable) {
        mViewDataBinding.btSave.setBackgroundResource(resId);
        mViewDataBinding.btSave.setTextColor(ContextCompat.getColor(getContext(), color));
        // Clickability follows the style, so an incomplete form cannot reach onSubmitClick.
        mViewDataBinding.btSave.setClickable(isClickable);
    }

    private void addListeners() {

        // All three text fields share updateSubmitState, so the button re-evaluates on every edit
        // of any of them.
        mViewDataBinding.name.addOnEditTextChangeListener(this::onNameChanged);
        mViewDataBinding.phone.addOnEditTextChangeListener(this::onPhoneChanged);
        mViewDataBinding.idCard.addOnEditTextChangeListener(this::onIdCardChanged);
        
        mViewDataBinding.sex.setOnCheckedChangeListener(this::onSexChanged);
        
        mViewDataBinding.location.setOnSettingItemClick(this::onLocationClick);
        
        mViewDataBinding.relation.setOnSettingItemClick(this::onRelationClick);
        
        mViewDataBinding.btSave.setOnClickListener(this::onSubmitClick);
    }

    private void onNameChanged(Editable editable) {
        updateSubmitState();
    }

    private void onPhoneChanged(Editable editable) {
        updateSubmitState();
    }

    private void onIdCardChanged(Editable editable) {
        updateSubmitState();
    }

    private void onSexChanged(int checkId) {
        sex = checkId;
    }

    private void onLocationClick(View view) {
        showAddressPicker();
    }

    private void onRelationClick(View view) {
        showRelationPicker();
    }

    private void onSubmitClick(View view) {
        // Checks run in order, name first and then ID card format; the phone only needs to be
        // non-empty, which the button state already enforces.
        if (!mViewDataBinding.name.isConform()) {
            showToast("请输入真实姓名");
            return;
        }
        if (!StringUtil.isIdCardNum(mViewDataBinding.idCard.getEditText())) {
            showToast("请输入正确身份证号码");
            return;
        }
        PostPatientInfo postPatientInfo = new PostPatientInfo();
        postPatientInfo.setName(mViewDataBinding.name.getEditText());
        postPatientInfo.setSex(sex);
        postPatientInfo.setIdCard(mViewDataBinding.idCard.getEditText());
        postPatientInfo.setPhone(mViewDataBinding.phone.getEditText());
        // Sends whatever text the location row shows, whether it was filled by the location lookup
        // or by the picker.
        postPatientInfo.setAddress(mViewDataBinding.location.getRightIconText().getText().toString());
        // Converts the 0-based picker index to the 1-based value sent; for example, the first
        // option gives 1 and the fourth gives 4.
        postPatientInfo.setRelation(relationIndex+1);
        // Birthday is derived from the ID card number, which has just passed
        // StringUtil.isIdCardNum.
        String birthday = DateUtil.getDateFromIdCard(mViewDataBinding.idCard.getEditText());
        UILog.d("PatientFillFragment","birthday = "+birthday);
        postPatientInfo.setUid(uid);
        postPatientInfo.setBirthday(birthday);
        viewModel.savePatientInfo(postPatientInfo);
    }

    private void updateSubmitState() {
        if (!isInfoIncomplete()) {
            setSubmitButtonState(R.drawable.shape_bt_active_vip, R.color.color_FFFFFF, true);
        } else {
            setSubmitButtonState(R.drawable.shape_bt_login_unable_bg, R.color.color_A6A6C0, false);
        }
    }

    private void showRelationPicker() {
        if (relationPicker == null) {
            // Built once; its selection callback updates relationIndex and the row text.
            relationPicker = new OptionsPickerBuilder(getContext(), this::onRelationSelected)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();
            relationPicker.setPicker(relationList);
        }
        // Hides the soft keyboard first so it does not cover the picker.
        hideKeyboard();
        relationPicker.show();
    }

    private void onRelationSelected(int options1, int option2, int options3, View v) {
        UILog.d("PatientFillFragment","select = "+options1+" \' "+relationList.get(options1));
        relationIndex = options1;
        mViewDataBinding.relation.setRightIconText(relationList.get(options1));
    }

    private void showAddressPicker() {
        if (addressPicker == null) {
            addressPicker = new OptionsPickerBuilder(getContext(), this::onAddressSelected)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .build();
            // Linked picker: choosing province i limits the second column to cityList[i] and the
            // third to areaListList[i][j].
            addressPicker.setPicker(provinceNames, cityList, areaListList);
        }
        hideKeyboard();
        addressPicker.show();
    }

    private void onAddressSelected(int options1, int option2, int options3, View v) {
        String address;
        String name = provinceNames.get(options1);
        // Uses the same name set as onAddressResolved. For these names the city is left out of the
        // text, giving province + area; otherwise indexes (2,0,1) give provinceNames[2] +
        // cityList[2][0] + areaListList[2][0][1].
        if ("北京市".equals(name) || "上海市".equals(name) || "天津市".equals(name) || "重庆市".equals(name) || "澳门".equals(name) || "香港".equals(name)) {
            address = provinceNames.get(options1) + areaListList.get(options1).get(option2).get(options3);
        } else {
            address = provinceNames.get(options1) + cityList.get(options1).get(option2) + areaListList.get(options1).get(option2).get(options3);
        }
        mViewDataBinding.location.setRightIconText(address);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages and nulling handler stops a late location result from touching
        // the view, since onAddressResolved checks handler first.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Cancels through the pool using the same Runnable instance that was started, so this must
        // run before the field is nulled.
        ThreadPoolUtil.cancelThread(locationTask);
        locationTask = null;
        if (relationPicker != null) {
            relationPicker.dismiss();
            relationPicker = null;
        }

        if (addressPicker != null) {
            addressPicker.dismiss();
            addressPicker = null;
        }
    }

    /**
     * Receives the message posted by onAddressResolved and writes the place names into the
     * location row on the handler's looper thread. The weak reference lets the fragment be
     * collected, and the message is then dropped.
     */
    private static class AddressHandler extends Handler {

        private WeakReference<PatientFillFragment> fragmentRef;

        public AddressHandler(PatientFillFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            PatientFillFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Null parts become "" so the concatenation below never shows "null".
            if (fragment.locality == null) {
                fragment.locality = "";
            }
            if (fragment.subLocality == null) {
                fragment.subLocality = "";
            }
            if (fragment.adminArea == null) {
                fragment.adminArea = "";
            }
            switch (message.what) {
                case 1:
                    fragment.mViewDataBinding.location.setRightIconText(fragment.locality + fragment.subLocality);
                    break;
                case 2:
                    fragment.mViewDataBinding.location.setRightIconText(fragment.adminArea + fragment.locality + fragment.subLocality);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Bridges LocationUtil to the fragment without holding it strongly; an address arriving after
     * the fragment is collected is ignored.
     */
    private static class LocationCallback implements LocationUtil.AddressCallback {

        private WeakReference<PatientFillFragment> fragmentRef;

        public LocationCallback(PatientFillFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onGetLocation(double longitude, double latitude) {
        }

        @Override
        public void onGetAddress(Address bean) {
            PatientFillFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onAddressResolved(bean);
            }
        }

        @Override
        public void onGetAddressFail() {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_fill;
    }
}
