/*
 * Singleton holding the array of enabled log categories; the array starts empty, not null, and
 * initEnableLog replaces it by reference with the array it is given.
 */
package com.xm.ark.base.log;

/**
 * 日志类别开关
 */
public class LogManagement {

    private static final LogManagement INSTANCE = new LogManagement();
    private LogConfigE[] enabled = new LogConfigE[0];

    public static LogManagement getInstance() {
        return INSTANCE;
    }

    public void initEnableLog(LogConfigE[] configs) {
        enabled = configs;
    }
}
