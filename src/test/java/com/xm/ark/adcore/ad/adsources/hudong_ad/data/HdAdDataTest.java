/*
 * Tests HdAdData click handling under Robolectric: the click helper builds an ad from an image, a
 * label, a JSON jump descriptor and a callback URL, then binds and clicks a plain View. The tests
 * check the started SceneWebActivity, the AdEventListener calls gathered in events, the callback
 * request seen by a local HttpServer, and that the page's JavaScript close reaches the listener.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.web.SceneWebActivity;
import com.xm.ark.common.HdAdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AdEventListener;

@RunWith(RobolectricTestRunner.class)
public class HdAdDataTest {

    private final List<String> events = new ArrayList<>();
    /**
     * The ad's view uses this activity as context, so its shadow records the intent the click
     * starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View click(String jumpUrl, String callbackUrl) {
        HdAdData ad = new HdAdData(new HdAdBean("ad.png", "Play", "{\"page\":\"web\",\"url\":\"" + jumpUrl + "\"}", callbackUrl),
                new AdEventListener() {
                    public void onAdClick() {
                        events.add("click");
                    }

                    public void onClose() {
                        events.add("close");
                    }
                });
        assertEquals("ad.png", ad.getImage());
        assertEquals("Play", ad.getLabel());
        View view = new View(activity);
        // Binding null first makes the test fail if a null view throws; the second call binds the
        // view that is then clicked.
        ad.bindClickListener(null);
        ad.bindClickListener(view);
        view.performClick();
        return view;
    }

    @Test
    public void clickOpensPageTellsListenerAndReportsCallbackUrl() throws Exception {
        BlockingQueue<String> hits = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the callback URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().toString());
            // A length of −1 sends status 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Only the callback URL carries the server's port, so any request the server records comes
        // from the callback report.
        click("http://127.0.0.1/game", "http://127.0.0.1:" + server.getAddress().getPort() + "/click?id=7");
        // Blocks up to 10 s for the first recorded request, and a timeout yields null and fails;
        // the server sees only path and query, so the comparison is relative.
        assertEquals("/click?id=7", hits.poll(10, TimeUnit.SECONDS));
        server.stop(0);
        assertEquals(List.of("click"), events);
        assertEquals(SceneWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageAskingToCloseClosesAd() {
        // With a null callback URL no server is involved, yet the click must still open the page.
        click("http://127.0.0.1/game", null);
        // Builds the page from the very intent the click started, so the page gets the same
        // extras.
        SceneWebActivity page = Robolectric.buildActivity(SceneWebActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/game", shadowOf(webView).getLastLoadedUrl());
        // 接口名是隐藏字符串，运行时为 ""
        ((TuiAHdWebInterface) shadowOf(webView).getJavascriptInterface("")).close();
        // Runs whatever close() queued on the main looper before the event order is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("click", "close"), events);
    }
}
