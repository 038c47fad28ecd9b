/*
 * Lazily starts the Sensors Analytics SDK on the first getInstance call, with its server URL set
 * to the backend host plus "sa", and then forwards events to it.
 */
package com.xm.ark.sensorsdata;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

/**
 * 神策埋点：首次使用时启动神策 SDK（上报到 SDK 后端的 sa 地址）
 */
public class SensorsTracker {

    private static SensorsTracker instance;

    private SensorsTracker() {
        // The host is read only here, at first creation, so it must be set before any tracking
        // starts; later changes are not picked up.
        SensorsDataAPI.startWithConfigOptions(AdCoreSdk.getAppContext(), new SAConfigOptions(NetSeverUtils.getHost2() + "sa"));
    }

    public static synchronized SensorsTracker getInstance() {
        if (instance == null) {
            instance = new SensorsTracker();
        }
        return instance;
    }

    public void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
