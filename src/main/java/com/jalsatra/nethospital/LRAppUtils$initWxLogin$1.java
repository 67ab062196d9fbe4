package com.jalsatra.nethospital;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-registers the app with the WeChat API each time the refresh broadcast arrives. It throws if
 * initWxApi has not stored the API yet.
 */
public final class LRAppUtils$initWxLogin$1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        IWXAPI iwxapi = LRAppUtils.getWxApi();
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWxApi");
            iwxapi = null;
        }
        iwxapi.registerApp("YOUR_WX_APP_ID");
    }
}
