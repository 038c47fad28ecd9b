package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.adcore.utils.common.SpStore;

/**
 * 活动渠道：保存在本地，下次启动时恢复
 */
public class ActivityChannelController {

    private static final ActivityChannelController INSTANCE = new ActivityChannelController();

    public static ActivityChannelController getInstance(Context context) {
        return INSTANCE;
    }

    public void setActivityChannel(String channel) {
        SpStore.getSp("activity_channel").putString("channel", channel);
    }

    public String getActivityChannel() {
        return SpStore.getSp("activity_channel").getString("channel");
    }
}
