/*
 * Stand-in for the Weimob (微盟) shop web-view SDK (com.web.library.groups:webviewsdk), which no
 * registry here serves: only the members the app calls. The app's server hands out an app ticket
 * for the signed-in user (weimob/login); the SDK keeps it and gives it to the shop pages as a
 * cookie, and tells the app through OnAuthExpiredListener when a shop page is opened without one.
 */
package com.web.library.groups.webviewsdk.core;

import android.webkit.CookieManager;

public class WebViewSdk {

    private static final WebViewSdk INSTANCE = new WebViewSdk();

    /** The shop pages' domain, for the ticket cookie. */
    static final String SHOP_DOMAIN = "weimob.com";

    private String appTicket;
    private OnAuthExpiredListener onAuthExpiredListener;

    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    public static WebViewSdk getInstance() {
        return INSTANCE;
    }

    public void setAppTicket(String appTicket) {
        this.appTicket = appTicket;
        if (appTicket != null) {
            CookieManager.getInstance().setCookie(SHOP_DOMAIN, "appTicket=" + appTicket + "; domain=." + SHOP_DOMAIN + "; path=/");
        }
    }

    String getAppTicket() {
        return appTicket;
    }

    public void setOnAuthExpiredListener(OnAuthExpiredListener listener) {
        this.onAuthExpiredListener = listener;
    }

    /** Forgets the ticket of the signed-in user. */
    public void clear() {
        appTicket = null;
    }

    public void clearCookie() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    void notifyAuthExpired() {
        if (onAuthExpiredListener != null) {
            onAuthExpiredListener.onAuthExpired();
        }
    }
}
