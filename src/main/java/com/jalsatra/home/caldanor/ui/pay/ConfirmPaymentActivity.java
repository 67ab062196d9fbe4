/*
 * Shows an unpaid order loaded by the id passed in the intent, counts down its payment window, and
 * starts a WeChat payment when the user confirms. updateOrderInfo fills the fields that
 * requestWxPay and onWxPayResult later read, so the pay flow depends on the order having loaded
 * first. The pay click shows a loading state, asks WxViewModel for pay parameters, and hands the
 * returned WxPayInfo to a WxGlobalInterface service found through ARouter. The outcome arrives as
 * a Boolean on the LIVE_DATA_KEY_WX_PAY LiveDataBus channel, which routes to a success screen
 * chosen by service type or to the wait-pay list.
 */
package com.jalsatra.home.caldanor.ui.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.global.LiveDataBus;
import com.jalsatra.common.global.PostWxPay;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.wx.WxGlobalInterface;
import com.jalsatra.common.request.wx.viewmodel.WxViewModel;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentConfirmPaymentBinding;
import com.jalsatra.home.caldanor.ui.videobooking.ReserveSuccessActivity;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.jalsatra.home.personal.ui.order.MyWaitPayActivity;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.Date;
import java.util.List;

import app.ui.CountDownTextTimer;

