/*
 * Keeps activation callbacks in a list and listeners in a SparseArray keyed by to, and notifies
 * both from DeviceActivateManager.init or from init here once the device is already activated. The
 * notified flag stops init from repeating a notification already made in this process. Registry
 * methods lock on the singleton.
 */
package com.xm.ark.deviceActivate;

import android.util.SparseArray;

import com.xm.ark.base.net.NetSeverUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 激活回调的登记与通知，错误上报
 */
public class DeviceActivateHelper {

    private static final DeviceActivateHelper INSTANCE = new DeviceActivateHelper();
    private final List<ActivationCallback> callbacks = new ArrayList<>();
    private final SparseArray<ActivateListener> listeners = new SparseArray<>();
    private boolean notified;

    public static DeviceActivateHelper getInstance() {
        return INSTANCE;
    }

    /** 以前已激活的设备：本次启动通知一次已登记的回调 */
    public synchronized void init() {
        if (!notified && DeviceActivateManager.getInstance().isActivated()) {
            notifyActivated();
        }
    }

    public synchronized void addCallback(ActivationCallback callback, boolean callIfActivated) {
        // The callback stays registered even after an immediate call, so a later notifyActivated
        // calls it again.
        callbacks.add(callback);
        if (callIfActivated && DeviceActivateManager.getInstance().isActivated()) {
            callback.onActivated();
        }
    }

    public synchronized void registerListener(int to, ActivateListener listener) {
        // A second listener registered under the same to replaces the first one.
        listeners.put(to, listener);
    }

    synchronized void notifyActivated() {
        notified = true;
        for (ActivationCallback callback : callbacks) {
            callback.onActivated();
        }
        for (int i = 0; i < listeners.size(); i++) {
            // Each listener receives its own key; for example, one registered with to = 3 gets
            // onActivated(3).
            listeners.valueAt(i).onActivated(listeners.keyAt(i));
        }
    }

    /** 上报错误到 SDK 后端 */
    public void handleError(int scene, String msg) {
        Map<String, Object> body = new HashMap<>();
        body.put("scene", scene);
        body.put("msg", msg);
        NetSeverUtils.postWithPhead("activate/error", body, null, null);
    }
}
