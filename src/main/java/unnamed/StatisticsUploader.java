/*
 * Posts ad-request statistics as JSON to the SDK backend; the three public methods differ only in
 * the last path segment, giving host2 + "statistics/request", "statistics/fill" or
 * "statistics/show".
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.statistics.bean.AdRequestStatBean;
import com.xm.ark.base.net.NetSeverUtils;

/**
 * 把广告请求统计发给 SDK 后端
 */
public final class StatisticsUploader {

    private StatisticsUploader() {
    }

    public static void uploadRequest(AdRequestStatBean bean) {
        upload("request", bean);
    }

    public static void uploadFill(AdRequestStatBean bean) {
        upload("fill", bean);
    }

    public static void uploadShow(AdRequestStatBean bean) {
        upload("show", bean);
    }

    /**
     * Queues a POST on the shared Volley queue and returns at once, with no response listener, so
     * callers get no result; a null bean throws at toJson before anything is queued.
     */
    private static void upload(String type, AdRequestStatBean bean) {
        NetSeverUtils.getRequestQueue(Utils.getApp()).add(new JsonObjectRequest(Request.Method.POST,
                NetSeverUtils.getHost2() + "statistics/" + type, bean.toJson(), null, null));
    }
}
