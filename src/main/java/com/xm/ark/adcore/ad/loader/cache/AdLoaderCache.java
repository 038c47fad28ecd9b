package com.xm.ark.adcore.ad.loader.cache;

import android.os.SystemClock;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCacheManager;

/**
 * 预加载的广告，每个 key、类型、层级一个
 */
public class AdLoaderCache {
    private static final AdLoaderCache INSTANCE = new AdLoaderCache();

    private final Map<String, AdLoader> loaders = new HashMap<>();
    private final Map<String, Long> cachedAt = new HashMap<>();

    public static AdLoaderCache getInstance() {
        return INSTANCE;
    }

    public void putLoader(String key, int type, int level, AdLoader loader) {
        loaders.put(key + '/' + type + '/' + level, loader);
        cachedAt.put(key + '/' + type + '/' + level, SystemClock.uptimeMillis());
    }

    /** 查看缓存的广告，不取出 */
    public AdLoader getCachedLoader(String key, int type, int level) {
        dropIfExpired(key + '/' + type + '/' + level);
        return loaders.get(key + '/' + type + '/' + level);
    }

    /** 取出缓存的广告 */
    public AdLoader peekCachedLoader(String key, int type, int level) {
        dropIfExpired(key + '/' + type + '/' + level);
        return loaders.remove(key + '/' + type + '/' + level);
    }

    /** 超过 AdCacheManager 的缓存时长的广告不再用 */
    private void dropIfExpired(String cacheKey) {
        Long time = cachedAt.get(cacheKey);
        if (time != null && AdCacheManager.getInstance().isExpired(time)) {
            loaders.remove(cacheKey);
            cachedAt.remove(cacheKey);
        }
    }
}
