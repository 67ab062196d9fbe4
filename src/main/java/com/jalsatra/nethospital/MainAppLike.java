package com.jalsatra.nethospital;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.jalsatra.common.load.EmptyCallback;
import com.jalsatra.common.load.ErrorCallback;
import com.jalsatra.common.load.LoadingCallback;
import com.jalsatra.common.load.TimeoutCallback;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * App入口类
 */
public class MainAppLike extends DefaultApplicationLike {
    public static final String TAG = "Tinker.MainAppLike";
    // 微信 API
    public static IWXAPI mWxApi;

    public MainAppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: Bugly is set up before ARouter and LoadSir, and the preferences helper is
        // built last.
        initStrictMode();
        initWxLogin();
        initBugly();
        initARouter();
        initLoadSir();
        new SharedPreferencesUtil(getApplication());
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // 先安装 MultiDex
        MultiDex.install(base);

        // 安装tinker
        Beta.installTinker(this);
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the Bugly Beta setup made in initBugly.
        Beta.unInit();
    }

    private void initStrictMode() {
    }

    // 微信登录
    private void initWxLogin() {
        // Static handle used by other code; it is created here, but the app is registered with
        // WeChat only when the refresh broadcast arrives.
        mWxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WX_APP_ID", true);

        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mWxApi.registerApp("YOUR_WX_APP_ID");
            }
        };
        // This receiver is never unregistered; it lives as long as the Application.
        getApplication().registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void initARouter() {
        ARouter.init(getApplication());
    }

    private void initLoadSir() {
        // 全局配置LoadSir
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new TimeoutCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    private void initBugly() {
        // 开启集成热更
        Beta.enableHotfix = true;
        // 自动下载补丁
        Beta.canAutoDownloadPatch = true;
        // 自动合成补丁
        Beta.canAutoPatch = true;
        // 提示用户重启
        Beta.canNotifyUserRestart = true;
        // 腾讯Bugly
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }
}
