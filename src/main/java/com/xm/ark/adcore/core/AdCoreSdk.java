package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.xm.ark.adcore.ad.controller.ActivityChannelController;
import com.xm.ark.adcore.ad.loader.AdLoaderManager;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.launch.PageLauncher;
import com.xm.ark.adcore.core.managers.CoreManagerInitializer;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.IProcess;
import com.xm.ark.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.utils.ap.ApHelper;
import com.xm.ark.adcore.utils.common.MultiLatch;
import com.xm.ark.base.BaseApplicationProxy;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecureVerifier;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;
import com.xm.ark.base.sdk.SceneStatusUtils;
import com.xm.ark.base.services.IAliSdkService;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.debug.ADLogPageDebug;
import com.xm.ark.debug.DebugPanel;
import com.xm.ark.debug.DebugSettings;
import com.xm.ark.debug.check.DebugChecker;
import com.xm.ark.deviceActivate.ActivateListener;
import com.xm.ark.deviceActivate.ActivationCallback;
import com.xm.ark.deviceActivate.DeviceActivateHelper;
import com.xm.ark.deviceActivate.DeviceActivateManager;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.deviceActivate.operation.OperationIdCallback;
import com.xm.ark.deviceActivate.operation.OperationManager;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.encode.EncodeUtils;
import com.xm.ark.privacyAgreement.PrivacyCallback;
import com.xm.ark.privacyAgreement.PrivacyCategoryHolder;
import com.xm.ark.privacyAgreement.PrivacyState;
import com.xm.ark.sensorsdata.InnerTrackLifecycleCallbacks;
import com.xm.ark.sensorsdata.SensorsTracker;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;
import com.xm.ark.standard.ImeiManager;
import com.xm.ark.standard.StandardState;
import com.xm.ark.statistics.StatisticsManager;
import com.xmiles.step_xmiles.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCacheManager;
import unnamed.BackgroundInitTask;
import unnamed.ChannelReader;
import unnamed.DebugConfig;
import unnamed.GameSdkInitializer;
import unnamed.GlobalTaskManager;
import unnamed.LateInitializer;
import unnamed.MainProcessInitializer;
import unnamed.ShumeiHelper;
import unnamed.ShumengInitListener;
import unnamed.StatisticData;
import unnamed.StatisticEvent;
import unnamed.UrlTransformer;
import unnamed.UserIdentifyEvent;

/**
 * 广告核心服务类的Sdk对外能力类
 */
public class AdCoreSdk {

    private static IWxCallback wxCallback;
    private static InitCallbackConfig pendingCallback;
    private static IWxLoginCallback wxLoginCallback;
    private static AidRiskController initManager;
    private static String appChannel;

    private static SceneAdParams sceneParams;
    //是否完成初始化 SDK初始化流程全部结束
    private static boolean initialized;
    //是否完成初始化 SDK标准流程处理结束 但不代表SDK初始化流程全部结束
    private static boolean initPending;
    private static String processName;


    private static Application appContext;
    private static MdidInfo deviceIds = new MdidInfo();
    private static boolean wxReady;
    private static String pendingChannel = null;
    
    private static final MultiLatch initLatch = new MultiLatch(2);

