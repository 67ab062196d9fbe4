/*
 * Opens one of two ARouter web-view pages for a title and a URL, choosing the route by whether the
 * URL contains a fixed host string. The static methods only forward to the single Companion
 * instance. The companion puts the title and url into the route as string extras and navigates.
 * One overload navigates plainly; the other starts from an activity with a request code and a
 * callback, so a result can come back.
 */
package com.jalsatra.common.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ARouterUtil {
    /**
     * The only instance, since the constructor is private.
     */
    public static final Companion Companion = new Companion();

    /**
     * wb(webview) 详情页面
     *
     * @param title 标题
     * @param url   地址
     */
    public static final void intentToWb(String title, String url) {
        Companion.intentToWb(title, url);
    }

    /**
     * @param title 标题
     * @param url   地址
     */
    public static final void intentToWb(String title, String url, Activity activity, int requestCode, NavigationCallback callback) {
        Companion.intentToWb(title, url, activity, requestCode, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * wb(webview) 详情页面
         *
         * @param title 标题
         * @param url   地址
         */
        public final void intentToWb(String title, String url) {
            // A null url throws here; title may be null and is passed on as is.
            Intrinsics.checkNotNullParameter(url, "url");
            String uri = "";
            // The third argument turns off ignoreCase, so the match is case-sensitive; a host
            // written in capitals goes to the other page.
            if (StringsKt.contains(url, "weimob.com", false)) {
                uri = "/home/ui/WMWebViewActivity";
            } else {
                uri = "/home/ui/HKWebViewActivity";
            }
            ARouter.getInstance().build(uri).withString("BUNDLE_KEY_WB_TITLE", title).withString("BUNDLE_KEY_WB_PATH", url).navigation();
        }

        /**
         * wb(webview) 详情页面
         *
         * @param title 标题
         * @param url   地址
         */
        public final void intentToWb(String title, String url, Activity activity, int requestCode, NavigationCallback callback) {
            Intrinsics.checkNotNullParameter(url, "url");
            String uri = "";
            if (StringsKt.contains(url, "weimob.com", false)) {
                uri = "/home/ui/WMWebViewActivity";
            } else {
                uri = "/home/ui/HKWebViewActivity";
            }
            // Same routing as the simple overload, but navigation starts from the given activity
            // with requestCode and reports the route outcome to the callback.
            ARouter.getInstance().build(uri).withString("BUNDLE_KEY_WB_TITLE", title).withString("BUNDLE_KEY_WB_PATH", url).navigation(activity, requestCode, callback);
        }


    }
}
