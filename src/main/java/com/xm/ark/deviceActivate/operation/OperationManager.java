package com.xm.ark.deviceActivate.operation;

import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

import java.util.Collections;

/**
 * 向 SDK 后端请求运营 id
 */
public class OperationManager {

    private static final OperationManager INSTANCE = new OperationManager();

    public static OperationManager getInstance() {
        return INSTANCE;
    }

    public void requestOperationId(OperationIdCallback callback) {
        JSONObject body = new JSONObject(Collections.singletonMap("phead", NetSeverUtils.getPheadJson(AdCoreSdk.getAppContext())));
        NetSeverUtils.getRequestQueue(AdCoreSdk.getAppContext()).add(new JsonObjectRequest(
                NetSeverUtils.getHost2() + "operation/id", body,
                response -> callback.onOperationId(response.optString("operationId", null)),
                error -> callback.onOperationId(null)));
    }
}
