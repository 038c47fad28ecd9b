/*
 * Callbacks through which AdWorker reports load and show outcomes; preloads never reach the two
 * load callbacks.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * 广告位加载与展示的回调
 */
public interface IAdListener2 {
    void onAdLoaded();

    void onAdFailed(ErrorInfo errorInfo);

    void onAdShowed();

    void onAdShowFailed(ErrorInfo errorInfo);
}
