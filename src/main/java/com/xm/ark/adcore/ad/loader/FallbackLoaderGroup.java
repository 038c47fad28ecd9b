package com.xm.ark.adcore.ad.loader;

/**
 * 兜底层：配置里层级为负的广告源，排在所有层之后
 */
public class FallbackLoaderGroup extends LevelLoaderGroup {

    public FallbackLoaderGroup(StratifyParams params) {
        super(params);
    }
}
