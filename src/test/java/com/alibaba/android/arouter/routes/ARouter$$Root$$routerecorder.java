/*
 * Maps the group name to its group class, so a lookup of any path under that group loads
 * ARouter$$Group$$routerecorder and its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index in arouter-compiler's shape for the test group "routerecorder" (RouteRecorder).
 */
public class ARouter$$Root$$routerecorder implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("routerecorder", ARouter$$Group$$routerecorder.class);
    }
}
