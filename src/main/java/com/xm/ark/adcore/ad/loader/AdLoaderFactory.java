package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * 按广告位配置创建一层（slotId 即层级）的加载器
 */
public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    /** 建 preLoader（null 即从头）之后的；joinChain 时接上链，onlyNext 时只建一个 */
    public static AdLoader[] createLoaders(String slotId, AdWorker worker, AdLoader preLoader, boolean joinChain,
                                           boolean onlyNext) {
        List<AdLoader> loaders = new ArrayList<>();
        boolean started = preLoader == null;
        for (PositionConfigBean.PositionConfigItem item : worker.getPositionConfig().getAdConfig()) {
            if (started && slotId.equals(String.valueOf(item.getLevel())) && !(onlyNext && loaders.size() > 0)) {
                AdLoader loader = worker.createLoader(item.getPositionId(), worker.getSessionId(), item.getWeightL());
                if (joinChain && preLoader != null) {
                    preLoader.setNextLoader(loader);
                    loader.setPreLoader(preLoader);
                }
                loaders.add(loader);
                preLoader = loader;
            }
            started |= item.getPositionId().equals(preLoader == null ? null : preLoader.getPositionId());
        }
        return loaders.toArray(new AdLoader[0]);
    }

    public static AdLoader createLoader(String slotId, AdWorker worker, AdLoader preLoader, boolean joinChain) {
        AdLoader[] loaders = createLoaders(slotId, worker, preLoader, joinChain, true);
        return loaders.length == 0 ? null : loaders[0];
    }
}
