/*
 * Singleton that posts an empty body to operation/id and hands the operationId field to the
 * callback, or null when the field is absent or the request fails.
 */
package com.xm.ark.deviceActivate.operation;

import com.xm.ark.base.net.NetSeverUtils;

import java.util.HashMap;

/**
 * 向 SDK 后端请求运营 id
 */
public class OperationManager {

    private static final OperationManager INSTANCE = new OperationManager();

    public static OperationManager getInstance() {
        return INSTANCE;
    }

    public void requestOperationId(OperationIdCallback callback) {
        NetSeverUtils.postWithPhead("operation/id", new HashMap<>(),
                response -> callback.onOperationId(response.optString("operationId", null)),
                error -> callback.onOperationId(null));
    }
}
