/*
 * Shows one prescription's file in a web view and lets the user download it. initData reads the
 * prescription id from the launching intent, observes the view model's single-prescription stream,
 * creates the web view, wires the download button, then requests the data. When the data arrives,
 * the file URL is stored in presFileUrl and handed to a bundled HTML page. The download button
 * enqueues that same URL with the system DownloadManager and registers a completion receiver at
 * most once per activity, which onDestroy unregisters.
 */
package com.jalsatra.home.personal.ui.prescription;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPrescriptionDetailBinding;
import com.jalsatra.home.personal.model.PrescriptionData;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.Date;

/**
 * 我的处方详情
 */
public class PrescriptionDetailActivity extends BaseActivity<ActivityPrescriptionDetailBinding> {
    public PersonalViewModel viewModel;
    public HKWebView webView;
    /**
     * Resolved file URL of the current prescription; null until the data arrives, and used both by
     * the viewer page and by the download.
     */
    public String presFileUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescription_detail;
    }

    @Override
    public void initData() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });
        mViewDataBinding.toolbar.tvTitle.setText("原始处方");
        // Defaults to 0 when the extra is absent; MyPrescriptionActivity supplies it from the
        // tapped row.
        long id = getIntent().getLongExtra("KEY_PRESCRIPTION_ID", 0);

        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        viewModel.getPrescriptionData().observe(this, new IStateObserver<PrescriptionData>(null) {
            @Override
            public void onDataChanged(PrescriptionData data) {
                if (null != data) {
                    presFileUrl = LRUtils.INSTANCE.getFileUrl(data.getPresFile());
                    // The resolved file URL becomes the entire query string of the local asset
                    // page.
                    webView.loadUrl("file:///android_asset/index.html?" + presFileUrl);
                }
            }

            @Override
            public void onReload(View v) {

            }
        });
        // Must run before loadPrescriptionData below, because the observer calls webView.loadUrl
        // when data arrives.
        initWebView();

        mViewDataBinding.actionButton.setOnClickListener(this::onDownloadClicked);

        viewModel.loadPrescriptionData(id);
    }

    @Override
    public void onDestroy() {
        if (null != webView) {
            // Clears the web view's cache, including disk files, before dropping the reference.
            webView.clearCache(true);
            webView = null;
        }
        // Non-null only after a download was started, since registerDownloadReceiver is the only
        // place it is created.
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    public final void initWebView() {
        webView = new HKWebView(this, this, mViewDataBinding.contentFrame);
        // With caching off, each load fetches the page fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @DSLXflowInstrumented
    private void onDownloadClicked(View view) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(presFileUrl));
            long currentTime = new Date().getTime();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "处方" + currentTime + ".pdf");
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The receiver is registered before enqueueing so the completion broadcast cannot
            // arrive first.
            registerDownloadReceiver();
            manager.enqueue(request);
        } catch (Exception e) {
            showToast("下载失败，请重试");
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public DownloadReceiver receiver;
    /**
     * Keeps repeated download taps from registering a second receiver.
     */
    public boolean registered = false;

    public final void registerDownloadReceiver() {
        if (!registered) {
            receiver = new DownloadReceiver();
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(receiver, filter);
            registered = true;
        }
    }
}
