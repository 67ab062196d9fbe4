/*
 * Sets up the application's third-party services at startup and keeps the shared objects they need
 * in static fields. init stores the Application first. Each later step reads it back and throws
 * UninitializedPropertyAccessException if it was never set, so init must run before any other
 * method here. The WeChat API object is created once and re-registered by a broadcast receiver,
 * and push aliases are retried on a main-thread Handler. A flag derived from shared preferences
 * decides what the analytics and push setups may collect.
 */
package com.jalsatra.nethospital;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.jalsatra.common.load.EmptyCallback;
import com.jalsatra.common.load.ErrorCallback;
import com.jalsatra.common.load.LoadingCallback;
import com.jalsatra.common.load.TimeoutCallback;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.DSLXflowAPI;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import im.setup.ImLoginHelper;

import device.info.NotificationChannelHelper;

/**
 * Application 处于活动状态下访问的对象
 * 统一注册和初始化Impl阶段操作
 */
public final class LRAppUtils {
    /**
     * Null until initWxApi runs; getWxApi returns it as is, while requireWxApi throws when it is
     * still null.
     */
    public static IWXAPI wxApi;
    public static final LRAppUtils INSTANCE = new LRAppUtils();

    public static final IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Bound to the main looper, so alias retries run on the UI thread; every retry shares it, and
     * it is cleared on success.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passed to every alias request so that all results go through onAliasResult.
     */
    public static final TagAliasCallback aliasCallback = (code, msg, set) -> {
        onAliasResult(code, msg, set);
    };

    public static final void onAliasResult(int code, String msg, Set<String> set) {
        StringBuilder sb = new StringBuilder();
        sb.append("gotResult code=");
        sb.append(code);
        sb.append(", msg=");
        sb.append(msg);
        sb.append(", set=");
        sb.append(set);
        // Code 0 removes every pending callback on mainHandler, cancelling any queued retry. Code
        // 6002 schedules retrySetAlias after 30000 ms, which sends the same request with this
        // callback again, so repeated 6002 results retry every 30 seconds. Any other code does
        // nothing.
        if (code == 0) {
            // 清除所有 Handler 消息
            mainHandler.removeCallbacksAndMessages(null);
        } else if (code == 6002) {
            // 30秒后重新设置
            mainHandler.postDelayed(() -> retrySetAlias(), 30000);
        }
    }

    public static final void retrySetAlias() {
        INSTANCE.setJPushAlias();
    }

