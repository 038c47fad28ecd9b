package com.xm.ark.adcore.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.FallbackLoaderGroup;
import com.xm.ark.adcore.ad.loader.LoaderGroup;
import com.xm.ark.adcore.ad.loader.WrapperLoaderGroup;
import com.xm.ark.adcore.ad.statistics.bean.AdRequestStatBean;
import com.xm.ark.adcore.ad.statistics.bean.ShowRecordBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.SceneUtil;
import com.xmiles.step_xmiles.StringDecoder;

import unnamed.StatisticsUploader;

class AdSessionTracker {

    private Long firstRequestTime;

    private final String adPositionId;

    private final AdRequestStatBean statBean;

    AdSessionTracker(String tag) {
        this.adPositionId = tag;
        this.statBean = new AdRequestStatBean();
        this.statBean.setAdPositionId(tag);
    }

    private void reportShow(LoaderGroup loaderGroup) {
        this.statBean.setShowLevel(computeShowLevel(loaderGroup));
        StatisticsUploader.uploadShow(this.statBean);
    }

    private void finishLoad(AdWorker adWorker) {
        // A record that gets marked as reported here suppresses the show report
        boolean shouldReport = true;
        boolean isStatus500 = this.statBean.getStatusCode() == 500;
        if (isStatus500) {
            String recordKey = this.statBean.getRecordKey();

            if (!TextUtils.isEmpty(recordKey)) {
                ShowRecordBean showRecord = adWorker.getShowRecord(recordKey);

                if (!showRecord.isReported()) {
                    showRecord.setReported(true);
                    shouldReport = false;
                }
            }
        }

        this.statBean.setFillLevel(computeFillLevel(adWorker.getLoaderGroup()));

        if (shouldReport) {
            reportShow(adWorker.getLoaderGroup());
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    private LoaderGroup unwrapGroup(LoaderGroup loaderGroup) {
        if (loaderGroup.getLevel() == 0 && (loaderGroup instanceof WrapperLoaderGroup)) {
            return ((WrapperLoaderGroup) loaderGroup).getInnerGroup();
        }
        return loaderGroup;
    }

    private int computeFillLevel(LoaderGroup loaderGroup) {
        StringDecoder.decode("");
        int level = -1;
        if (loaderGroup == null) {
            StringDecoder.decode("");
            return -1;
        }
        LoaderGroup current = unwrapGroup(loaderGroup);

        if (current == null) {
            StringDecoder.decode("");
            return -2;
        }

        do {
            String levelLog = StringDecoder.decode("") + current.getLevel();
            if (current.isLoadSuccess()) {
                level = current.getLevel();
                String successLog = StringDecoder.decode("")
                        + current.getLevel();
                break;
            }

            if (current.isSkipped()) {
                current = current.getNextGroup();
                continue;
            }

            if (current.isLoadFailed()) {
                current = current.getNextGroup();
            } else {
                level = current.getLevel();
                String fillLog = StringDecoder.decode("") + level;
                break;
            }

        } while (current != null);
        return level;
    }

    void startRequest(String loadSource) {
        this.statBean.setStartTime(SystemClock.uptimeMillis());

        if (!TextUtils.isEmpty(loadSource)) {
            this.statBean.setLoadSource(loadSource);
        }

        this.statBean.setLoadState(-1);
        this.statBean.setSessionId(SceneUtil.newSessionId());
        this.statBean.setFirstResult(null);
        this.statBean.setFirstFinishTime(null);
        StatisticsUploader.uploadRequest(this.statBean);
    }

    String getSessionId() {
        return this.statBean.getSessionId();
    }

    void markLoaded() {
        this.statBean.setLoadState(1);
    }

    AdRequestStatBean getStatBean() {
        return this.statBean;
    }

    int computeShowLevel(LoaderGroup loaderGroup) {
        StringDecoder.decode("");
        int level = -1;
        if (loaderGroup == null) {
            StringDecoder.decode("");
            return -1;
        }
        LoaderGroup current = unwrapGroup(loaderGroup);

        if (current == null) {
            StringDecoder.decode("");
            return -2;
        }

        if (current instanceof FallbackLoaderGroup) {
            StringDecoder.decode("");
            return -1;
        }

        do {
            String levelLog = StringDecoder.decode("") + current.getLevel();
            if (current.isShown()) {
                level = current.getLevel();
                String shownLog = StringDecoder.decode("") + level;
                break;
            }

            boolean isLast = current.getNextGroup() == null;
            boolean exhausted = current.isExhausted();

            if (isLast && exhausted) {
                StringDecoder.decode("");
                return -1;
            }

            if (current.isLoadSuccess()) {
                level = current.getLevel();
                String successLog = StringDecoder.decode("") + level;
                break;
            }

            current = current.getNextGroup();
        } while (current != null);
        return level;
    }

    void recordFirstRequest(String str, String str2) {
        if (this.firstRequestTime == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String firstLog = StringDecoder.decode("") + str
                    + StringDecoder.decode("") + str2
                    + StringDecoder.decode("") + uptimeMillis;
            this.firstRequestTime = uptimeMillis;
            return;
        }

        String repeatLog = StringDecoder.decode("") + str + StringDecoder.decode("")
                + str2 + StringDecoder.decode("")
                + SystemClock.uptimeMillis() + StringDecoder.decode("")
                + this.firstRequestTime;
    }

    void resetTime() {
        this.statBean.setCacheTime(0L);
        this.firstRequestTime = null;
    }

    void onLoadSuccess(AdWorker adWorker, AdLoader adLoader) {
        if (this.statBean.getSessionId() == null) {
            return;
        }

        if (adLoader != null) {
            this.statBean.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
            this.statBean.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        }

        this.statBean.setSuccess(true);
        this.statBean.setErrorType(0);
        this.statBean.setResponseCode(200);
        this.statBean.setErrorMessage("");

        finishLoad(adWorker);
    }

    void onLoadFailed(AdWorker adWorker, AdLoader adLoader, ErrorInfo errorInfo) {
        if (this.statBean.getSessionId() == null) {
            return;
        }

        if (adLoader != null) {
            this.statBean.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
            this.statBean.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        }

        this.statBean.setSuccess(false);
        this.statBean.setErrorCode(errorInfo.getCode());
        this.statBean.setErrorMessage(errorInfo.getMessage());

        finishLoad(adWorker);
    }

    long getFirstRequestTime(String str) {
        long startTime;
        if (this.firstRequestTime != null) {
            startTime = this.firstRequestTime;
        } else {
            startTime = SystemClock.uptimeMillis();
        }

        String timeLog = StringDecoder.decode("") + this.adPositionId
                + StringDecoder.decode("") + str
                + StringDecoder.decode("") + startTime;
        return startTime;
    }

    void onFillResult(AdLoader adLoader) {
        long uptimeMillis = SystemClock.uptimeMillis();

        this.statBean.setFinishTime(uptimeMillis);

        if (this.statBean.getFirstFinishTime() == null) {
            this.statBean.setFirstFinishTime(uptimeMillis);
        }

        long duration = this.statBean.getFinishTime() - this.statBean.getStartTime();

        long waitTime = this.statBean.getWaitTime();

        String durationLog = StringDecoder.decode("") + duration
                + StringDecoder.decode("") + waitTime;
        if (adLoader != null) {
            this.statBean.setFilled(true);

            this.statBean.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
            this.statBean.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            this.statBean.setFilled(false);
        }

        if (this.statBean.getFirstResult() == null) {
            this.statBean.setFirstResult(this.statBean.getCurrentResult());
        }

        StatisticsUploader.uploadFill(this.statBean);
    }

    void setCacheTime(long time) {
        this.statBean.setCacheTime(time);
    }

    void onShow(LoaderGroup loaderGroup) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        reportShow(loaderGroup);
    }

    void applyPositionConfig(PositionConfigBean positionConfigBean, String extraInfo) {
        this.statBean.setAdPositionId(this.adPositionId);
        this.statBean.setAdPosName(positionConfigBean.getAdPosName());
        this.statBean.setAdPositionType(positionConfigBean.getAdPositionType());
        this.statBean.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
        this.statBean.setVAdPosId(positionConfigBean.getVAdPosId());
        this.statBean.setVadPosName(positionConfigBean.getVadPosName());
        this.statBean.setStgId(positionConfigBean.getStgId());
        this.statBean.setStgName(positionConfigBean.getStgName());
        this.statBean.setCrowdId(positionConfigBean.getCrowdId());
        this.statBean.setExtraInfo(extraInfo);

        PositionConfigBean.PositionConfigItem positionConfigItem = null;
        int priorityS = 0;
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            positionConfigItem = positionConfigBean.getAdConfig()
                    .get(positionConfigBean.getAdConfig().size() - 1);
        }
        if (positionConfigItem != null) {
            priorityS = positionConfigItem.getPriorityS();
        }
        this.statBean.setPriorityS(priorityS);
    }
}
