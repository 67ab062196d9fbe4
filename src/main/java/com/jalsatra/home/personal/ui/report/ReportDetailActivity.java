/*
 * Shows one report by reading the REPORT_PDF URL from the intent and loading the bundled asset
 * page index.html with that URL appended as its query string, inside an HKWebView built over the
 * container view.
 */
package com.jalsatra.home.personal.ui.report;

import android.view.View;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityReportDetailBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 报告详情页
 */

public final class ReportDetailActivity extends BaseActivity<ActivityReportDetailBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void initData() {
        String pdfUrl = getIntent().getStringExtra("REPORT_PDF");
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        mViewDataBinding.toolbar.tvTitle.setText("报告详情");

        HKWebView hkWebView = new HKWebView(this ,this, mViewDataBinding.wbContainer);
        hkWebView.clearCache(true);
        // An empty URL skips loading; a missing extra gives null, which passes this check and is
        // appended as the text null.
        if (!"".equals(pdfUrl)) {
            hkWebView.loadUrl("file:///android_asset/index.html?"+pdfUrl);
        }
    }

    @DSLXflowInstrumented
    public void onBackClick(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

}