    /**
     * Application Context
     */
    public static Application application;

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The flag is the negation of the stored privacy-protocol state and is read before the
        // application is stored; it is passed to initXflow and initJPush.
        boolean isPrivacyAllowed = !SharedPreferencesUtil.getPrivateProtocolState();
        // Must be set before the calls below, each of which reads this static field and throws if
        // it is null. Calling init again replaces it, creates a new wxApi and registers a further
        // refresh receiver.
        this.application = application;
        initWxApi();
        initArouter();
        initLoadSir();
        initVideoSdk();
        applyPrivacy(false);
        initXflow(isPrivacyAllowed);
        initJPush(isPrivacyAllowed);
        initPostLaunch();
    }

    public final IWXAPI requireWxApi() {
        IWXAPI obj = LRAppUtils.wxApi;
        if (obj == null) {
            // throwUninitializedPropertyAccessException always throws, so the assignment after it
            // is never reached; the same pattern guards each read of application below.
            Intrinsics.throwUninitializedPropertyAccessException("mWxApi");
            obj = null;
        }
        return obj;
    }

    public final void initArouter() {
        Application obj = LRAppUtils.application;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            obj = null;
        }
        ARouter.init(obj);
    }

    public final void initCrashReport() {
        Application obj = LRAppUtils.application;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            obj = null;
        }
        CrashReport.initCrashReport(obj, Constant.APPID_BUGLY, false);
    }

    /**
     * Xflow
     */
    public final void initXflow(boolean isPrivacyAllowed) {
        DSLXflowManager xflowManager = DSLXflowManager.getInstance();
        Application obj = LRAppUtils.application;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            obj = null;
        }
        xflowManager.init(obj, Constant.XFLOW_SOURCE_ID, "", Constant.XFLOW_SERVER_URL);
        xflowManager.setmVisualizedServerUrl(Constant.XFLOW_VISUALIZED_SERVER_URL);
        xflowManager.enableLog(false);
        xflowManager.setFlushInterval(60000);
        xflowManager.enableTrackDeviceId(false);
        xflowManager.enableTrackImei(false);
        xflowManager.enableTrackPhoneNumber(false);
        // Six device fields are passed first, and when the privacy flag is true a second call
        // passes only carrier and cpu_model.
        xflowManager.setInterceptor("carrier,network,cpu_model,device_brand,device_model,app_version");
        if (isPrivacyAllowed) {
            xflowManager.setInterceptor("carrier,cpu_model");
        }
        // App crash tracking is turned on whatever the privacy flag is.
        DSLXflowAPI.sharedInstance().trackAppCrash();
    }

    /**
     * TencentVideo
     */
    public final void initVideoSdk() {
        int imLoginAppid = Constant.TENCENT_VIDEO_APPID;
        Application applicationContext = LRAppUtils.application;
        if (applicationContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            applicationContext = null;
        }
        ImLoginHelper.init(applicationContext, imLoginAppid);
        Application obj = LRAppUtils.application;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            obj = null;
        }
        // The helper is built only for what its constructor does; the instance is not kept.
        new NotificationChannelHelper(obj, MainActivity.class, null);
    }

    /**
     * 极光
     */
    public final void initJPush(boolean isPrivacyAllowed) {
        Application application = LRAppUtils.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application = null;
        }
        // The consent flag and the disabled auto wake-up are set before JPushInterface.init, and
        // the alias is set right after it.
        JCollectionAuth.setAuth(application, isPrivacyAllowed);
        Application application2 = LRAppUtils.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application2 = null;
        }
        JCollectionAuth.enableAutoWakeup(application2, false);
        JPushInterface.setDebugMode(false);
        Application application3 = LRAppUtils.application;
        if (application3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application3 = null;
        }
        JPushInterface.init(application3);
        setJPushAlias();
        StringBuilder sb = new StringBuilder();
        sb.append("JPushInterface RegistrationID=");
        Application application4 = LRAppUtils.application;
        if (application4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application4 = null;
        }
        sb.append(JPushInterface.getRegistrationID(application4));
    }

    /**
     * LoadSir
     */
    public final void initLoadSir() {
        // Registers the four load-state callbacks globally, with LoadingCallback as the default
        // state.
        LoadSir.beginBuilder().addCallback(new ErrorCallback()).addCallback(new LoadingCallback()).addCallback(new EmptyCallback()).addCallback(new TimeoutCallback()).setDefaultCallback(LoadingCallback.class).commit();
    }

    /**
     * 微信登录
     */
    public final void initWxApi() {
        Application application = LRAppUtils.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application = null;
        }
        // The checkNotNullExpressionValue call below fails fast if the factory returns null,
        // before the static field is assigned.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", true);
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(application, Constants.APPID_WX, true)");
        LRAppUtils.wxApi = createWXAPI;
        Application application2 = LRAppUtils.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application2 = null;
        }
        // Registered on the application context, so each refresh broadcast makes the receiver
        // register the app id on wxApi again.
        application2.registerReceiver(
                new WxRefreshReceiver(),
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        );
    }

    public final void setJPushAlias() {
        Application application = LRAppUtils.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application = null;
        }
        // The alias is the user id string from shared preferences, no tags are sent, and the
        // result goes to aliasCallback.
        JPushInterface.setAliasAndTags(application, SharedPreferencesUtil.getUidStr(), null, aliasCallback);
    }

    public final void applyPrivacy(boolean isPrivacyAllowed) {
    }

    public final void initPostLaunch() {
    }

    /**
     * Re-registers the app id on the shared wxApi whenever the refresh broadcast arrives;
     * initWxApi registers it only after wxApi is set.
     */
    private static final class WxRefreshReceiver extends BroadcastReceiver {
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
}
