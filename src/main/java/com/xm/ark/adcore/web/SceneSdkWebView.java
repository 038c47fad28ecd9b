/*
 * WebView subclass that forwards page-finished, title and progress events, and each loadWebUrl
 * call, to an optional SceneWebCallback. It adds the JavaScript interfaces listed in
 * WebInterfaceRegistry and handles back presses by moving back through its own history. Callers
 * set the callback, call initWebViewInterface and only then load a URL, because an added interface
 * becomes visible to pages only from the next page load.
 */
package com.xm.ark.adcore.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xm.ark.base.common.ad.SceneAdPath;

import java.util.Map;

import unnamed.WebInterfaceRegistry;

/**
 * SDK 的网页控件：添加登记的 JS 接口，把标题、进度、加载完成和加载的 url 报给 SceneWebCallback
 */
public class SceneSdkWebView extends WebView {

    private SceneWebCallback callback;
    private SceneAdPath adPath;

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every hook checks for null because the callback is optional and can be set after
                // construction.
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onTitleReceived(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (callback != null) {
                    callback.onProgressChanged(newProgress);
                }
            }
        });
    }

    public void setCallback(SceneWebCallback callback) {
        this.callback = callback;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    /** 创建并添加 WebInterfaceRegistry 里登记的 JS 接口 */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebViewInterface() {
        getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled first. Each registered class is then created through its
        // no-argument constructor and exposed under its map key as the JavaScript object name.
        for (Map.Entry<String, Class<?>> entry : WebInterfaceRegistry.getInstance().getInterfaces().entrySet()) {
            try {
                addJavascriptInterface(entry.getValue().getDeclaredConstructor().newInstance(), entry.getKey());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    /** 加载 url；clearHistory 为 true 时先清掉旧页面的历史 */
    public void loadWebUrl(String url, boolean clearHistory) {
        if (clearHistory) {
            clearHistory();
        }
        loadUrl(url);
        // Fires as soon as loading is requested, ahead of onComplete, which comes only from
        // onPageFinished.
        if (callback != null) {
            callback.onUrlLoaded(url);
        }
    }

    /** 返回键：网页能后退时后退并返回 true */
    public boolean onBackPress() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
