package com.xm.ark.example;

import android.app.Application;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.net.NetSeverUtils;

import adservice.AdBackend;
import adservice.AdNetwork;

/**
 * 示例应用：启动后端替身，给一个广告位的配置与一条广告，再初始化 SDK
 */
public class ExampleApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdBackend backend;
        try {
            backend = new AdBackend();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        backend.positions.put("1001", "{adConfig:[{positionId:a1,level:1}]}");
        AdNetwork.putAd("a1", 12);
        NetSeverUtils.setHost2(backend.getHost());
        SceneAdParams params = new SceneAdParams();
        params.setPrdid("1001");
        AdCoreSdk.initSdk(this, params);
    }
}
