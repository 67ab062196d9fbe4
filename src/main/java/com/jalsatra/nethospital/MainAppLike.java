/*
 * Application delegate run through Tinker's DefaultApplicationLike. When the base context is
 * attached it installs MultiDex, then Tinker through Beta. In onCreate it configures Bugly hot
 * fixes, the preferences helper, the default refresh header and footer, activity lifecycle
 * tracking and LRAppUtils, then subscribes to EventBus. onLogout handles state-4 events: it clears
 * the session keys, logs out of analytics and restarts MainActivity in a fresh task. onTerminate
 * undoes the EventBus registration and Beta setup.
 */
package com.jalsatra.nethospital;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.load.AnimationHeader;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.minofen.analytics.android.DSLXflowManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App入口类
 */
public class MainAppLike extends DefaultApplicationLike {
    public static final String TAG = "Tinker.MainAppLike";

    public MainAppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: Bugly (with crash reporting) first, then the preferences helper, which
        // LRAppUtils reads for the privacy state; LRAppUtils sets up every other SDK once.
        initStrictMode();
        initBugly();
        new SharedPreferencesUtil(getApplication());
        // 列表的下拉刷新统一使用 AnimationHeader，上拉加载使用 ClassicsFooter
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new AnimationHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // The ActivityControl singleton receives lifecycle callbacks for every activity in the
        // process.
        registerActivityLifecycleCallback(ActivityControl.getInstance());
        LRAppUtils.INSTANCE.init(getApplication());
        // Registering last lets onLogout receive EventBusModel posts app-wide, on the main thread;
        // the registration is removed in onTerminate.
        EventBus.getDefault().register(this);
    }

    /**
     * 登录失效、退出登录、注销账号（EventBusModel 4）：清除登录信息，回到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusModel model) {
        // Only state 4 is handled here; any other state is ignored.
        if (model.getState() != 4) {
            return;
        }
        // The four session keys are removed one by one; other stored preferences remain.
        SharedPreferencesUtil.clearSingle("UID");
        SharedPreferencesUtil.clearSingle("SID");
        SharedPreferencesUtil.clearSingle("REFRESH_TOKEN");
        SharedPreferencesUtil.clearSingle("GRANT_TYPE");
        DSLXflowManager.logout();
        ToastUtil.show(model.getMsg());
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // NEW_TASK is needed because the start comes from the application context. CLEAR_TASK
        // removes the existing activities, so Back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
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
        EventBus.getDefault().unregister(this);
        Beta.unInit();
    }

    private void initStrictMode() {
    }

    /**
     * All Beta flags are assigned before Bugly.init is called.
     */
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