    private static boolean isAllowedProcess(Application application) {
        boolean isAllowed = true;
        try {
            String curProcName = getProcessName();
            if (curProcName != null) {
                curProcName = curProcName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                if (IProcess.EXCLUDED_PROCESSES.contains(curProcName)) {
                    isAllowed = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAllowed;
    }

    /**
     * 检查当前设备是否已激活
     *
     * @return true:已激活, false未激活
     */
    public static boolean isActivated() {
        return DeviceActivateManager.getInstance().isActivated();
    }

    /**
     * 主动获取IMEI
     * 仅在 SceneAdParams#isNeedRequestIMEI() 为 true 时可调用
     */
    public static void requestImei() {
        if (!sceneParams.isNeedRequestIMEI()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        ImeiManager.getInstance().requestImei(appContext);
    }

    public static Application getAppContext() {
        return appContext != null ? appContext : Utils.getApp();
    }


    public static void aliLogin(Activity activity, IAliCallback callback) {
        IAliSdkService aliSdkService = ModuleService.getService(IAliSdkService.class);
        aliSdkService.callAliLoginAuthorize(activity, true, callback);
    }

    @Deprecated
    public static void legacyStub() {
        StringDecoder.decode("");
    }

    public static boolean isInitPending() {
        return initPending;
    }

    public static void setAppChannel(String appChannel) {
        AdCoreSdk.appChannel = appChannel;
    }

    public static MdidInfo setOaid(String oaid) {
        deviceIds.setOaid(oaid);
        return deviceIds;
    }

    public static MdidInfo setDeviceId(String id){
        deviceIds.setDeviceid(id);
        return deviceIds;
    }

    public static MdidInfo setCdid(String cdid){
        deviceIds.setCdid(cdid);
        return deviceIds;
    }

    public static MdidInfo getDeviceIds() {
        return deviceIds;
    }

    public static boolean checkPrejudge(PrejudgeNatureBean bean) {
        return DeviceActivateManager.getInstance().checkPrejudge(bean);
    }

    private static void flushPendingChannel() {
        if (!TextUtils.isEmpty(pendingChannel)) {
            applyActivityChannel(pendingChannel);
            pendingChannel = null;
        }
    }

    public static void updateUserIdentify(String userIdentify) {
        checkInitialized();
        String oldUserId = sceneParams.getUserIdentify();
        sceneParams.setUserIdentify(userIdentify);
        if (!TextUtils.equals(oldUserId, userIdentify)) {
            EventBus.getDefault().post(new UserIdentifyEvent(1, userIdentify));
        }
    }

    /**
     * 初始化核心模块
     */
    private static void initCoreModules() {
        // Utils
        Utils.init(appContext);
        MMKV.initialize(appContext);
        if (isDebug()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }

        ModuleService.init(appContext);

        LogConfigE[] logconfig = sceneParams.getLogConfig();
        if (logconfig == null) {
            logconfig = ADLogPageDebug.getLogConfig();
            LogManagement.getInstance().initEnableLog(logconfig);
        } else{
            LogManagement.getInstance().initEnableLog(logconfig);
        }

        boolean isMainProcess = isMainProcess(appContext);
        if (isMainProcess) {
            appContext.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(sceneParams));
        }

        // Shared Statistics
        StatisticsManager.getInstance(appContext).init();

        if (isMainProcess && sceneParams != null && sceneParams.isEnableInnerTrack()) {
            appContext.registerActivityLifecycleCallbacks(new InnerTrackLifecycleCallbacks());
            StatisticsDataAUtils.init();
            StatisticsDataAUtils.start();
        }
        if (sceneParams != null) {
            DebugConfig.isDebug = sceneParams.isDebug();
            SdkFlags.getInstance().setFlags(sceneParams.getFlags());
        }
        FileDownloader.setup(appContext);
        // init manager 初始化
        new CoreManagerInitializer().init();
        AdConfig.getInstance().init();

        PrivacyCategoryHolder.setCategory(sceneParams.getPrivacyCategory());
    }

    public static boolean isOnlineMode() {
        return AdCoreSdk.getNetMode() != 1;
    }

    public static IWxLoginCallback getWxLoginCallback() {
        return wxLoginCallback;
    }

    public static FunctionInnerBuy getInnerBuyService() {
        if (initialized) {
            FunctionInnerBuy innerBuyService = ModuleService.getService(IInnerBuyService.class);
            if (innerBuyService != null) {
                return innerBuyService;
            }
        }

        return new IInnerBuyService.EmptyService();
    }

    /**
     * 初始化SDK
     *
     * @param app    Application
     * @param params SceneAdParams
     */
    @MainThread
    public static void initSdk(Application app, SceneAdParams params) {
        if (initialized) {
            return;
        }

        if (params.isDebug()) {
            String channel = params.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                int c = Integer.parseInt(channel);
            }
        }
        Utils.init(app);
        appContext = app;
        LogUtils.setDebug(params.isDebug());
        sceneParams = params;
        BaseApplicationProxy.init(appContext);

        ApHelper.init(appContext);

        long singleThreadCPUTimeMs = SystemClock.currentThreadTimeMillis();

        //优先初始化数盟
        initShuMeng(appContext, params);
        //判断是否为允许初始化的进程
        if (!isAllowedProcess(app)) {
            return;
        }
        // hidden api
        enableHiddenApi();
        DeviceActivateHelper.getInstance().init();
        //userAgent
        Machine.initUserAgent(appContext);

        if (!initPending) {
            initCoreModules();
        }

        AdConfig.getInstance().loadConfig();

        if (initManager == null) {
            initManager = new AidRiskController();
        }
        //风控sdk和oaid异步初始化
        initManager.startRiskControl(appContext, params);

        ImageOptionUtils.initImageLoaderConfig(appContext);
        // 初始化广告相关配置
        AdParamsConfig.init(params);

        //是否初始化状态
        initialized = true;
        initPending = false;
        //主进程才执行关联操作
        if (isMainProcess(appContext)) {
            StatisticsManager.getInstance(app).start();
            ProcessLifecycleObserver.register();
            initBackgroundTasks(app);
            MainProcessInitializer.init(appContext);
        }

        // 设置广告缓存时长（分钟）
        if (params.getMaxAdCacheMinute() >= 0) {
            AdCacheManager.getInstance().setMaxCacheMinute(params.getMaxAdCacheMinute());
        }

        // 初始化游戏
        if (!TextUtils.isEmpty(params.getCsjGameAppId())) {
            initCsjGame();
        } else {
            StringDecoder.decode("");
        }

        flushPendingChannel();
        GlobalTaskManager.getInstance().start();

        if (isDebug()) {
            DebugChecker.getInstance().check(app);
        }
        new LateInitializer().init(app);
    }

    /**
     * 获取通用的请求状态
     * @param context
     * @return
     */
    public static String getCommonStatusJson(Context context){
        return SceneStatusUtils.getCommonStatusJson(context);
    }

    /**
     * 对request body进行签名
     * @param requestBody 请求体字符串
     * @return 签名后的字符串
     */
    public static String signRequestBody(@NonNull String requestBody){
        return EncodeUtils.signRequestBody(requestBody);
    }

    /**
     * 轻量级初始化SDK
     *
     * @param app    Application
     * @param params SceneAdParams
     */
    @MainThread
    public static void initSdkLight(Application app, SceneAdParams params) {

        appContext = app;

        //判断是否为允许初始化的进程
        if (!isAllowedProcess(app)) {
            return;
        }

        sceneParams = params;

        LogUtils.setDebug(params.isDebug());
        BaseApplicationProxy.init(appContext);
        DeviceActivateHelper.getInstance().init();

        if (!PrivacyState.INSTANCE.isUserAgentRestricted()) {
            Machine.initUserAgent(appContext);
        }

        if (!initialized) {
            initPending = true;
            initCoreModules();
        }

        if (isMainProcess(appContext)) {
            if (params.isNeedInitOaid() && !PrivacyState.INSTANCE.isOaidRestricted()) {
                initOaid();
            }
            loginByAdHead();
        }
    }

    /**
     * 初始化设备激活
     *
     * @param app        Application
     * @param debugModel 是否debug
     */
    public static void initSdkQuick(Application app, boolean debugModel) {
        initDeviceActivation(app, debugModel, true);
    }

    /**
     * SDK默认请求Header的参数配置
     */
    public static JSONObject getRequestHeader2() {
        if (sceneParams != null && sceneParams.getRequestHeaderHandler() != null) {
            JSONObject jsonObject = sceneParams.getRequestHeaderHandler().getRequestHeader();
            String androidId = Machine.getAndroidId(appContext);
            try {
                if (!jsonObject.has(StringDecoder.decode(""))) {
                    String enAndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        enAndroidId = EncodeUtils.encode(androidId);
                    }
                    jsonObject.put(StringDecoder.decode(""), enAndroidId);
                }
                if (!jsonObject.has(StringDecoder.decode(""))) {
                    String enEnAndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        enEnAndroidId = AESUtils.encrypt(androidId);
                    }
                    jsonObject.put(StringDecoder.decode(""), enEnAndroidId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            String androidId = appContext != null ? Machine.getAndroidId(appContext) : null;
            jsonObject.put(StringDecoder.decode(""), getPrdid());
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            try {
                String enEnAndroidId = "";
                if (!TextUtils.isEmpty(androidId)) {
                    enEnAndroidId = AESUtils.encrypt(androidId);
                }
                jsonObject.put(StringDecoder.decode(""), enEnAndroidId);
                String enAndroidId = "";
                if (!TextUtils.isEmpty(androidId)) {
                    enAndroidId = EncodeUtils.encode(androidId);
                }
                jsonObject.put(StringDecoder.decode(""), enAndroidId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 获取签名过后的ad head
     *
     * @param context 上下文
     * @return 包含签名的ad head
     */
    public static String getSignedPhead(Context context) {
        JSONObject phead = NetSeverUtils.getPheadJson(context);
        try {
            long curTime = System.currentTimeMillis();
            phead.put(StringDecoder.decode(""), curTime);
            String sign = EncodeUtils.sign(phead);
            phead.put(StringDecoder.decode(""), sign);
            SecureVerifier.SecureVerifyAdHead(phead);
        } catch (JSONException e) {
        }
        return phead.toString();
    }

    public static String getPrdid() {
        return sceneParams != null ? sceneParams.getPrdid() : "";
    }

    public static SceneAdParams getSceneParams() {
        return sceneParams;
    }

    public static void reportError(int scene, String msg) {
        if (scene == 5 || scene == 6 || scene == 7 || scene == 10 || scene == 10029 || scene == 10030) {
        } else {
            DeviceActivateHelper.getInstance().handleError(scene, msg);
        }
    }

    public static String getProcessName() {
        return getCurrentProcessName(appContext);
    }

    private static void enableHiddenApi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        try {
            Class aClass = Class.forName(StringDecoder.decode(""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class vmRuntimeClass = Class.forName(StringDecoder.decode(""));
            Method getRuntime = vmRuntimeClass.getDeclaredMethod(StringDecoder.decode(""));
            getRuntime.setAccessible(true);
            Object vmRuntime = getRuntime.invoke(null);
            Field field = vmRuntimeClass.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            field.setBoolean(vmRuntime, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到指定页面
     *
     * @param context 不能传空
     * @param scheme  内部跳转协议
     */
    public static void launchPage(Context context, String scheme) {
        PageLauncher.launch(context, scheme);
    }

    public static void showWinningBean(GeneralWinningDialogBean bean, @NonNull SceneAdPath path) {
        ISupportService supportService = ModuleService.getService(ISupportService.class);
        supportService.showGeneralWinningDialog(bean, path);
    }

    public static void showWinningDialog(String awardTitle, @NonNull SceneAdPath path) {
        ISupportService supportService = ModuleService.getService(ISupportService.class);
        supportService.showGeneralWinningDialog(awardTitle, path);
    }

    public static int getNetMode() {
        return sceneParams == null ? 1 : sceneParams.getNetMode();
    }

    public static String transformString(String url) {
        return UrlTransformer.transform(url);
    }

    public static String getChannel(Context context) {
        String channel = null;
        if (sceneParams != null) {
            channel = sceneParams.getChannel();
        }

        if (context != null) {
            if (isDebug()) {
                String debugChannel = DebugSettings.getInstance().getString(StringDecoder.decode(""), null);
                if (debugChannel != null) {
                    channel = debugChannel;
                }
            }

            if (TextUtils.isEmpty(channel)) {
                channel = ChannelReader.read(context);
            }
        }

        return TextUtils.isEmpty(channel) ? StringDecoder.decode("") : channel;
    }

    public static String getDefaultChannel() {
        return getChannel(appContext);
    }

    public static boolean hasUserIdentify() {
        return !TextUtils.isEmpty(sceneParams.getUserIdentify());
    }

    public static Activity getTopActivity() {
        return ActivityLifecycleTracker.getTopActivity();
    }


    public static String getAppChannel() {
        return appChannel;
    }

    public static String getDeviceId(Context context) {
        String deviceId = getDeviceIds().getDeviceid();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getAndroidId(context);
        }
        return deviceId;
    }

    public static String getActivityChannel() {
        return sceneParams != null ? sceneParams.getActivityChannel() : "";
    }

    public static int getMustangUserNum() {
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null) {
            WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
            if (wxUserInfo != null) {
                return wxUserInfo.getMustangUserNum();
            }
        }
        return 0;
    }

    /**
     * 登录微信账号
     *
     * @param callback
     */
    public static void loginWithWx(Context context, IWxCallback callback) {
        IWeChatService weChatService = ModuleService.getService(IWeChatService.class);
        weChatService.callWxLoginAuthorize(context, 1, callback);
    }

    public static String getWxAppId() {
        return sceneParams.getWxAppId();
    }

    public static boolean isWxReady() {
        return wxReady;
    }

    // 初始化数盟
    private static void initShuMeng(Application application, SceneAdParams params) {
        String shuMengKey = params.getShuMengAppKey();
        if (TextUtils.isEmpty(shuMengKey)) { //如果数盟未设置，那么默认为没获取到数盟id，更新状态。
            ShumengInitListener initListener = params.getShumengInitListener();
            if (initListener != null) {
                initListener.onInitResult(false, null);
            }
            StringDecoder.decode("");
            return;
        }

        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(application, StringDecoder.decode(""));
        String oldId = sharePrefenceUtils.getString(StringDecoder.decode(""));
        //初始化数盟
        Main.init(application, shuMengKey);

        String cleanGuidOn = StringDecoder.decode("");
        Main.setConfig(cleanGuidOn, StringDecoder.decode(""));
        String runNumOff = StringDecoder.decode("");
        Main.setConfig(runNumOff, StringDecoder.decode(""));

        //获取查询ID
        Main.getQueryID(application, params.getActivityChannel(), null, 1, queryId -> {
            boolean isValidCdid = false;
            if (!TextUtils.isEmpty(queryId)) {
                //截取左右空格，全为0时视为无效
                char[] chars = queryId.trim().toCharArray();
                for (char c : chars) {
                    if (c != '0') {
                        isValidCdid = true;
                        break;
                    }
                }
            }

            StringDecoder.decode("");
            String queryMsg = StringDecoder.decode("") + queryId;

            if (!isValidCdid) {
                //无效的queryId
                StringDecoder.decode("");
                StringDecoder.decode("");
                setCdid(null);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                setCdid(queryId);
            }
            initLatch.countDown(2);

            ShumengInitListener resultListener = params.getShumengInitListener();
            if (resultListener != null) {
                resultListener.onInitResult(isValidCdid, getDeviceIds().getCdid());
            }

        });


        CommonCachedExecutors.runInThread(() -> {
            //最多等待20秒获取cdid
            try {
                initLatch.await(20L, TimeUnit.SECONDS);
            } catch (Exception e) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (deviceIds == null || TextUtils.isEmpty(deviceIds.getCdid())) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                return;
            }

            String deviceInfo = deviceIds.getCdid();
            if (!deviceInfo.equals(oldId)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                ModuleService.getService(IUserService.class)
                        .updateUserCdid(deviceInfo,
                                result -> {
                                    new SharePrefenceUtils(application, StringDecoder.decode(""))
                                            .putString(StringDecoder.decode(""), deviceInfo);
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                },
                                error -> {
                                    StringDecoder.decode("");
                                    String failMsg = StringDecoder.decode("") + error.networkResponse;
                                });
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }


        });

    }

    //是否开启调试模式
    public static boolean isDebug() {
        if (sceneParams == null) {
            return false;
        }
        return sceneParams.isDebug();
    }

    public static boolean checkPendingCallback() {
        if (pendingCallback != null) {
            throw null;
        }
        return false;
    }

    public static void trackEvent(String eventName, JSONObject jsonObject) {
        if (isInitPending() || isInitialized()) {
            SensorsTracker.getInstance().track(eventName, jsonObject);
        } else {
            StringDecoder.decode("");
        }
    }

    private static void loginByAdHead() {
        if (DeviceActivateManager.getInstance().isActivated()) {
            return;
        }

        ModuleService.getService(IUserService.class)
                .loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                                   @Override
                                   public void onResponse(WxUserLoginResult response) {
                                       StringDecoder.decode("");
                                       String loginMsg = StringDecoder.decode("") + response.toString();
                                       StringDecoder.decode("");
                                       String resultMsg = StringDecoder.decode("") + response.toString();
                                       if (wxCallback != null) {
                                           wxCallback.loginCallback(response);
                                       }
                                       if (initManager != null) {
                                           initManager.bindUuidToUser();
                                       }

                                       initLatch.countDown(1);

                                   }
                               }
                        , new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                StringDecoder.decode("");
                                String errorMsg = StringDecoder.decode("") + error.getMessage();
                                if (wxCallback != null) {
                                    wxCallback.loginCallback(null);
                                }
                            }
                        });
    }

    public static void initOaid() {
        if (!sceneParams.isNeedInitOaid()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        OaidHelper.getInstance(appContext).init(appContext, new Runnable() {
            @Override
            public void run() {
                if (initManager != null) {
                    initManager.requestAid(sceneParams);
                }
            }
        });
    }

    /**
     * 初始化游戏
     */
    private static void initCsjGame() {
        StringDecoder.decode("");
        String mainProcessName = appContext.getPackageName();
        String perfix = mainProcessName + StringDecoder.decode("");

        boolean result = false;
        String proceName = getProcessName();
        if (proceName.equals(mainProcessName)) {
            result = true;
        } else if (proceName.startsWith(perfix)) {
            result = true;
        }

        if (!result) {
            String msg = StringDecoder.decode("") + proceName;
            return;
        }

        String msg = StringDecoder.decode("") + proceName;

        GameSdkInitializer gamein = null;
        try {
            gamein = (GameSdkInitializer) Class.forName(StringDecoder.decode("")).newInstance();
        } catch (Exception e) {
            String message = StringDecoder.decode("");
        }

        if (gamein != null) {
            gamein.init(appContext);
        }
    }

    public static void notifyActivity(Activity activity) {
        DeviceActivateManager.getInstance().attachActivity(activity);
    }

    public static void showDebugPanel(Activity activity) {
        if (!isInitPending() && !isInitialized()) {
            StringDecoder.decode("");
            return;
        }

        DebugPanel debugPanel = new DebugPanel(activity);
        debugPanel.show();
    }

    public static void addActivationListener(final ActivationCallback listener) {
        DeviceActivateHelper.getInstance().addCallback(listener, false);
    }

    public static void gotoLogin() {
        checkInitialized();
        sceneParams.getGotoLoginHandler().gotoLogin();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static LogoutUiStyle getLogoutUiStyle() {
        if (sceneParams == null) {
            return LogoutUiStyle.Default;
        }
        return sceneParams.isExistsLoginModule() ? LogoutUiStyle.Default : LogoutUiStyle.InfoClear;
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public static void setDebugLog(boolean isDebug) {
        SdkFlags.getInstance().setDebugLog(isDebug);
    }

    public static void initDeviceActivation(Application context, boolean debugModel, boolean shouldRequestPermission) {
        appContext = context;
        DeviceActivateManager.getInstance().init(debugModel, shouldRequestPermission);
    }

    public static void registerListener(int to, ActivateListener listener) {
        DeviceActivateHelper.getInstance().registerListener(to, listener);
    }

    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(getProcessName(), context.getPackageName());
    }

    public static void postStatistic(String eventType, String eventData) {
        EventBus
                .getDefault()
                .post(
                        new StatisticEvent(0, new StatisticData(eventType, eventData))
                );
    }

    public static String getUserIdentify() {
        return sceneParams.getUserIdentify();
    }

    public static void applyActivityChannel(String activityChannel) {
        if (!initialized) {
            pendingChannel = activityChannel;
            return;
        }
        checkInitialized();
        if (TextUtils.isEmpty(activityChannel)) {
            return;
        }
        if (sceneParams != null) {
            sceneParams.setActivityChannel(activityChannel);
        }

        ActivityChannelController.getInstance(appContext)
                .setActivityChannel(activityChannel);
    }

    public static InitCallbackConfig getSdkConfig() {
        return pendingCallback;
    }

    public static void startOperation(Activity activity, OperationIdCallback operationIdCallback) {
        if (!isInitPending() && !isInitialized()) {
            StringDecoder.decode("");
        }
        StandardState.setState(0);
        OperationManager.getInstance().requestOperationId(operationIdCallback);
    }

    public static void openWebPage(Activity activity) {
        if (!isInitialized()) {
            StringDecoder.decode("");
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            JSONObject redirection = new JSONObject();
            String url = NetSeverUtils.getHost2() + StringDecoder.decode("") + com.blankj.utilcode.util.AppUtils.getAppName();
            redirection.put(StringDecoder.decode(""), url);
            redirection.put(StringDecoder.decode(""), true);
            object.put(StringDecoder.decode(""), redirection);
            launchPage(activity, object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface InitCallback {
        void onReady();
    }

    public static void showPrivacy(final Activity activity, PrivacyCallback iCallBack) {
        DeviceActivateManager.getInstance().showPrivacy(activity, iCallBack);
    }

    public static String getCurrentProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            processName = AppUtils.getCurProcessName(context);
        }
        return processName;
    }

    public static void preloadAds() {
        if (!isInitialized()) {
            StringDecoder.decode("");
            return;
        }

        AdLoaderManager.getInstance().preload();
    }

    // 主进程后台初始化：oaid、imei、登录、数美等
    private static void initBackgroundTasks(Application application) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            if (sceneParams != null && sceneParams.isNeedInitOaid()) {
                initOaid();
            }
            if (sceneParams != null && sceneParams.isNeedRequestIMEI()) {
                requestImei();
            }
            if (sceneParams != null) {
                loginByAdHead();
            }
            if (sceneParams != null && !TextUtils.isEmpty(sceneParams.getShumeiAppId())) {
                ShumeiHelper.getInstance().init(application, sceneParams.getShumeiAppId());
            }
            BackgroundInitTask.execute();
        });
    }

}
