package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/**
 * 策略组的构造参数：position 即层级，也是 slotId
 */
public class StratifyParams {
    private final AdWorker worker;
    private final int position;
    private final IAdListener2 listener;
    private final AdWorkerParams workerParams;
    private final Context context;

    public StratifyParams(AdWorker worker, int position, IAdListener2 listener, AdWorkerParams workerParams,
                          Context context) {
        this.worker = worker;
        this.position = position;
        this.listener = listener;
        this.workerParams = workerParams;
        this.context = context;
    }

    public AdWorker getWorker() { return worker; }
    public String getSessionId() { return worker.getSessionId(); }
    public int getPosition() { return position; }
    public String getSlotId() { return String.valueOf(position); }
    public IAdListener2 getListener() { return listener; }
    public AdWorkerParams getWorkerParams() { return workerParams; }
    public Context getContext() { return context; }

    public int getLoadLimit() { return worker.getPositionConfig().getAdConfig().size(); }
}
