/*
 * Shows one doctor's detail page and routes the user into a text or video consultation. initData
 * reads the doctor uid from the intent and loads the doctor and the first page of evaluations
 * through OnlineViewModel. It also queries two goods prices, the second 300 ms later through
 * PriceQueryHandler, and one price observer tells the two results apart by source. The consult
 * buttons in DoctorDetailAdapter call back here, set consultType and ask CommonViewModel for an
 * unfinished service. A shared observer then opens the chat, payment, medical-information or
 * video-booking screen, chosen by consultType and the order status. onDestroy drops the pending
 * delayed message and unhooks the adapter listener.
 */
package com.jalsatra.home.caldanor.ui.doctor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.GoodsPrice;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityDoctorDetailBinding;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.caldanor.adapter.DoctorDetailAdapter;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.ui.FillMedicalInformationActivity;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.caldanor.ui.videobooking.VideoBookingListActivity;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.lang.ref.WeakReference;

public class DoctorDetailActivity extends BaseActivity<ActivityDoctorDetailBinding> implements DoctorDetailAdapter.ActionListener {
    private static final String TAG = "DoctorDetailActivity";
    /**
     * The Message.what value that PriceQueryHandler matches to start the delayed price query for
     * source 3.
     */
    private static final int MSG_WHAT_PRICE_QUERY_VIDEO_LIVE = 88;
    /**
     * Null until the doctor LiveData first emits, yet the routing code below reads it when it
     * builds intents and bundles.
     */
    public Doctor doctor = null;
    public Long doctorUid;
    public CommonViewModel commonViewModel;
    public HomeViewModel homeViewModel;
    public OnlineViewModel onlineViewModel;
    /**
     * Stays -1 until a consult button is pressed. The unfinished-service observer treats any value
     * other than 1 as the video path.
     */
    public int consultType = -1;//1:图文问诊 2:视频问诊
    public PriceQueryHandler handler;
    public DoctorDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void initData() {
        UILog.d(TAG, "initData ");
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_doctor_detail);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        onlineViewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        adapter = new DoctorDetailAdapter();
        adapter.setListener(this);
        mViewDataBinding.rvDoctorPage.setAdapter(adapter);
        // When the extra is absent it defaults to false, and the adapter then keeps its full mode.
        boolean isFromIM = getIntent().getBooleanExtra("key_is_from_im", false);
        adapter.setSimpleMode(isFromIM);

