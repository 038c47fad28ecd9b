package com.xm.ark.adcore.ad.loader;

/**
 * 广告位加载链上的一层
 */
public interface LoaderGroup {
    int getLevel();

    boolean isLoadSuccess();

    boolean isSkipped();

    boolean isLoadFailed();

    LoaderGroup getNextGroup();

    boolean isShown();

    boolean isExhausted();
}
