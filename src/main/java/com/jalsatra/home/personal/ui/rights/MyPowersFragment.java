/*
 * Shows the user's rights screen from a LoginUserInfo passed as the serializable "my_right_info"
 * argument. It switches to the empty layout when the activation state is not 2, and its button
 * routes to the activation screen.
 */
package com.jalsatra.home.personal.ui.rights;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyPowersBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public class MyPowersFragment extends BaseFragment<FragmentMyPowersBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_powers;
    }

    @Override
    public void initData() {
        // With no arguments or no user info, the method returns before the button listener is set,
        // so the activation button does nothing.
        Bundle bundle = getArguments();
        if (null == bundle) {
            UILog.i("MyPowersFragment", "bundle is null");
            return;
        }
        LoginUserInfo loginUserInfo = (LoginUserInfo) bundle.getSerializable("my_right_info");
        if (null == loginUserInfo) {
            return;
        }
        // Any state other than 2 shows the empty layout and hides the list; state 2 keeps the
        // visibility defined in the layout.
        if (loginUserInfo.getActivationState() != 2) {
            //没有激活码
            mViewDataBinding.layout.setVisibility(View.VISIBLE);
            mViewDataBinding.recyclerView.setVisibility(View.GONE);
        }
        //激活码按钮
        mViewDataBinding.button.setOnClickListener(MyPowersFragment::openRightActivate);
    }

    @DSLXflowInstrumented
    public static void openRightActivate(View view) {
        ARouter.getInstance().build("/rightacivate/RightActivateActivity").navigation();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initView() {
        //设置标题栏
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_power);
        //设置监听
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackButtonClicked);
    }

    @DSLXflowInstrumented
    private void onBackButtonClicked(View v) {
        // The toolbar back arrow behaves like the system back press of the host activity.
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }
}
