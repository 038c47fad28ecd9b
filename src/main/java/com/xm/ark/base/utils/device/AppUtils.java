/*
 * Finds this process's name by matching its pid against the running app process list.
 */
package com.xm.ark.base.utils.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * 进程工具
 */
public class AppUtils {

    public static String getCurProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        // Reached when no listed process carries this pid; the caller gets null.
        return null;
    }
}
