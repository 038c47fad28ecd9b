/*
 * Dialog built with a text snapshot of SDK state: initialization, activation, foreground, channel,
 * device id and the statistic record count.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.statistics.StatisticsManager;

/**
 * 调试面板：显示 SDK 的几项状态
 */
public class DebugPanel extends AlertDialog {

    public DebugPanel(Activity activity) {
        super(activity);
        setTitle("SDK 调试面板");
        // Every value is read once, at construction; the message does not update while the dialog
        // is showing.
        setMessage("已初始化: " + AdCoreSdk.isInitialized()
                + "\n已激活: " + AdCoreSdk.isActivated()
                + "\n前台: " + ProcessLifecycleObserver.isForeground()
                + "\n渠道: " + AdCoreSdk.getChannel(activity)
                + "\n设备 id: " + AdCoreSdk.getDeviceId(activity)
                + "\n统计记录: " + StatisticsManager.getInstance(activity).getRecordCount());
    }
}
