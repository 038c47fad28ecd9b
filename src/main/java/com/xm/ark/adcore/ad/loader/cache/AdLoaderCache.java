package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 预加载的广告，每个 key、类型、层级一个
 */
public class AdLoaderCache {
    private static final AdLoaderCache INSTANCE = new AdLoaderCache();

    private final Map<String, AdLoader> loaders = new HashMap<>();

    public static AdLoaderCache getInstance() {
        return INSTANCE;
    }

    public void putLoader(String key, int type, int level, AdLoader loader) {
        loaders.put(key + '/' + type + '/' + level, loader);
    }

    /** 查看缓存的广告，不取出 */
    public AdLoader getCachedLoader(String key, int type, int level) {
        return loaders.get(key + '/' + type + '/' + level);
    }

    /** 取出缓存的广告 */
    public AdLoader peekCachedLoader(String key, int type, int level) {
        return loaders.remove(key + '/' + type + '/' + level);
    }
}
