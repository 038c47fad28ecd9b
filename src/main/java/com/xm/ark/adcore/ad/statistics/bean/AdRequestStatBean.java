package com.xm.ark.adcore.ad.statistics.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个广告位请求的统计数据：每个成员读写上报 JSON 的同名字段
 */
public class AdRequestStatBean {
    private final JSONObject json = new JSONObject();

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject toJson() { return json; }
    public void setAdPositionId(String adPositionId) { put("adPositionId", adPositionId); }
    public void setShowLevel(int showLevel) { put("showLevel", showLevel); }
    public void setFillLevel(int fillLevel) { put("fillLevel", fillLevel); }
    public int getStatusCode() { return json.optInt("responseCode"); }
    public void setResponseCode(int responseCode) { put("responseCode", responseCode); }
    public String getRecordKey() { return (String) json.opt("recordKey"); }
    public void setStartTime(long startTime) { put("startTime", startTime); }
    public long getStartTime() { return json.optLong("startTime"); }
    public void setLoadSource(String loadSource) { put("loadSource", loadSource); }
    public void setLoadState(int loadState) { put("loadState", loadState); }
    public void setSessionId(String sessionId) { put("sessionId", sessionId); }
    public String getSessionId() { return (String) json.opt("sessionId"); }
    public void setFirstResult(Boolean firstResult) { put("firstResult", firstResult); }
    public Boolean getFirstResult() { return (Boolean) json.opt("firstResult"); }
    public Boolean getCurrentResult() { return (Boolean) json.opt("filled"); }
    public void setFirstFinishTime(Long firstFinishTime) { put("firstFinishTime", firstFinishTime); }
    public Long getFirstFinishTime() { return json.has("firstFinishTime") ? json.optLong("firstFinishTime") : null; }
    public void setFinishTime(long finishTime) { put("finishTime", finishTime); }
    public long getFinishTime() { return json.optLong("finishTime"); }
    public long getWaitTime() { return getFirstFinishTime() - getStartTime(); }
    public void setCacheTime(long cacheTime) { put("cacheTime", cacheTime); }
    public void setEcpm(double ecpm) { put("ecpm", ecpm); }
    public void setEcpmReveal(double ecpmReveal) { put("ecpmReveal", ecpmReveal); }
    public void setSuccess(boolean success) { put("success", success); }
    public void setErrorType(int errorType) { put("errorType", errorType); }
    public void setErrorCode(int errorCode) { put("errorCode", errorCode); }
    public void setErrorMessage(String errorMessage) { put("errorMessage", errorMessage); }
    public void setFilled(boolean filled) { put("filled", filled); }
    public void setAdPosName(String adPosName) { put("adPosName", adPosName); }
    public void setAdPositionType(int adPositionType) { put("adPositionType", adPositionType); }
    public void setAdPositionTypeName(String adPositionTypeName) { put("adPositionTypeName", adPositionTypeName); }
    public void setVAdPosId(String vAdPosId) { put("vAdPosId", vAdPosId); }
    public void setVadPosName(String vadPosName) { put("vadPosName", vadPosName); }
    public void setStgId(String stgId) { put("stgId", stgId); }
    public void setStgName(String stgName) { put("stgName", stgName); }
    public void setCrowdId(String crowdId) { put("crowdId", crowdId); }
    public void setExtraInfo(String extraInfo) { put("extraInfo", extraInfo); }
    public void setPriorityS(int priorityS) { put("priorityS", priorityS); }
}
