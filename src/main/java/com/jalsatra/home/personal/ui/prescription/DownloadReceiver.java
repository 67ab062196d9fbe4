/*
 * Reacts to the system's download-complete broadcast by logging the download id and showing a
 * toast.
 */
package com.jalsatra.home.personal.ui.prescription;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;

/**
 * 处方下载完成的广播：提示已保存到相册目录
 */
public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // A value of -1 means the extra was absent; the id is only logged and is not matched
            // against any request.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            UILog.d("DownloadReceiver", "download complete id = " + downloadId);
            ToastUtil.show("处方已下载到相册目录");
        }
    }
}
