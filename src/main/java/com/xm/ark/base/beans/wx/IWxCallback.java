/*
 * Single-method callback that receives a WxUserLoginResult after a login attempt.
 */
package com.xm.ark.base.beans.wx;

/**
 * 微信登录结果，失败时为 null
 */
public interface IWxCallback {
    void loginCallback(WxUserLoginResult result);
}
