/*
 * Keeps the SDK init parameters in a static field; each init call replaces the previous value.
 */
package com.xm.ark.adcore.core;

/**
 * 广告相关配置：持有初始化参数
 */
public class AdParamsConfig {

    private static SceneAdParams params;

    public static void init(SceneAdParams sceneAdParams) {
        params = sceneAdParams;
    }
}
