/*
 * Wraps one private SharedPreferences file, named at construction, with string reads and writes.
 */
package com.xm.ark.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装
 */
public class SharePrefenceUtils {

    private final SharedPreferences sp;

    public SharePrefenceUtils(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key yields null.
        return getString(key, null);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so the next getString sees them, and writes
        // to disk asynchronously.
        sp.edit().putString(key, value).apply();
    }
}
