/*
 * Tracks live Activities in creation order through the lifecycle callbacks, adding each on create
 * and removing it on destroy; the other callbacks are empty. The static helpers read that single
 * shared list, so they only see Activities created after the callbacks were registered.
 */
package com.jalsatra.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：启动时经 MainAppLike.registerActivityLifecycleCallback 注册，记录打开中的 Activity
 */
public final class ActivityControl implements Application.ActivityLifecycleCallbacks {

    private static final ActivityControl INSTANCE = new ActivityControl();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityControl() {
    }

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭除 cls 之外的所有 Activity
     */
    public static void popAllActivityExceptOne(Class<?> cls) {
        // Loops over a copy so that removals by onActivityDestroyed during this loop cannot
        // disturb the iteration. The match is on the exact class, so subclasses of cls are
        // finished too.
        for (Activity activity : new ArrayList<>(INSTANCE.activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * 栈顶 Activity 的类名，没有时为空串
     */
    public static String getTopActivity() {
        List<Activity> list = INSTANCE.activities;
        // This is the last created Activity that has not been destroyed, which is not necessarily
        // the one in front.
        return list.isEmpty() ? "" : list.get(list.size() - 1).getClass().getName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
