package com.xm.ark.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.web.SceneWebActivity;
import com.xm.ark.adcore.web.SceneWebFragment;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.common.HdAdBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AdEventListener;

/**
 * 示例：互动广告的展示、点击与页面关闭，福利网页 fragment
 */
public class WebExample {

    private static void print(String name, Object value) {
        System.out.println("[example] " + name + " = " + value);
    }

    public static void run(Activity activity) throws Exception {
        // 点击回调的接收方
        LinkedBlockingQueue<String> hits = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();

        HdAdData ad = new HdAdData(new HdAdBean(host + "/ad.png", "Spin to win",
                "{\"page\":\"web\",\"url\":\"" + host + "/game\"}", host + "/click?ad=1"), new AdEventListener() {
            public void onAdClick() {
                print("listener", "onAdClick");
            }

            public void onClose() {
                print("listener", "onClose");
            }
        });
        TextView label = new TextView(activity);
        label.setText(ad.getLabel());
        ((ExampleActivity) activity).root.addView(label);
        print("hd ad label / image", ad.getLabel() + " / " + ad.getImage());
        ad.bindClickListener(label);
        label.performClick();
        print("click callback received", hits.poll(10, TimeUnit.SECONDS));
        server.stop(0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        SceneWebActivity page = Robolectric.buildActivity(SceneWebActivity.class, intent).setup().get();
        WebView pageView = (WebView) ((FrameLayout) page.findViewById(android.R.id.content)).getChildAt(0);
        print("page opened", intent.getComponent().getShortClassName() + " " + shadowOf(pageView).getLastLoadedUrl());
        // 页面调用 JS 接口关闭广告（接口名是隐藏字符串，运行时为 ""）
        ((TuiAHdWebInterface) shadowOf(pageView).getJavascriptInterface("")).close();
        // 帧暂停时要推进一帧，界面刷新的同步屏障才会撤掉
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);

        FrameLayout box = new FrameLayout(activity);
        box.setId(android.view.View.generateViewId());
        ((ExampleActivity) activity).root.addView(box, -1, 300);
        SceneWebFragment fragment = SceneWebFragment.newInstance();
        fragment.setUrl("http://127.0.0.1/fuli");
        activity.getFragmentManager().beginTransaction().add(box.getId(), fragment).commitNow();
        WebView webView = (WebView) fragment.getView();
        print("fragment loaded url", shadowOf(webView).getLastLoadedUrl());
        fragment.onAdPathUpdate(new SceneAdPath("home", "sign"), true);
        print("after ad path update", shadowOf(webView).getLastLoadedUrl());
    }
}
