/*
 * Parses a JSON jump string and, only when its page field is web, opens SceneWebActivity on the
 * given url; any other page does nothing.
 */
package com.xm.ark.adcore.core.launch;

import android.content.Context;
import android.content.Intent;

import com.xm.ark.adcore.web.SceneWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部跳转：协议是 JSON，如 {"page":"web","url":"https://..."}；page 为 web 时用 SDK 自己的网页打开 url
 */
public class PageLauncher {

    public static void launch(Context context, String scheme) {
        try {
            JSONObject protocol = new JSONObject(scheme);
            if ("web".equals(protocol.optString("page"))) {
                Intent intent = new Intent(context, SceneWebActivity.class);
                intent.putExtra(SceneWebActivity.EXTRA_URL, protocol.optString("url"));
                // The context need not be an Activity, and Android requires a new task when an
                // Activity is started from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and swallowed, so callers get no error signal.
            e.printStackTrace();
        }
    }
}
