/*
 * Sends work either to the main thread, through a handler bound to the main looper, or to the
 * shared cached pool for background work.
 */
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程与全局工作线程
 */
public final class ThreadUtils {
    /**
     * Bound to the main looper, so posting works from any thread.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** 投递到主线程，atFront 时排在队首 */
    public static void runInUIThread(Runnable runnable, boolean atFront) {
        if (atFront) {
            UI_HANDLER.postAtFrontOfQueue(runnable);
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        CommonCachedExecutors.runInThread(runnable);
    }
}
