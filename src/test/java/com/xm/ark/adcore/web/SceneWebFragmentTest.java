/*
 * Hosts SceneWebFragment in a Robolectric activity and checks its SceneSdkWebView: URL loading,
 * back handling, pause and destroy that follow visibility and the activity lifecycle, and how
 * ad-path updates change the loaded URL. setUrl must come before show attaches the fragment.
 */
package com.xm.ark.adcore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SceneWebFragmentTest {

    private static final String URL = "http://127.0.0.1/fuli";
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final SceneWebFragment fragment = SceneWebFragment.newInstance();

    private ShadowWebView show() {
        fragment.setUrl(URL);
        // commitNow runs the transaction at once, so the view already exists for the lookup on the
        // next line.
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return shadowOf((SceneSdkWebView) fragment.getView().findViewById(com.xm.ark.R.id.sign_fuli_webview));
    }

    @Test
    public void loadsUrlForwardsBackAndFollowsLifecycle() {
        ShadowWebView webView = show();
        assertEquals(URL, webView.getLastLoadedUrl());
        assertTrue(webView.wasOnResumeCalled());
        // Back is consumed only while the WebView can go back, and it then goes back exactly once.
        assertFalse(fragment.onBackPressed());
        webView.setCanGoBack(true);
        assertTrue(fragment.onBackPressed());
        assertEquals(1, webView.getGoBackInvocations());
        fragment.setUserVisibleHint(false);
        assertTrue(webView.wasOnPauseCalled());
        controller.pause().stop().destroy();
        assertTrue(webView.wasDestroyCalled());
    }

    @Test
    public void adPathBeforeInitIsKeptThenReloads() {
        // 参数名是隐藏字符串，运行时为 ""：入口与来源合成一个参数，来源在后
        fragment.onAdPathUpdate(new SceneAdPath("home", "kept"), true);
        // An update with false is ignored, so only the last true path, kept, is appended when the
        // page first loads.
        fragment.onAdPathUpdate(new SceneAdPath("home", "no-fill"), false);
        ShadowWebView webView = show();
        assertEquals(URL + "?=kept", webView.getLastLoadedUrl());
        // Once the view exists, a new path reloads the page at once with the new query.
        fragment.onAdPathUpdate(new SceneAdPath("home", "new"), true);
        assertEquals(URL + "?=new", webView.getLastLoadedUrl());
    }
}
