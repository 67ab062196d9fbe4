/*
 * Holds settings that other sdk classes read directly from package-private fields. serverUrl is
 * set only by the constructor, sourceId and marketId default to empty strings, and
 * autoTrackEventType defaults to 0.
 */
package com.minofen.analytics.android.sdk;

/**
 * sdk初始化配置：数据上报地址、数据来源、全埋点类型
 */
public class DSLXflowConfigOptions {
    String serverUrl;
    String sourceId = "";
    String marketId = "";
    int autoTrackEventType;

    public DSLXflowConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setAutoTrackEventType(int autoTrackEventType) {
        this.autoTrackEventType = autoTrackEventType;
    }
}
