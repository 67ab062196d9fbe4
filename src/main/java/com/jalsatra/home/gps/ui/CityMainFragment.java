/*
 * Runs the city picker page: it shows the current city from the location SDK, a letter-grouped
 * city list loaded through CityViewModel, and a letter bar that scrolls the list. initData creates
 * the location manager and listener before asking for permission, because the grant callback uses
 * both. A city is chosen by tapping either the located city text or a region row. Either way a
 * MessageInfo with code 101 is posted on EventBus and the page is popped. onDestroyView drops the
 * adapter and stops location updates.
 */
package com.jalsatra.home.gps.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentCityMainBinding;
import com.jalsatra.home.gps.adapter.CityAdapter;
import com.jalsatra.home.gps.model.CityInfo;
import com.jalsatra.home.gps.viewmodel.CityViewModel;
import com.jalsatra.home.home.model.MessageInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import listener.CityClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局城市选择主页面
 * 使用腾讯地图sdk-基础定位定位功能
 */
public class CityMainFragment extends BaseFragment<FragmentCityMainBinding> implements CityClickListener {


    public static CityMainFragment newInstance() {
        return new CityMainFragment();
    }

    public TencentLocationManager locationManager;
    public CityLocationListener locationListener;
    public CityAdapter cityAdapter;

    public LinearLayoutManager layoutManager;

    public CityViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_main;
    }


    /**
     * Static and holding the fragment only weakly, so a pending location callback does not keep
     * the fragment alive; callbacks that arrive after the fragment is collected are dropped.
     */
    public static class CityLocationListener implements TencentLocationListener {

        public WeakReference<CityMainFragment> fragmentRef;

        public CityLocationListener(CityMainFragment weakRef) {
            this.fragmentRef = new WeakReference<>(weakRef);
        }

        @Override
        public void onLocationChanged(TencentLocation location, int i, String s) {
            CityMainFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // On success the located city name replaces the text. On any other code the failure
            // message is shown, and onLocationTextClick later checks for that text to decide
            // whether to open settings.
            if (i == TencentLocation.ERROR_OK) {
                String city = location.getCity();
                UILog.d("CityMainFragment", "onLocationChanged city " + city);
                fragment.mViewDataBinding.primaryText.setText(city);
            } else {
                fragment.mViewDataBinding.primaryText.setText("定位失败，请打开权限");
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
            UILog.d("CityMainFragment", "onStatusUpdate");
        }
    }


    @Override
    public void initData() {

        // 【1】创建定位管理器 TencentLocationRequest
        locationManager = TencentLocationManager.getInstance(requireActivity().getApplicationContext());
        // Must exist before requestLocation, since onGranted passes it to requestLocationUpdates.
        locationListener = new CityLocationListener(this);
        // 【2】申请权限
        requestLocation();

        viewModel = new ViewModelProvider(this).get(CityViewModel.class);
        /**
         * 通过viewModel 获取列表
         */
        layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.cityListView.setLayoutManager(layoutManager);
        cityAdapter = new CityAdapter();
        cityAdapter.setCityItemClickListener(this);
        mViewDataBinding.cityListView.setAdapter(cityAdapter);

        observeCityList();
        mViewDataBinding.actionButton.setOnClickListener(this::onSearchClick);
        mViewDataBinding.primaryText.setOnClickListener(this::onLocationTextClick);
        /**
         * 字母筛选器，选中字母后执行相关的点击样式处理
         */
        mViewDataBinding.letterBar.setOnTouchLitterChangedListener(new LetterBar.OnTouchLetterChangedListener() {
            @Override
            public void onTouchUp() {
                UILog.d("CityMainFragment", "touchLetterUp ");
                mViewDataBinding.letterSelectView.setVisibility(View.GONE);
            }

            @Override
            public void onLetterChanged(int s, String letter, float x, float y) {
                UILog.d("CityMainFragment", "touchLetterChanged s = " + s);
                // 滚动到该字母的分组（没有城市的字母如 I、O 不滚动），分组置顶
                for (int i = 0; cityAdapter != null && i < cityAdapter.cityList.size(); i++) {
                    if (letter.equals(cityAdapter.cityList.get(i).getFirstLetter())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
                // The letter bubble is shown on each change and hidden again in onTouchUp.
                mViewDataBinding.letterSelectView.setVisibility(View.VISIBLE);
                mViewDataBinding.letterSelectView.setText(letter, x, y);
            }
        });
    }

    @Override
    public void initView() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.gps_toolbar_title);
    }


    /**
     * Detaches the fragment as listener before dropping the adapter, and stops location updates;
     * with cityAdapter null, the list observer and the letter bar both skip their work.
     */
    @Override
    public void onDestroyView() {
        if (cityAdapter != null) {
            cityAdapter.setCityItemClickListener(null);
            cityAdapter.setCityList(null);
            cityAdapter = null;
        }

        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;
        super.onDestroyView();
    }

    public final void requestLocation() {
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        UILog.d("CityMainFragment", "onGranted");
                        // Asks for city-level (admin area) results every 10 * 60 * 1000 = 600000
                        // ms, that is every ten minutes, with GPS and direction allowed.
                        TencentLocationRequest request = TencentLocationRequest.create().setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                                .setInterval(10 * 60 * 1000)
                                .setAllowGPS(true)
                                .setAllowDirection(true);
                        locationManager.requestLocationUpdates(request, locationListener);
                    }

                    @Override
                    public void onDenied() {
                        UILog.d("CityMainFragment", "onDenied");
                    }
                })
                .request();
    }

    private void onBackClick(View view) {
        _mActivity.onBackPressed();
    }

    private void onSearchClick(View view) {
        start(CitySearchFragment.newInstance());
    }

    /**
     * The shown text decides the action. The failure message opens this app's system settings page
     * so the permission can be granted. Any other text is posted as the selected city and the page
     * closes.
     */
    private void onLocationTextClick(View v) {
        String text = mViewDataBinding.primaryText.getText().toString();
        if ("定位失败，请打开权限".equals(text)) {//跳转系统页面引导开启权限
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // NEW_TASK makes the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
            startActivity(intent);
        } else {
            pop();
            MessageInfo info = new MessageInfo();
            info.setCode(101);
            info.setSelectCity(true);
            info.setMsg(mViewDataBinding.primaryText.getText().toString());
            EventBus.getDefault().post(info);
        }
    }

    @Override
    public void onCitySelected() {
        pop();//城市点击完成选中之后关闭本页面
    }

    @Override
    public void onSearchCitySelected() {
        //城市列表搜索项，不用执行该关闭逻辑
    }

    public final void observeCityList() {
        // Uses the view lifecycle owner, so the observer goes away with the view. IStateObserver
        // gets the content layout, and onReload asks the ViewModel to fetch again.
        viewModel.getCityList().observe(getViewLifecycleOwner(), new IStateObserver<List<CityInfo>>(mViewDataBinding.contentLayout) {
            @Override
            public void onDataChanged(List<CityInfo> cityInfoList) {
                UILog.d("CityMainFragment", "cityInfoList = " + cityInfoList);
                // Null results are ignored, so the list keeps showing the previous groups.
                if (cityAdapter == null || cityInfoList == null) {
                    return;
                }
                UILog.d("CityMainFragment", "获取城市列表成功 !");
                cityAdapter.setCityList(cityInfoList);
            }

            @Override
            public void onReload(View v) {
                viewModel.loadCities();
            }
        });
        // The first load starts only after observing, so its result is delivered through the
        // observer above.
        viewModel.loadCities();
    }
}
