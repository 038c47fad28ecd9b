package com.xm.ark.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderCache;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adservice.AdBackend;

/**
 * 示例：广告加载链（配置、预加载、加载、展示、统计）
 */
public class LoaderExample {
    private static final List<String> events = new ArrayList<>();

    private static void print(String name, Object value) {
        System.out.println("[example] " + name + " = " + value);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Choreographer 已暂停：推进时钟，帧的同步屏障才会移走
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    public static void run(Activity activity) throws Exception {
        // SdkExample.init 已用示例后端初始化 SDK（其中加载了广告配置）
        AdBackend backend = SdkExample.backend;
        await(() -> AdConfig.getInstance().getPreloadPositions() != null);
        AdCoreSdk.preloadAds();
        await(() -> AdLoaderCache.getInstance().getCachedLoader("1001", 1, 0) != null);
        AdLoader best = AdLoaderCache.getInstance().getCachedLoader("1001", 1, 0);
        print("preloaded 1001 best ad (source, ecpm)", best.getSourceId() + ", " + best.getEcpm());

        IAdListener2 listener = new IAdListener2() {
            public void onAdLoaded() { events.add("onAdLoaded"); }
            public void onAdFailed(ErrorInfo error) { events.add("onAdFailed " + error); }
            public void onAdShowed() { events.add("onAdShowed"); }
            public void onAdShowFailed(ErrorInfo error) { events.add("onAdShowFailed " + error); }
        };
        for (String positionId : new String[]{"1001", "1002"}) {
            AdWorker worker = new AdWorker(activity, positionId, new AdWorkerParams(), listener);
            worker.load();
            await(() -> !events.isEmpty());
            worker.show(activity);
            print("ad " + positionId + " load, show", events);
            events.clear();
        }
        await(() -> backend.records.stream().filter(r -> r.startsWith("statistics/")).count() >= 10);
        for (String record : backend.records) {
            if (record.startsWith("statistics/")) {
                print("statistics received", record);
            }
        }
    }
}
