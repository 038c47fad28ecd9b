package com.sdk.engine;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * 替身：风控 id SDK。aid 由设备的 Android id 和 oaid 算出；未初始化时 getUUID 返回 -1
 */
public class RiskControlEngine {

    private static Context context;
    private static AIDParams params;

    public static int init(Context appContext, AIDParams aidParams) {
        context = appContext;
        params = aidParams;
        return 0;
    }

    public static int getUUID(AIDCallBack callBack) {
        if (context == null) {
            return -1;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = params.getIDParams().getOaid();
        callBack.onFinish(UUID.nameUUIDFromBytes((androidId + oaid).getBytes()).toString(), 0);
        return 0;
    }
}
