/*
 * Payment screen fragment that runs a visible 30-minute countdown and shows the order number
 * delivered by its view model. initView must run before initData, because it creates the
 * OrderPayViewModel that initData observes. initData then starts the timer and subscribes to the
 * order LiveData with the fragment as lifecycle owner. onDestroyView stops the timer and discards
 * it, so the next view build creates a fresh one.
 */
package com.jalsatra.home.dorvinor.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.CountDownTextTimer;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentOrderPayBinding;
import com.jalsatra.home.dorvinor.viewmodel.OrderPayViewModel;

public class OrderPayFragment extends BaseFragment<FragmentOrderPayBinding> {
    public CountDownTextTimer countDownTimer;
    public OrderPayViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @Override
    public void initData() {
        if (this.countDownTimer == null) {
            // The timer is built once per view and kept across initData calls. 1800000 ms is a 30 minute
            // payment window, ticking every 1000 ms into payTimeoutText.
            this.countDownTimer = new CountDownTextTimer(getContext(), ((FragmentOrderPayBinding) this.mViewDataBinding).payTimeoutText, 1800000L, 1000L, R.string.pay_time_out_hint);
        }
        // start begins the countdown again from the full window each time initData runs.
        this.countDownTimer.start();
        OrderInfo postOrderInfo = new OrderInfo();
        postOrderInfo.setPayAmount(5000L);
        postOrderInfo.setPayType(0);
        postOrderInfo.setUid(SharedPreferencesUtil.getUid());
        postOrderInfo.setTotalAmount(5000L);
        // The fragment itself is the lifecycle owner, so updates are delivered only while the
        // fragment is active.
        this.viewModel.getOrder().observe(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo orderInfo) {
                // Null emissions are ignored, so the previously shown order number stays on
                // screen.
                if (orderInfo != null) {
                    String outTradeNo = orderInfo.getOutTradeNo();
                    ((FragmentOrderPayBinding) OrderPayFragment.this.mViewDataBinding).orderNumberText.setText(String.format(OrderPayFragment.this.mContext.getResources().getString(R.string.pay_order_info_number), outTradeNo));
                }
            }
        });
    }

    @Override
    public void initView() {
        setToolbarTitle(((FragmentOrderPayBinding) this.mViewDataBinding).toolbarBinding.tvTitle, R.string.pay_safe);
        // Created here and scoped to this fragment; initData dereferences it without a null check.
        this.viewModel = new ViewModelProvider(this).get(OrderPayViewModel.class);
    }

    @Override
    public void onDestroyView() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel alone does not run onFinish, so it is called directly to apply the timer's
            // end-of-countdown handling before the reference is cleared.
            this.countDownTimer.onFinish();
            this.countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        UILog.i("OrderPayFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        UILog.i("OrderPayFragment", "onStop");
    }
}
