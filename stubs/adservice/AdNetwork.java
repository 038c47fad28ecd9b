package adservice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * 替身：广告联盟。启动方放入库存（广告位 id → ecpm），有即填充；主线程回调 ecpm，null 为无填充
 */
public final class AdNetwork {
    private static final Map<String, Double> INVENTORY = new ConcurrentHashMap<>();

    private AdNetwork() {
    }

    public static void putAd(String adId, double ecpm) {
        INVENTORY.put(adId, ecpm);
    }

    public static void load(String adId, Consumer<Double> callback) {
        Double ecpm = INVENTORY.get(adId);
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(ecpm));
    }

    public static void show(Activity activity, String adId) {
        Toast.makeText(activity, "ad " + adId, Toast.LENGTH_SHORT).show();
    }
}
