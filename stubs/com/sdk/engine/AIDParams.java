package com.sdk.engine;

/**
 * 替身：风控 id SDK 的初始化参数
 */
public class AIDParams {

    private IDParams idParams;

    public void setIDParams(IDParams params) { idParams = params; }
    public IDParams getIDParams() { return idParams; }
}
