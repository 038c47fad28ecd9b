/*
 * Singleton holding a cache lifetime in minutes and judging ad expiry against uptimeMillis, which
 * pauses during deep sleep.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 广告缓存时长（分钟），未设置时不过期
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private int maxCacheMinute = -1;

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCacheMinute(int minute) {
        maxCacheMinute = minute;
    }

    /** 缓存于 cachedAt（uptime 毫秒）的广告是否已超时 */
    public boolean isExpired(long cachedAt) {
        // For example, 30 minutes gives a limit of 1,800,000 ms; the long multiply keeps large
        // minute counts from overflowing int.
        return maxCacheMinute >= 0 && SystemClock.uptimeMillis() - cachedAt > maxCacheMinute * 60_000L;
    }
}
