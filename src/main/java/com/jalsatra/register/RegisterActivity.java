/*
 * Activity bound to activity_register through BaseActivity; its initData adds no setup of its own.
 */
package com.jalsatra.register;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.register.databinding.ActivityRegisterBinding;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }
}
