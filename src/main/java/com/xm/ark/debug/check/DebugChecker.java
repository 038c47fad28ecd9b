/*
 * Singleton integration check that only logs a warning when the backend host has not been set; the
 * context argument is not used.
 */
package com.xm.ark.debug.check;

import android.content.Context;
import android.util.Log;

import com.xm.ark.base.net.NetSeverUtils;

/**
 * 调试模式下检查接入：后端地址是否已设置
 */
public class DebugChecker {

    private static final DebugChecker INSTANCE = new DebugChecker();

    public static DebugChecker getInstance() {
        return INSTANCE;
    }

    public void check(Context context) {
        if (NetSeverUtils.getHost2() == null) {
            Log.w("DebugChecker", "NetSeverUtils.setHost2 not called");
        }
    }
}
