/*
 * Singleton that sends a GET to an ad's callback URL on the shared Volley queue and ignores both
 * the response and any error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.toolbox.StringRequest;
import com.xm.ark.base.net.NetSeverUtils;

/**
 * 点击回调上报：向广告的回调地址发一个 GET 请求
 */
public class CallbackUrlReporter {

    private static CallbackUrlReporter instance;
    private final Context context;

    private CallbackUrlReporter(Context context) {
        // Stores the application context, so the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized CallbackUrlReporter getInstance(Context context) {
        if (instance == null) {
            instance = new CallbackUrlReporter(context);
        }
        return instance;
    }

    public void report(String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL sends nothing.
            return;
        }
        NetSeverUtils.getRequestQueue(context).add(new StringRequest(url, null, null));
    }
}
