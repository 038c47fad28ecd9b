package com.xm.ark.adcore.ad.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后端下发的广告位配置，成员读同名 JSON 字段
 */
public class PositionConfigBean {
    private final JSONObject json;
    private final List<PositionConfigItem> adConfig = new ArrayList<>();

    public PositionConfigBean(JSONObject json) {
        this.json = json;
        JSONArray items = json.optJSONArray("adConfig");
        for (int i = 0; i < items.length(); i++) {
            adConfig.add(new PositionConfigItem(items.optJSONObject(i)));
        }
    }

    public String getAdPosName() { return json.optString("adPosName"); }
    public int getAdPositionType() { return json.optInt("adPositionType"); }
    public String getAdPositionTypeName() { return json.optString("adPositionTypeName"); }
    public String getVAdPosId() { return json.optString("vAdPosId"); }
    public String getVadPosName() { return json.optString("vadPosName"); }
    public String getStgId() { return json.optString("stgId"); }
    public String getStgName() { return json.optString("stgName"); }
    public String getCrowdId() { return json.optString("crowdId"); }
    public List<PositionConfigItem> getAdConfig() { return adConfig; }

    /** 一个广告源；层级 0 竞价，负数兜底 */
    public static class PositionConfigItem {
        private final JSONObject json;

        PositionConfigItem(JSONObject json) {
            this.json = json;
        }

        public String getPositionId() { return json.optString("positionId"); }
        public int getLevel() { return json.optInt("level"); }
        public int getPriorityS() { return json.optInt("priorityS"); }
        public int getWeightL() { return json.optInt("weightL"); }
    }
}
