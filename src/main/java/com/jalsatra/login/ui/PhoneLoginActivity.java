/*
 * Runs phone-number and SMS-code login, and also serves as a bind-phone screen when launched with
 * a bundle that sets the bind flag. initData reads that bundle, adapts the layout and wires the
 * listeners. Two text watchers share isPhoneValid and isVerifyCodeFilled to decide when the
 * get-code and login buttons are active. onClick sends the code, login or bind request through the
 * view model. The observers registered in observeLoginResult handle the replies: they start the
 * countdown, save the returned tokens, open the home screen and finish this one.
 */
package com.jalsatra.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.request.wx.WxGlobalInterface;
import com.jalsatra.common.request.wx.model.PostIfBindPhoneInfo;
import com.jalsatra.common.statusbar.StatusBar;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.login.R;
import com.jalsatra.login.databinding.ActivityPhoneLoginBinding;
import com.jalsatra.login.model.LoginResultInfo;
import com.jalsatra.login.viewmodel.PhoneLoginViewModel;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import app.login.countdown.CodeCountDownTimer;

/**
 * 手机号登陆
 *
 */
@Route(path = "/login/PhoneLoginActivity")
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements View.OnClickListener {

    /**
     * Created in initData before observeLoginResult runs. That method registers nothing while this
     * is null.
     */
    public PhoneLoginViewModel viewModel;


    /**
     * Made on the first successful code send and reused for later sends. It is cancelled and
     * cleared in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Released either after a successful login or result, or in onDestroy. Both paths check for
     * null first.
     */
    public AuthnHelper authnHelper;
    /**
     * True only while the phone field holds exactly 11 characters. The code watcher and the
     * get-code click both read it.
     */
    public boolean isPhoneValid = false;
    /**
     * Set by the code watcher for any non-empty text; no length check is made.
     */
    public boolean isVerifyCodeFilled = false; //验证码文本框是否被填充

    /**
     * When no bundle is passed, this stays false and the screen acts as a plain login.
     */
    public boolean isToPhoneLogin;//是否跳转过来绑定手机号
    /**
     * Filled only from the bundle. In bind mode, the login click writes the typed code and phone
     * into it before sending it.
     */
    public PostIfBindPhoneInfo bindPhoneInfo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The bundle is optional. Without it, both bind-mode fields keep their defaults of false
        // and null.
        Bundle bundle = intent.getBundleExtra("bundle_bind_phone_info");

        if(bundle != null) {
            isToPhoneLogin = bundle.getBoolean("key_to_phone_login",false);
            bindPhoneInfo =(PostIfBindPhoneInfo) bundle.getSerializable("key_bind_phone_info");
        }

        // Bind mode swaps the header image, shows the hint text and relabels the login button. It
        // also hides the agreement row and the other login options.
        if(isToPhoneLogin){
            mViewDataBinding.ivPhoneLogin.setBackgroundResource(R.mipmap.bind_phone_num);
            mViewDataBinding.tvToast.setVisibility(View.VISIBLE);
            mViewDataBinding.btLogin.setText(getResources().getString(R.string.bind_phone_now));
            mViewDataBinding.clAgreement.setVisibility(View.GONE);
            mViewDataBinding.tvOtherLogin.setVisibility(View.GONE);
            mViewDataBinding.ivWxLogin.setVisibility(View.GONE);
        }

        StatusBar.lightStatusBar(this, true);
        // Must come before observeLoginResult below, which skips all registration when viewModel
        // is null.
        viewModel = new ViewModelProvider(this).get(PhoneLoginViewModel.class);

        mViewDataBinding.btGetVerifyCode.setOnClickListener(this);
        mViewDataBinding.btLogin.setOnClickListener(this);
        mViewDataBinding.tvUserAgreement.setOnClickListener(this);
        // Both buttons are made unclickable only after their listeners are set, because
        // setOnClickListener makes a view clickable again; reversing the order would leave them
        // active.
        mViewDataBinding.btLogin.setClickable(false);
        mViewDataBinding.ivWxLogin.setOnClickListener(this);//微信登录按钮
        mViewDataBinding.tvUserAgreementPrivate.setOnClickListener(this);
        observeLoginResult();

        //一键登录初始化
        authnHelper = AuthnHelper.getInstance(this);

        // The back arrow lives in the included toolbar layout, so it is reached through that
        // layout's binding.
        mViewDataBinding.layoutToolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        //获取验证码按钮初始禁用
        mViewDataBinding.btGetVerifyCode.setClickable(false);
        mViewDataBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked. Typing the 11th digit enables get-code, and also
                // enables login if a code is already typed. Deleting back to 10 greys out get-code
                // and disables login.
                int length = s.length();
                UILog.d("PhoneLoginActivity", "afterTextChanged s = " + length);
                //判断手机号是否有效
                isPhoneValid = (length == 11);
                //如果手机号有效
                if (isPhoneValid) {
                    //若验证码已填充
                    if(isVerifyCodeFilled){
                        enableLoginButton();
                    }
                    //更改为可点击样式
                    setGetCodeButtonState(R.drawable.shape_get_code, R.color.color_FFFFFF, true);
                } else {
                    //更改为灰色
                    setGetCodeButtonState(R.drawable.shape_get_code_after, R.color.color_A6A6C0, false);
                    disableLoginButton();
                }
            }
        });

        mViewDataBinding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Any non-empty code counts, so a single character plus an 11-character phone
                // enables login.
                isVerifyCodeFilled = (length > 0);
                //如果手机号有效且验证码填充
                if (isPhoneValid && isVerifyCodeFilled) {
                    enableLoginButton();
                } else {
                    disableLoginButton();
                }
            }
        });
    }

    /**
     * 更新 获取验证码按钮的状态
     * @param backgroundRes 背景资源ID
     * @param textColorRes  文字颜色资源ID
     * @param clickable     是否可点击
     */
    public final void setGetCodeButtonState(int backgroundRes, int textColorRes, boolean clickable) {
        // Background, text colour and clickability change together, so the button's look always
        // matches whether taps are accepted.
        mViewDataBinding.btGetVerifyCode.setBackgroundResource(backgroundRes);
        mViewDataBinding.btGetVerifyCode.setTextColor(ContextCompat.getColor(this, textColorRes));
        mViewDataBinding.btGetVerifyCode.setClickable(clickable);
    }

    /**
     * 使“登录”按钮变为可通过状态，即白字、可点击
     */
    public final void enableLoginButton() {
        mViewDataBinding.btLogin.setBackgroundResource(R.drawable.shape_bt_login_bg);
        mViewDataBinding.btLogin.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        mViewDataBinding.btLogin.setClickable(true);
    }

    /**
     * 使“登录”按钮变为不可通过状态，即灰字、不可点击
     */
    public final void disableLoginButton() {

        mViewDataBinding.btLogin.setBackgroundResource(R.drawable.shape_bt_login_unable_bg);
        mViewDataBinding.btLogin.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6C0));
        mViewDataBinding.btLogin.setClickable(false);
    }

    @Override
    @DSLXflowInstrumented
    public void onClick(View v) {
        // Both the empty check and isPhoneValid guard the send. A field holding 11 characters
        // passes; anything else only shows a toast.
        if (v.getId() == R.id.bt_getVerify_code) {
            UILog.d("PhoneLoginActivity", "onClick: ");
            if (mViewDataBinding.etPhoneNumber.getText().toString().isEmpty() || !isPhoneValid) {
                showToast("请输入正确的手机号码");
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The reply arrives through getCodeResult, which observeLoginResult routes to
            // onCodeSent to start the countdown.
            viewModel.sendSmsCode(mViewDataBinding.etPhoneNumber.getText().toString());
            //发送验证码

        } else if (v.getId() == R.id.bt_login) {
            //判断点击的是绑定手机号还是登录
            //判断是否需要校验接口
            if(isToPhoneLogin){
                // Bind mode skips the agreement check because that row is hidden. The loading view
                // stays up until the bind-result observer fires.
                showLoading();
                bindPhoneInfo.setCode(mViewDataBinding.etVerifyCode.getText().toString());
                bindPhoneInfo.setPhone(mViewDataBinding.etPhoneNumber.getText().toString());
                viewModel.checkBindPhone(bindPhoneInfo);
            } else {
                // Without the agreement box ticked, no request is sent and no loading view is
                // shown.
                if(!mViewDataBinding.checkboxAgreementLogin.isChecked()){
                    //没有勾选
                    showToast("请查看并同意示例应用在线服务协议和隐私政策");
                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoading();
                // The result comes back through getLoginResult. Success, error and failure in that
                // observer all dismiss the loading view.
                viewModel.loginByCode(mViewDataBinding.etPhoneNumber.getText().toString(), mViewDataBinding.etVerifyCode.getText().toString());
            }
        } else if (v.getId() == R.id.tv_user_agreement) {
            // Both agreement links open a titled web page through ARouterUtil and do not depend on
            // the checkbox.
            ARouterUtil.intentToWb("用户在线服务协议", "https://service.example/paction/user_agreement.html");
        } else if (v.getId() == R.id.tv_user_agreement_private) {
            ARouterUtil.intentToWb("隐私保护政策", "https://service.example/privacy.html");
        } else if (v.getId() == R.id.iv_wx_login) {
            //微信登录
            //判断是否勾选，没有勾选请不要登录操作，showToast提示相关协议
            if(!mViewDataBinding.checkboxAgreementLogin.isChecked()){
                //没有勾选
                showToast("请查看并同意示例应用在线服务协议和隐私政策");
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The WeChat login implementation is looked up by route path on each click, then its
            // wxLogin is called.
            UILog.d("PhoneLoginActivity","微信登录");
            WxGlobalInterface wxGlobalInterface = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
            wxGlobalInterface.wxLogin();

        }
        // Every branch ends with exactly one click-tracking call: the early returns make it
        // themselves, and all other paths reach this one.
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public final void observeLoginResult() {
        // The code result goes straight to onCodeSent. The login and bind results use state
        // observers whose error and fail callbacks also end the loading view.
        if (viewModel != null) {
            viewModel.getCodeResult().observe(this, loginResultInfo -> onCodeSent(loginResultInfo));
            viewModel.getLoginResult().observe(this, new IStateObserver<LoginResultInfo>(null) {
                @Override
                public void onDataChanged(LoginResultInfo data) {
                    // On success four values are saved, with the token type stored under the
                    // GRANT_TYPE key. The uid is also passed to the analytics login before the
                    // home screen opens.
                    dismissLoading();
                    showToast("登录成功");
                    //保存uid,sid
                    String uid = data.getUid();
                    String sid = data.getSid();
                    String refreshToken = data.getRefresh_token();
                    String grantType = data.getToken_type();
                    SharedPreferencesUtil.setParam("UID", uid);
                    SharedPreferencesUtil.setParam("SID", sid);
                    SharedPreferencesUtil.setParam("REFRESH_TOKEN", refreshToken);
                    SharedPreferencesUtil.setParam("GRANT_TYPE", grantType);
                    DSLXflowManager.login(uid);
                    ARouter.getInstance().build("/home/HomeActivity").navigation();
                    // The one-tap auth page is closed and the helper dropped, so onDestroy skips
                    // it. finish then removes this screen so back does not return to it.
                    if (authnHelper != null) {
                        // 销毁授权页面
                        authnHelper.quitAuthActivity();
                        authnHelper = null;
                    }
                    finish();
                }

                @Override
                public void onReload(View v) {

                }

                @Override
                public void onError(Throwable e) {
                    // super runs first so the base observer's handling is kept, and then the
                    // loading view is dismissed.
                    super.onError(e);
                    dismissLoading();
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    dismissLoading();
                }
            });

            viewModel.getBindPhoneResult().observe(this, new IStateObserver<LoginResultInfo>(null) {
                @Override
                public void onDataChanged(LoginResultInfo data) {
                    // Follows the same steps as the login observer: save the four values, report
                    // the uid, open home and close this screen.
                    dismissLoading();
                    showToast("登录成功");
                    //保存uid,sid
                    String uid = data.getUid();
                    String sid = data.getSid();
                    String refreshToken = data.getRefresh_token();
                    String grantType = data.getToken_type();
                    SharedPreferencesUtil.setParam("UID", uid);
                    SharedPreferencesUtil.setParam("SID", sid);
                    SharedPreferencesUtil.setParam("REFRESH_TOKEN", refreshToken);
                    SharedPreferencesUtil.setParam("GRANT_TYPE", grantType);
                    DSLXflowManager.login(uid);
                    ARouter.getInstance().build("/home/HomeActivity").navigation();
                    if (authnHelper != null) {
                        // 销毁授权页面
                        authnHelper.quitAuthActivity();
                        authnHelper = null;
                    }
                    finish();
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
                public void onFail(String errMsg) {
                    // Unlike the login observer, a bind failure also shows the returned message as
                    // a toast.
                    super.onFail(errMsg);
                    dismissLoading();
                    showToast(errMsg);
                }
            });
        }
    }

    //获取验证码的回调
    private void onCodeSent(LoginResultInfo loginResultInfo) {
        // Created once, with a 60000 ms total and a 1000 ms step, which gives sixty one-second
        // ticks. It is tied to the get-code button, and later sends reuse it.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(this,
                    mViewDataBinding.btGetVerifyCode, 60000, 1000);
        }

        // Started on every successful send, including repeat sends, using the same timer instance.
        countDownTimer.start();
        showToast("发送成功");
    }


    @Override
    public void onDestroy() {
        // The auth theme config is cleared only if a successful login has not already released the
        // helper.
        if (authnHelper != null) {
            // 清除授权页主题配置
            authnHelper.setAuthThemeConfig(null);
            authnHelper = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // onFinish is called by hand after cancel so the timer's end-of-count work still runs
            // when the screen closes mid-countdown. The field is then nulled so the timer is not
            // reused.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        // The base class is destroyed last, after this screen's own helpers are released.
        super.onDestroy();

    }
}
