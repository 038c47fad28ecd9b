/*
 * Restores the activity channel that ActivityChannelController saved earlier into the SDK's scene
 * parameters, and skips the call when the saved value is null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.controller.ActivityChannelController;
import com.xm.ark.adcore.core.AdCoreSdk;

/**
 * 主进程初始化：恢复上次保存的活动渠道
 */
public class MainProcessInitializer {

    public static void init(Context context) {
        String channel = ActivityChannelController.getInstance(context).getActivityChannel();
        if (!TextUtils.isEmpty(channel)) {
            AdCoreSdk.getSceneParams().setActivityChannel(channel);
        }
    }
}
