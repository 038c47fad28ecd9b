package com.xm.ark.deviceActivate.operation;

/**
 * 运营 id 结果，失败时为 null
 */
public interface OperationIdCallback {
    /**
     * Receives null both when the request fails and when the reply has no operationId.
     */
    void onOperationId(String operationId);
}
