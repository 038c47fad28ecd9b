/*
 * Keeps only the application context of whatever context init receives, so passing an Activity
 * does not retain that Activity.
 */
package com.xm.ark.adcore.utils.ap;

import android.content.Context;

/**
 * 持有应用上下文
 */
public class ApHelper {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
