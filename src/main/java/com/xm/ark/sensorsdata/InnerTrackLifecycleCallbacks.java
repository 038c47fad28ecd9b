/*
 * Activity lifecycle callback that sends a page_view event each time an activity resumes; every
 * other callback is empty. It only receives events once it is registered on the Application.
 */
package com.xm.ark.sensorsdata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

/**
 * 内部埋点：每次页面显示记一次 page_view
 */
public class InnerTrackLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        // The page value is the fully qualified class name, e.g. {"page":"a.b.MainActivity"}; the
        // first call also creates SensorsTracker, which starts the analytics SDK.
        SensorsTracker.getInstance().track("page_view",
                new JSONObject(Collections.singletonMap("page", activity.getClass().getName())));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) { }
}
