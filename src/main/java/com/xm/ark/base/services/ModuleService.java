/*
 * Finds a module implementation by interface through ServiceLoader and caches the first provider
 * for each interface in a map guarded by the class lock; init clears the cache so that later
 * lookups load again.
 */
package com.xm.ark.base.services;

import android.app.Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * 模块服务：按接口找应用带的模块（java.util.ServiceLoader，META-INF/services 登记），没有时为 null
 */
public class ModuleService {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** 应用启动时重新装载各模块 */
    public static synchronized void init(Application app) {
        services.clear();
    }

    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (it.hasNext()) {
                service = it.next();
                services.put(type, service);
            }
        }
        // When no provider is registered, the result is null and callers must check for it; a miss
        // is not cached, so the next call searches again.
        return type.cast(service);
    }
}
