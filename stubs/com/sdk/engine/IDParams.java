package com.sdk.engine;

/**
 * 替身：风控 id SDK 向应用取的标识
 */
public interface IDParams {
    String getOaid();
}
