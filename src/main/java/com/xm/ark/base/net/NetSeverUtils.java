package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
