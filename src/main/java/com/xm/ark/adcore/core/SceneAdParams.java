/*
 * Mutable set of SDK start-up settings that the host app fills through setters. It covers app
 * identifiers, feature switches, numeric modes, log categories and callbacks, and it performs no
 * validation. Fields the app leaves unset keep Java defaults (false, 0 or null), except
 * maxAdCacheMinute.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.base.log.LogConfigE;

import org.json.JSONObject;

import unnamed.AidListener;
import unnamed.ShumengInitListener;

/**
 * SDK 初始化参数：由应用填写，SDK 读取
 */
public class SceneAdParams {

    /** 应用提供的请求头 */
    public interface RequestHeaderHandler {
        /**
         * Because this is a callback, the app can return current header values each time it is
         * asked.
         */
        JSONObject getRequestHeader();
    }

    /** 应用的登录页跳转 */
    public interface GotoLoginHandler {
        /**
         * Takes no arguments and returns nothing, so the app alone decides where and how to
         * navigate.
         */
        void gotoLogin();
    }

    /**
     * Like every boolean here, this stays false until its setter is called.
     */
    private boolean debug;
    private String channel;
    private String activityChannel;
    private String prdid;
    private String userIdentify;
    private String wxAppId;
    private String csjGameAppId;
    private String shuMengAppKey;
    private String shumeiAppId;
    private boolean needRequestIMEI;
    private boolean needInitOaid;
    private boolean enableInnerTrack;
    private boolean enableAidRiskManagement;
    private boolean existsLoginModule;
    /**
     * Defaults to 0, so offline mode (1) applies only when the app sets it explicitly.
     */
    private int netMode;
    /**
     * Stored as a plain int with no masking or checks; whatever bits the app passes are kept as
     * given.
     */
    private int flags;
    private int privacyCategory;
    /**
     * Starts at -1 rather than 0, so an app that never calls the setter falls into the below-zero
     * case, while an explicit 0 is a different value.
     */
    private int maxAdCacheMinute = -1;
    /**
     * The array is stored by reference, so later changes the caller makes to the same array are
     * visible here.
     */
    private LogConfigE[] logConfig;
    private ShumengInitListener shumengInitListener;
    private AidListener aidListener;
    private RequestHeaderHandler requestHeaderHandler;
    /**
     * Both handlers default to null, so code that reads them must cope with one the app never set.
     */
    private GotoLoginHandler gotoLoginHandler;

    /**
     * Each getter returns its field as stored and each setter overwrites it; no call has any other
     * effect.
     */
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getActivityChannel() { return activityChannel; }
    public void setActivityChannel(String activityChannel) { this.activityChannel = activityChannel; }
    public String getPrdid() { return prdid; }
    public void setPrdid(String prdid) { this.prdid = prdid; }
    public String getUserIdentify() { return userIdentify; }
    public void setUserIdentify(String userIdentify) { this.userIdentify = userIdentify; }
    public String getWxAppId() { return wxAppId; }
    public void setWxAppId(String wxAppId) { this.wxAppId = wxAppId; }
    public String getCsjGameAppId() { return csjGameAppId; }
    public void setCsjGameAppId(String csjGameAppId) { this.csjGameAppId = csjGameAppId; }
    public String getShuMengAppKey() { return shuMengAppKey; }
    public void setShuMengAppKey(String shuMengAppKey) { this.shuMengAppKey = shuMengAppKey; }
    public String getShumeiAppId() { return shumeiAppId; }
    public void setShumeiAppId(String shumeiAppId) { this.shumeiAppId = shumeiAppId; }
    public boolean isNeedRequestIMEI() { return needRequestIMEI; }
    public void setNeedRequestIMEI(boolean needRequestIMEI) { this.needRequestIMEI = needRequestIMEI; }
    public boolean isNeedInitOaid() { return needInitOaid; }
    public void setNeedInitOaid(boolean needInitOaid) { this.needInitOaid = needInitOaid; }
    public boolean isEnableInnerTrack() { return enableInnerTrack; }
    public void setEnableInnerTrack(boolean enableInnerTrack) { this.enableInnerTrack = enableInnerTrack; }
    public boolean isEnableAidRiskManagement() { return enableAidRiskManagement; }
    public void setEnableAidRiskManagement(boolean enable) { this.enableAidRiskManagement = enable; }
    public boolean isExistsLoginModule() { return existsLoginModule; }
    public void setExistsLoginModule(boolean existsLoginModule) { this.existsLoginModule = existsLoginModule; }
    /** 1 为离线模式 */
    public int getNetMode() { return netMode; }
    public void setNetMode(int netMode) { this.netMode = netMode; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public int getPrivacyCategory() { return privacyCategory; }
    public void setPrivacyCategory(int privacyCategory) { this.privacyCategory = privacyCategory; }
    /** 小于 0 时不设置 */
    public int getMaxAdCacheMinute() { return maxAdCacheMinute; }
    /**
     * Accepts any int, negatives included, without checking.
     */
    public void setMaxAdCacheMinute(int maxAdCacheMinute) { this.maxAdCacheMinute = maxAdCacheMinute; }
    public LogConfigE[] getLogConfig() { return logConfig; }
    public void setLogConfig(LogConfigE[] logConfig) { this.logConfig = logConfig; }
    public ShumengInitListener getShumengInitListener() { return shumengInitListener; }
    public void setShumengInitListener(ShumengInitListener listener) { this.shumengInitListener = listener; }
    public AidListener getAidListener() { return aidListener; }
    public void setAidListener(AidListener aidListener) { this.aidListener = aidListener; }
    public RequestHeaderHandler getRequestHeaderHandler() { return requestHeaderHandler; }
    public void setRequestHeaderHandler(RequestHeaderHandler handler) { this.requestHeaderHandler = handler; }
    public GotoLoginHandler getGotoLoginHandler() { return gotoLoginHandler; }
    public void setGotoLoginHandler(GotoLoginHandler handler) { this.gotoLoginHandler = handler; }
}
