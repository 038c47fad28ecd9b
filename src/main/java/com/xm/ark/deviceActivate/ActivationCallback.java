/*
 * Notified by DeviceActivateHelper when the device is, or becomes, activated.
 */
package com.xm.ark.deviceActivate;

/**
 * 激活回调
 */
public interface ActivationCallback {
    void onActivated();
}
