/*
 * Stand-in for JCore (JPush's core), which no registry here serves: a plain stand-in of the push
 * service that lets the app's start run. There is nothing to collect, so the switches change nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean isAuth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
