/*
 * Reports network connectivity, SDK activation and online mode as one JSON object string, e.g.
 * {"network":true,"activated":false,"online":true}; the key order is not fixed, because the map is
 * a HashMap.
 */
package com.xm.ark.base.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xm.ark.adcore.core.AdCoreSdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用状态：网络、激活、联网模式
 */
public class SceneStatusUtils {

    public static String getCommonStatusJson(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        Map<String, Object> status = new HashMap<>();
        // With no active network, getActiveNetworkInfo returns null, and that case is written as
        // false.
        status.put("network", info != null && info.isConnected());
        status.put("activated", AdCoreSdk.isActivated());
        status.put("online", AdCoreSdk.isOnlineMode());
        return new JSONObject(status).toString();
    }
}
