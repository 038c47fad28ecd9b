/*
 * Appends query parameters to a URL through Uri.Builder, which keeps the existing query and
 * encodes each key and value.
 */
package com.xm.ark.adcore.utils.common;

import android.net.Uri;

import java.util.Map;

public class UrlUtils {

    /** 把参数加到 url 的查询串上，值为 null 的不加 */
    public static String appendParams(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are skipped, so the map {a=1, b=null} adds only a=1.
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.toString();
    }
}
