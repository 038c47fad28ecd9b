package com.xm.ark.adcore.ad.loader;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.json.JSONArray;

/**
 * 广告预加载
 */
public class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    /** 广告留在 AdLoaderCache */
    public void preload() {
        JSONArray positions = AdConfig.getInstance().getPreloadPositions();
        for (int i = 0; positions != null && i < positions.length(); i++) {
            new AdWorker(Utils.getApp(), positions.optString(i), new AdWorkerParams(), null).preload();
        }
    }
}
