/*
 * Tells whether the app is in the foreground by keeping a static count, shared by all instances,
 * of activities that are started but not yet stopped.
 */
package com.xm.ark.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xm.ark.adcore.core.AdCoreSdk;

/**
 * 应用前后台：数已启动的 Activity
 */
public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private static int started;

    public static void register() {
        // Only activities started after this call are counted; register once, because every extra
        // instance adds to the same counter.
        AdCoreSdk.getAppContext().registerActivityLifecycleCallbacks(new ProcessLifecycleObserver());
    }

    /**
     * Counting starts rather than resumes keeps the value positive while one activity hands over
     * to another: A started gives 1, B started gives 2, and A stopped gives 1.
     */
    public static boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityStarted(Activity activity) { started++; }
    @Override
    public void onActivityResumed(Activity activity) { }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { started--; }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) { }
}
