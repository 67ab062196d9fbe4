/*
 * Shows the personal-information registration screen. It sets the toolbar title, routes the back
 * icon to onBackPressed with click tracking, and places UserInfoWriteFragment into the
 * register_contain container as the root fragment.
 */
package com.jalsatra.home.register;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityRegisterBinding;
import com.jalsatra.home.register.ui.UserInfoWriteFragment;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 注册
 */
@Route(path = "/register/RegisterActivity")
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        mViewDataBinding.commonToolbar.tvTitle.setText("个人信息");
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(this::onBackClick);

        // When the activity is recreated with a restored fragment already present, skipping this
        // avoids adding a second copy.
        if (findFragment(UserInfoWriteFragment.class) == null) {
            loadRootFragment(R.id.register_contain, UserInfoWriteFragment.newInstance());
        }
    }

    @DSLXflowInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        // The click is reported after the back press has been handled.
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }


}
