/*
 * Owns one HandlerThread named global-task and starts it on the first start call; the isAlive
 * check makes later calls do nothing while the thread runs.
 */
package unnamed;

import android.os.HandlerThread;

/**
 * 全局任务线程
 */
public class GlobalTaskManager {

    private static final GlobalTaskManager INSTANCE = new GlobalTaskManager();
    private final HandlerThread thread = new HandlerThread("global-task");

    public static GlobalTaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (!thread.isAlive()) {
            thread.start();
        }
    }
}
