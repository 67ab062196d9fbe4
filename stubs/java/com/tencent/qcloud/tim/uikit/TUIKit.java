/*
 * Stand-in for Tencent's TUIKit (the IM/video UI kit), which no registry here serves: a plain
 * stand-in that lets the app's start run. It keeps the configs and starts the served IM SDK
 * (com.tencent.imsdk) with them; login only hands the identifiers to that SDK.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        V2TIMManager.getInstance().initSDK(context, sdkAppId, configs.getSdkConfig(), null);
    }

    /**
     * callBack is never called, whereas TUIKit reports the login's outcome to it.
     */
    public static void login(String identifier, String userSig, IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(identifier, userSig, null);
    }
}
