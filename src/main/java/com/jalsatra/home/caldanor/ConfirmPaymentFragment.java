/*
 * Shows the payment confirmation screen. It reads a service type from the arguments and, when the
 * pay button is pressed, forwards that same value to the customer-service chat screen. The back
 * arrow leaves through the activity's back handling.
 */
package com.jalsatra.home.caldanor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentConfirmPaymentBinding;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

public class ConfirmPaymentFragment extends BaseFragment<FragmentConfirmPaymentBinding> {

    private CaldaNorViewModel caldaNorViewModel;
    /**
     * Stays -1 when the fragment gets no arguments or the key is missing, and -1 is then what the
     * pay button forwards.
     */
    private int serviceType = -1;

    @Override
    protected void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_confirm_information);

        if (getArguments() != null) {
            serviceType = getArguments().getInt("service_type", -1);
        }

        caldaNorViewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
        mViewDataBinding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The value is passed on unchanged, so the chat screen receives whatever type this
                // screen was opened with.
                bundle.putInt("service_type", serviceType);
                navigation(R.id.action_confirmPaymentFragment_to_customerServiceChatFragment, bundle);
            }
        });
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_payment;
    }

    @Override
    protected void initData() {

    }
}
