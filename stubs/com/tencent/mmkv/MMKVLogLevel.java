package com.tencent.mmkv;

/**
 * 替身：MMKV 的日志级别
 */
public enum MMKVLogLevel {
    /**
     * Only two levels; the MMKV enum also has warning, error and none levels.
     */
    LevelDebug, LevelInfo
}
