/*
 * Class checks on views used by the sdk. They match by fully qualified class name, so the checked
 * libraries need not be present.
 */
package com.minofen.analytics.android.sdk.util;

import android.view.View;

public class ViewUtil {

    /**
     * 只看控件自身的可见性，不看父控件
     */
    public static boolean isViewSelfVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * 腾讯X5内核WebView（按类名判断，不依赖X5包）
     */
    public static boolean instanceOfX5WebView(Object view) {
        return instanceOfClassName(view, "com.tencent.smtt.sdk.WebView");
    }

    public static boolean instanceOfRecyclerView(Object view) {
        // Either the androidx RecyclerView or the older support-library one counts.
        return instanceOfClassName(view, "androidx.recyclerview.widget.RecyclerView")
                || instanceOfClassName(view, "android.support.v7.widget.RecyclerView");
    }

    private static boolean instanceOfClassName(Object object, String className) {
        if (object == null) {
            return false;
        }
        // Walks up the superclass chain, so a subclass of RecyclerView also matches. Implemented
        // interfaces are not checked.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            if (clazz.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
