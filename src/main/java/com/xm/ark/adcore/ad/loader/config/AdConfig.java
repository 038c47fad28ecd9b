package com.xm.ark.adcore.ad.loader.config;

import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置：SDK 的广告是否开启（默认开启）、要预加载的广告位
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private JSONObject config;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** 回到默认配置，等 loadConfig 从后端取回 */
    public void init() {
        config = new JSONObject();
    }

    public void loadConfig() {
        NetSeverUtils.getRequestQueue(Utils.getApp()).add(new JsonObjectRequest(
                NetSeverUtils.getHost2() + "config", null, response -> config = response, null));
    }

    public boolean isEnabled() {
        return config.optBoolean("enabled", true);
    }

    public JSONArray getPreloadPositions() {
        return config.optJSONArray("preloadPositions");
    }
}
