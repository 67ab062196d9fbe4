/*
 * Confirms a completed payment and opens the IM chat for the paid service. The service id, service
 * type and doctor uid come from the intent that ConfirmPaymentActivity fills for types 1 and 2.
 * The service id drives a condition request whose result supplies the chat room id. The start
 * button then clears the back stack down to HomeActivity and opens ImActivity with the room id and
 * a bundle of service details.
 */
package com.jalsatra.home.caldanor.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPaySuccessBinding;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.caldanor.model.Condition;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {
    /**
     * Stays "0" until the condition arrives, so a tap on the start button before loading finishes
     * sends room "0".
     */
    public String roomId = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData() {
        OnlineViewModel viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        long serviceId = getIntent().getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0L);
        int serviceType = getIntent().getIntExtra("BUNDLE_KEY_SERVICE_TYPE", 0);
        // Each extra defaults to 0 when absent.
        long uid = getIntent().getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0L);

        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.pay_success);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });

        // The request is started first, and its result is delivered through the separate
        // getCondition LiveData observed next.
        viewModel.loadCondition(serviceId);
        viewModel.getCondition()
                .observe(this, new IStateObserver<Condition>(null) {
                    @Override
                    public void onDataChanged(Condition condition) {
                        roomId = condition.getRoomId();
                    }

                    @Override
                    public void onReload(View v) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

        mViewDataBinding.btBeginUse.setOnClickListener(
                view -> enterImRoom(serviceType, serviceId, uid, view));
    }

    @DSLXflowInstrumented
    private void enterImRoom(int serviceType, long serviceId, long doctorUid, View view) {
        Intent intent = new Intent(this, ImActivity.class);
        // The room id is a top-level extra, while all other values travel in a nested bundle under
        // BUNDLE_KEY_IM.
        intent.putExtra("key_room_id", roomId);
        Bundle b = new Bundle();
        // The IM type is fixed at 1, and the unfinished-service flag is always false on this path.
        b.putInt("BUNDLE_KEY_IM_TYPE", 1);
        b.putInt("BUNDLE_KEY_SERVICE_TYPE", serviceType);
        b.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", false);
        b.putLong("BUNDLE_KEY_IM_SERVICE_ID", serviceId);
        b.putLong("BUNDLE_KEY_DOCTOR_UID", doctorUid);
        intent.putExtra("BUNDLE_KEY_IM", b);
        ActivityControl.popAllActivityExceptOne(HomeActivity.class);
        startActivity(intent);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
