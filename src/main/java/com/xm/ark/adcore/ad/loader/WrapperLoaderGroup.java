package com.xm.ark.adcore.ad.loader;

/**
 * 第 0 层：竞价广告源，包在其后的瀑布流层外面
 */
public class WrapperLoaderGroup extends LevelLoaderGroup {

    public WrapperLoaderGroup(StratifyParams params) {
        super(params);
        bidding = true;
    }

    public LoaderGroup getInnerGroup() {
        return getNextGroup();
    }
}
