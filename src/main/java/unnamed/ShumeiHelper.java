/*
 * Keeps one eagerly created shared instance, and init stores the given app id in it; a later init
 * call replaces the earlier id.
 */
package unnamed;

import android.content.Context;

/**
 * 数美：记下应用 id
 */
public class ShumeiHelper {

    private static final ShumeiHelper INSTANCE = new ShumeiHelper();
    private String appId;

    public static ShumeiHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String shumeiAppId) {
        appId = shumeiAppId;
    }
}
