/*
 * Process-wide singleton that stores an int of flags and passes the debug-log switch straight to
 * LogUtils without keeping it.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.base.utils.log.LogUtils;

/**
 * SDK 开关标记
 */
public class SdkFlags {

    private static final SdkFlags INSTANCE = new SdkFlags();
    private int flags;

    public static SdkFlags getInstance() {
        return INSTANCE;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setDebugLog(boolean debugLog) {
        LogUtils.setDebug(debugLog);
    }
}
