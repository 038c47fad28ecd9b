/*
 * Caches the WebView default User-Agent once initUserAgent has run, and reads the Android id from
 * secure settings on every call.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

/**
 * 设备信息：User-Agent、Android id
 */
public class Machine {

    private static String userAgent;

    public static void initUserAgent(Context context) {
        userAgent = WebSettings.getDefaultUserAgent(context);
    }

    /**
     * Null until initUserAgent has been called.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
