/*
 * Throws JSONException when prdid or deviceid is absent or JSON null, because isNull covers both
 * cases; otherwise it returns quietly.
 */
package com.xm.ark.base.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求头校验：缺少产品 id 或设备 id 的头不可用
 */
public class SecureVerifier {

    public static void SecureVerifyAdHead(JSONObject head) throws JSONException {
        if (head.isNull("prdid") || head.isNull("deviceid")) {
            throw new JSONException("ad head without prdid or deviceid");
        }
    }
}
