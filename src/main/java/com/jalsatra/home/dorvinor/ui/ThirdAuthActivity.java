/*
 * Consent screen shown before the user is sent to an external destination. initData wires the
 * toolbar and five click handlers and reads the PRIVATE_DOCTOR_TYPE extra once, passing it into
 * the authorize handler. Authorizing requires the agreement checkbox to be ticked. The "is_auth"
 * flag is then saved, and the type chooses either a mini program launch or an in-app web page,
 * after which the screen closes. Back and cancel both act as a back press, and the two policy
 * links open fixed web pages.
 */
package com.jalsatra.home.dorvinor.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityThirdAuthBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import app.ui.DorviNorManager;

@Route(path = "/home/dorvinor/ui/ThirdAuthActivity")
public final class ThirdAuthActivity extends BaseActivity<ActivityThirdAuthBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_auth;
    }

    @Override
    public void initData() {
        ((ActivityThirdAuthBinding) this.mViewDataBinding).toolbarBinding.tvTitle.setText("授权");
        ((ActivityThirdAuthBinding) this.mViewDataBinding).toolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThirdAuthActivity.onBackClick(ThirdAuthActivity.this, view);
            }
        });
        // Read once here and captured by the authorize listener; -1 when the extra is absent.
        final int intExtra = getIntent().getIntExtra("PRIVATE_DOCTOR_TYPE", -1);
        ((ActivityThirdAuthBinding) this.mViewDataBinding).cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThirdAuthActivity.onCancelClick(ThirdAuthActivity.this, view);
            }
        });
        ((ActivityThirdAuthBinding) this.mViewDataBinding).privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThirdAuthActivity.onPrivacyPolicyClick(view);
            }
        });
        ((ActivityThirdAuthBinding) this.mViewDataBinding).userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThirdAuthActivity.onUserAgreementClick(view);
            }
        });
        ((ActivityThirdAuthBinding) this.mViewDataBinding).authorizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThirdAuthActivity.onAuthorizeClick(ThirdAuthActivity.this, intExtra, view);
            }
        });
    }

    @DSLXflowInstrumented
    public static final void onAuthorizeClick(ThirdAuthActivity activity, int type, View view) {
        // With the box unticked, a toast asks the user to read and agree to both agreements, the
        // click is logged, and the method returns without saving anything.
        if (!((ActivityThirdAuthBinding) activity.mViewDataBinding).agreeCheckBox.isChecked()) {
            activity.showToast("请阅读并同意《星禾健康个人信息授权及隐私协议》《星禾平台用户协议》");
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Stored before the type is examined, so the flag is saved even when the type matches
        // neither branch.
        SPUtils.getInstance().put("is_auth", true);
        new StringBuilder().append("initData: ").append(type);
        // Type 1 launches a mini program and type 2 opens a web page. Any other value, such as the
        // -1 default, leaves the activity open with only the flag saved.
        if (type != 1) {
            if (type == 2) {
                String path = activity.getIntent().getStringExtra("path");
                String title = activity.getIntent().getStringExtra("title");
                // Without a path no page opens, but the activity still finishes.
                if (path != null) {
                    ARouterUtil.Companion.intentToWb(title, path);
                }
                activity.finish();
            }
        } else {
            // originID and path come straight from the intent and are passed on without a null
            // check.
            String originId = activity.getIntent().getStringExtra("originID");
            String path = activity.getIntent().getStringExtra("path");
            new StringBuilder().append("initData: originID ").append(originId);
            new StringBuilder().append("initData: path ").append(path);
            DorviNorManager.getInstance().openMiniProgram(originId, path);
            activity.finish();
        }
        // Every ticked-box path reaches this line, so each click is tracked exactly once.
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static final void onBackClick(ThirdAuthActivity activity, View view) {
        activity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static final void onCancelClick(ThirdAuthActivity activity, View view) {
        activity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static final void onPrivacyPolicyClick(View view) {
        // Opens the privacy agreement page with a fixed title and address.
        ARouterUtil.Companion.intentToWb("星禾健康个人信息授权及隐私协议", "https://agreement.example/paction/y-privacy.html");
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static final void onUserAgreementClick(View view) {
        // Opens the user agreement page with a fixed title and address.
        ARouterUtil.Companion.intentToWb("星禾平台用户协议", "https://agreement.example/paction/y-agreement.html");
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
