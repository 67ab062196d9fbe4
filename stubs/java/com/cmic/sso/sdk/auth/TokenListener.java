/*
 * Stand-in for the China Mobile one-key login SDK, which no registry here serves (see AuthnHelper.java).
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject json);
}
