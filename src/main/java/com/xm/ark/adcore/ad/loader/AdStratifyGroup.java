package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.cache.AdLoaderCache;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xmiles.step_xmiles.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdLogger;

/**
 * 广告策略组
 */
public abstract class AdStratifyGroup {
    public String adKey;

    protected String sessionId;

    protected final String strategyKey, slotId;

    /**
     * 日志前缀
     */
    public String logTag;

    protected long timestamp;

    protected final int position;

    protected final AdWorker worker;

    @Nullable
    protected IAdListener2 listener;

    protected final AdWorkerParams workerParams;

    protected final Context context;

    private final int loadLimit;

    protected List<AdLoader> loaderList;

    /**
     * 广告链的头和尾
     */
    protected AdLoader headLoader, tailLoader;


    /**
     * 标记广告源是否可用
     *
     */
    protected boolean enabled;


    /**
     * 标记是否为竞价
     */
    protected boolean bidding;


    /**
     * 命中缓存
     */
    protected boolean cacheHit;

    protected boolean paused;


    /**
     * 记录广告链操作日志
     */
    protected StringBuffer logBuffer;

    protected AdStratifyGroup parentGroup;

    protected boolean initialized;


    protected boolean transferred;


    public AdStratifyGroup(StratifyParams params) {
        this.worker = params.getWorker();
        this.sessionId = params.getSessionId();
        this.position = params.getPosition();
        this.slotId = params.getSlotId();
        this.strategyKey = worker.getStrategyKey();
        this.listener = params.getListener();
        this.workerParams = params.getWorkerParams();
        this.context = params.getContext();
        this.loadLimit = params.getLoadLimit();
        this.paused = false;
        this.adKey = worker.getPositionKey() + StringDecoder.decode("");

        this.loaderList = new ArrayList<>();
        this.enabled = AdConfig.getInstance().isEnabled();
        this.logBuffer = new StringBuffer();
    }

    public abstract void startLoad();



    protected void notifyWorker(AdLoader loader) {
        getWorker().notifyGroup(sessionId);
    }


    /** 上报广告结果 */
    public void reportToWorker(String sessionId, AdLoader loader) {
        worker.reportLoader(sessionId, loader);

    }

    /**
     * 广告展示
     */
    public abstract void showAd(Activity activity, int position);

    /** 取出最优加载器 */
    public abstract AdLoader findLoader(boolean excludeCurrentLoader);

    /** 是否加载完成 */
    public abstract boolean hasFinished();


    /** 广告加载失败后的回调 */
    protected abstract void onLoaderFailed(AdLoader loader);

    protected abstract void onBidLoaderFailed(AdLoader loader);

    /** 广告加载器是否为空 */
    protected boolean isEmpty() {
        return headLoader == null;
    }


    /** 加载链完成后的回调 */
    protected abstract void onChainComplete();


    public String getSlotId() {
        return slotId;
    }

    public AdWorker getWorker() {
        return worker;
    }

    public int getPosition() {
        return position;
    }

    public String getSessionId2() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AdStratifyGroup getParentGroup() {
        return parentGroup;
    }

