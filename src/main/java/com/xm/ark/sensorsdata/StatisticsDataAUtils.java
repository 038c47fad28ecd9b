/*
 * init starts the analytics SDK through SensorsTracker, and start then enables automatic app start
 * and end events, so call init first.
 */
package com.xm.ark.sensorsdata;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Arrays;

/**
 * 神策统计：启动 SDK，开启应用启动、退出的自动埋点
 */
public class StatisticsDataAUtils {

    public static void init() {
        SensorsTracker.getInstance();
    }

    public static void start() {
        SensorsDataAPI.sharedInstance().enableAutoTrack(Arrays.asList(
                SensorsDataAPI.AutoTrackEventType.APP_START, SensorsDataAPI.AutoTrackEventType.APP_END));
    }
}
