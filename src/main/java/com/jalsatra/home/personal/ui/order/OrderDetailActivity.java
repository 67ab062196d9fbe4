/*
 * Shows one order's detail. initData reads the order id and service type from the intent and asks
 * PersonalViewModel to load the order, and the observer passes each result to updateDetail.
 * updateDetail fills the views, picks the status text, buttons and countdown, and stores
 * serviceType, serviceId, doctorUid and roomId. The pay and consult handlers and openIm read those
 * fields later, so they act on the last loaded order. Pull-to-refresh, the error reload and a
 * resume after the web payment page each call loadOrderDetail again, and onDestroy stops the
 * countdown timer.
 */
package com.jalsatra.home.personal.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentOrderDetailBinding;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.personal.model.Doctor;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import app.ui.CountDownTextTimer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Date;

public class OrderDetailActivity extends BaseActivity<FragmentOrderDetailBinding> {

    public PersonalViewModel viewModel;

    public long orderId;
    /**
     * Created in updateDetail only for an unpaid order; onDestroy cancels it.
     */
    public CountDownTextTimer countDownTimer;
    public int detailMode;

    /**
     * Starts at -1. initData replaces it with the intent value, and each loaded order replaces it
     * again.
     */
    public int serviceType = -1;
    /**
     * serviceId, doctorUid and roomId stay at 0 until updateDetail fills them from the order;
     * openIm forwards them to the chat screen.
     */
    public long serviceId = 0L;
    public long doctorUid = 0L;
    public Long roomId = 0L;

