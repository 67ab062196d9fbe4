package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsatra.home.testing.RouteRecorder;

import java.util.Map;

/** Test route group: /hometest/routes is the RouteRecorder provider. */
public class ARouter$$Group$$hometest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/hometest/routes", RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/hometest/routes", "hometest", null, -1, Integer.MIN_VALUE));
    }
}