    /** 设为父策略组 */
    public void setParentGroup(AdStratifyGroup parentGroup) {
        if (parentGroup.getClass() != getClass()) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(""));
        }
        this.parentGroup = parentGroup;
    }


    /** 是否竞价广告 */
    public boolean isBidding() {
        return bidding;
    }


    /**
     * 命中缓存
     */
    public boolean isCacheHit() {
        return cacheHit;
    }

    public boolean isTransferred() {
        return transferred;
    }




    private void removeFromChain(AdLoader target, boolean destroy) {
        if (target == null) {
            return;
        }
        AdStratifyGroup parent = target.getParentAdLoaderStratifyGroup();
        if (parent == this) {
            //只处理确实在本链上的广告
            boolean validate = false;
            if (target != headLoader) {
                AdLoader t = headLoader;
                while (t != null) {
                    if (t == target) {
                        validate = true;
                        break;
                    }
                    t = t.getNextLoader();
                }
            } else {
                validate = true;
            }

            if (validate) {
                if (target == headLoader) {
                    headLoader = target.getNextLoader();
                } else if (target == tailLoader) {
                    tailLoader = target.getPreLoader();
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(null);
                    }
                } else {
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(target.getNextLoader());
                    }
                    if (target.getNextLoader() != null) {
                        target.getNextLoader().setPreLoader(target.getPreLoader());
                    }
                }

                target.setPreLoader(null);
                target.setNextLoader(null);
            }

            if (destroy) {
                target.disconnect();
            }

        } else if (parent != null) {
            //交给目标广告所属的策略组清理
            parent.removeFromChain(target, destroy);
        } else if (target.getPreLoader() != null || target.getNextLoader() != null) {
            logBuffer.append(
                    StringDecoder.decode(""));

            logBuffer.append(StringDecoder
                    .decode("P32J8+SpFcM7iMQ3TJFZrAnjTcrcICUI74qpuoz8TIPUweYwSsGotpeznSRXq/dHA2cvCsCuLZG9FE14nbOTxQ=="));
        }
    }

    /**
     * 从链中删除子广告
     *
     * @param loader  要删除的广告 loader
     * @param destroy 是否要销毁
     */
    public void removeLoader(AdLoader loader, boolean destroy) {
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPositionId()).append(StringDecoder.decode(""))
                .append(loader.getWeightL()).append(StringDecoder.decode(""));
        removeFromChain(loader, destroy);
    }

    /**
     * 释放广告
     *
     * @param destroy 是否摧毁
     */
    public void releaseHead(boolean destroy) {
        if (headLoader == null) {
            return;
        }

        if (destroy) {
            headLoader.destroy();
        }

        headLoader = null;
    }

    public void clearListeners() {
        listener = null;

        //递归清理父容器
        if (parentGroup != null) {
            parentGroup.clearListeners();
        }
    }

    /** 把从 joinPoint 到 lastLoader 的广告位记录到日志中 */
    private void appendChain(AdLoader joinPoint, AdLoader lastLoader) {
        AdLoader loader = joinPoint;
        while (loader != null) {
            logBuffer.append(loader.getPositionId());
            logBuffer.append(StringDecoder.decode(""));
            if (loader == lastLoader) {
                break;
            }
            loader = loader.getNextLoader();
        }
    }


    /**
     * 检查广告链的合法性，如果广告链中出现重复的广告 loader 则从重复点处进行截断
     *
     * @return false 链上还有未处理完成的广告
     */
    public boolean validateChain() {
        AdLoader current = headLoader;
        Set<AdLoader> set = new HashSet<>();

        boolean valid = true;

        while (current != null) {

            if (!current.isParentHasProcess()) {
                valid = false;
                break;
            }

            if (set.contains(current)) {
                logBuffer.append(StringDecoder.decode(
                        ""));
                appendChain(headLoader, current);
                logBuffer.append(StringDecoder.decode(""));

                AdLoader preLoader = current.getPreLoader();
                if (preLoader != null) {
                    preLoader.setNextLoader(null);
                }

                AdLogger.log(1, logBuffer.toString());

                break;
            }

            set.add(current);

            current = current.getNextLoader();
        }

        return valid;
    }

    public boolean isPaused() {
        return paused;
    }


    protected boolean allPrecedingFailed(AdLoader next) {
        AdLoader current = headLoader;

        while (current != next) {

            //当前广告源还没有返回结果
            if (!current.mHasLoadResult) {
                return false;
            }

            //获取结果，如果返回成功
            if (current.loadSucceed) {
                return false;
            }

            current = current.getNextLoader();

            //优化效率，如果当前节点的广告权重已经大于最终权重，则表示可以提前退出
            if (current == null || current.getWeightL() > next.getWeightL()) {
                break;
            }

        }

        return true;
    }

    public boolean isCurrentBest(AdLoader loader) {
        AdLoader best = findLoader(false);
        return best != null && best == loader;
    }

    /**
     * 从列表中挑出加载成功且未转移展示的最优广告
     */
    protected AdLoader pickBestLoader(List<AdLoader> list) {
        AdLoader best = null;
        if (list != null && list.size() != 0) {
            for (AdLoader candidate : list) {
                if (candidate.isHasTransferShow() || !candidate.loadSucceed) {
                    continue;
                }
                boolean better = best == null
                        || best.getEcpm() < candidate.getEcpm()
                        || best.getEcpm() == candidate.getEcpm()
                        && (best.getPriorityS() < candidate.getPriorityS()
                        || best.getPriorityS() == candidate.getPriorityS()
                        && best.getWeightL() < candidate.getWeightL());
                if (better) {
                    best = candidate;
                }
            }
        }
        return best;
    }

    /**
     * <p>先尝试缓存中是否有效，如果缓存中的 ecpm <b>大于</b> 回来的广告<br/>
     * 则最优选仍为以前是缓存的 广告
     *
     * @param loader 加载回来的广告 loader
     * @return true, 表示使用缓存的广告，false 使用加载回来的广告（或者没有广告）
     */
    protected boolean tryUseCache(AdLoader loader) {
        if (worker != null) {
            if (!worker.isCacheEnabled()) {
                String msg = logTag
                        + StringDecoder.decode("");

                return false;
            }
            //首先查找缓存广告是否有效
            AdLoader cacheLoader = AdLoaderCache.getInstance().getCachedLoader(worker.getCacheKey(), worker.getCacheType(), worker.getCacheLevel());
            if (cacheLoader != null) {
                if (cacheLoader.getTargetWorker() != worker) {
                    String msg = logTag
                            + StringDecoder.decode("");



                    if (loader == null) {
                        cacheLoader = AdLoaderCache.getInstance().peekCachedLoader(
                                worker.getCacheKey(),
                                worker.getCacheType(),
                                worker.getCacheLevel()
                        );
                        if (cacheLoader != null) {
                            msg = logTag
                                    + StringDecoder.decode("");


                            logBuffer.append(StringDecoder
                                    .decode("heTdoG+rE8/kXkJTAPSUbYooRsw1oJ0NPBcFWBApLxWWcgey3QPsVGcgiRkvF6w1EJ80lfZ12oXFSLm6HzPaiw=="));

                            setHeadLoader(cacheLoader);
                            cacheHit = true;
                            return true;
                        }
                    } else {
                        //如果加载回来的 ecpm 小于缓存广告的 ecpm，改用缓存的加载器
                        if (loader.getEcpm() < cacheLoader.getEcpm()) {
                            msg = logTag
                                    + StringDecoder.decode("");


                            cacheLoader = AdLoaderCache.getInstance().peekCachedLoader(
                                    worker.getCacheKey(),
                                    worker.getCacheType(),
                                    worker.getCacheLevel()
                            );

                            if (cacheLoader != null) {
                                logBuffer.append(StringDecoder
                                        .decode("AuSes6sYToTVTppDf/xjkPekorAelpjEqzJC0AVrW/aitdal6DhKj50ZfYG/QZZm"));
                                //先将加载的广告摧毁
                                dropLoader(loader);

                                reportToWorker(sessionId, loader);

                                if (loader.getTargetWorker() != null) {
                                    loader.getTargetWorker().releaseLoader(loader.getSessionId(), loader);



                                }



                                logBuffer.append(StringDecoder
                                        .decode("heTdoG+rE8/kXkJTAPSUbYooRsw1oJ0NPBcFWBApLxWWcgey3QPsVGcgiRkvF6w1zYRaFJZ8eCvhSYsA6wt2yw=="));
                                setHeadLoader(cacheLoader);
                                cacheHit = true;
                                return true;
                            }
                        }
                    }

                } else {
                    String msg = logTag
                            + StringDecoder.decode("");

                }

            } else {
                String msg = logTag
                        + StringDecoder.decode("");

            }
        }


        return false;
    }

    /** 创建广告加载器 */
    protected AdLoader createLoader(String positionId, int weightL) {
        return worker.createLoader(positionId, sessionId, weightL);
    }

    /** 创建广告加载器 */
    protected AdLoader[] fetchLoaderArray(AdLoader preLoader, boolean joinChain) {
        return AdLoaderFactory.createLoaders(slotId, worker, preLoader, joinChain, false);
    }


    /** 创建广告加载器 */
    protected AdLoader fetchNextLoader(AdLoader preLoader, boolean joinChain) {
        return AdLoaderFactory.createLoader(slotId, worker, preLoader, joinChain);
    }

    /**
     * 在UI线程中回调广告加载失败
     */
    protected void dispatchLoadFailed(final AdLoader loader) {

        //在UI层去执行
        ThreadUtils.runInUIThread(
                () -> onLoadFailed(loader), false
        );
    }

    private void onLoadFailed(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }

        loader.markParentHasProcess();

        //标记已经回调过加载失败，避免重复回调
        loader.hasCallBackADLoadORADFailed = true;


        onLoaderFailed(loader);
    }


    protected void dispatchBidFailed(final AdLoader loader) {

        //在UI层去执行
        ThreadUtils.runInUIThread(
                () -> reportLoadFailure(loader), false
        );



    }

    private void reportLoadFailure(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }

        loader.markParentHasProcess();

        //标记已经回调过加载失败，避免重复回调
        loader.hasCallBackADLoadORADFailed = true;

        onBidLoaderFailed(loader);
        if (bidding) {
            //竞价失败上报
            BidRecordManager.getInstance().recordBid(false,
                    loader.getStatisticsAdBean().getSessionId(),
                    loader.getSourceSessionId(),
                    loader.getStatisticsAdBean().getAdPosId(),
                    loader.getPositionId(),
                    loader.getPositionType(), loader.getStatisticsAdBean().getTrueEcpm(),
                    loader.getStatisticsAdBean().getSourceId(), false, System.currentTimeMillis());
        }
    }


    /** 通知 worker 拿新的 loader */
    protected AdLoader takeFromWorker(boolean showNow) {
        return worker.takeLoader(showNow);
    }

    /** 完成广告链 */
    protected void finishIfComplete() {
        if (parentGroup == null && validateChain()) {
            String msg = logTag
                    + StringDecoder.decode("");

            onChainComplete();
        }
    }

    /** 广告展示失败 */
    protected void notifyShowFailed(ErrorInfo errorInfo) {
        IAdListener2 tmpListener = listener;

        if (tmpListener == null) {
            return;
        }

        tmpListener.onAdShowFailed(errorInfo);
    }


    /** 查找最优广告 */
    public AdLoader getBestLoader() {
        return findLoader(true);
    }

    /**
     * 删除广告 loader
     *
     * @param loader 广告加载器
     */
    public void dropLoader(AdLoader loader) {
        removeLoader(loader, true);
    }

    public void addLoader(AdLoader newLoader) {
        logBuffer.append(StringDecoder.decode(""))
                .append(newLoader.getPositionId()).append(StringDecoder.decode(""))
                .append(newLoader.getWeightL()).append(StringDecoder.decode(""));

        if (headLoader == null) {
            headLoader = newLoader;
        } else {
            tailLoader.setNextLoader(newLoader);
            newLoader.setPreLoader(tailLoader);
        }
        tailLoader = newLoader;
        newLoader.setParentAdLoaderStratifyGroup(this);

        newLoader.setCurrentIndex(indexOfLoader(newLoader));
    }

    public void insertLoader(AdLoader newLoader) {
        logBuffer.append(StringDecoder.decode(""))
                .append(newLoader.getPositionId()).append(StringDecoder.decode(""))
                .append(newLoader.getWeightL()).append(StringDecoder.decode(""));


        if (newLoader == headLoader) {
            return;
        }

        logBuffer.append(
                StringDecoder.decode(""));


        //首先将其从之前的链表中删除
        removeLoader(newLoader, false);

        if (headLoader != null) {
            headLoader.setPreLoader(newLoader);
            newLoader.setNextLoader(headLoader);

            if (headLoader.getNextLoader() == null) {
                tailLoader = headLoader;
            }
        } else {
            newLoader.setPreLoader(null);
            newLoader.setNextLoader(null);

            tailLoader = newLoader;
        }


        headLoader = newLoader;
        newLoader.setParentAdLoaderStratifyGroup(this);

        newLoader.setCurrentIndex(indexOfLoader(newLoader));
    }

    public void setHeadLoader(AdLoader headLoader) {

        logBuffer.append(StringDecoder.decode(""));


        this.headLoader = headLoader;
        this.tailLoader = headLoader;

        if (headLoader.getParentAdLoaderStratifyGroup() == null) {
            logBuffer.append(StringDecoder.decode(
                    ""));
            dropLoader(headLoader);
            this.headLoader = headLoader;
            this.tailLoader = headLoader;
            //重新设置父容器
            headLoader.setParentAdLoaderStratifyGroup(this);
        }

    }

    /**
     * 查找当前加载器的下标
     *
     * @param loader 广告加载器
     */
    protected int indexOfLoader(AdLoader loader) {
        if (headLoader == null) {
            return -1;
        } else {
            //@formatter:off
            int index = 0;

            AdLoader current = headLoader;

            while (current != null) {
                if (current == loader) {
                    break;
                }

                current = current.getNextLoader();
                index ++;
            }

            return index;
            //@formatter:on
        }
    }


    /**
     * 统计广告链中 loader 的数量
     */

    public int countLoaders() {
        int total = 0;
        AdLoader current = headLoader;
        while (current != null) {
            total++;
            current = current.getNextLoader();
        }

        return total;
    }

    /**
     * 检查广告链里面是否全部加载失败
     *
     * @return true 所有广告都已返回结果且都失败了，false 还有未返回结果或加载成功的广告
     */

    public boolean allFailed() {
        AdLoader current = headLoader;

        while (current != null) {

            if (!current.mHasLoadResult) {
                return false;
            }

//            应该是所有广告都请求完成了，且都失败了
            if (current.loadSucceed) {
                return false;
            }

            current = current.getNextLoader();
        }

        return true;
    }

    /** 用于判别优先级的广告比较, 如果左边有内容、右边没有则left 比right 大 */
    protected int compareLoaders(AdLoader left, AdLoader right) {
        if (left == null || right == null) {
            if (left != null && right == null) {
                return 1;
            } else if (left == null && right != null) {
                return -1;
            } else {
                return 0;
            }
        } else {
            if (left.getEcpm() == right.getEcpm()) {
                if (left.getPriorityS() == right.getPriorityS()) {
                    return left.getWeightL() > right.getWeightL() ? 1 : -1;
                }
                return left.getPriorityS() > right.getPriorityS() ? 1 : -1;
            } else {
                return left.getEcpm() > right.getEcpm() ? 1 : -1;
            }
        }
    }
}
