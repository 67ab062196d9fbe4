package com.jalsatra.home.testing;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every ARouter navigation (path and extras) before ARouter looks the path up, so a test can
 * check a click's route even when its screen is not in the build. ARouter finds it as its
 * PretreatmentService through the test route classes in com.alibaba.android.arouter.routes.
 */
public class RouteRecorder implements PretreatmentService {
    private static final List<Postcard> postcards = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        synchronized (postcards) {
            postcards.add(postcard);
        }
        return true;
    }

    public static void clear() {
        synchronized (postcards) {
            postcards.clear();
        }
    }

    /** The latest navigation to {@code path}, or null. */
    public static Postcard last(String path) {
        synchronized (postcards) {
            for (int i = postcards.size() - 1; i >= 0; i--) {
                if (path.equals(postcards.get(i).getPath())) {
                    return postcards.get(i);
                }
            }
        }
        return null;
    }
}
