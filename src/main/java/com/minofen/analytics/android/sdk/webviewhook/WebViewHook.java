/*
 * Installs the tracking hook by reading the current WebView factory provider through reflection,
 * wrapping it in a proxy driven by ProxyHandle and writing that proxy back into the factory's
 * provider field. Only providers created through the proxy after installation are wrapped, so
 * hookWebView must run before WebViews are created for their loadUrl calls to be seen.
 */
package com.minofen.analytics.android.sdk.webviewhook;

import android.os.Build;

import com.minofen.analytics.android.sdk.DSLXflowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class WebViewHook {
    private static final String TAG = "DSLXflow.WebViewHook";

    /**
     * Latest http or https URL passed to loadUrl by a hooked WebView, set together with isFisrt by
     * HookHandler.
     */
    public static String url = "";
    public static boolean isFisrt = false;

    // Replaces the WebView provider with a proxy so that loadUrl calls of created WebViews are tracked
    public static void hookWebView() {
        if (Build.BRAND.equalsIgnoreCase("SMARTISAN")) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            if (sdkInt < Build.VERSION_CODES.KITKAT) {
                return;
            }
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Method method = factoryClass.getDeclaredMethod("getProvider");
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            // getProvider runs first so the real provider exists before it is captured and
            // wrapped.
            Object sProviderInstance = method.invoke(null);
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            Class<?> providerClass = Class.forName("android.webkit.WebViewFactoryProvider");
            Object proxy = Proxy.newProxyInstance(factoryClass.getClassLoader(), new Class<?>[]{providerClass}, new ProxyHandle(sProviderInstance));
            field.set(sProviderInstance, proxy);
        } catch (Exception e) {
            // On any reflection failure the provider field is left unchanged, so WebViews keep
            // working without tracking.
            DSLXflowLog.i(TAG,"hookWebView failed!");
            e.printStackTrace();
        }
    }
}
