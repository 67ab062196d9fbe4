/*
 * Runs the settings screen. It reads the phone number and WeChat openid from the host activity's
 * intent, shows them with the version name, and routes item clicks to web pages, the about page,
 * or EventBus events. Logout and account cancellation go through SettingViewModel. The
 * cancellation dialog is created lazily and kept in cancelDialog. Sending a code calls
 * requestVerifyCode, whose loginResult reply triggers onCodeSent to start a 60-second countdown on
 * the dialog's button. Submitting calls cancelAccount, and a true result dismisses the dialog and
 * shows a success dialog whose OK posts EventBusModel code 4. Both cancelCountDown and the dismiss
 * paths clear the shared dialog and timer references.
 */
package com.jalsatra.home.setting.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSettingItemBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.setting.repo.SettingViewModel;
import com.jalsatra.home.setting.widget.CancelAccountDialog;
import com.jalsatra.login.model.LoginResultInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import org.greenrobot.eventbus.EventBus;

import app.login.countdown.CodeCountDownTimer;

/**
 * 设置主界面
 */
public class SettingItemFragment extends BaseFragment<FragmentSettingItemBinding> {
    /**
     * 模型
     */
    public SettingViewModel viewModel;
    /**
     * 验证码倒计时，60秒
     */
    public CodeCountDownTimer countDownTimer;

    /**
     * 注销账号弹窗
     */
    public CancelAccountDialog cancelDialog = null;

    /**
     * Comes from the "setting_phone" extra; it is shown in versionItem, set on the cancellation
     * dialog, and sent with the cancel request.
     */
    public String phone;
    /**
     * True only when the "setting_openid" extra is non-empty; onWechatClick uses it to choose its
     * toast.
     */
    public boolean hasBindWechat = false;

    public static SettingItemFragment newInstance() {
        return new SettingItemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_item;
    }

    @Override
    public void initData() {
        phone = requireActivity().getIntent().getStringExtra("setting_phone");
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as unbound.
        if (TextUtils.isEmpty(requireActivity().getIntent().getStringExtra("setting_openid"))) {
            mViewDataBinding.bindWxItem.setRightIconText(getResources().getString(R.string.setting_no_bind));
            hasBindWechat = false;
        } else {
            hasBindWechat = true;
            mViewDataBinding.bindWxItem.setRightIconText(getResources().getString(R.string.setting_has_bind));
        }

        // getBoolean defaults to false, so the red dot shows until onPrivacyClick stores true.
        if (!SPUtils.getInstance().getBoolean("KEY_PRIVATE_POLICY")) {
            mViewDataBinding.privateItem.setRedDotVisible(View.VISIBLE);
        } else {
            mViewDataBinding.privateItem.setRedDotVisible(View.GONE);
        }

        // onSendCode later reads the phone back from this right-hand text.
        mViewDataBinding.versionItem.setRightText(phone);
        mViewDataBinding.aboutItem.setRightText(StringUtil.getVisionName());
        // Scoped to this fragment, so the model lives as long as the fragment.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Runs after the model is obtained because several handlers call into it.
        bindClickListeners();
        //接收返回结果
        viewModel.getLoginResult().observe(this, this::onCodeSent);
        // A true value dismisses the cancellation dialog, clears its reference and shows a success
        // dialog; false shows a failure toast.
        viewModel.getCancelAccountState().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean success) {
                if (success) {
                    if (getCancelDialog(SettingItemFragment.this) != null) {
                        getCancelDialog(SettingItemFragment.this).dismissDialogFragment();
                        // 释放弹窗引用
                        setCancelDialog(SettingItemFragment.this, null);
                    }
                    // The success dialog's cancel only dismisses it, while OK also posts
                    // EventBusModel code 4, the same code logout uses.
                    CustomDialogFragment.create(requireActivity().getSupportFragmentManager())
                            .setTitle("您已注销成功").setOkContent("确定")
                            .setCancelListener(SettingItemFragment::onCancelSuccessDismiss)
                            .setOkListener(SettingItemFragment::onCancelSuccessLogout)
                            .show();
                } else {
                    ToastUtil.show("注销失败，请重试！");
                }
            }

