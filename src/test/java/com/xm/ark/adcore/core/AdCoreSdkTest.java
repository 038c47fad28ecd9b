/*
 * Checks AdCoreSdk's static entry points under Robolectric against a shared local AdBackend whose
 * records hold every request path. The SDK keeps its state in static fields, so setUp points host2
 * at the backend, sets ANDROID_ID to android-1 and calls reset, which clears records; tests call
 * reset again between phases. Callback results, EventBus events and listener calls all land in
 * seen, and waitFor idles the main looper until asynchronous requests or callbacks show up.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.utils.common.SpStore;
import com.xm.ark.adcore.web.SceneWebActivity;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.debug.DebugPanel;
import com.xm.ark.debug.DebugSettings;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.sensorsdata.SensorsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import adservice.AdBackend;
import unnamed.UserIdentifyEvent;

@RunWith(RobolectricTestRunner.class)
public class AdCoreSdkTest {

    /**
     * Static, so one server serves every test method: setUp creates it only on first use, and
     * reset clears its records.
     */
    static AdBackend backend;
    /**
     * Copy-on-write lets callbacks on other threads append while waitFor's conditions read the
     * list.
     */
    final List<Object> seen = new CopyOnWriteArrayList<>();
    Application app;

    @Before
    public void setUp() throws Exception {
        if (backend == null) {
            backend = new AdBackend();
        }
        NetSeverUtils.setHost2(backend.getHost());
        app = RuntimeEnvironment.getApplication();
        androidId("android-1");
        reset();
    }

    void androidId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** AdCoreSdk 的静态状态跨测试保留：回到未初始化时 */
    void reset() throws Exception {
        for (Field f : AdCoreSdk.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                Class<?> type = f.getType();
                // Each static non-final field gets a value by type: booleans false, a MdidInfo
                // field a new MdidInfo, an Application field the test app, and any other type
                // null.
                f.set(null, type == boolean.class ? false : type == MdidInfo.class ? new MdidInfo() : type == Application.class ? app : null);
            }
        }
        // Clearing records makes count start from zero after every reset.
        backend.records.clear();
    }

    static SceneAdParams params() {
        SceneAdParams params = new SceneAdParams();
        // prdid 1001 and channel 22 reappear in the phead and default-channel checks.
        params.setPrdid("1001");
        params.setChannel("22");
        return params;
    }

    long count(String path) {
        // The trailing space keeps, for example, "user/login" from also counting a longer path
        // that begins with it.
        return backend.records.stream().filter(r -> r.startsWith(path + " ")).count();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of looper idle plus a 25 ms sleep, roughly 10 s; a condition still
        // false after that fails the test.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Registered with EventBus only around the two updateUserIdentify calls in
     * userIdentifyAndLogins.
     */
    @Subscribe
    public void onUserIdentify(UserIdentifyEvent event) {
        seen.add(event.getUserIdentify());
    }

    @Test
    public void initRunsToTheEndOnceOnlyInAllowedProcesses() throws Exception {
        SceneAdParams params = params();
        // initSdkLight leaves init pending and the full initSdk completes it; a second initSdk
        // with new params is ignored, and the first params object is kept.
        AdCoreSdk.initSdkLight(app, params);
        assertTrue(AdCoreSdk.isInitPending() && !AdCoreSdk.isInitialized());
        AdCoreSdk.initSdk(app, params);
        assertTrue(AdCoreSdk.isInitialized() && !AdCoreSdk.isInitPending());
        AdCoreSdk.initSdk(app, params());
        assertSame(params, AdCoreSdk.getSceneParams());
        // The condition needs exactly two logins, so if a third lands before a poll sees two, the
        // wait times out.
        waitFor(() -> count("user/login") == 2);

        reset();
        // When the only running process is named :filedownloader, initSdk leaves the SDK
        // uninitialised, while initSdkQuick still activates it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(":filedownloader", 0, null)));
        AdCoreSdk.initSdk(app, params());
        assertFalse(AdCoreSdk.isInitialized());
        AdCoreSdk.initSdkQuick(app, false);
        assertTrue(AdCoreSdk.isActivated());
    }

    @Test
    public void deviceIdsAndCdidGoToTheUserOnce() throws Exception {
        // getDeviceId falls back to ANDROID_ID until setDeviceId overrides it.
        assertEquals("android-1", AdCoreSdk.getDeviceId(app));
        AdCoreSdk.setDeviceId("dev");
        assertEquals("dev", AdCoreSdk.getDeviceId(app));
        SceneAdParams params = params();
        params.setShuMengAppKey("key");
        params.setShumengInitListener((ok, cdid) -> seen.add(ok + " " + cdid));

        // Without ANDROID_ID the Shumeng listener reports failure with a null cdid, and
        // requestImei throws.
        androidId(null);
        AdCoreSdk.initSdk(app, params);
        assertEquals("false null", seen.get(0));
        assertThrows(IllegalStateException.class, AdCoreSdk::requestImei);

        reset();
        androidId("android-1");
        AdCoreSdk.initSdk(app, params);
        String cdid = AdCoreSdk.getDeviceIds().getCdid();
        // reset does not clear seen, so index 1 is the second listener call, which succeeds this
        // time.
        assertEquals("true " + cdid, seen.get(1));
        // The cdid is uploaded once and stored in SharedPreferences; after the next reset the SDK
        // logs in again but uploads no cdid, and the 300 ms sleep gives a stray upload time to
        // appear.
        waitFor(() -> count("user/cdid") == 1 && cdid.equals(SpStore.getSp("").getString("")));
        reset();
        AdCoreSdk.initSdk(app, params);
        waitFor(() -> count("user/login") == 1);
        Thread.sleep(300);
        assertEquals(0, count("user/cdid"));

        // With needInitOaid set on the params the SDK holds, initOaid yields a non-null oaid.
        params.setNeedInitOaid(true);
        AdCoreSdk.initOaid();
        assertNotNull(AdCoreSdk.getDeviceIds().getOaid());
    }

    @Test
    public void riskControlIdToldOnChangeAndBoundToTheUserOnce() throws Exception {
        SceneAdParams params = params();
        params.setEnableAidRiskManagement(true);
        params.setNeedInitOaid(true);
        // The aid listener fires on init and again when oaid arrives, and that second aid is
        // stored; a repeated initOaid adds no call, and the aid is bound through a single
        // user/uuid request.
        params.setAidListener((code, aid) -> seen.add(aid));
        AdCoreSdk.initSdk(app, params);
        assertFalse(seen.isEmpty());
        // oaid 到了 aid 随之变，登录后绑定
        waitFor(() -> seen.size() == 2 && seen.get(1).equals(SpStore.getSp("").getString("")));
        AdCoreSdk.initOaid();
        Thread.sleep(300);
        assertEquals(2, seen.size());
        assertEquals(1, count("user/uuid"));
    }

    @Test
    public void channelSourcesAndHeldActivityChannel() throws Exception {
        // With no manifest meta-data the channel is empty, and a CHANNEL meta-data value is read
        // as the channel.
        assertEquals("", AdCoreSdk.getChannel(app));
        Bundle meta = new Bundle();
        meta.putString("CHANNEL", "packed");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertEquals("packed", AdCoreSdk.getChannel(app));
        // An activity channel applied before init is held and reported only after initSdk.
        AdCoreSdk.applyActivityChannel("act");
        assertEquals("", AdCoreSdk.getActivityChannel());

        SceneAdParams params = params();
        params.setDebug(true);
        AdCoreSdk.initSdk(app, params);
        assertEquals("act", AdCoreSdk.getActivityChannel());
        assertEquals("22", AdCoreSdk.getDefaultChannel());
        // In debug mode, a channel stored in the DebugSettings preferences overrides the packed
        // one.
        app.getSharedPreferences(DebugSettings.SP_NAME, 0).edit().putString("", "33").commit();
        assertEquals("33", AdCoreSdk.getChannel(app));
    }

    @Test
    public void userIdentifyAndLogins() throws Exception {
        // Before init updateUserIdentify throws; after init, a repeated identical id posts only
        // one UserIdentifyEvent.
        assertThrows(RuntimeException.class, () -> AdCoreSdk.updateUserIdentify("u1"));
        SceneAdParams params = params();
        params.setGotoLoginHandler(() -> seen.add("goto"));
        AdCoreSdk.initSdk(app, params);
        EventBus.getDefault().register(this);
        AdCoreSdk.updateUserIdentify("u1");
        AdCoreSdk.updateUserIdentify("u1");
        EventBus.getDefault().unregister(this);
        assertEquals(Collections.singletonList("u1"), seen);
        assertTrue(AdCoreSdk.hasUserIdentify() && "u1".equals(AdCoreSdk.getUserIdentify()));
        AdCoreSdk.gotoLogin();
        AdCoreSdk.loginWithWx(app, result -> seen.add(result.getMustangUserNum()));
        AdCoreSdk.aliLogin(null, result -> seen.add(result.optString("authCode")));
        // seen ends with four entries, namely u1, goto at index 1 and one from each login
        // callback, and the logins cause a single user/login request.
        waitFor(() -> seen.size() == 4 && AdCoreSdk.getMustangUserNum() > 1000 && count("user/login") == 1);
        assertEquals("goto", seen.get(1));
        assertEquals(LogoutUiStyle.InfoClear, AdCoreSdk.getLogoutUiStyle());
        // The params are held by reference, so turning on the login module after init switches the
        // logout style to Default.
        params.setExistsLoginModule(true);
        assertEquals(LogoutUiStyle.Default, AdCoreSdk.getLogoutUiStyle());

        reset();
        // After reset, calling initSdkQuick(app, false) ahead of initSdk leaves no login request
        // within 500 ms.
        AdCoreSdk.initSdkQuick(app, false);
        AdCoreSdk.initSdk(app, params());
        Thread.sleep(500);
        assertEquals(0, count("user/login"));
    }

    @Test
    public void requestHeaderAndSigning() throws Exception {
        assertFalse(AdCoreSdk.isOnlineMode());
        SceneAdParams params = params();
        String encodedId = "YW5kcm9pZC0x"; // Base64(android-1)
        assertEquals(encodedId, AdCoreSdk.getRequestHeader2().getString("")); // 未 initSdk：默认 header
        AdCoreSdk.initSdk(app, params);
        assertEquals(encodedId, AdCoreSdk.getRequestHeader2().getString(""));
        // A header handler's fields are added alongside the SDK's own, which stay present.
        params.setRequestHeaderHandler(() -> new JSONObject(Collections.singletonMap("token", "t")));
        JSONObject header = AdCoreSdk.getRequestHeader2();
        assertEquals("t", header.getString("token"));
        assertEquals(encodedId, header.getString(""));
        JSONObject phead = new JSONObject(AdCoreSdk.getSignedPhead(app));
        assertEquals("1001", phead.getString("prdid"));
        assertEquals(32, phead.getString("").length());
        // The fixed input gives this fixed hex digest.
        assertEquals("841a2d689ad86bd1611447453c22c6fc", AdCoreSdk.signRequestBody("body"));
        // Online mode is reported once initSdk has run, and netMode 1 turns it off.
        assertTrue(new JSONObject(AdCoreSdk.getCommonStatusJson(app)).getBoolean("online"));
        params.setNetMode(1);
        assertFalse(AdCoreSdk.isOnlineMode());
        // Gives the same result as UrlTransformer for a relative path.
        assertEquals(backend.getHost() + "a/b", AdCoreSdk.transformString("a/b"));
    }

    @Test
    public void activationPrivacyErrorsAndOperation() throws Exception {
        // Both listeners fire on activation with activated first; checkPrejudge answers true
        // before activation and false after, and the activity passed to notifyActivity is asked
        // for READ_PHONE_STATE.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCoreSdk.addActivationListener(() -> seen.add("activated"));
        AdCoreSdk.registerListener(3, to -> seen.add("to " + to));
        AdCoreSdk.notifyActivity(activity);
        PrejudgeNatureBean nature = new PrejudgeNatureBean();
        nature.setNature(true);
        assertTrue(AdCoreSdk.checkPrejudge(nature));
        AdCoreSdk.initDeviceActivation(app, false, true);
        assertTrue(AdCoreSdk.isActivated());
        assertFalse(AdCoreSdk.checkPrejudge(nature));
        assertEquals(List.of("activated", "to 3"), seen);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        AdCoreSdk.initSdk(app, params());
        // Code 5 is not reported but 42 is, so exactly one activate/error record arrives, and it
        // carries boom.
        AdCoreSdk.reportError(5, "dropped");
        AdCoreSdk.reportError(42, "boom");
        AdCoreSdk.showPrivacy(activity, agreed -> seen.add("privacy " + agreed));
        // Pressing the privacy dialog's positive button reports true; startOperation then hands
        // back a non-null id, which makes four seen entries in all.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AdCoreSdk.startOperation(activity, id -> seen.add("op " + id));
        waitFor(() -> count("activate/error") == 1 && seen.size() == 4);
        assertTrue(backend.records.stream().anyMatch(r -> r.startsWith("activate/error") && r.contains("boom")));
        assertEquals("privacy true", seen.get(2));
        assertNotEquals("op null", seen.get(3));
    }

    @Test
    public void pagesDebugPanelWinningDialogsAndTopActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Before init, no debug panel is shown at all.
        AdCoreSdk.showDebugPanel(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AdCoreSdk.initSdk(app, params());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        // After init, the most recently created activity is reported as the top one.
        assertSame(top, AdCoreSdk.getTopActivity());
        AdCoreSdk.launchPage(top, "{\"page\":\"web\",\"url\":\"http://127.0.0.1/p\"}");
        assertEquals(SceneWebActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        AdCoreSdk.showDebugPanel(top);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // The panel is a DebugPanel whose message states that the SDK is initialised.
        assertTrue(panel instanceof DebugPanel && shadowOf(panel).getMessage().toString().contains("已初始化: true"));
        AdCoreSdk.showWinningDialog("大奖", new SceneAdPath());
        assertEquals("大奖", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        GeneralWinningDialogBean bean = new GeneralWinningDialogBean();
        bean.setTitle("金币");
        AdCoreSdk.showWinningBean(bean, new SceneAdPath());
        assertEquals("金币", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void trackedEventsAndStatisticsReachSensors() throws Exception {
        SensorsTracker.getInstance();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, props) -> seen.add(event + " " + props.optString("data")));
        // An event tracked before initSdk never reaches the sensors callback; later events and
        // postStatistic do, with the statistic's value as the data property.
        AdCoreSdk.trackEvent("early", new JSONObject());
        AdCoreSdk.initSdk(app, params());
        AdCoreSdk.trackEvent("click", new JSONObject());
        AdCoreSdk.postStatistic("reward", "10");
        waitFor(() -> seen.contains("click ") && seen.contains("reward 10"));
        assertFalse(seen.contains("early "));
    }

    @Test
    public void adsAndInnerBuyOnlyAfterInit() {
        // Before init, preloadAds does not throw and the inner buy service is the EmptyService;
        // after init a real service answers isPaid false for vip.
        AdCoreSdk.preloadAds();
        assertTrue(AdCoreSdk.getInnerBuyService() instanceof IInnerBuyService.EmptyService);
        AdCoreSdk.initSdk(app, params());
        AdCoreSdk.preloadAds();
        assertFalse(AdCoreSdk.getInnerBuyService() instanceof IInnerBuyService.EmptyService);
        assertFalse(AdCoreSdk.getInnerBuyService().isPaid("vip"));
    }
}
