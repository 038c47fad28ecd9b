/*
 * Drives one ad position. load fetches the position config from the backend. startChain turns the
 * config's levels into an ordered chain of loader groups, links them with setNextGroup and starts
 * the first one. notifyGroup, when given the current session id, ends the load in finish, which
 * records the outcome on the tracker and then either calls the listener or, for a preload, stores
 * the best loader in AdLoaderCache. show and takeLoader scan the chain in the same order and use
 * the first group that holds a best loader.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.FallbackLoaderGroup;
import com.xm.ark.adcore.ad.loader.LevelLoaderGroup;
import com.xm.ark.adcore.ad.loader.LoaderGroup;
import com.xm.ark.adcore.ad.loader.StratifyParams;
import com.xm.ark.adcore.ad.loader.WrapperLoaderGroup;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderCache;
import com.xm.ark.adcore.ad.statistics.bean.ShowRecordBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.net.NetSeverUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * 一个广告位：按后端配置逐层加载（0 层竞价，负数层兜底），展示并统计
 */
public class AdWorker {
    private final Context context;
    private final String positionId;
    private final AdWorkerParams params;
    private final IAdListener2 listener;
    private final AdSessionTracker tracker;
    /**
     * Chain in load order: non-negative levels ascending, then the negative level last.
     */
    private final List<LevelLoaderGroup> groups = new ArrayList<>();
    private final Map<String, ShowRecordBean> showRecords = new HashMap<>();
    private PositionConfigBean positionConfig;
    /**
     * preload sets this and nothing resets it, so later loads on this worker also cache their
     * result instead of calling the listener.
     */
    private boolean preload;

    public AdWorker(Context context, String positionId, AdWorkerParams params, IAdListener2 listener) {
        this.context = context;
        this.positionId = positionId;
        this.params = params;
        this.listener = listener;
        this.tracker = new AdSessionTracker(positionId);
    }

    public void load() {
        tracker.startRequest(preload ? "preload" : "load");
        // A null body makes this JsonObjectRequest a GET. host2 is joined to the path directly, so
        // it must end with a slash. A request error finishes the load with code -1 and no loader.
        NetSeverUtils.getRequestQueue(context).add(new JsonObjectRequest(
                NetSeverUtils.getHost2() + "position/" + positionId, null,
                response -> startChain(new PositionConfigBean(response)),
                error -> finish(null, new ErrorInfo(-1, String.valueOf(error)))));
    }

    /** 最优广告放进缓存 */
    public void preload() {
        preload = true;
        load();
    }

    public void show(Activity activity) {
        if (groups.isEmpty()) {
            listener.onAdShowFailed(new ErrorInfo(-3, "position config not loaded"));
            return;
        }
        // Falls back to the last group, which is the fallback end of the chain, when no group has
        // a best loader yet.
        LevelLoaderGroup group = groups.get(groups.size() - 1);
        for (LevelLoaderGroup candidate : groups) {
            if (candidate.getBestLoader() != null) {
                group = candidate;
                break;
            }
        }
        group.showAd(activity, group.getPosition());
    }

    private void startChain(PositionConfigBean config) {
        positionConfig = config;
        tracker.applyPositionConfig(config, null);
        // Negative levels are mapped to Integer.MAX_VALUE, so levels 2, 0, -1, 1 iterate as 0, 1,
        // 2, -1. All negative levels compare equal, so only the first negative level met in the
        // config is kept.
        TreeSet<Integer> levels = new TreeSet<>(Comparator.comparingInt(level -> level < 0 ? Integer.MAX_VALUE : level));
        for (PositionConfigBean.PositionConfigItem item : config.getAdConfig()) {
            levels.add(item.getLevel());
        }
        // A reload rebuilds the chain from scratch rather than adding to the old one.
        groups.clear();
        for (int level : levels) {
            StratifyParams stratifyParams = new StratifyParams(this, level, listener, params, context);
            // A negative level becomes the fallback group, level 0 the wrapper group, and every
            // other level a plain level group.
            LevelLoaderGroup group = level < 0 ? new FallbackLoaderGroup(stratifyParams)
                    : level == 0 ? new WrapperLoaderGroup(stratifyParams) : new LevelLoaderGroup(stratifyParams);
            if (!groups.isEmpty()) {
                groups.get(groups.size() - 1).setNextGroup(group);
            }
            groups.add(group);
        }
        // The config must list at least one item; with none, groups stays empty and get(0) throws
        // IndexOutOfBoundsException.
        groups.get(0).startLoad();
    }

    private void finish(AdLoader best, ErrorInfo error) {
        tracker.onFillResult(best);
        if (best == null) {
            tracker.onLoadFailed(this, null, error);
        } else {
            tracker.markLoaded();
            tracker.onLoadSuccess(this, best);
        }
        // In preload mode the listener is never called; when no loader was found, the cache is
        // simply left unchanged.
        if (preload) {
            if (best != null) {
                AdLoaderCache.getInstance().putLoader(getCacheKey(), getCacheType(), getCacheLevel(), best);
            }
        } else if (best == null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdLoaded();
        }
    }

    /** 加载链完成，只认本次请求的 */
    public void notifyGroup(String sessionId) {
        // Results carrying an older session id are dropped, so they cannot finish the current
        // request. The -2 error is used only when no group holds a loader.
        if (sessionId.equals(getSessionId())) {
            finish(takeLoader(false), new ErrorInfo(-2, "no ad filled"));
        }
    }

    public void onAdShowed() {
        tracker.onShow(getLoaderGroup());
        listener.onAdShowed();
    }

    public void reportLoader(String sessionId, AdLoader loader) {
        tracker.onFillResult(loader);
    }

    public void releaseLoader(String sessionId, AdLoader loader) {
        loader.destroy();
    }

    public AdLoader createLoader(String positionId, String sessionId, int weightL) {
        // Needs positionConfig from startChain, and positionId must match an item in it; otherwise
        // Optional.get throws NoSuchElementException.
        return new AdLoader(this, sessionId, positionConfig.getAdConfig().stream()
                .filter(item -> item.getPositionId().equals(positionId)).findFirst().get(), weightL);
    }

    public AdLoader takeLoader(boolean showNow) {
        for (LevelLoaderGroup group : groups) {
            if (group.getBestLoader() != null) {
                return group.getBestLoader();
            }
        }
        return null;
    }

    public LoaderGroup getLoaderGroup() { return groups.isEmpty() ? null : groups.get(0); }

    ShowRecordBean getShowRecord(String recordKey) {
        // One record per key, created on the first request and reused afterwards, so its reported
        // flag carries over between calls.
        return showRecords.computeIfAbsent(recordKey, key -> new ShowRecordBean());
    }

    public PositionConfigBean getPositionConfig() { return positionConfig; }
    public String getSessionId() { return tracker.getSessionId(); }
    public String getStrategyKey() { return positionConfig.getStgId(); }
    public String getPositionKey() { return positionId; }
    public boolean isCacheEnabled() { return !preload; }
    public String getCacheKey() { return positionId; }
    public int getCacheType() { return positionConfig.getAdPositionType(); }
    /** 缓存不分层级 */
    public int getCacheLevel() { return 0; }
}
