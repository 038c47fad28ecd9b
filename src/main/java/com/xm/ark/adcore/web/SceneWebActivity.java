/*
 * Shows one full-screen SceneSdkWebView built in code. It adds the view's JavaScript interfaces
 * before loading so the first page can see them, then opens the EXTRA_URL string from the
 * launching intent with history cleared.
 */
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.os.Bundle;

/**
 * SDK 自己的网页：用 SceneSdkWebView 打开跳转协议给的 url
 */
public class SceneWebActivity extends Activity {

    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SceneSdkWebView webView = new SceneSdkWebView(this, null);
        setContentView(webView);
        webView.initWebViewInterface();
        webView.loadWebUrl(getIntent().getStringExtra(EXTRA_URL), true);
    }
}
