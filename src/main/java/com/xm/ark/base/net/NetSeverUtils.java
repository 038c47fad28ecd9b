/*
 * Static helpers for the SDK backend: a host prefix set by the app, one lazily built Volley queue
 * shared by every caller, a common header built from AdCoreSdk values, and a POST helper that
 * attaches that header and sends JSON to the host plus a path.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络工具：SDK 后端地址（由应用设置）与共用的 Volley 请求队列
 */
public final class NetSeverUtils {

    private static String host2;
    private static RequestQueue requestQueue;

    private NetSeverUtils() {
    }

    /** 设置 SDK 后端地址，如 http://127.0.0.1:8080/ */
    public static void setHost2(String host) {
        host2 = host;
    }

    public static String getHost2() {
        return host2;
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        // synchronized together with the null check builds the queue only once, and using the
        // application context keeps the queue from holding on to an Activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /** 公共请求头：产品、渠道与设备标识 */
    public static JSONObject getPheadJson(Context context) {
        Map<String, Object> head = new HashMap<>();
        head.put("prdid", AdCoreSdk.getPrdid());
        head.put("channel", AdCoreSdk.getChannel(context));
        head.put("deviceid", AdCoreSdk.getDeviceId(context));
        head.put("oaid", AdCoreSdk.getDeviceIds().getOaid());
        head.put("cdid", AdCoreSdk.getDeviceIds().getCdid());
        head.put("ua", Machine.getUserAgent());
        return new JSONObject(head);
    }

    /** 带公共请求头 phead 的 POST 发给 SDK 后端 */
    public static void postWithPhead(String path, Map<String, Object> body,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Context context = AdCoreSdk.getAppContext();
        // The caller's map is modified, since it gains a phead entry.
        body.put("phead", getPheadJson(context));
        // A non-null JSON body makes Volley send this JsonObjectRequest as a POST.
        getRequestQueue(context).add(new JsonObjectRequest(host2 + path, new JSONObject(body), listener, errorListener));
    }
}
