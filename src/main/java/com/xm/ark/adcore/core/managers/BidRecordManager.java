/*
 * Process-wide singleton that appends each bid outcome to an in-memory list as one comma-joined
 * line.
 */
package com.xm.ark.adcore.core.managers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞价结果记录
 */
public class BidRecordManager {
    private static final BidRecordManager INSTANCE = new BidRecordManager();

    private final List<String> records = new ArrayList<>();

    public static BidRecordManager getInstance() {
        return INSTANCE;
    }

    public void recordBid(boolean win, String sessionId, String sourceSessionId, String adPosId, String positionId,
                          int positionType, double trueEcpm, String sourceId, boolean fromCache, long timeMillis) {
        // The ten values keep this fixed order in Java's string form; for example, win true, eCPM
        // 12.5 and time 1000 give a line that starts "true,", has 12.5 in the seventh slot and
        // ends ",1000".
        records.add(TextUtils.join(",", new Object[]{win, sessionId, sourceSessionId, adPosId, positionId,
                positionType, trueEcpm, sourceId, fromCache, timeMillis}));
    }

    public List<String> getRecords() {
        // Returns the live list itself.
        return records;
    }
}
