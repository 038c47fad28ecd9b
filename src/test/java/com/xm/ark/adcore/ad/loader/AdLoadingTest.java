/*
 * Runs AdWorker loading end to end against a local AdBackend and the AdNetwork stub. Each test
 * writes position configs into the backend, loads through AdWorker, and checks which loader wins,
 * the listener calls in events, and the statistics posted back into backend.records. setUp must
 * run first so that Utils, host2 and AdConfig point at the fresh backend, and tearDown stops it;
 * loads and uploads finish asynchronously, so checks wait through await.
 */
package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderCache;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import com.xm.ark.base.net.NetSeverUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import adservice.AdBackend;
import adservice.AdNetwork;
import unnamed.AdCacheManager;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback appends one string, and showFailed also carries the error code, as in
     * "showFailed -2".
     */
    private final IAdListener2 listener = new IAdListener2() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed(ErrorInfo error) { events.add("failed"); }
        public void onAdShowed() { events.add("showed"); }
        public void onAdShowFailed(ErrorInfo error) { events.add("showFailed " + error.getCode()); }
    };
    private AdBackend backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Comes first because StatisticsUploader reads Utils.getApp() for its request queue.
        Utils.init(RuntimeEnvironment.getApplication());
        backend = new AdBackend();
        NetSeverUtils.setHost2(backend.getHost());
        AdConfig.getInstance().init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 1000 times, idling the main looper and then sleeping 10 ms, which is roughly 10
     * s; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** 后端的广告位配置，源写作 "id:层级:priorityS:weightL" */
    private void config(String positionId, String... sources) {
        // For example, "c:1:2:2" becomes {positionId:c,level:1,priorityS:2,weightL:2}; all sources
        // join the adConfig array of one position with stgId s and type 1, replacing any earlier
        // config for that id.
        StringJoiner items = new StringJoiner(",", "{stgId:s,adPositionType:1,adConfig:[", "]}");
        for (String source : sources) {
            // Each source needs all four fields, and fewer throws ArrayIndexOutOfBoundsException.
            String[] f = source.split(":");
            items.add("{positionId:" + f[0] + ",level:" + f[1] + ",priorityS:" + f[2] + ",weightL:" + f[3] + "}");
        }
        backend.positions.put(positionId, items.toString());
    }

    private AdWorker load(String positionId, String... sources) throws InterruptedException {
        config(positionId, sources);
        // Cleared first so that await reacts to this load's first callback, not to an earlier one.
        events.clear();
        AdWorker worker = new AdWorker(activity, positionId, new AdWorkerParams(), listener);
        worker.load();
        await(() -> !events.isEmpty());
        return worker;
    }

    private void awaitRecord(String type, String field) throws InterruptedException {
        await(() -> backend.records.stream().anyMatch(r -> r.startsWith("statistics/" + type) && r.contains(field)));
    }

    @Test
    public void picksBestByEcpmThenPriorityThenWeight() throws Exception {
        AdNetwork.putAd("x", 5);
        AdNetwork.putAd("a", 10);
        AdNetwork.putAd("b", 10);
        AdNetwork.putAd("c", 10);
        // x loses on ecpm (5 vs 10) despite priority 9; among a, b and c at ecpm 10, a loses on
        // priority (1 vs 2), and c beats b on weight (2 vs 1).
        AdWorker worker = load("p1", "x:1:9:9", "a:1:1:9", "c:1:2:2", "b:1:2:1");
        assertEquals("c", worker.takeLoader(false).getPositionId());
        awaitRecord("request", "\"loadSource\":\"load\"");
        awaitRecord("fill", "\"filled\":true");
    }

    @Test
    public void failedLevelHandsOnAndLevelsAreCounted() throws Exception {
        AdNetwork.putAd("z", 7);
        // y never gets an ad from putAd, so level 1 fails and z fills at level 2, while the
        // listener still sees a single loaded.
        AdWorker worker = load("p2", "y:1:1:1", "z:2:1:1");
        assertEquals("[loaded]", events.toString());
        assertEquals("z", worker.takeLoader(false).getPositionId());
        awaitRecord("show", "\"fillLevel\":2");
        worker.show(activity);
        // The second show on the same worker fails with code -2 instead of reporting another
        // showed.
        worker.show(activity);
        assertEquals("[loaded, showed, showFailed -2]", events.toString());
        awaitRecord("show", "\"showLevel\":2");

        // n has no ad, so the load fails and the show statistics carry fillLevel -1.
        load("p3", "n:1:1:1");
        assertEquals("[failed]", events.toString());
        awaitRecord("show", "\"fillLevel\":-1");
    }

    @Test
    public void biddingFailureIsRecordedAndLevelZeroUnwrapped() throws Exception {
        AdNetwork.putAd("r", 5);
        AdNetwork.putAd("f", 3);
        // q at level 0 has no ad but leaves a bid record naming it; r fills at level 1, and both
        // recorded levels are 1.
        AdWorker worker = load("p4", "q:0:1:1", "r:1:1:1");
        assertTrue(BidRecordManager.getInstance().getRecords().get(0).contains(",q,"));
        worker.show(activity);
        awaitRecord("show", "\"fillLevel\":1");
        awaitRecord("show", "\"showLevel\":1");

        // A source at level -1 still fills and shows, and -1 is reported as its show level.
        load("p5", "f:-1:1:1").show(activity);
        awaitRecord("show", "\"showLevel\":-1");
    }

    /**
     * Preload caches s at ecpm 30; a fresh load then wins at 40 but loses at 20 to the cached
     * loader, which comes back as the same object.
     */
    @Test
    public void cacheUsedOnlyWhenItsEcpmIsHigher() throws Exception {
        AdNetwork.putAd("s", 30);
        backend.adConfig = "{enabled:true,preloadPositions:[p6]}";
        config("p6", "s:1:1:1");
        // loadConfig finishes asynchronously, so the wait makes sure preload sees p6 among the
        // preload positions.
        AdConfig.getInstance().loadConfig();
        await(() -> AdConfig.getInstance().getPreloadPositions() != null);
        AdLoaderManager.getInstance().preload();
        await(() -> AdLoaderCache.getInstance().getCachedLoader("p6", 1, 0) != null);
        AdLoader cached = AdLoaderCache.getInstance().getCachedLoader("p6", 1, 0);

        AdNetwork.putAd("s", 40);
        assertEquals(40, load("p6", "s:1:1:1").takeLoader(false).getEcpm(), 0);
        AdNetwork.putAd("s", 20);
        assertSame(cached, load("p6", "s:1:1:1").takeLoader(false));

        // 超过缓存时长的广告不再用
        AdCacheManager.getInstance().setMaxCacheMinute(1);
        AdLoaderManager.getInstance().preload();
        await(() -> AdLoaderCache.getInstance().getCachedLoader("p6", 1, 0) != null);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertNull(AdLoaderCache.getInstance().getCachedLoader("p6", 1, 0));
        AdCacheManager.getInstance().setMaxCacheMinute(-1);

        backend.adConfig = "{enabled:false}";
        AdConfig.getInstance().loadConfig();
        await(() -> !AdConfig.getInstance().isEnabled());
        load("p8", "s:1:1:1");
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void editsTheChain() throws Exception {
        AdNetwork.putAd("e1", 1);
        AdWorker worker = load("p7", "e1:1:1:1", "e2:1:1:2", "e3:1:1:3");
        // The chain runs e1 → e2 → e3 (count 3, e3 at index 2); removing and reinserting e2 puts
        // it at index 0, dropping e1 leaves two loaders that never filled, e1 as head makes a
        // chain of one, and releaseHead empties it.
        LevelLoaderGroup group = (LevelLoaderGroup) worker.getLoaderGroup();
        AdLoader e1 = group.headLoader, e2 = e1.getNextLoader(), e3 = e2.getNextLoader();
        assertEquals(3, group.countLoaders());
        assertEquals(2, group.indexOfLoader(e3));
        group.removeLoader(e2, false);
        group.insertLoader(e2);
        assertEquals(0, group.indexOfLoader(e2));
        group.dropLoader(e1);
        assertEquals(2, group.countLoaders());
        assertTrue(group.allFailed());
        group.setHeadLoader(e1);
        assertEquals(1, group.countLoaders());
        group.releaseHead(false);
        assertEquals(0, group.countLoaders());
        // Once the listeners are cleared, showing from the emptied group adds nothing to events.
        group.clearListeners();
        worker.show(activity);
        assertEquals("[loaded]", events.toString());
    }
}
