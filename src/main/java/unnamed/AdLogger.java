package unnamed;

import android.util.Log;

/**
 * 广告日志，level 0 起对应 Log 的 DEBUG 起
 */
public final class AdLogger {

    private AdLogger() {
    }

    public static void log(int level, String msg) {
        // Log.DEBUG is 3, so level 0 logs as DEBUG, 1 as INFO, 2 as WARN, 3 as ERROR and 4 as
        // ASSERT.
        Log.println(Log.DEBUG + level, "AdLogger", msg);
    }
}
