/*
 * Immutable after construction, since there are no setters. The no-argument constructor leaves
 * entrance and source null, and the other constructor sets both. toString prints both fields,
 * nulls included, for example SceneAdPath{activityEntrance=null, activitySource=null}.
 */
package com.xm.ark.base.common.ad;

/**
 * 广告路径：活动入口与来源
 */
public class SceneAdPath {

    private String activityEntrance;
    private String activitySource;

    public SceneAdPath() {
    }

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }

    @Override
    public String toString() {
        return "SceneAdPath{activityEntrance=" + activityEntrance + ", activitySource=" + activitySource + "}";
    }
}
