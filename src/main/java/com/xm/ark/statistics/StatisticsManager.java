/*
 * Subscribes to EventBus StatisticEvent posts once init has run, and counts each one. Before
 * start, event data is queued; start flushes the queue in order to the Sensors tracker, and later
 * events go straight through. The singleton's lock keeps counting, queueing and flushing
 * consistent.
 */
package com.xm.ark.statistics;

import android.content.Context;

import com.xm.ark.sensorsdata.SensorsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StatisticData;
import unnamed.StatisticEvent;

/**
 * 统计：收下 EventBus 的 StatisticEvent 记录；start 之后交给神策埋点，之前的先存着
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private final List<StatisticData> pending = new ArrayList<>();
    private boolean started;
    private int recordCount;

    public static StatisticsManager getInstance(Context context) {
        // The context is ignored; every caller gets the same instance.
        return INSTANCE;
    }

    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops EventBus from rejecting a second registration when init
            // is called again.
            EventBus.getDefault().register(this);
        }
    }

    public synchronized void start() {
        started = true;
        for (StatisticData data : pending) {
            track(data);
        }
        pending.clear();
    }

    @Subscribe
    public synchronized void onStatistic(StatisticEvent event) {
        recordCount++;
        if (started) {
            track(event.getData());
        } else {
            pending.add(event.getData());
        }
    }

    public synchronized int getRecordCount() {
        return recordCount;
    }

    private void track(StatisticData data) {
        SensorsTracker.getInstance().track(data.getEventType(),
                new JSONObject(Collections.singletonMap("data", data.getEventData())));
    }
}
