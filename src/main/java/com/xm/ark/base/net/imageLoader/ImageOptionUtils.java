/*
 * Builds a Volley ImageLoader on the shared request queue, backed by an in-memory LRU cache; each
 * init call replaces the previous loader and its cache.
 */
package com.xm.ark.base.net.imageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.xm.ark.base.net.NetSeverUtils;

/**
 * 图片加载配置：Volley 的 ImageLoader 加 20 张图的内存缓存
 */
public class ImageOptionUtils {

    private static ImageLoader imageLoader;

    public static void initImageLoaderConfig(Context context) {
        // LruCache's default sizeOf counts entries, so the limit of 20 means twenty bitmaps,
        // whatever their byte size.
        LruCache<String, Bitmap> cache = new LruCache<>(20);
        imageLoader = new ImageLoader(NetSeverUtils.getRequestQueue(context), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) { return cache.get(url); }
            @Override
            public void putBitmap(String url, Bitmap bitmap) { cache.put(url, bitmap); }
        });
    }
}
