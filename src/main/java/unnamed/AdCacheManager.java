package unnamed;

/**
 * 广告缓存时长
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private int maxCacheMinute;

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCacheMinute(int minute) {
        maxCacheMinute = minute;
    }
}
