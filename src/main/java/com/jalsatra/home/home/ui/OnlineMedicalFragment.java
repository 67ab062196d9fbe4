/*
 * Shows a web page chosen by the fragment arguments, under a toolbar with a back button. initData
 * wires the back button and reads an integer type from the arguments. The type picks which string
 * argument holds the URL, and for types 6 and 5 it also sets a toolbar title. loadContent then
 * creates the web view in the container and loads that URL.
 */
package com.jalsatra.home.home.ui;

import android.os.Bundle;
import android.view.View;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityOnlineMedicalBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public class OnlineMedicalFragment extends BaseFragment<ActivityOnlineMedicalBinding> {

    private static final String TAG = "OnlineMedicalFragment";

    public static OnlineMedicalFragment newInstance(Bundle bundle) {
        OnlineMedicalFragment onlineMedicalFragment = new OnlineMedicalFragment();
        onlineMedicalFragment.setArguments(bundle);
        return onlineMedicalFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_medical;
    }

    @Override
    public void initData() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        Bundle bundle = getArguments();
        String url = null;
        // Without arguments the method stops here, so no web view is created, though the back
        // button is already wired.
        if (bundle == null) {
            UILog.d(TAG, "bundle is null");
            return;
        }

        // getInt returns 0 when the key is absent, which selects the graphic_ask URL; any type
        // other than 0, 1, 5 or 6 leaves url null, which still reaches loadContent.
        int type = bundle.getInt("BUNDLE_KEY_ONLINE_MEDICAL_TYPE");
        if (type == 6) {
            url = bundle.getString("BUNDLE_KEY_ONLINE_MEDICAL_SMART_ASK");
            setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.home_special_service_smart_answer);
        } else if (type == 5) {
            url = bundle.getString("BUNDLE_KEY_ONLINE_MEDICAL_SMART_MEDICAL");
            setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.home_special_service_autognosis);
        } else if (type == 1) {
            url = bundle.getString("call_ask");
        } else if (type == 0) {
            url = bundle.getString("graphic_ask");
        }
        loadContent(url);
    }


    /**
     * The web view has to be set up in the container before loadUrl runs.
     */
    public final void loadContent(String url) {
        initHKWebView(requireActivity(), mViewDataBinding.container);
        loadUrl(url);
    }

    @DSLXflowInstrumented
    private void onBackClick(View v) {
        (requireActivity()).onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UILog.d(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
