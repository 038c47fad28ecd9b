/*
 * Notified with the updated ad path and whether an ad was filled.
 */
package com.xm.ark.statistics.support;

import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * 广告路径更新监听
 */
public interface SceneAdPathListener {

    void onAdPathUpdate(SceneAdPath adPath, boolean fillAd);
}
