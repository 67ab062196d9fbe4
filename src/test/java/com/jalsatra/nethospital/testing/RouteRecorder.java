/*
 * Keeps a JVM-wide list of every postcard ARouter hands to onPretreatment, in the order they were
 * asked for. Because ARouter asks this service before looking a route up, even routes missing from
 * the build are logged with their extras. Tests read the list through last and last(path) and
 * empty it with clear. The writer and those readers all lock on the class.
 */
package com.jalsatra.nethospital.testing;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every route the app asks ARouter for, with its extras, whether or not the route exists
 * in the build (ARouter asks its PretreatmentService before it looks the route up). Registered by
 * the route index classes in com.alibaba.android.arouter.routes (test sources), which
 * ShadowRoutesDexFile finds like the generated ones.
 */
public class RouteRecorder implements PretreatmentService {
    /**
     * Static, so it outlasts single activities and tests; only clear() empties it.
     */
    private static final List<Postcard> ASKED = new ArrayList<>();

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        // Locks on the class, the same lock the static synchronized methods hold.
        synchronized (RouteRecorder.class) {
            ASKED.add(postcard);
        }
        return true;
    }

    @Override
    public void init(Context context) {
    }

    /** The routes asked for since the last clear, oldest first. */
    public static List<Postcard> asked() {
        // Returns the live list, not a copy, so callers see later additions.
        return ASKED;
    }

    public static synchronized Postcard last() {
        return ASKED.isEmpty() ? null : ASKED.get(ASKED.size() - 1);
    }

    /** The latest route asked for with {@code path}, or null. */
    public static synchronized Postcard last(String path) {
        // Scans from the newest entry, so the most recent route with that path wins.
        for (int i = ASKED.size() - 1; i >= 0; i--) {
            if (path.equals(ASKED.get(i).getPath())) {
                return ASKED.get(i);
            }
        }
        return null;
    }

    public static synchronized void clear() {
        ASKED.clear();
    }
}