            @Override
            public void onReload(View v) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle, R.string.setting_title);
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any running countdown together with the view.
        cancelCountDown();
    }

    /**
     * Calls onFinish explicitly after cancel so the timer's finishing work still runs, then drops
     * the reference so onCodeSent builds a fresh timer for the next dialog.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    public static void onNoopClick(View v) {
        // 点击系统版本后什么都不用做
    }

    private void openAboutWe(View v) {
        start(AboutWeFragment.newInstance());
    }

    /**
     * 页面中所有组合ITEM的点击事件初始化
     */
    public final void bindClickListeners() {
        // Mapping as bound: phoneNumItem opens AboutWeFragment, aboutItem does nothing,
        // checkUpdateItem posts EventBusModel(3), and serviceItem opens the user agreement.
        mViewDataBinding.phoneNumItem.setOnSettingItemClick(this::openAboutWe);
        mViewDataBinding.bindWxItem.setOnSettingItemClick(this::onWechatClick);
        mViewDataBinding.aboutItem.setOnSettingItemClick(SettingItemFragment::onNoopClick);
        mViewDataBinding.checkUpdateItem.setOnSettingItemClick(SettingItemFragment::onMessageCenterClick);
        mViewDataBinding.logoutButton.setOnClickListener(this::showLogoutDialog);
        mViewDataBinding.privateItem.setOnSettingItemClick(this::onPrivacyClick);
        mViewDataBinding.serviceItem.setOnSettingItemClick(SettingItemFragment::onUserAgreementClick);
        mViewDataBinding.cancelAccountText.setOnClickListener(this::showCancelAccountDialog);
    }

    private void onCodeSent(LoginResultInfo result) {
        // Greys out and disables the send button first; setVerifyButtonStyle itself skips the work
        // when there is no dialog or button.
        setVerifyButtonStyle(R.drawable.shape_get_code_after, R.color.color_A6A6C0, false);
        if (getCancelDialog(this) == null) {
            return;
        }
        // The timer is created once per dialog lifetime and bound to that dialog's send button:
        // 60000 ms split into 1000 ms ticks, which gives 60 ticks. Later sends restart the same
        // timer.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(requireActivity(), getCancelDialog(this).getSendCodeButton(), 60000L, 1000L);
        }
        countDownTimer.start();
        ToastUtil.show("验证码发送成功");
    }

    /**
     * 显示注销对话框
     *
     * @param v 控件引用
     */
    @DSLXflowInstrumented
    private void showCancelAccountDialog(View v) {
        // Built only when no dialog is held, with the phone number and the submit, dismiss and
        // send-code handlers wired in; otherwise the existing dialog is shown again.
        if (null == getCancelDialog(this)) {
            setCancelDialog(this,
                    CancelAccountDialog.Companion.newInstance(requireActivity().getSupportFragmentManager())
                            .setPhoneNumber(phone)
                            .setOkListener(this::submitCancelAccount)
                            .setCancelListener(this::onCancelDialogDismiss)
                            .setSendCodeListener(this::onSendCode));
        }
        getCancelDialog(this).show();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public static CancelAccountDialog getCancelDialog(SettingItemFragment settingItemFragment) {
        return settingItemFragment.cancelDialog;
    }

    /**
     * Returns the dialog it stores, so the call can wrap the builder chain inline.
     */
    public static CancelAccountDialog setCancelDialog(SettingItemFragment settingItemFragment, CancelAccountDialog dialog) {
        settingItemFragment.cancelDialog = dialog;
        return dialog;
    }

    @DSLXflowInstrumented
    private static void onCancelSuccessDismiss(View v) {
        CustomDialogFragment.dismissDialogFragment();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private static void onCancelSuccessLogout(View v) {
        CustomDialogFragment.dismissDialogFragment();
        // 确认注销成功的情况下触发app的退出操作
        EventBus.getDefault().post(new EventBusModel(4, "注销成功"));
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交注销账号请求
     * {@link CancelAccountDialog#setOkListener}
     */
    @DSLXflowInstrumented
    private void submitCancelAccount(View v) {
        // Blocks submission when the code field exists and is empty; the click is still tracked
        // before returning.
        if (null != getCancelDialog(this).getCodeEditText() &&
                getCancelDialog(this).getCodeEditText().getText().toString().isEmpty()) {
            ToastUtil.show("验证码不能为空！");
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Sends the typed code, the phone from the intent, and type 0.
        viewModel.cancelAccount(getCancelDialog(this).getCodeEditText().getText().toString(), phone, 0);
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onCancelDialogDismiss(View v) {
        // Dismisses the dialog, stops the countdown, and clears the reference so the next click
        // builds a new dialog.
        getCancelDialog(this).dismissDialogFragment();
        cancelCountDown();
        setCancelDialog(this, null);
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 重新发送验证码的请求
     */
    @DSLXflowInstrumented
    private void onSendCode(View v) {
        // Reads the phone from versionItem's right text, which initData set from the phone field.
        viewModel.requestVerifyCode(mViewDataBinding.versionItem.getRightText());
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }


    private void onWechatClick(View v) {
        if (hasBindWechat) {
            showToast("您已经绑定微信");
        } else {
            showToast("暂未开通");
        }
    }

    public static void onMessageCenterClick(View v) {
        // Posts an EventBusModel with code 3 and no message.
        EventBus.getDefault().post(new EventBusModel(3));
    }

    @DSLXflowInstrumented
    private void showLogoutDialog(View v) {
        CustomDialogFragment.create(requireActivity().getSupportFragmentManager())
                .setTitle("").setContent("确定退出登录？")
                .setCancelContent("取消").setOkContent("确定").setCancelOutside(true)
                .setCancelListener(SettingItemFragment::onDismissLogoutDialog)
                .setOkListener(this::onLogoutConfirm)
                .show();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    public static void onDismissLogoutDialog(View v) {
        CustomDialogFragment.dismissDialogFragment();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 确认退出登录：观察登出结果并发起登出请求，然后关闭弹窗
     *
     * @param v 控件引用
     */
    @DSLXflowInstrumented
    private void onLogoutConfirm(View v) {
        // The observer is attached and the logout request started before the confirmation dialog
        // closes.
        observeLogout();
        CustomDialogFragment.dismissDialogFragment();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 观察到触发logout
     */
    public final void observeLogout() {
        // 观察登出结果，收到后发送退出登录事件
        viewModel.getLogoutResult().observe(this, SettingItemFragment::postLogoutEvent);
        viewModel.logout();
    }

    public static void postLogoutEvent(Boolean success) {
        // Ignores the success value and posts code 4 for any emitted result.
        EventBus.getDefault().post(new EventBusModel(4, "退出登录"));
    }

    private void onPrivacyClick(View v) {
        // Persists that the policy was viewed so initData hides the red dot next time, hides it
        // now, then posts a MessageInfo with code 104 before opening the page.
        SPUtils.getInstance().put("KEY_PRIVATE_POLICY", true);
        mViewDataBinding.privateItem.setRedDotVisible(View.GONE);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setCode(104);
        EventBus.getDefault().post(messageInfo);
        ARouterUtil.intentToWb("隐私保护政策", "https://health.example/privacy.html");
    }

    public static void onUserAgreementClick(View v) {
        ARouterUtil.intentToWb("用户在线服务协议", "https://health.example/paction/user_agreement.html");
    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setVerifyButtonStyle(int backgroundResource, int textColorResource, boolean clickable) {
        // Applies the style only when a dialog and its send button exist.
        if (null != cancelDialog && null != cancelDialog.getSendCodeButton()) {
            cancelDialog.getSendCodeButton().setBackgroundResource(backgroundResource);
            cancelDialog.getSendCodeButton().setTextColor(requireActivity().getResources().getColor(textColorResource));
            cancelDialog.getSendCodeButton().setClickable(clickable);
        }
    }
}
