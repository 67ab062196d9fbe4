package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载的缓存策略
 */
public final class CacheMode {
    /**
     * 服务记录的医生头像、记录图片（与 skipMemoryCache 一起用，不做缓存）
     */
    public static final DiskCacheStrategy RECORD_IMAGE = DiskCacheStrategy.NONE;

    private CacheMode() {
    }
}
