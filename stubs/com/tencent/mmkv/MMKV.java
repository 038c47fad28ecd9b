package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/**
 * 替身：MMKV（其原生库在 JVM 上加载不了），只有初始化目录与日志级别
 */
public class MMKV {

    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    /**
     * This stub only stores the level, unlike MMKV, which passes it to its native library.
     */
    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }
}
