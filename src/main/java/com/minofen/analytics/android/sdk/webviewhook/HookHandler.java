/*
 * Forwards every call to a wrapped provider object while watching loadUrl. Each http or https URL
 * is recorded in this handler's public previous and current URL fields and published to
 * WebViewHook's static url and isFisrt fields before the real call runs.
 */
package com.minofen.analytics.android.sdk.webviewhook;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class HookHandler implements InvocationHandler {
    private static final String TAG = "HookHandler";
    private static final String LOADURL = "loadUrl";
    private Object mBase = null;

    public String h5_last_url = "";
    public String h5_now_url = "";

    public HookHandler(Object base) {
        this.mBase = base;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // With no wrapped object, every call, including loadUrl, returns null and nothing is
        // recorded.
        if (mBase == null) {
            return null;
        }

        try {
            //拦截loadUrl方法
            if (method.getName().equals(LOADURL)) {
                try {
                    String url = (String) args[0];
                    if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                        // Example: loading A, B, C gives last=A now="", then last=A now=B, then
                        // last=B now=C, so the first URL fills only h5_last_url.
                        if (TextUtils.isEmpty(h5_last_url)) {
                            h5_last_url = url;
                        } else {
                            if (!TextUtils.isEmpty(h5_now_url)) {
                                h5_last_url = h5_now_url;
                            }
                            h5_now_url = url;
                        }

                        WebViewHook.url = url;
                        WebViewHook.isFisrt = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return method.invoke(mBase, args);
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
