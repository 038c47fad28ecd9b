/*
 * Builds a new SharePrefenceUtils on the application context for the given name on every call;
 * nothing is cached.
 */
package com.xm.ark.adcore.utils.common;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 按名字取 SharedPreferences
 */
public class SpStore {

    public static SharePrefenceUtils getSp(String name) {
        return new SharePrefenceUtils(AdCoreSdk.getAppContext(), name);
    }
}
