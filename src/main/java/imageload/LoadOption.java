/*
 * Holds Glide disk cache strategies as constants for image loads, and the private constructor
 * stops anyone creating instances.
 */
package imageload;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载的缓存策略
 */
public final class LoadOption {
    /**
     * “我的”页面菜单图标（应用内资源，不做磁盘缓存）
     */
    public static final DiskCacheStrategy MENU_ICON = DiskCacheStrategy.NONE;

    /**
     * 病历图片（网络图片，缓存原图和变换后的图）
     */
    public static final DiskCacheStrategy CASE_IMAGE = DiskCacheStrategy.ALL;

    private LoadOption() {
    }
}
