/*
 * Keeps a static reference to the most recently created or resumed Activity, shared by every
 * instance, and clears it only when that same Activity is destroyed.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录最上层的 Activity
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static Activity topActivity;

    ActivityLifecycleTracker(SceneAdParams params) {
    }

    static Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { topActivity = activity; }
    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityResumed(Activity activity) { topActivity = activity; }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked Activity clears it: with A resumed and then B resumed, destroying A
        // leaves B as the top Activity.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
