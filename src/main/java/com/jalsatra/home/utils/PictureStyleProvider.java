/*
 * Hands out the picture selector's default style; the private constructor blocks instances.
 */
package com.jalsatra.home.utils;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 相册选择界面的样式
 */
public final class PictureStyleProvider {

    private PictureStyleProvider() {
    }

    public static PictureParameterStyle create() {
        return PictureParameterStyle.ofDefaultStyle();
    }
}
