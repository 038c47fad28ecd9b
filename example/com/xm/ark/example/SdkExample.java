package com.xm.ark.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.provider.Settings;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import adservice.AdBackend;
import adservice.AdNetwork;

/**
 * 示例：应用初始化 SDK（替身模块与后端），再逐项调用 AdCoreSdk 的对外能力
 */
public class SdkExample {

    static AdBackend backend;
    static int answers;

    private static void print(String name, Object value) {
        System.out.println("[example] " + name + " = " + value);
    }

    /** 异步回调的结果 */
    private static void answer(String name, Object value) {
        print(name, value);
        answers++;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // 帧暂停时推进时钟，界面刷新的同步屏障才会撤掉
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    public static void init(Application app) {
        try {
            backend = new AdBackend();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // 后端下发的广告配置与广告位，广告联盟的库存
        backend.adConfig = "{preloadPositions:[1001]}";
        backend.positions.put("1001", "{adPositionType:1,adConfig:[{positionId:a1,level:1,priorityS:1},"
                + "{positionId:a2,level:1,priorityS:2},{positionId:b1,level:2}]}");
        backend.positions.put("1002", "{adConfig:[{positionId:c1,level:1}]}");
        AdNetwork.putAd("a1", 12);
        AdNetwork.putAd("a2", 30);
        AdNetwork.putAd("b1", 8);
        NetSeverUtils.setHost2(backend.getHost());
        // Robolectric 的设备没有 Android id，给示例设备一个
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-android-id");
        SceneAdParams params = new SceneAdParams();
        params.setPrdid("1001");
        params.setChannel("22");
        params.setShuMengAppKey("example-key");
        params.setShumengInitListener((ok, cdid) -> print("shumeng onInitResult", ok + " " + cdid));
        params.setEnableAidRiskManagement(true);
        params.setAidListener((code, aid) -> print("aid told", aid));
        params.setNeedInitOaid(true);
        params.setGotoLoginHandler(() -> print("gotoLogin", "app's login page"));
        AdCoreSdk.initSdk(app, params);
    }

    public static void run(Activity activity) throws Exception {
        print("isInitialized / isInitPending", AdCoreSdk.isInitialized() + " / " + AdCoreSdk.isInitPending());
        waitFor(() -> backend.records.stream().anyMatch(r -> r.startsWith("user/uuid")));
        print("cdid / oaid", AdCoreSdk.getDeviceIds().getCdid() + " / " + AdCoreSdk.getDeviceIds().getOaid());
        print("getDeviceId", AdCoreSdk.getDeviceId(activity));
        try {
            AdCoreSdk.requestImei();
        } catch (IllegalStateException e) {
            print("requestImei without isNeedRequestIMEI", e.getClass().getSimpleName());
        }

        AdCoreSdk.setAppChannel("app-channel");
        AdCoreSdk.applyActivityChannel("spring");
        print("getChannel / getDefaultChannel / getAppChannel / getActivityChannel", AdCoreSdk.getChannel(activity)
                + " / " + AdCoreSdk.getDefaultChannel() + " / " + AdCoreSdk.getAppChannel() + " / " + AdCoreSdk.getActivityChannel());

        AdCoreSdk.updateUserIdentify("user-1");
        print("hasUserIdentify / getUserIdentify", AdCoreSdk.hasUserIdentify() + " / " + AdCoreSdk.getUserIdentify());
        print("getMustangUserNum", AdCoreSdk.getMustangUserNum());
        AdCoreSdk.loginWithWx(activity, result -> answer("loginWithWx", result));
        AdCoreSdk.aliLogin(activity, result -> answer("aliLogin", result));
        AdCoreSdk.gotoLogin();
        print("getLogoutUiStyle", AdCoreSdk.getLogoutUiStyle());

        print("getRequestHeader2", AdCoreSdk.getRequestHeader2());
        print("getSignedPhead", AdCoreSdk.getSignedPhead(activity));
        print("signRequestBody({})", AdCoreSdk.signRequestBody("{}"));
        print("getCommonStatusJson", AdCoreSdk.getCommonStatusJson(activity));
        print("getPrdid / getNetMode / isOnlineMode", AdCoreSdk.getPrdid() + " / " + AdCoreSdk.getNetMode() + " / " + AdCoreSdk.isOnlineMode());
        print("transformString(api/x)", AdCoreSdk.transformString("api/x"));

        PrejudgeNatureBean nature = new PrejudgeNatureBean();
        nature.setNature(true);
        print("isActivated / checkPrejudge", AdCoreSdk.isActivated() + " / " + AdCoreSdk.checkPrejudge(nature));
        AdCoreSdk.addActivationListener(() -> print("activation callback", "activated"));
        AdCoreSdk.registerListener(7, to -> print("activate listener", to));
        AdCoreSdk.notifyActivity(activity);
        AdCoreSdk.initSdkQuick(activity.getApplication(), false);
        print("isActivated after initSdkQuick", AdCoreSdk.isActivated());
        AdCoreSdk.reportError(5, "dropped scene");
        AdCoreSdk.reportError(42, "example error");
        AdCoreSdk.showPrivacy(activity, agreed -> answer("showPrivacy answer", agreed));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AdCoreSdk.startOperation(activity, id -> answer("startOperation id", id));

        AdCoreSdk.launchPage(activity, "{\"page\":\"web\",\"url\":\"" + backend.getHost() + "page\"}");
        print("launchPage started", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        AdCoreSdk.showWinningDialog("大奖", new SceneAdPath());
        print("showWinningDialog", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        GeneralWinningDialogBean bean = new GeneralWinningDialogBean();
        bean.setTitle("金币 x100");
        AdCoreSdk.showWinningBean(bean, new SceneAdPath());
        print("showWinningBean", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        AdCoreSdk.showDebugPanel(activity);
        print("showDebugPanel", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().replace('\n', ','));
        print("getTopActivity", AdCoreSdk.getTopActivity().getClass().getSimpleName());

        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, props) -> {
            print("sensors event", event + " " + props.optString("data"));
            return true;
        });
        AdCoreSdk.trackEvent("example_click", new JSONObject(Collections.singletonMap("button", "ok")));
        AdCoreSdk.postStatistic("reward", "100");

        print("getInnerBuyService / isPaid(vip)", AdCoreSdk.getInnerBuyService().getClass().getSimpleName()
                + " / " + AdCoreSdk.getInnerBuyService().isPaid("vip"));
        waitFor(() -> answers == 4);
        for (String record : backend.records) {
            if (!record.startsWith("statistics/")) {
                print("backend got", record);
            }
        }
    }
}
