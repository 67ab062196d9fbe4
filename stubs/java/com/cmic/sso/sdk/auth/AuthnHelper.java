/*
 * Stand-in for the China Mobile one-key login SDK (com.cmic.sso.sdk), which no registry here
 * serves: a plain stand-in of the carrier's sign-in service. It has no authorisation page to
 * show or close.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;

public class AuthnHelper {
    private static AuthnHelper instance;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void quitAuthActivity() {
    }

    public void setAuthThemeConfig(Object authThemeConfig) {
    }
}
