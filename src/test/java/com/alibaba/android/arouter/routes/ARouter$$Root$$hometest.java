package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Test route index: the group of the test-only RouteRecorder (see com.jalsatra.home.testing). */
public class ARouter$$Root$$hometest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("hometest", ARouter$$Group$$hometest.class);
    }
}
