/*
 * Singleton that reads string values from the local store named debug_settings and passes the
 * caller's default through to that store.
 */
package com.xm.ark.debug;

import com.xm.ark.adcore.utils.common.SpStore;

/**
 * 调试设置（本地键值）
 */
public class DebugSettings {

    public static final String SP_NAME = "debug_settings";
    private static final DebugSettings INSTANCE = new DebugSettings();

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String def) {
        return SpStore.getSp(SP_NAME).getString(key, def);
    }
}
