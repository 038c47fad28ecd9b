package com.xm.ark.adcore.web;

public interface SceneWebCallback {

    void onTitleReceived(String title);

    void onProgressChanged(int newProgress);

    void onComplete();

    void onUrlLoaded(String url);
}
