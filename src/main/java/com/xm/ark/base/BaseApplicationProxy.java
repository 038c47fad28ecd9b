/*
 * Stores the host Application in a static field; each init call replaces the previous one.
 */
package com.xm.ark.base;

import android.app.Application;

/**
 * 持有宿主 Application
 */
public class BaseApplicationProxy {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
