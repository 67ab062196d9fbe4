/*
 * Scales and fades ViewPager pages by their offset from the centre. The centred page is full size
 * and opaque, and side pages shrink to 85% and half opacity.
 */
package com.jalsatra.home.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 翻页时两侧的页面缩小、变淡，当前页正常大小
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages beyond one page width jump straight to the minimum size and opacity.
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha rises with scale: at position 0.1, scale is 0.9 and alpha is
        // 0.5+0.05/0.15*0.5≈0.67. From an offset of 0.15 on, both sit at their minimums.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
