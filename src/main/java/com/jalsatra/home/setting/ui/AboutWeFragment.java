/*
 * Shows the about page, with the app version text and three rows that open a user agreement, a
 * privacy policy and an ICP lookup in a web page through ARouterUtil.intentToWb. The row handlers
 * are static and bound by method reference. Each one navigates first and then reports the click to
 * the DSLXflow tracking helper. The toolbar back button delegates to the host activity's back
 * handling.
 */
package com.jalsatra.home.setting.ui;

import android.view.View;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentAboutWeBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 关于我们页面
 */
public class AboutWeFragment extends BaseFragment<FragmentAboutWeBinding> {

    public static AboutWeFragment newInstance() {
        return new AboutWeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_we;
    }

    @Override
    public void initData() {
        // The handlers are static, so these listeners hold no reference to the fragment.
        mViewDataBinding.userAgreementItem.setOnClickListener(AboutWeFragment::openUserAgreement);
        mViewDataBinding.privacyItem.setOnClickListener(AboutWeFragment::openPrivacyPolicy);
        mViewDataBinding.icpItem.setOnClickListener(AboutWeFragment::openIcpQuery);
        // Fills the about_me_version format string with StringUtil.getVisionName().
        mViewDataBinding.versionText.setText(String.format(getResources().getString(R.string.about_me_version),
                StringUtil.getVisionName()));
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.setting_about_we);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    @DSLXflowInstrumented
    public static void openUserAgreement(View view) {
        ARouterUtil.intentToWb("用户在线服务协议", "https://health.example/paction/user_agreement.html");
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static void openPrivacyPolicy(View view) {
        ARouterUtil.intentToWb("隐私保护政策", "https://health.example/privacy.html");
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static void openIcpQuery(View view) {
        // Passes null as the title and the ICP_QUERY constant as the address.
        ARouterUtil.intentToWb(null, Constant.ICP_QUERY);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        // Back navigation runs before the click is tracked.
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

}
