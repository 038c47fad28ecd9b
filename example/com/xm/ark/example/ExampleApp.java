package com.xm.ark.example;

import android.app.Application;

/**
 * 示例应用
 */
public class ExampleApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkExample.init(this);
    }
}