    /**
     * Set only when payment goes through the web page, so onResume knows to reload the order.
     */
    public boolean returnedFromPay = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_my_order_detail);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> {
            // Unlike the list screens, the toolbar icon goes through onBackPressed rather than
            // calling finish directly.
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        setLordMoreEnable(false);
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        Intent intent = getIntent();
        orderId = intent.getLongExtra("key_order_id", 0L);
        // A missing extra gives 0, which onPayClick routes to the web payment page until a loaded
        // order supplies the real type.
        serviceType = intent.getIntExtra("service_type",0);
        // detailMode is 0 unless set elsewhere, and in that case the detail-mode row and its
        // divider are hidden.
        if (detailMode == 0) {
            mViewDataBinding.detailModeLayout.setVisibility(View.GONE);
            mViewDataBinding.detailModeLine.setVisibility(View.GONE);
        }

        UILog.d("OrderDetailFragment", "mOrderId " + orderId);
        viewModel.loadOrderDetail(orderId);
        // onDataChanged renders the order and then stops the refresh indicator; onReload retries
        // the same order id.
        viewModel.getOrderDetail().observe(this, new IStateObserver<MyOrderInfo.ListBean>(mViewDataBinding.refreshLayout) {
            @Override
            public void onDataChanged(MyOrderInfo.ListBean data) {
                updateDetail(data);
                // Called after updateDetail, so the indicator stays on until the views are filled.
                finishRefresh();
            }

            @Override
            public void onReload(View v) {
                viewModel.loadOrderDetail(orderId);
            }
        });

        mViewDataBinding.btnPay.setOnClickListener(this:: onPayClick);

        mViewDataBinding.btnConsult.setOnClickListener(this:: onConsultClick);


    }


    @DSLXflowInstrumented
    private void onPayClick(View view) {
        // Type 0 pays on a web page opened with the order id and a login token added by LRUtils.
        // Every other type opens ConfirmPaymentActivity with the order id.
        if (serviceType == 0) {
            //jump to h5
            String url = Constant.H5_PAGE_ORDER_CONFIRM_URL + "?orderId=" + orderId;
            String _url = LRUtils.getUrlWithToken(url);
            ARouterUtil.intentToWb("健康权益支付", _url);
            // Only the web route sets this flag, so only a return from that page triggers a reload
            // in onResume.
            returnedFromPay  = true;
        } else {
            Intent it = new Intent(this, ConfirmPaymentActivity.class);
            it.putExtra("BUNDLE_KEY_ORDER_ID", orderId);
            startActivity(it);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onConsultClick(View view) {
        // Only service types 1 and 2 open the chat. Other types ignore the tap, although it is
        // still tracked.
        if (serviceType == 1||serviceType==2) {
            openIm(serviceId,doctorUid,serviceType);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateDetail(MyOrderInfo.ListBean bean) {
        // A null result leaves every view as it was.
        if (bean == null) {
            return;
        }
        MyOrderInfo.ListBean.OrderItemListBean orderItemListBean = null;
        // Only the first order item is used. A null or empty list leaves it null, which skips the
        // status and price block below.
        if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 0) {
            orderItemListBean = bean.getOrderItemList().get(0);
        }
        MyOrderInfo.ListBean.ServicesBean servicesBean = bean.getServices();
        // The server's service type replaces the intent value, so later clicks use the loaded
        // order's type.
        serviceType = bean.getServiceType();
        roomId = bean.getRoomId();

        mViewDataBinding.tvPayTime.setText(DateUtil.dateToString(bean.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
        if (servicesBean != null) {
            // serviceId changes only when services are present; otherwise it keeps its earlier
            // value.
            serviceId = servicesBean.getId();

            MyOrderInfo.ListBean.ServicesBean.ServiceBean serviceBean = servicesBean.getService();
            MyOrderInfo.ListBean.ServicesBean.AdvisoryBean advisoryBean = servicesBean.getAdvisory();

            if (serviceBean != null) {
                mViewDataBinding.tvDoctorName.setText(serviceBean.getDoctorName());
                mViewDataBinding.tvPatientName.setText(serviceBean.getPatientName());
            }
            if (advisoryBean != null) {
                mViewDataBinding.tvDescription.setText(advisoryBean.getDescription());
            }
        }
        //预约时间
        if (serviceType == 3) {
            // For type 3, both appointment labels are shown even when the registration is null; in
            // that case the time text is not set.
            mViewDataBinding.tvAppointmentLabel.setVisibility(View.VISIBLE);
            mViewDataBinding.tvAppointmentTime.setVisibility(View.VISIBLE);
            MyOrderInfo.ListBean.VideoRegistration videoRegistration = bean.getVideoRegistration();
            if (videoRegistration != null) {
                String registrationStartTime = videoRegistration.getRegistrationStartTime();
                String registrationEndTime = videoRegistration.getRegistrationEndTime();
                String time = DateUtil.getTimeHm(registrationStartTime, "yyyy-MM-dd HH:mm");
                String endTime = DateUtil.getTimeHm(registrationEndTime, "HH:mm");
                // The start keeps its full date and time while the end keeps only hours and
                // minutes, joined with a hyphen.
                String time2 = time + "-" + endTime;
                mViewDataBinding.tvAppointmentTime.setText(time2);
            }

        }

        //team，avatar logo
        Doctor docter = bean.getDocter();
        // Prefers the doctor's avatar and otherwise uses the first item's product picture. Memory
        // and disk caching are both turned off, so the image is fetched again on every update.
        if (docter != null) {
            String dept = docter.getDept();
            doctorUid = docter.getUid();
            mViewDataBinding.tvDept.setText(dept);
            String imageLoadUrl = LRUtils.INSTANCE.getFileUrl(docter.getAvatar());
            Glide.with(this).load(imageLoadUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mViewDataBinding.ivAvatar);

        } else if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 0) {
            String imgUrl = LRUtils.INSTANCE.getFileUrl(bean.getOrderItemList().get(0).getProductPic());
            Glide.with(this).load(imgUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mViewDataBinding.ivAvatar);

        }

        // The status, order number, time and price rows are filled only when a first order item
        // exists.
        if (orderItemListBean != null) {
            //商品title
            mViewDataBinding.tvProductName.setText(orderItemListBean.getProductName());

            int status = bean.getStatus();
            // This text stays for any status other than 0, 1 and 2, since none of the branches
            // below run for those.
            mViewDataBinding.tvStatus.setText("已完成");
            if (status == 0) { //待支付
                mViewDataBinding.tvStatus.setText("待支付");
                mViewDataBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_E23D1A));
                mViewDataBinding.btnPay.setVisibility(View.VISIBLE);
                mViewDataBinding.tvPayTimeLabel.setVisibility(View.GONE);
                mViewDataBinding.tvPayTime.setVisibility(View.GONE);
                mViewDataBinding.tvCountDown.setVisibility(View.VISIBLE);

                //创建的时候当前时间
                Date createDt = orderItemListBean.getCreateDt();
                Date currentTime = bean.getCurrentTime();
                // Elapsed time is measured from the order's own current time, not the device
                // clock, so a wrong phone clock does not change the remaining time.
                long time = currentTime.getTime();
                long minus = time - createDt.getTime();
                int confirmDay = bean.getAutoConfirmDay();
                if (confirmDay == 0) {
                    //默认给到15
                    confirmDay = 15;
                }
                // Example: with 15 and 10 minutes elapsed, the timer runs 15*60000 - 600000
                // = 300000 ms, which is 5 minutes. The result goes negative when the elapsed time
                // is larger.
                long restTimeMills = confirmDay * 60 * 1000L - minus;
                // The timer ticks every 1000 ms on tvCountDown, with pay_time_out_hint as its text
                // resource. disableConfirmButton is registered as its listener to grey out the pay
                // button.
                countDownTimer = new CountDownTextTimer(OrderDetailActivity.this, mViewDataBinding.tvCountDown, restTimeMills, 1 * 1000, R.string.pay_time_out_hint);
                countDownTimer.addCountDownTimerListener(this::disableConfirmButton);
                countDownTimer.start();
            } else if (status == 1) { //已完成
                mViewDataBinding.tvStatus.setText("已完成");
                mViewDataBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_007AFF));
                mViewDataBinding.btnPay.setVisibility(View.GONE);
                mViewDataBinding.tvCountDown.setVisibility(View.GONE);

                if (servicesBean != null && servicesBean.getService() != null) {
                    // For a paid order, the service's own status refines the text and decides
                    // whether the consult button shows.
                    int serviceStatue = servicesBean.getService().getStatus();


                    switch (serviceStatue) {
                        case 0: //待接单
                            mViewDataBinding.tvStatus.setText("待接诊");
                            mViewDataBinding.tvStatus.setTextColor(mViewDataBinding.getRoot().getResources().getColor(R.color.color_E23D1A));
                            mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            // Whatever the branch, the consult button is visible only for service
                            // types 1 and 2.
                            if (serviceType == 0) {
                                mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            } else if (serviceType == 1 || serviceType == 2) {
                                mViewDataBinding.btnConsult.setVisibility(View.VISIBLE);
                            } else {
                                mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            }
                            break;

                        case 1: //接诊中
                            mViewDataBinding.tvStatus.setText("接诊中");
                            mViewDataBinding.tvStatus.setTextColor(mViewDataBinding.getRoot().getResources().getColor(R.color.color_E23D1A));
                            if (serviceType == 1 || serviceType == 2) {
                                mViewDataBinding.btnConsult.setVisibility(View.VISIBLE);
                            } else {
                                mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            }
                            break;

                        case 2: //结诊
                            // Case 2 has no break, so it continues into cases 3 and 4. Those hide
                            // the consult button and show the completed text in the blue color,
                            // whatever the service type.
                            if (serviceType == 1 || serviceType == 2) {
                                mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            }

                        case 3: //接诊完成
                        case 4: //主动接诊完成
                            mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            mViewDataBinding.tvStatus.setText("已完成");
                            mViewDataBinding.tvStatus.setTextColor(mViewDataBinding.getRoot().getResources().getColor(R.color.color_1C97EF));
                            break;
                        default:
                            break;

                    }
                }


                //有退款方式 退款中-退款失败-已退款 3个状态
                Integer refundStatus = orderItemListBean.getRefundStatus();
                // This switch runs after the service-status switch, so any refund state overrides
                // the status text set above. A completed refund also swaps the amount-paid rows
                // for the refund rows.
                if (refundStatus != null) {
                    switch (refundStatus) {
                        case 0:
                            mViewDataBinding.tvStatus.setText("退款中");
                            mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            break;
                        case 1:
                            mViewDataBinding.tvStatus.setText("已退款");
                            mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            mViewDataBinding.tvPayAmount.setVisibility(View.GONE);
                            mViewDataBinding.tvPayAmountLabel.setVisibility(View.GONE);
                            mViewDataBinding.tvRefundLabel.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvRefundInfo.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvStatus.setTextColor(getResources().getColor(R.color.health_info_time));
                            // The pay amount is divided by 100 and shown with two decimals; for
                            // example, 1990 becomes ￥19.90.
                            mViewDataBinding.tvRefundInfo.setText("微信支付￥" + String.format("%.2f", (bean.getPayAmount() / 100d)) + "（预计5个工作日内到账）" );
                            break;
                        case 2:
                            mViewDataBinding.tvStatus.setText("退款失败");
                            mViewDataBinding.btnConsult.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            } else if (status == 2) { //已关闭
                mViewDataBinding.tvStatus.setText("已关闭");
                mViewDataBinding.tvStatus.setTextColor(getResources().getColor(R.color.health_info_time));
                mViewDataBinding.btnPay.setVisibility(View.GONE);
                mViewDataBinding.tvCountDown.setVisibility(View.GONE);
            }

            //order num
            mViewDataBinding.tvOrderNo.setText(bean.getOutTradeNo());
            mViewDataBinding.tvCreateTime.setText(DateUtil.dateToString(bean.getCreateDt(), "yyyy-MM-dd HH:mm:ss")); //创建时间

            // The product price uses the same scaling as the pay amount; for example, 5000 becomes
            // ￥50.00.
            mViewDataBinding.tvProductPrice.setText("￥" + String.format("%.2f", (orderItemListBean.getProductPrice().doubleValue() / 100d))); //原价
            mViewDataBinding.tvPayAmount.setText("￥" + String.format("%.2f", (bean.getPayAmount() / 100d)));

        }
    }

    private void disableConfirmButton() {
        // Greys the pay button and makes it unclickable, so the pay handler can no longer run from
        // it.
        mViewDataBinding.btnPay.setBackgroundResource(R.drawable.shape_next_unclickable);
        mViewDataBinding.btnPay.setTextColor(getResources().getColor(R.color.color_A6A6C0));
        mViewDataBinding.btnPay.setClickable(false);
    }

    /**
     * Starts the chat screen with a bundle under BUNDLE_KEY_IM holding the chat type, service
     * type, service id and doctor uid. It is marked as coming from an unfinished service and not
     * from a speed consult.
     */
    public final void openIm(long serviceId, long doctorUid, int serviceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
        bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", serviceType);
        bundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
        bundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", true);
        bundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
        bundle.putLong("BUNDLE_KEY_DOCTOR_UID", doctorUid);

        Intent intent = new Intent(this, ImActivity.class);
        intent.putExtra("BUNDLE_KEY_IM", bundle);
        // The room id from the last loaded order is passed as its decimal string; before any load
        // this is "0".
        intent.putExtra("key_room_id", roomId + "");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Removes the listener before cancelling, so the pay button is not changed for a
            // screen that is being destroyed; clearing the field drops the reference.
            countDownTimer.clearListener();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // The reloaded order reaches updateDetail through the observer, which then ends the
        // refresh.
        viewModel.loadOrderDetail(orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not cleared, so after one trip to the web payment page every later resume
        // reloads the order.
        if(returnedFromPay){
            viewModel.loadOrderDetail(orderId);
        }
    }
}
