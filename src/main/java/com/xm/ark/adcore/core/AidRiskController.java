package com.xm.ark.adcore.core;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdk.engine.AIDCallBack;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.RiskControlEngine;
import com.xm.ark.adcore.utils.common.SpStore;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.log.LogUtils;
import com.xmiles.step_xmiles.StringDecoder;

import org.json.JSONObject;

import unnamed.AidListener;

final class AidRiskController {


    private static final String logTag = StringDecoder.decode("");
    private static final String uuidKey = StringDecoder.decode("");

    private int lastCode;
    private String lastAid;
    private String uuid;

    private int requestUuid(final SceneAdParams sceneAdParams) {
        return RiskControlEngine.getUUID(new AIDCallBack() {
            @Override
            public void onFinish(String aid, int code) {
                AidListener aidListener = null;
                if (sceneAdParams != null) {
                    aidListener = sceneAdParams.getAidListener();
                }
                if (aidListener != null &&
                        (TextUtils.isEmpty(lastAid) || !TextUtils.equals(lastAid, aid) || (lastCode != code))) {
                    lastCode = code;
                    lastAid = aid;
                    aidListener.onAidResult(code, aid);// 回调至 AID 结果
                }
                uuid = aid;
                bindUuidToUser();

                if (LogUtils.isLogEnable()) {
                    String errorMessage = StringDecoder.decode(code == 2 ? ""
                            : code == 1 ? "" : "");
                    StringDecoder.decode("");
                    String resultLog = StringDecoder.decode("") + aid
                            + StringDecoder.decode("") + errorMessage;
                }

            }
        });

    }

    private boolean shouldBindUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            StringDecoder.decode("");
            return false;
        }
        IUserService userService = ModuleService.getService(IUserService.class);

        if (userService == null || userService.getWxUserInfo() == null) {
            StringDecoder.decode("");
            return false;
        }
        // 本地判断 uuid 是否有改变
        String localUuid = SpStore.getSp(StringDecoder.decode("")).getString(uuidKey, null);
        if (TextUtils.equals(localUuid, uuid)) {
            StringDecoder.decode("");
            return false;
        }
        return true;
    }


    private int initRiskEngine(Context context) {

        IDParams idParams = new IDParams() {
            @Override
            public String getOaid() {
                return AdCoreSdk.getDeviceIds().getOaid();
            }
        };
        AIDParams aidParams = new AIDParams();
        aidParams.setIDParams(idParams);
        return RiskControlEngine.init(context, aidParams);
    }

    void requestAid(final SceneAdParams sceneAdParams) {
        if (sceneAdParams == null || !sceneAdParams.isEnableAidRiskManagement()) {
            StringDecoder.decode("");
        } else {
            int result = requestUuid(sceneAdParams);
            if (LogUtils.isLogEnable()) {
                String tips = StringDecoder.decode("");
                if (result == 0) {
                    tips = StringDecoder.decode("");
                } else if (result == 1) {
                    tips = StringDecoder.decode("");
                } else if (result == -1) {
                    tips = StringDecoder.decode("");
                } else if (result == -2) {
                    tips = StringDecoder.decode("");
                }
                String resultLog = StringDecoder.decode("") + tips;
            }
        }
    }

    void startRiskControl(Context context, final SceneAdParams sceneAdParams) {

        if (context == null) {
            return;
        }

        if (sceneAdParams == null || !sceneAdParams.isEnableAidRiskManagement()) {
            StringDecoder.decode("");
        } else {
            int init = initRiskEngine(context);

            if (init == 0) {
                StringDecoder.decode("");
                requestAid(sceneAdParams);
            } else {
                StringDecoder.decode("");
            }
        }

    }

    void bindUuidToUser() {

        if (!shouldBindUuid(uuid)) {
            return;
        }
        StringDecoder.decode("");
        final String currentUuid = uuid;
        IUserService userService = ModuleService.getService(IUserService.class);

        if (userService == null) {
            return;
        }

        userService.bindUuidFormAid(currentUuid, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SpStore.getSp(StringDecoder.decode("")).putString(StringDecoder.decode(""), currentUuid);
                StringDecoder.decode("");
                String bindLog = StringDecoder.decode("") + currentUuid;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringDecoder.decode("");
                String failLog = StringDecoder.decode("")
                        + (error == null ? StringDecoder.decode("") : error.getMessage());
            }
        });
    }

}
