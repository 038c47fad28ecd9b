package com.xm.ark.adcore.web;

public interface SceneWebCallback {

    void onTitleReceived(String url);

    void onProgressChanged(int newProgress);

    void onComplete();

    void onUrlLoaded(String url);
}
