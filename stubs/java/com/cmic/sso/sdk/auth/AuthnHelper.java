/*
 * Stand-in for the China Mobile one-key login SDK (com.cmic.sso.sdk), which no registry here
 * serves: a plain stand-in of the carrier's sign-in service. It has no authorisation page to
 * show or close; loginAuth hands back a one-time token at once (result code 103000, success), so
 * the app's own flow goes on to its server, which decides.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class AuthnHelper {
    private static AuthnHelper instance;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /**
     * appId and appKey are ignored, so any pair gets a token; the SDK checks them with the
     * carrier.
     */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject json = new JSONObject();
            try {
                json.put("resultCode", "103000");
                json.put("token", UUID.randomUUID().toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onGetTokenComplete(json);
        });
    }

    public void quitAuthActivity() {
    }

    public void setAuthThemeConfig(Object authThemeConfig) {
    }
}
