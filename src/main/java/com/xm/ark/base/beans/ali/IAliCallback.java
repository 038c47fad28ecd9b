/*
 * Single-method callback that receives the login result as a JSONObject.
 */
package com.xm.ark.base.beans.ali;

import org.json.JSONObject;

/**
 * 支付宝登录结果，失败时为 null
 */
public interface IAliCallback {
    void onResult(JSONObject result);
}
