/*
 * Hosts SettingItemFragment in setting_fragment_contain and is reachable through the ARouter path
 * /home/SettingActivity.
 */
package com.jalsatra.home.setting.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivitySettingBinding;

@Route(path = "/home/SettingActivity")
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Adds the root fragment only when none is found, so a fragment that already exists, for
        // example one restored after recreation, is not added a second time.
        SettingItemFragment fragment = findFragment(SettingItemFragment.class);
        if (null == fragment) {
            loadRootFragment(R.id.setting_fragment_contain, SettingItemFragment.newInstance());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
