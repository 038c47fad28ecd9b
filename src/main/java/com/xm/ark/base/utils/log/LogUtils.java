/*
 * Process-wide debug logging switch; it starts false, so logging is off until setDebug(true).
 */
package com.xm.ark.base.utils.log;

/**
 * 日志开关
 */
public class LogUtils {

    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isLogEnable() {
        return debug;
    }
}
