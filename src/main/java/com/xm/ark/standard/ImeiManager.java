/*
 * Reads the IMEI and, when it is non-empty, stores it as the SDK device id; otherwise the current
 * id stays.
 */
package com.xm.ark.standard;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdCoreSdk;

/**
 * 取 IMEI 作设备 id（无权限时取不到）
 */
public class ImeiManager {

    private static final ImeiManager INSTANCE = new ImeiManager();

    public static ImeiManager getInstance() {
        return INSTANCE;
    }

    public void requestImei(Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            if (!TextUtils.isEmpty(imei)) {
                AdCoreSdk.setDeviceId(imei);
            }
        } catch (SecurityException e) {
            // Thrown without phone-state permission; the stack trace is printed and the device id
            // is left unchanged.
            e.printStackTrace();
        }
    }
}
