/*
 * Shows the user's rights screen from a LoginUserInfo passed in the arguments under
 * "my_right_info". When the bundle or that object is missing, initData returns early: the layout
 * stays as inflated and the activate button gets no click listener. Otherwise the activation state
 * decides whether the inactive view replaces the powers view, and the activate button opens the
 * right-activation screen through ARouter.
 */
package com.jalsatra.home.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMyPowersBinding;

public class MyPowersFragment extends BaseFragment<FragmentMyPowersBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_powers;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.toolbarTitle, R.string.personal_title_my_power);
        mViewDataBinding.toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            UILog.i("MyPowersFragment", "bundle is null");
            return;
        }
        // The cast requires the stored value to be a LoginUserInfo; any other Serializable under
        // this key throws ClassCastException.
        LoginUserInfo loginUserInfo = (LoginUserInfo) bundle.getSerializable("my_right_info");

        if (loginUserInfo == null) {
            return;
        }
        // Any activation state other than 2 shows the activation prompt
        if (loginUserInfo.getActivationState() != 2) {
            mViewDataBinding.inactiveView.setVisibility(View.VISIBLE);
            mViewDataBinding.powersView.setVisibility(View.GONE);
        }

        // The listener is set even when the state is 2, where the inactive view keeps the
        // visibility the layout gives it.
        mViewDataBinding.activateButton.setOnClickListener(MyPowersFragment::navigateToActivate);
    }

    private static void navigateToActivate(View view) {
        ARouter.getInstance().build("/rightacivate/RightActivateActivity").navigation();
    }
}
