/*
 * Receives WeChat SDK callbacks in a two-step login. A successful auth response hands its code to
 * WxViewModel, whose user-info LiveData triggers the bind-phone query with a PostIfBindPhoneInfo
 * built from that info. The bind result either stores a session and opens home, or sends the saved
 * PostIfBindPhoneInfo to phone login for binding. Every path ends in finish. Failed, cancelled or
 * non-auth responses finish at once.
 */
package com.jalsatra.nethospital.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.request.wx.model.BindWxPhoneInfo;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.common.request.wx.model.WxUserInfo;
import com.jalsatra.common.request.wx.viewmodel.WxViewModel;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.nethospital.LRAppUtils;
import com.jalsatra.nethospital.R;
import com.jalsatra.nethospital.databinding.ActivityWXEntryBinding;
import com.minofen.analytics.android.DSLXflowManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录回调：用 code 换微信用户信息，已绑定手机号直接登录进首页，未绑定去手机号页绑定
 */
public class WXEntryActivity extends BaseActivity<ActivityWXEntryBinding> implements IWXAPIEventHandler {
    private WxViewModel wxViewModel;
    /**
     * Kept after onWxUserInfo builds it so the unbound branch can forward the same object to phone
     * login.
     */
    private PostIfBindPhoneInfo bindPhoneInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_w_x_entry;
    }

    @Override
    protected void initData() {
        wxViewModel = new ViewModelProvider(this).get(WxViewModel.class);
        wxViewModel.getWxUserInfoLiveData().observe(this, this::onWxUserInfo);
        wxViewModel.getWxIfBindPhoneLiveData().observe(this, this::onBindPhoneInfo);
        // Runs last, because onResp may use wxViewModel and needs the observers already
        // registered.
        LRAppUtils.INSTANCE.requireWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent sees the newest callback, then
        // dispatches it too.
        setIntent(intent);
        LRAppUtils.INSTANCE.requireWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response continues; everything else closes this screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Dismissed only in onBindPhoneInfo, after the second request returns.
            showLoading();
            wxViewModel.getWxLoginAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", ((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void onWxUserInfo(WxUserInfo info) {
        bindPhoneInfo = new PostIfBindPhoneInfo();
        // Copies identity, avatar, name and city from the WeChat profile into the bind-phone
        // query.
        bindPhoneInfo.setOpenId(info.getOpenid());
        bindPhoneInfo.setUnionId(info.getUnionid());
        bindPhoneInfo.setAvatar(info.getHeadimgurl());
        bindPhoneInfo.setName(info.getNickname());
        bindPhoneInfo.setCity(info.getCity());
        wxViewModel.queryIfBindPhone(bindPhoneInfo);
    }

    private void onBindPhoneInfo(BindWxPhoneInfo info) {
        dismissLoading();
        // A non-empty sid is what counts as an already-bound phone; a null info or an empty sid
        // takes the binding route.
        if (info != null && !TextUtils.isEmpty(info.getSid())) {
            // String.valueOf turns the uid into text, which is used both for storage and for the
            // analytics login.
            String uid = String.valueOf(info.getUid());
            SharedPreferencesUtil.setParam("UID", uid);
            SharedPreferencesUtil.setParam("SID", info.getSid());
            SharedPreferencesUtil.setParam("REFRESH_TOKEN", info.getRefresh_token());
            SharedPreferencesUtil.setParam("GRANT_TYPE", info.getToken_type());
            DSLXflowManager.login(uid);
            ARouter.getInstance().build("/home/HomeActivity").navigation();
        } else {
            //未绑定手机号，去绑定
            Bundle bundle = new Bundle();
            // Together with the bundle key, this flag tells the phone login screen it is binding a
            // WeChat account.
            bundle.putBoolean("key_to_phone_login", true);
            bundle.putSerializable("key_bind_phone_info", bindPhoneInfo);
            ARouter.getInstance().build("/login/PhoneLoginActivity").withBundle("bundle_bind_phone_info", bundle).navigation();
        }
        // Runs in both branches, so this screen never stays on the back stack.
        finish();
    }
}