public class ConfirmPaymentActivity extends BaseActivity<FragmentConfirmPaymentBinding>
        implements CountDownTextTimer.OnFinishListener {

    public OnlineViewModel viewModel;
    public CountDownTextTimer countDownTimer;
    public WxViewModel wxViewModel;

    public String outTradeNo;
    public Long payAmount;
    public String payAmountText;
    /**
     * Set from the order; it selects the success screen (1 and 2 to PaySuccessActivity, 3 to
     * ReserveSuccessActivity) and the layout in updateOrderInfo, and types 8 and 9 ignore the pay
     * result.
     */
    public int serviceType;
    public long serviceId;
    public long doctorUid;
    public String productName;
    /**
     * Filled only for type 3 orders that carry a video registration, and forwarded to
     * ReserveSuccessActivity.
     */
    public String registrationStartTime;
    public String registrationEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_payment;
    }

    @Override
    public void initData() {
        // initView has to come before the observe call below, because it creates wxViewModel.
        initView();
        // A missing extra loads order id 0.
        loadOrderInfo(getIntent().getLongExtra("BUNDLE_KEY_ORDER_ID", 0L));
        mViewDataBinding.payButton.setOnClickListener(this::onPayClick);

        wxViewModel.getWxPayLiveData().observe(this, new IStateObserver<WxPayInfo>(null) {
            @Override
            public void onDataChanged(WxPayInfo wxPayInfo) {
                // Ends the loading state that onPayClick started; onError and onFail dismiss it as
                // well, so each outcome clears it.
                dismissLoading();
                // The payment service is resolved through the "/app/WxGlobalImpl" route; when
                // navigation returns null the payment simply does not start.
                WxGlobalInterface wxService = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
                UILog.d("ConfirmPaymentActivity", "调起微信支付");
                if (wxService != null) {
                    wxService.wxPay(wxPayInfo);
                }
            }

            @Override
            public void onReload(View v) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
            }
        });
    }

    public final void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onViewWaitPayClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_confirm_information);
        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        wxViewModel = new ViewModelProvider(this).get(WxViewModel.class);

        // Payment results come back through this bus key rather than through the wxViewModel
        // observer.
        LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).observe(this, this::onWxPayResult);
    }

    private void onWxPayResult(Boolean isSuccess) {
        // Types 8 and 9 skip all navigation, both on success and on failure.
        if (serviceType == 8 || serviceType == 9) {
            return;
        }
        if (isSuccess) {
            // Only types 1, 2 and 3 are routed on success; any other type stays on this screen.
            if (serviceType == 1 || serviceType == 2) {
                // PaySuccessActivity reads these three extras to load the IM room and open the
                // chat.
                Intent intent = new Intent(ConfirmPaymentActivity.this, PaySuccessActivity.class);
                intent.putExtra("BUNDLE_KEY_SERVICE_TYPE", serviceType);
                intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
                intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid);
                ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                startActivity(intent);
            } else if (serviceType == 3) {
                Intent intent = new Intent(ConfirmPaymentActivity.this, ReserveSuccessActivity.class);
                intent.putExtra("BUNDLE_KEY_VIDEO_RESERVE_START_TIME", registrationStartTime);
                intent.putExtra("BUNDLE_KEY_VIDEO_RESERVE_END_TIME", registrationEndTime);
                intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
                ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                startActivity(intent);
            }
        } else {
            // A failed payment lands on the wait-pay list so the order can be paid later.
            Intent intent = new Intent(ConfirmPaymentActivity.this, MyWaitPayActivity.class);
            ActivityControl.popAllActivityExceptOne(HomeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent(ConfirmPaymentActivity.this, MyWaitPayActivity.class);
        startActivity(intent);
        ActivityControl.popAllActivityExceptOne(HomeActivity.class);
    }

    @DSLXflowInstrumented
    private void onViewWaitPayClick(View view) {
        Intent intent = new Intent(this, MyWaitPayActivity.class);
        startActivity(intent);
        ActivityControl.popAllActivityExceptOne(HomeActivity.class);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public final void loadOrderInfo(long orderId) {
        UILog.d("ConfirmPaymentActivity", "loadOrderInfo id = " + orderId);
        viewModel.loadOrderInfo(orderId)
                .observe(this, new IStateObserver<OrderInfo>(mViewDataBinding.stateLayout) {
                    @Override
                    public void onDataChanged(OrderInfo orderInfo) {
                        updateOrderInfo(orderInfo);
                        orderInfo.getServiceId();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                    @Override
                    public void onReload(View v) {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public final void updateOrderInfo(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        Date nowTime = orderInfo.getCurrentTime();
        Date createTime = orderInfo.getCreateDt();
        if (nowTime != null && createTime != null) {
            // Elapsed milliseconds since creation, measured against the order's own current time.
            long time = nowTime.getTime() - createTime.getTime();

            // Payment window in minutes, 15 when the order gives none
            int autoConfirmDay = orderInfo.getAutoConfirmDay();
            if (autoConfirmDay == 0) {
                autoConfirmDay = 15;
            }
            // Converts the window to milliseconds, so the 15-minute default becomes 900000.
            long timeDiffMinute = autoConfirmDay * 60 * 1000L;

            // With 15 minutes allowed and 10 minutes elapsed this is 300000 ms; it goes negative
            // once the elapsed time passes the window.
            long remainTime = timeDiffMinute - time;
            // The timer is built only on the first call; later calls reuse it with its original
            // remaining time and just call start again.
            if (countDownTimer == null) {
                // Ticks every 1000 ms, and this activity's onFinish disables the pay button when
                // the timer reaches its end.
                countDownTimer = new CountDownTextTimer(this, mViewDataBinding.countDownText, remainTime, 1000L, R.string.pay_time_out_hint);
                countDownTimer.addCountDownTimerListener(this);
            }
            countDownTimer.start();
        }
        outTradeNo = orderInfo.getOutTradeNo();
        payAmount = orderInfo.getPayAmount();
        // The raw amount is sent as the pay total; it is in cents, given the /100 used for
        // display, so 1990 is sent as "1990" and shown as 19.9.
        payAmountText = String.valueOf(orderInfo.getPayAmount());

        serviceType = orderInfo.getServiceType();
        serviceId = orderInfo.getServiceId();
        // Doctor views and doctorUid change only when the order has a doctor; otherwise doctorUid
        // keeps its previous value, 0 on first load.
        if (orderInfo.getDocter() != null) {
            doctorUid = orderInfo.getDocter().getUid();
            // Type 2 shows the doctor block without a reservation time, type 3 adds the time, and
            // any other type hides the doctor block.
            if (serviceType == 2) {
                mViewDataBinding.doctorInfoLayout.setVisibility(View.VISIBLE);
                mViewDataBinding.reserveTimeLabel.setVisibility(View.GONE);
                mViewDataBinding.reserveTimeText.setVisibility(View.GONE);
                mViewDataBinding.deptText.setText(orderInfo.getDocter().getDept());
                mViewDataBinding.doctorNameText.setText(orderInfo.getDocter().getName());

                if (orderInfo.getServices() != null && orderInfo.getServices().getService() != null) {
                    mViewDataBinding.patientNameText.setText(orderInfo.getServices().getService().getPatientName());
                }
            } else if (serviceType == 3) {
                mViewDataBinding.doctorInfoLayout.setVisibility(View.VISIBLE);
                mViewDataBinding.reserveTimeLabel.setVisibility(View.VISIBLE);
                mViewDataBinding.reserveTimeText.setVisibility(View.VISIBLE);
                mViewDataBinding.deptText.setText(orderInfo.getDocter().getDept());
                mViewDataBinding.doctorNameText.setText(orderInfo.getDocter().getName());

                OrderInfo.VideoRegistrationBean videoRegistration = orderInfo.getVideoRegistration();
                if (videoRegistration != null) {
                    registrationStartTime = videoRegistration.getRegistrationStartTime();
                    registrationEndTime = videoRegistration.getRegistrationEndTime();
                    String date = DateUtil.getDateByString(registrationStartTime, "yyyy-MM-dd");
                    String startTime = DateUtil.getTimeHm(registrationStartTime, "HH:mm");
                    String endTime = DateUtil.getTimeHm(registrationEndTime, "HH:mm");
                    // Joins the date with the start and end clock times, producing the date
                    // followed by a range such as "09:00-09:30".
                    String time = date + " " + startTime + "-" + endTime;

                    mViewDataBinding.reserveTimeText.setText(time);
                }
                if (orderInfo.getServices() != null && orderInfo.getServices().getService() != null) {
                    mViewDataBinding.patientNameText.setText(orderInfo.getServices().getService().getPatientName());
                }
            } else {
                mViewDataBinding.doctorInfoLayout.setVisibility(View.GONE);
            }
        }
        mViewDataBinding.orderNumberText.setText(String.format(getResources().getString(R.string.pay_order_info_number), orderInfo.getOutTradeNo()));

        String price = getResources().getString(R.string.pay_order_info_price, (float) orderInfo.getPayAmount() / 100);
        mViewDataBinding.orderPriceText.setText(price);

        List<OrderInfo.OrderItemListBean> orderItemList = orderInfo.getOrderItemList();
        // Only the first order item is shown, and its name also becomes the body of the payment
        // request.
        if (orderItemList != null && orderItemList.size() > 0) {
            productName = orderItemList.get(0).getProductName();
            Long productPrice = orderItemList.get(0).getProductPrice();
            Long productQuantity = orderItemList.get(0).getProductQuantity();
            mViewDataBinding.productNameText.setText(String.format(getResources().getString(R.string.pay_order_name), productName, String.valueOf(productQuantity)));
            mViewDataBinding.productPriceText.setText(getResources().getString(R.string.pay_order_info_price, (float) productPrice / 100));
        }
    }

    @DSLXflowInstrumented
    private void onPayClick(View view) {
        // The payment method box must be ticked; otherwise only a toast appears and no request is
        // made.
        if (!mViewDataBinding.payMethodCheck.isChecked()) {
            ToastUtil.show("请先勾选支付方式");
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showLoading();
        requestWxPay();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses outTradeNo, payAmountText and productName from updateOrderInfo; before the order loads
     * they are still null.
     */
    public final void requestWxPay() {
        PostWxPay postWxPay = new PostWxPay();
        postWxPay.setFeeType("CNY");
        postWxPay.setOutTradeNo(outTradeNo);
        postWxPay.setTotalFee(payAmountText);
        postWxPay.setSignType("HMAC-SHA256");
        postWxPay.setTradeType("APP");
        postWxPay.setBody(productName);
        wxViewModel.wxPay(postWxPay);
    }

    @Override
    public void onDestroy() {
        // Detaches this activity as listener, then cancels and drops the timer before the base
        // class tears down.
        if (countDownTimer != null) {
            countDownTimer.clearListener();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFinish() {
        mViewDataBinding.payButton.setBackgroundResource(R.drawable.shape_next_unclickable);
        mViewDataBinding.payButton.setTextColor(getResources().getColor(R.color.color_A6A6C0));
        mViewDataBinding.payButton.setClickable(false);
    }
}
