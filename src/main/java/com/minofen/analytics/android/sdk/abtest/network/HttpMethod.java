/*
 * The two HTTP verbs a request can be built with.
 */
package com.minofen.analytics.android.sdk.abtest.network;

public enum HttpMethod {
    POST,
    GET
}
