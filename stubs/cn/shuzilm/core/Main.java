package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 替身：数盟设备 id SDK。查询 id 由应用 key 和设备的 Android id 算出；没有 Android id 时为全 0（无效）
 */
public class Main {

    public interface QueryIdListener {
        void onQueryId(String queryId);
    }

    private static String apiKey;
    private static final Map<String, String> config = new HashMap<>();

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int option, QueryIdListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onQueryId(androidId == null ? "0000000000000000"
                : UUID.nameUUIDFromBytes((apiKey + androidId).getBytes()).toString());
    }
}
