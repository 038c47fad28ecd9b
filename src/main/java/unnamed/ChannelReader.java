/*
 * Returns the CHANNEL meta-data string from the app's manifest, or null when there is no
 * meta-data, no such key, or the package lookup fails. A non-string value, such as a number, also
 * reads as null through getString.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读打包进应用的渠道：清单 meta-data CHANNEL
 */
public class ChannelReader {

    public static String read(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
