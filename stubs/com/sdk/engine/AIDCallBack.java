package com.sdk.engine;

/**
 * 替身：风控 id SDK 的结果回调
 */
public interface AIDCallBack {
    void onFinish(String aid, int code);
}
