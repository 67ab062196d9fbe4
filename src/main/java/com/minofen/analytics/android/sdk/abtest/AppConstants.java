/*
 * String constants for the A/B test code: two property keys, a cache file name and success and
 * failure labels.
 */
package com.minofen.analytics.android.sdk.abtest;

public interface AppConstants {

    interface Property {
        interface Key {
            String EXPERIMENT_CACHE_KEY = "key_experiment_with_ten";
            String CUSTOM_IDS = "custom_ids";
        }
    }

    String AB_TEST_CACHE_FILE_NAME = "com.xflow.abtest.cache";
    String AB_TEST_SUCCESS = "SUCCESS";
    String AB_TEST_FAILURE = "FAILED";
}
