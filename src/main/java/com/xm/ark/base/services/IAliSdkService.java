/*
 * Contract for starting an Alipay login authorization from an activity, with an optional loading
 * indicator and a result callback.
 */
package com.xm.ark.base.services;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;

/**
 * 支付宝模块
 */
public interface IAliSdkService {
    void callAliLoginAuthorize(Activity activity, boolean showLoading, IAliCallback callback);
}
