/*
 * Creates the network request queue when the calling thread's queue goes idle; init must run on a
 * Looper thread.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.xm.ark.base.net.NetSeverUtils;

/**
 * 延后初始化：主线程空闲时备好网络请求队列
 */
public class LateInitializer {

    public void init(Application app) {
        Looper.myQueue().addIdleHandler(() -> {
            NetSeverUtils.getRequestQueue(app);
            // Returning false removes the idle handler, so it runs only once.
            return false;
        });
    }
}
