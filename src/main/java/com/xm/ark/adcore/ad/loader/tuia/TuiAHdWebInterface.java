package com.xm.ark.adcore.ad.loader.tuia;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import unnamed.WebInterfaceRegistry;

/**
 * 互动广告页面的 JS 接口：页面调用 close() 时在主线程运行登记处的关闭回调
 */
public class TuiAHdWebInterface {

    @JavascriptInterface
    public void close() {
        new Handler(Looper.getMainLooper()).post(WebInterfaceRegistry.getInstance().getCallback());
    }
}
