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
    private static final List<Postcard> ASKED = new ArrayList<>();

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        ASKED.add(postcard);
        return true;
    }

    @Override
    public void init(Context context) {
    }

    /** The routes asked for since the last clear, oldest first. */
    public static List<Postcard> asked() {
        return ASKED;
    }

    public static Postcard last() {
        return ASKED.isEmpty() ? null : ASKED.get(ASKED.size() - 1);
    }

    public static void clear() {
        ASKED.clear();
    }
}
