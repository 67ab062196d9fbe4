package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalsatra.home.testing.RouteRecorder;

import java.util.Map;

/** Test provider index: RouteRecorder is ARouter's PretreatmentService in tests. */
public class ARouter$$Providers$$hometest implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService",
                RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/hometest/routes", "hometest", null, -1, Integer.MIN_VALUE));
    }
}
