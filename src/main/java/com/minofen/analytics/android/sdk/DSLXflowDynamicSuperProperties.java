/*
 * It has a single method, so it can be supplied as a lambda.
 */
package com.minofen.analytics.android.sdk;

import org.json.JSONObject;

/**
 * 动态公共属性：每条事件生成时取一次
 */
public interface DSLXflowDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
