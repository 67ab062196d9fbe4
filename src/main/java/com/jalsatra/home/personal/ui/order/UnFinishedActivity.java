/*
 * Screen with a toolbar titled with the paying-orders string, whose back arrow closes it; the
 * click goes through onBackClick, which performs the back action and then reports the click to the
 * analytics tracker.
 */
package com.jalsatra.home.personal.ui.order;

import android.view.View;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityUnFinishedBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public final class UnFinishedActivity extends BaseActivity<ActivityUnFinishedBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_un_finished;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.personal_title_paying);

        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(view -> UnFinishedActivity.onBackClick(UnFinishedActivity.this, view));
    }

    /**
     * The click is recorded only after onBackPressed has been called, using the view passed in
     * from the toolbar listener.
     */
    @DSLXflowInstrumented
    public static final void onBackClick(UnFinishedActivity activity, View view) {
        activity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
