/*
 * init calls getInstance on four singletons in a fixed order and discards the results, so whatever
 * each getInstance does happens at this point.
 */
package com.xm.ark.adcore.core.managers;

import com.xm.ark.deviceActivate.DeviceActivateManager;
import com.xm.ark.deviceActivate.operation.OperationManager;

import unnamed.AdCacheManager;
import unnamed.GlobalTaskManager;

/**
 * 创建 SDK 的各个管理器
 */
public class CoreManagerInitializer {

    public void init() {
        DeviceActivateManager.getInstance();
        OperationManager.getInstance();
        AdCacheManager.getInstance();
        GlobalTaskManager.getInstance();
    }
}
