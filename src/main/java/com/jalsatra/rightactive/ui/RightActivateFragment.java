/*
 * Lets the user enter an activation code or skip activation. A click on the activate button sends
 * the code to RightActiveViewModel, whose LiveData this fragment observes. Each newly delivered
 * response is shown as a toast, and on code 0 its RightActiveInfo is carried to the success
 * fragment. Skipping opens the register screen or goes back, depending on the hosting activity's
 * "byLogin" extra, and then finishes that activity.
 */
package com.jalsatra.rightactive.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.rightactive.R;
import com.jalsatra.rightactive.RightActivateActivity;
import com.jalsatra.rightactive.databinding.FragmentRightActivateBinding;
import com.jalsatra.rightactive.model.RightActiveInfo;
import com.jalsatra.rightactive.viewmodel.RightActiveViewModel;

public class RightActivateFragment extends BaseFragment<FragmentRightActivateBinding> implements View.OnClickListener {
    private RightActiveViewModel viewModel;
    /**
     * Holds the last response handled, so the same object delivered again, for example after the
     * observer is re-attached, is not processed twice.
     */
    private BaseResponse handledResponse;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mViewDataBinding.tvNotActivate.setOnClickListener(this);
        mViewDataBinding.btActiveRight.setOnClickListener(this);
        viewModel = new ViewModelProvider(this).get(RightActiveViewModel.class);
        // Removing earlier observers before observing keeps a single observer for this fragment if
        // initData runs again.
        viewModel.getRightLiveData().removeObservers(this);
        viewModel.getRightLiveData().observe(this, this::handleResponse);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_right_activate;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_not_activate) {
            // 以不激活的方式
            boolean byLogin = "byLogin".equals(requireActivity().getIntent().getStringExtra("byLogin"));
            if (byLogin) {
                ARouter.getInstance().build("/register/RegisterActivity").navigation();
            } else {
                RightActivateActivity rightActivateActivity = (RightActivateActivity) getActivity();
                if (rightActivateActivity != null) {
                    rightActivateActivity.onBackPressed();
                }
            }
            // Runs after either branch, so the activity is finished whether or not the register
            // screen was opened.
            RightActivateActivity rightActivateActivity = (RightActivateActivity) getActivity();
            if (rightActivateActivity != null) {
                rightActivateActivity.finish();
            }
        } else if (id == R.id.bt_active_right) {
            // 激活权益
            String inputCode = mViewDataBinding.edInputCode.getText().toString();
            UILog.d("RightActivateFragment", "code = " + inputCode);
            if (viewModel != null) {
                viewModel.activate(inputCode);
            }

        }
    }

    // BaseResponse<RightActiveInfo>
    public void handleResponse(BaseResponse response) {
        UILog.i("RightActivateFragment", "getRightLiveData onChanged ");
        // This is an identity comparison: only the exact same object is skipped, while an equal
        // but new response is still handled.
        if (response == handledResponse) {
            return;
        }
        handledResponse = response;
        int code = response.getCode();
        if (code == 0) {
            // 跳转到成功页面
            RightActiveInfo data = (RightActiveInfo) response.getData();
            navigateToSuccess(data);
        }
        // The message is toasted for every new response, whether it succeeded or failed.
        showToast(response.getMessage());

    }

    private void navigateToSuccess(RightActiveInfo data) {
        Bundle args = new Bundle();
        args.putSerializable("right_info", data);

        navigation(R.id.action_rightActivateFragment_to_rightSuccessFragment, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the reference cleared, a later click on the activate button skips activate because
        // of the null check in onClick.
        viewModel = null;
    }


}
