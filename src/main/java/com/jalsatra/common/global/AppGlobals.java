/*
 * Gets the process's Application by reflectively calling the static currentApplication method of
 * android.app.ActivityThread.
 */
package com.jalsatra.common.global;

import android.app.Application;

/**
 * 全局获取 Application
 */
public class AppGlobals {
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, keeping the original cause.
            throw new IllegalStateException(e);
        }
    }
}