        // A missing extra yields 0L, and that value is still passed to every load and request
        // below.
        doctorUid = getIntent().getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0L);
        UILog.i(TAG, "doctorId " + doctorUid);

        onlineViewModel.loadDoctor(doctorUid);
        onlineViewModel.getDoctor().observe(this, doctor -> {
            UILog.i(TAG, "查询到医生信息");
            this.doctor = doctor;
            adapter.setDoctor(doctor);
            // For example, a rate of 0.987 gives "98.7", and "%" is added below. Because
            // DefaultLocale is suppressed, the device locale formats the number, so some locales
            // print a comma as the decimal separator.
            String good = String.format("%.1f", doctor.getGoodRate() * 100.0);
            mViewDataBinding.tvPraiseRateValue.setText(good + "%");
            mViewDataBinding.setDoctor(doctor);
            mViewDataBinding.executePendingBindings();
        });

        loadEvaluations(doctorUid);
        // The no-argument Handler constructor binds to the calling thread's looper, which is the
        // main thread here, so handleMessage runs on the UI thread.
        handler = new PriceQueryHandler(this);
        // Source 2 is queried right away below and source 3 about 300 ms later. Both results
        // arrive through the same goods-price LiveData.
        handler.sendEmptyMessageDelayed(MSG_WHAT_PRICE_QUERY_VIDEO_LIVE, 300);

        commonViewModel.queryGoodsPrice(2);
        //价格信息
        commonViewModel.getGoodsPriceLiveData().observe(this, new IStateObserver<GoodsPrice>(null) {
            @Override
            public void onDataChanged(GoodsPrice price) {
                if (price != null) {
                    int source = price.getSource();
                    // Sources other than 2 and 3 are ignored, so the adapter prices stay as they
                    // were.
                    switch (source) {
                        case 2:
                            // longValue drops any fractional part before the value widens to
                            // double. For example, 29.9 reaches the adapter as 29.0. The same
                            // applies to the video price.
                            double graphicPrice = price.getPrice().longValue();
                            adapter.setZkImagePrice(graphicPrice);
                            break;
                        case 3:
                            double videoPrice = price.getPrice().longValue();
                            adapter.setZkVideoPrice(videoPrice);
                            break;
                    }
                }
            }

            @Override
            public void onReload(View view) {
            }
        });
        // When doctor info arrives, this sends the same unfinished-service request that the text
        // consult uses. The observer below routes the result by whatever consultType holds at that
        // moment.
        homeViewModel.getDoctorInfoLiveData().observe(this, new IStateObserver<CustomerServiceInfo>(null) {
            @Override
            public void onDataChanged(CustomerServiceInfo customerServiceInfo) {
                UILog.d(TAG, "医生在线，查询该用户是否有未完成的服务");
                commonViewModel.getZKUnfinishedUserService("3101", doctorUid);
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                showToast(errorMsg);
            }

            @Override
            public void onReload(View view) {

            }
        });

        //如果有未完成的服务，如果未付款，需要跳转到支付页面
        commonViewModel.getZKUnfinishedUserServicesLiveData().observe(this, new IStateObserver<UnFinishedUserServices>(null) {
            // The loading indicator shown by onTextConsultClick is dismissed first. If the service
            // carries no order, no screen is opened.
            @Override
            public void onDataChanged(UnFinishedUserServices finishedUserServices) {
                dismissLoading();
                OrderInfo orderInfo = finishedUserServices.getUserOrder();
                String roomId = finishedUserServices.getRoomId();
                // Text path: the order status picks chat, payment or a new consultation.
                if (consultType == 1) {
                    UILog.d(TAG, "有未完成的服务，判断是否已付款 ");
                    if (orderInfo != null) {
                        Integer status = orderInfo.getStatus();
                        //1 已支付  则直接跳转im聊天
                        if (status == 1) {
                            // A paid order resumes the existing service in chat, passing its
                            // service id, the doctor uid and the room id, with the
                            // unfinished-service flag set to true.
                            Bundle bundle = new Bundle();
                            bundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                            bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 2);
                            bundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
                            bundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", true);
                            bundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", finishedUserServices.getId());
                            bundle.putLong("BUNDLE_KEY_DOCTOR_UID", doctor.getUid());
                            Intent intent = new Intent(DoctorDetailActivity.this, ImActivity.class);
                            intent.putExtra("BUNDLE_KEY_IM", bundle);
                            intent.putExtra("key_room_id", roomId);
                            //关闭除首页外的所有界面
                            ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                            startActivity(intent);
                        } else if (status == 0) {
                            // An unpaid order goes back to payment for that order id.
                            Intent intent = new Intent(DoctorDetailActivity.this, ConfirmPaymentActivity.class);
                            intent.putExtra("BUNDLE_KEY_ORDER_ID", orderInfo.getId());
                            startActivity(intent);
                        } else {
                            // Any other status starts a fresh text consultation on the
                            // medical-information screen, with the doctor serialized into the
                            // bundle.
                            Bundle bundle = new Bundle();
                            bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 2);
                            bundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
                            bundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", false);
                            bundle.putSerializable("BUNDLE_KEY_DOCTOR_DATA", doctor);
                            Intent intent = new Intent(DoctorDetailActivity.this, FillMedicalInformationActivity.class);
                            intent.putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", bundle);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Video path, taken for any consultType other than 1: an unpaid order goes to
                    // payment, a paid one only shows a toast, and any other status opens the
                    // booking list.
                    if (orderInfo != null) {
                        int payStatus = orderInfo.getStatus();
                        if (payStatus == 0) {
                            Intent intent = new Intent(DoctorDetailActivity.this, ConfirmPaymentActivity.class);
                            intent.putExtra("BUNDLE_KEY_ORDER_ID", orderInfo.getId());
                            startActivity(intent);
                        } else if (payStatus == 1) {
                            showErrorToast(DoctorDetailActivity.this, getResources().getString(R.string.online_video_purchased_tip));
                        } else {
                            Intent intent = new Intent(DoctorDetailActivity.this, VideoBookingListActivity.class);
                            intent.putExtra("BUNDLE_KEY_SERVICE_TYPE", 3);
                            intent.putExtra("BUNDLE_KEY_DOCTOR_DATA", doctor);
                            startActivity(intent);
                        }
                    }
                }
            }

            // When there is no unfinished service, a new purchase starts. The text path opens
            // medical information, and any other value opens the video booking list with service
            // type 3. The bundle is filled only on the text path.
            @Override
            public void onDataNull() {
                super.onDataNull();
                hideLoadingOnNoService(DoctorDetailActivity.this);
                UILog.d(TAG, "没有未完成的服务，重新购买");
                Bundle bundle = new Bundle();
                if (consultType == 1) {
                    bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 2);
                    bundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
                    bundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", false);
                    bundle.putSerializable("BUNDLE_KEY_DOCTOR_DATA", doctor);
                    Intent intent = new Intent(DoctorDetailActivity.this, FillMedicalInformationActivity.class);
                    intent.putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DoctorDetailActivity.this, VideoBookingListActivity.class);
                    intent.putExtra("BUNDLE_KEY_SERVICE_TYPE", 3);
                    intent.putExtra("BUNDLE_KEY_DOCTOR_DATA", doctor);
                    startActivity(intent);
                }
            }

            // A failure or error only dismisses the loading indicator; the base observer handles
            // the rest.
            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                hideLoadingOnFail(DoctorDetailActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingOnError(DoctorDetailActivity.this);
            }

            @Override
            public void onReload(View view) {
            }
        });

    }

    @Override
    public void onDestroy() {
        // Clears this key from the default SPUtils preferences.
        SPUtils.getInstance().remove("key_is_from_im");
        onlineViewModel = null;
        // Drops the pending delayed price query so it cannot fire after destruction. This relies
        // on initData having created the handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Removes the adapter's reference back to this activity before both are released.
        if (adapter != null) {
            adapter.setListener(null);
            adapter = null;
        }

        super.onDestroy();
    }

    //region 查询评价
    public final void loadEvaluations(Long doctorUid) {
        // Each call registers a new observer on the LiveData returned by loadEvaluations, tied to
        // this activity's lifecycle. Each page it delivers is handed to the adapter whole.
        onlineViewModel.loadEvaluations(doctorUid).observe(this, new IStateObserver<PageModel<Evaluation>>(null) {
            @Override
            public void onDataChanged(PageModel<Evaluation> pageModel) {
                UILog.i(TAG, "onDataChanged ");
                adapter.setEvaluationPage(pageModel);
            }

            @Override
            public void onReload(View view) {
            }
        });
    }

    //endregion

    //region 其他功能
    @Override
    public void onOnlineConstructionClick() {
        // Cancel only closes the dialog. OK closes it and then leaves this screen through
        // onBackPressed.
        CustomDialogFragment.create(getSupportFragmentManager())
                .setTitle("")
                .setContent("您与该医生有正在进行中的咨询\n请先完成该咨询")
                .setCancelContent("返回")
                .setOkContent("立即处理")
                .setCancelOutside(true)
                .setCancelListener(v -> onCancelDialogClick(v))
                .setOkListener(v -> onOkDialogClick(v)).show();

    }

    @Override
    public void onTextConsultClick() {
        // consultType is set before the request so the shared observer routes the result as a text
        // consultation.
        consultType = 1;
        showLoading();
        commonViewModel.getZKUnfinishedUserService("3101", doctorUid);
    }

    @Override
    public void onPhoneConsultClick() {
    }

    @Override
    public void onVideoConsultClick() {
        // No loading indicator is shown here, but the observer callbacks still call dismissLoading
        // when the result arrives.
        consultType = 2;
        commonViewModel.getZKUnfinishedUserService("3018", doctorUid);
    }

    @Override
    public void onEvaluationMoreClick() {
        // Opens the full evaluation list for the same doctor uid, which is 0 if the extra was
        // missing.
        Intent intent = new Intent(this, DoctorEvaluationActivity.class);
        intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid);
        startActivity(intent);
    }
    //endregion

    public static class PriceQueryHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while a message is still queued.
         * handleMessage then returns without doing anything.
         */
        public WeakReference<DoctorDetailActivity> activityRef;

        public PriceQueryHandler(DoctorDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final DoctorDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only MSG_WHAT_PRICE_QUERY_VIDEO_LIVE triggers work: a goods-price query for source 3
            // on the activity's CommonViewModel.
            switch (msg.what) {
                case MSG_WHAT_PRICE_QUERY_VIDEO_LIVE:
                    activity.commonViewModel.queryGoodsPrice(3);

                    break;
                default:
                    break;
            }
        }
    }

    @DSLXflowInstrumented
    public static void onCancelDialogClick(View view) {
        // Only closes the dialog and leaves this screen open.
        CustomDialogFragment.dismissDialogFragment();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each hideLoading helper just dismisses the given activity's loading indicator. The name says
     * which observer callback it serves.
     */
    public static void hideLoadingOnNoService(DoctorDetailActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingOnFail(DoctorDetailActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingOnError(DoctorDetailActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingOnUnfinished(DoctorDetailActivity activity) {
        activity.dismissLoading();
    }

    public static void showFailToast(DoctorDetailActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showErrorToast(DoctorDetailActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Returns null until the doctor LiveData has emitted.
     */
    public static Doctor getDoctor(DoctorDetailActivity activity) {
        return activity.doctor;
    }

    @DSLXflowInstrumented
    private void onOkDialogClick(View view) {
        CustomDialogFragment.dismissDialogFragment();
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Plain static accessors that return the activity's current field values. No copy or check is
     * made.
     */
    public static CommonViewModel getCommonViewModel(DoctorDetailActivity activity) {
        return activity.commonViewModel;
    }

    public static Long getDoctorUid(DoctorDetailActivity activity) {
        return activity.doctorUid;
    }

    public static int getConsultType(DoctorDetailActivity activity) {
        return activity.consultType;
    }

    public static DoctorDetailAdapter getAdapter(DoctorDetailActivity activity) {
        return activity.adapter;
    }

}
