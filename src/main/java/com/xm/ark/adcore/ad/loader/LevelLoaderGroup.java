package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.SystemClock;

import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一层广告源：并行加载，挑最优；整层失败交给下一层
 */
public class LevelLoaderGroup extends AdStratifyGroup implements LoaderGroup {
    private LevelLoaderGroup nextGroup;
    private boolean finished;

    public LevelLoaderGroup(StratifyParams params) {
        super(params);
        logTag = adKey + position;
    }

    public void setNextGroup(LevelLoaderGroup nextGroup) {
        this.nextGroup = nextGroup;
    }

    @Override
    public void startLoad() {
        initialized = true;
        setTimestamp(SystemClock.uptimeMillis());
        if (enabled) {
            for (AdLoader loader : fetchLoaderArray(null, false)) {
                addLoader(loader);
                loader.load();
            }
        }
        // 结果异步回来；空层或关闭的层在此完成
        finishIfComplete();
    }

    @Override
    public void showAd(Activity activity, int position) {
        AdLoader loader = getBestLoader();
        if (loader == null) {
            notifyShowFailed(new ErrorInfo(-2, "no loaded ad to show"));
            return;
        }
        transferred = true;
        loader.show(activity);
        worker.onAdShowed();
    }

    @Override
    public AdLoader findLoader(boolean excludeCurrentLoader) {
        List<AdLoader> list = new ArrayList<>();
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNextLoader()) {
            list.add(loader);
        }
        return pickBestLoader(list);
    }

    @Override
    public boolean hasFinished() {
        return finished;
    }

    @Override
    protected void onLoaderFailed(AdLoader loader) {
        finishIfComplete();
    }

    @Override
    protected void onBidLoaderFailed(AdLoader loader) {
        finishIfComplete();
    }

    @Override
    protected void onChainComplete() {
        finished = true;
        AdLoader best = findLoader(false);
        if (best != null) {
            tryUseCache(best);
        } else if (nextGroup != null) {
            nextGroup.startLoad();
            return;
        }
        notifyWorker(best);
    }

    @Override
    public int getLevel() {
        return position;
    }

    @Override
    public boolean isLoadSuccess() {
        return finished && !allFailed();
    }

    @Override
    public boolean isSkipped() {
        return !enabled;
    }

    @Override
    public boolean isLoadFailed() {
        return finished && allFailed();
    }

    @Override
    public LoaderGroup getNextGroup() {
        return nextGroup;
    }

    @Override
    public boolean isShown() {
        return transferred;
    }

    @Override
    public boolean isExhausted() {
        return finished && findLoader(false) == null;
    }
}
