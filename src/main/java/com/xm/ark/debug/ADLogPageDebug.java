/*
 * Returns every log config in debug mode and an empty array otherwise, so callers never receive
 * null.
 */
package com.xm.ark.debug;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.log.LogConfigE;

/**
 * 日志调试页的默认配置：调试模式下打开全部日志
 */
public class ADLogPageDebug {

    public static LogConfigE[] getLogConfig() {
        return AdCoreSdk.isDebug() ? LogConfigE.values() : new LogConfigE[0];
    }
}
