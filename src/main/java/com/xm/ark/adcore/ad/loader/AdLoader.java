package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;

import adservice.AdNetwork;

/**
 * 广告链上的一个广告源，也是自己的统计数据
 */
public class AdLoader {
    boolean mHasLoadResult, loadSucceed, hasCallBackADLoadORADFailed;

    private final AdWorker worker;
    private final String sessionId;
    private final PositionConfigBean.PositionConfigItem item;
    private final int weightL;
    private double ecpm;
    private int currentIndex;
    private boolean parentHasProcess, hasTransferShow;
    private AdStratifyGroup parent;
    private AdLoader preLoader, nextLoader;

    public AdLoader(AdWorker worker, String sessionId, PositionConfigBean.PositionConfigItem item, int weightL) {
        this.worker = worker;
        this.sessionId = sessionId;
        this.item = item;
        this.weightL = weightL;
    }

    void load() {
        AdNetwork.load(getPositionId(), adEcpm -> {
            mHasLoadResult = true;
            if (adEcpm == null && parent.isBidding()) {
                parent.dispatchBidFailed(this);
            } else if (adEcpm == null) {
                parent.dispatchLoadFailed(this);
            } else {
                ecpm = adEcpm;
                loadSucceed = true;
                markParentHasProcess();
                parent.finishIfComplete();
            }
        });
    }

    void show(Activity activity) {
        hasTransferShow = true;
        AdNetwork.show(activity, getPositionId());
    }

    public void disconnect() {
        parent = null;
    }

    public void destroy() {
        disconnect();
        loadSucceed = false;
    }

    public AdStratifyGroup getParentAdLoaderStratifyGroup() { return parent; }
    public void setParentAdLoaderStratifyGroup(AdStratifyGroup parent) { this.parent = parent; }
    public AdLoader getNextLoader() { return nextLoader; }
    public void setNextLoader(AdLoader nextLoader) { this.nextLoader = nextLoader; }
    public AdLoader getPreLoader() { return preLoader; }
    public void setPreLoader(AdLoader preLoader) { this.preLoader = preLoader; }
    public void setCurrentIndex(int currentIndex) { this.currentIndex = currentIndex; }
    public boolean isParentHasProcess() { return parentHasProcess; }
    public void markParentHasProcess() { parentHasProcess = true; }
    public boolean isHasTransferShow() { return hasTransferShow; }
    public AdWorker getTargetWorker() { return worker; }
    public String getSessionId() { return sessionId; }
    public String getSourceSessionId() { return sessionId + '/' + getPositionId(); }
    public String getPositionId() { return item.getPositionId(); }
    public int getPositionType() { return worker.getCacheType(); }
    public int getWeightL() { return weightL; }
    public int getPriorityS() { return item.getPriorityS(); }
    public double getEcpm() { return ecpm; }
    /** 统计数据就是加载器自己 */
    public AdLoader getStatisticsAdBean() { return this; }
    public String getAdPosId() { return worker.getPositionKey(); }
    public String getSourceId() { return getPositionId(); }
    public double getAdEcpm() { return ecpm; }
    public double getAdEcpmReveal() { return ecpm; }
    public double getTrueEcpm() { return ecpm; }
}
