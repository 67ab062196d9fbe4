/*
 * Holds one JSON response object in a public field with a getter and setter.
 */
package com.minofen.analytics.android.sdk.abtest;

import org.json.JSONObject;

public class Experiment {
    public JSONObject resJson;

    public JSONObject getResJson() {
        return resJson;
    }

    public void setResJson(JSONObject resJson) {
        this.resJson = resJson;
    }

}
