/*
 * Lets the user enter an activation code. The click handler sends the code to
 * RightActiveViewModel, and this fragment observes that ViewModel's result LiveData. A zero result
 * code posts a MessageInfo over EventBus and pushes RightActivateSuccessFragment with the returned
 * user info, while the server message is toasted in every case. The host activity's "byLogin"
 * intent extra decides whether skipping goes back or on to registration.
 */
package com.jalsatra.home.rightactive.ui;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.fragment_core.ui.SupportActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentRightActivateBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.rightactive.RightActivateActivity;
import com.jalsatra.home.rightactive.viewmodel.RightActiveViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import org.greenrobot.eventbus.EventBus;

/**
 * 权益激活fragment
 *
 */
public class RightActivateFragment extends BaseFragment<FragmentRightActivateBinding> implements View.OnClickListener {
    public RightActiveViewModel viewModel;

    public static RightActivateFragment newInstance() {
        return new RightActivateFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_activate;
    }

    @Override
    public void initData() {
        mViewDataBinding.textTertiary.setOnClickListener(this);
        mViewDataBinding.activateButton.setOnClickListener(this);
        // The ViewModel is scoped to this fragment, so it and its pending result live as long as
        // the fragment rather than the activity.
        viewModel = new ViewModelProvider(this).get(RightActiveViewModel.class);

        viewModel.getResultLiveData().observe(this, new Observer<BaseResponse<LoginUserInfo>>() {
            @Override
            public void onChanged(BaseResponse<LoginUserInfo> result) {
                UILog.i("RightActivateFragment", "getRightLiveData onChanged ");
                // Only code 0 counts as success; any other code just shows the message below.
                if (result.getCode() == 0) {
                    MessageInfo temp = new MessageInfo();
                    // The event is posted before the success screen is pushed, so subscribers
                    // elsewhere learn of the activation first.
                    temp.setCode(102);
                    EventBus.getDefault().post(temp);
                    startSuccessFragment(result.getData());
                }
                showToast(result.getMessage());
            }
        });
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.layoutCommonToolbar.tvTitle, R.string.right_activate_title);
        mViewDataBinding.layoutCommonToolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    private void startSuccessFragment(LoginUserInfo userInfo) {
        start(RightActivateSuccessFragment.newInstance(userInfo));
    }

    @Override
    @DSLXflowInstrumented
    public void onClick(View v) {
        if (R.id.tv_not_activate == v.getId()) {
            String data = requireActivity().getIntent().getStringExtra("byLogin");
            // Any value other than "byLogin", including a missing extra, takes the back path,
            // while "byLogin" opens registration instead. Either way, the host activity is then
            // finished.
            if (!"byLogin".equals(data)) {
                SupportActivity activity = (RightActivateActivity) getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            } else {
                ARouter.getInstance().build("/register/RegisterActivity").navigation();
            }
            Activity activity = (RightActivateActivity) getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (R.id.bt_active_right == v.getId()) {
            String text = mViewDataBinding.inputEditText.getText().toString();
            UILog.d("RightActivateFragment", "code = " + text);
            // An empty code is rejected locally with a toast. The click is tracked before
            // returning because the early return skips the tracking call at the end.
            if (text.isEmpty()) {
                showToast("激活码不能为空");
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (viewModel != null) {
                viewModel.fetchRightActive(text);
            }
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ViewModel is cleared on destroy, and onClick checks for null before using it.
        viewModel = null;
    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
