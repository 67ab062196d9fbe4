package com.minofen.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记已插入全埋点代码（DSLXflowAutoTrackHelper.trackViewOnClick 等）的方法
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface DSLXflowInstrumented {
}
