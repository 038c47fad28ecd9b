/*
 * Posts one sdk_init statistic carrying the current process name.
 */
package unnamed;

import com.xm.ark.adcore.core.AdCoreSdk;

/**
 * 后台初始化的收尾：记一条初始化完成的统计
 */
public class BackgroundInitTask {

    public static void execute() {
        AdCoreSdk.postStatistic("sdk_init", AdCoreSdk.getProcessName());
    }
}
