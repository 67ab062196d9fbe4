/*
 * Fills ARouter's route atlas for the test group, mapping the pretreatment path to RouteRecorder
 * as a provider with no parameter types and priority -1. The path and group must match the entries
 * in the Root and Providers indexes of this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsatra.nethospital.testing.RouteRecorder;

import java.util.Map;

/**
 * Routes of the test group "routerecorder", in arouter-compiler's shape.
 */
public class ARouter$$Group$$routerecorder implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/routerecorder/pretreatment", RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class,
                "/routerecorder/pretreatment", "routerecorder", null, -1, Integer.MIN_VALUE));
    }
}
