/*
 * One listener per to key; DeviceActivateHelper calls it back with that key.
 */
package com.xm.ark.deviceActivate;

/**
 * 激活监听：回传注册时的 to
 */
public interface ActivateListener {
    void onActivated(int to);
}
