/*
 * Starts WeChat login authorization for a context; type is passed through and the outcome arrives
 * through the callback.
 */
package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;

/**
 * 微信模块
 */
public interface IWeChatService {
    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);
}
