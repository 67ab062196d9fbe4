/*
 * Receives the WeChat SDK callback after a payment. Each intent that starts or reuses this
 * activity is passed to the shared WeChat API handler, which calls onReq or onResp here. For a pay
 * response, the outcome is posted as true or false on the LIVE_DATA_KEY_WX_PAY channel of
 * LiveDataBus. The activity closes right after any response.
 */
package com.jalsatra.nethospital.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsatra.common.global.LiveDataBus;
import com.jalsatra.nethospital.LRAppUtils;
import com.jalsatra.nethospital.R;
import com.jalsatra.nethospital.databinding.ActivityWxPayEntryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调：结果经 LiveDataBus 的 LIVE_DATA_KEY_WX_PAY 发给支付页
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private ActivityWxPayEntryBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityWxPayEntryBinding();
        // The binding is put together by hand: the layout is inflated without a parent and stored
        // as the root before setContentView reads it.
        binding.rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_wx_pay_entry, null);
        setContentView(binding.getRoot());
        LRAppUtils.INSTANCE.requireWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery instead of the intent that
        // first created the activity.
        setIntent(intent);
        LRAppUtils.INSTANCE.requireWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode ERR_OK posts true; a user cancel and any error both post false.
            LiveDataBus.get().with("LIVE_DATA_KEY_WX_PAY", Boolean.class).postValue(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
        // finish runs for every response type, so this screen never stays open after the callback.
        finish();
    }
}
