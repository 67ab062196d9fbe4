/*
 * Launch screen that decides where a user goes. On first launch, initData shows a privacy dialog
 * that can't be dismissed with back. Refusing finishes the activity, and agreeing clears the flag
 * and calls toLoginOrHome, which is also the direct path once the flag is cleared. toLoginOrHome
 * sends a user with stored SID and UID to the home route and otherwise inflates the login choices.
 * From there, one-key login goes through AuthnHelper and LoginRepository.quickLogin. Other choices
 * route to phone login or WxGlobalImpl. A successful quick login stores the session, logs
 * analytics and goes home.
 */
package com.jalsatra.nethospital;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.wx.WxGlobalInterface;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.nethospital.databinding.ActivityMainBinding;
import com.jalsatra.login.model.LoginResultInfo;
import com.jalsatra.nethospital.databinding.LayoutOnekeyLoginBinding;
import com.jalsatra.nethospital.model.PostQuickLogin;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import repository.LoginRepository;

/**
 * 启动页：首次启动先弹隐私协议，同意后已登录进首页，未登录显示登录方式
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Used both for the AuthnHelper call and in the PostQuickLogin body, so the two must stay in
     * step.
     */
    private static final String CM_APP_ID = "YOUR_CM_APP_ID";
    private static final String CM_APP_KEY = "YOUR_CM_APP_KEY";

    /**
     * Stays null until the login choices are first needed.
     */
    public LayoutOnekeyLoginBinding loginBinding;
    /**
     * Created and observed once, then reused on later attempts so repeated taps don't add
     * observers.
     */
    private StateLiveData<LoginResultInfo> quickLoginResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        //true 表示还未同意隐私协议
        if (SharedPreferencesUtil.getPrivateProtocolState()) {
            // The dialog path reaches toLoginOrHome only through its OK button.
            showPrivateDialog();
        } else {
            toLoginOrHome();
        }
    }

    /**
     * 隐私协议弹窗：不同意退出应用，同意后记录并继续
     */
    private void showPrivateDialog() {
        CustomDialogFragment dialog = CustomDialogFragment.create(getSupportFragmentManager())
                .setTitle("用户协议和隐私政策")
                .setIsPrivate(true)
                .setPrivateListener(view -> ARouterUtil.intentToWb("隐私保护政策", Constant.USER_PRIVATE_PROTOCOL))
                .setServiceListener(view -> ARouterUtil.intentToWb("用户服务协议", Constant.USER_PROTOCOL))
                .setCancelContent("不同意")
                .setOkContent("同意")
                .setCancelListener(v -> {
                    // Refusing closes the dialog and finishes this activity without saving
                    // anything, so the dialog returns on the next launch.
                    CustomDialogFragment.dismissDialogFragment();
                    finish();
                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                })
                .setOkListener(v -> {
                    // Cleared before leaving the dialog, so the next launch goes straight to
                    // toLoginOrHome.
                    SharedPreferencesUtil.setPrivateProtocolState(false);
                    CustomDialogFragment.dismissDialogFragment();
                    toLoginOrHome();
                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                });
        // 返回键不能关掉协议弹窗，只能选同意或不同意
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 已登录(存有 SID、UID)直接进首页，否则显示登录方式
     */
    private void toLoginOrHome() {
        // Both values must be non-empty; if either is missing the login choices are shown.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getSid()) && !TextUtils.isEmpty(SharedPreferencesUtil.getUidStr())) {
            ARouter.getInstance().build("/home/HomeActivity").navigation();
            // Finishing keeps back from returning to this launch screen.
            finish();
            return;
        }
        // Inflated once and attached to the root view, so a second call cannot add a duplicate
        // copy of the login layout.
        if (loginBinding == null) {
            loginBinding = LayoutOnekeyLoginBinding.inflate(getLayoutInflater(), (ViewGroup) mViewDataBinding.getRoot(), true);
            loginBinding.tvWelcomeLogin.setOnClickListener(this);
            loginBinding.btLoginOther.setOnClickListener(this);
            loginBinding.tvOtherLogin.setOnClickListener(this);
            loginBinding.ivWxLogin.setOnClickListener(this);
        }
    }

    @Override
    @DSLXflowInstrumented
    public void onClick(View v) {
        // One listener serves all four login views; the branch is picked by view id.
        if (v.getId() == R.id.tv_welcome_login) {
            oneKeyLogin();
        } else if (v.getId() == R.id.bt_login_other || v.getId() == R.id.tv_other_login) {
            ARouter.getInstance().build("/login/PhoneLoginActivity").navigation();
        } else if (v.getId() == R.id.iv_wx_login) {
            //微信登录
            WxGlobalInterface wxGlobalInterface = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
            // A missing route yields null, which is only logged, and the tap does nothing.
            if (wxGlobalInterface != null) {
                wxGlobalInterface.wxLogin();
            } else {
                UILog.d("MainActivity", "WxGlobalImpl not found");
            }
        }
        // Runs for every click, whichever branch was taken.
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 本机号码一键登录：中国移动认证取 token，换取登录信息后进首页
     */
    private void oneKeyLogin() {
        AuthnHelper.getInstance(this).loginAuth(CM_APP_ID, CM_APP_KEY, json -> {
            // Any resultCode other than "103000" ends here with a toast and no request.
            if (!"103000".equals(json.optString("resultCode"))) {
                showToast("一键登录失败，请使用其他方式登录");
                return;
            }
            // Every observer callback below dismisses this, except onReload.
            showLoading();
            if (quickLoginResult == null) {
                quickLoginResult = new StateLiveData<>();
                quickLoginResult.observe(this, new IStateObserver<LoginResultInfo>(null) {
                    @Override
                    public void onDataChanged(LoginResultInfo data) {
                        dismissLoading();
                        // The four session values are stored one by one under fixed keys before
                        // navigating.
                        SharedPreferencesUtil.setParam("UID", data.getUid());
                        SharedPreferencesUtil.setParam("SID", data.getSid());
                        SharedPreferencesUtil.setParam("REFRESH_TOKEN", data.getRefresh_token());
                        SharedPreferencesUtil.setParam("GRANT_TYPE", data.getToken_type());
                        DSLXflowManager.login(data.getUid());
                        ARouter.getInstance().build("/home/HomeActivity").navigation();
                        // Finishing after navigation keeps the launch screen out of the back
                        // stack.
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissLoading();
                        showToast(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the loading view; no message is shown.
                        dismissLoading();
                    }

                    @Override
                    public void onReload(View v) {
                    }
                });
            }
            // Exchanges the token from the auth result for a session. The reply arrives in the
            // observer above.
            LoginRepository.getInstance().quickLogin(new PostQuickLogin(CM_APP_ID, json.optString("token")), quickLoginResult);
        });
    }
}
