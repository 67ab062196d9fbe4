/*
 * Hosts the setting screens in a navigation container and keeps the shared toolbar title in step
 * with them. A destination listener switches the title between the setting list and the about
 * page. The toolbar back icon and the system back action both go through onBackPressed, which pops
 * the back stack until the setting list is showing and then closes the activity.
 */
package com.jalsatra.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.setting.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    private NavController navController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void onBackClick(View view) {
        // 返回上一层
        onBackPressed();
    }

    @Override
    protected void initData() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        // onBackPressed also reads this controller, so back handling depends on initData having
        // run first.
        navController = Navigation.findNavController(this, R.id.setting_fragment_contain);
        setupDestinationListener(navController);
    }

    private void setupDestinationListener(NavController navController) {
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                // 处理导航到新目的地
                int destinationId = destination.getId();
                // Any other destination keeps whatever title was set last.
                if (destinationId == R.id.settingItemFragment) {
                    // 设置界面的标题
                    mViewDataBinding.toolbarBinding.tvTitle.setText(R.string.setting_title);

                } else if (destinationId == R.id.aboutWeFragment) {
                    // 关于界面的标题
                    mViewDataBinding.toolbarBinding.tvTitle.setText(R.string.setting_about_we);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // For example, on the about page back returns to the setting list, and on the setting list
        // it finishes; super is not called, so all back handling goes through this choice.
        if (navController.getCurrentDestination().getId() != R.id.settingItemFragment) {
            navController.navigateUp();
        }else{
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UILog.d("SettingActivity", "onDestroy");
    }
}
