package com.xm.ark.adcore.web;

import android.text.TextUtils;

import com.xm.ark.R;
import com.xm.ark.adcore.base.views.base.BaseFragment;
import com.xm.ark.adcore.utils.common.UrlUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.statistics.support.SceneAdPathListener;
import com.xmiles.step_xmiles.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 福利页面fragment展示
 */
public class SceneWebFragment extends BaseFragment implements SceneAdPathListener {

    private SceneSdkWebView webView;
    private String url;

    private SceneAdPath pendingAdPath;
    private SceneAdPath defaultAdPath;

    private String buildUrl(String urlIn, SceneAdPath adPath) {
        if (TextUtils.isEmpty(urlIn)) {
            return urlIn;
        }
        SceneAdPath localPath = (adPath == null) ? new SceneAdPath() : adPath;
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(""), localPath.getActivityEntrance());
        map.put(StringDecoder.decode(""), localPath.getActivitySource());
        return UrlUtils.appendParams(urlIn, map);
    }

    public static SceneWebFragment newInstance() {
        return new SceneWebFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sceneadsdk_sign_fuli_fragment;
    }

    @Override
    protected void initData() {
        if (webView != null) {
            webView.initWebViewInterface();

            SceneAdPath targetPath = (pendingAdPath != null) ? pendingAdPath : defaultAdPath;

            webView.setAdPath(targetPath);
            webView.loadWebUrl(buildUrl(url, targetPath), true);
        }
    }

    @Override
    protected void initView() {
        webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            return webView.onBackPress();
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    // Before data is initialized the path is kept for initData; afterwards the page is reloaded with it
    @Override
    public void onAdPathUpdate(SceneAdPath adPath, boolean fillAd) {
        String message = StringDecoder.decode("") + fillAd +
                StringDecoder.decode("") + (adPath != null ? adPath.toString() : "");
        if (!fillAd) {
            StringDecoder.decode("");
            return;
        }
        if (!mIsInitData) {
            StringDecoder.decode("");
            pendingAdPath = adPath;
        } else {
            StringDecoder.decode("");
            webView.setAdPath(adPath);
            webView.loadWebUrl(buildUrl(url, adPath), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mIsInitData) {
            if (webView != null) {
                if (isVisibleToUser) {
                    webView.onResume();
                } else {
                    webView.onPause();
                }
            }

        }
    }
}
