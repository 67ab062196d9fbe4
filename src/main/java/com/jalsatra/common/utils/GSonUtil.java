/*
 * Builds a new Gson that leaves out every field whose name contains any of up to five given
 * substrings. The match is a case-sensitive substring test, so "name" also drops a field called
 * "nickname". With no arguments, or more than five, no field is skipped.
 */
package com.jalsatra.common.utils;

import androidx.annotation.NonNull;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GSonUtil {
    @NonNull
    public static Gson getGSon(String... param) {
        // The anonymous strategy captures param, so each returned Gson keeps its own exclusion
        // list.
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                if (param.length == 1) {
                    return (f.getName().contains(param[0]));
                } else if (param.length == 2) {
                    return (f.getName().contains(param[0]) || f.getName().contains(param[1]));
                } else if (param.length == 3) {
                    return (f.getName().contains(param[0]) || f.getName().contains(param[1]) || f.getName().contains(param[2]));
                } else if (param.length == 4) {
                    return (f.getName().contains(param[0]) || f.getName().contains(param[1]) || f.getName().contains(param[2]) || f.getName().contains(param[3]));
                } else if (param.length == 5) {
                    return (f.getName().contains(param[0]) || f.getName().contains(param[1]) || f.getName().contains(param[2]) || f.getName().contains(param[3]) || f.getName().contains(param[4]));
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // Whole classes are never excluded; only the field names decide.
                return false;
            }
        }).create();
    }
}
