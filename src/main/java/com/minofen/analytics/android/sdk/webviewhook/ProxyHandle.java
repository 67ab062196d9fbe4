/*
 * Wraps the WebView factory provider so that each WebView provider it creates is itself wrapped in
 * a HookHandler proxy. Every other call passes straight to the real factory.
 */
package com.minofen.analytics.android.sdk.webviewhook;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyHandle implements InvocationHandler {
    private static final String TAG = "ProxyHandle";
    private static final String CREATE_VIEW = "createWebView";
    private Object mBase;
    public Class<?> interfaces;

    public ProxyHandle(Object base) {
        this.mBase = base;
        try {
            // If this class is absent, interfaces stays null, so createWebView later fails inside
            // its try block and returns null.
            interfaces = Class.forName("android.webkit.WebViewProvider");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals(CREATE_VIEW)) {
            Object webViewImpl = null;
            try {
                Object webviewInterface = method.invoke(mBase, args);
                webViewImpl = Proxy.newProxyInstance(interfaces.getClassLoader(), new Class<?>[]{interfaces}, new HookHandler(webviewInterface));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on any failure, including when the real createWebView threw.
            return webViewImpl;
        }
        return method.invoke(mBase, args);
    }
}
