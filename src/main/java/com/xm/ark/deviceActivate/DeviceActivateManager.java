/*
 * Records activation as the string "true" in the device_activate store. init writes that value,
 * sets the debug flag, may ask the attached activity for phone-state permission and then notifies
 * DeviceActivateHelper. The privacy dialog stores the user's choice before handing it on.
 */
package com.xm.ark.deviceActivate;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.xm.ark.adcore.utils.common.SpStore;
import com.xm.ark.privacyAgreement.PrivacyCallback;
import com.xm.ark.privacyAgreement.PrivacyState;

import unnamed.DebugConfig;

/**
 * 设备激活：激活状态存在本地
 */
public class DeviceActivateManager {

    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();
    private Activity activity;

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public boolean isActivated() {
        // parseBoolean treats a missing (null) value, or any text other than "true" in any case,
        // as false.
        return Boolean.parseBoolean(SpStore.getSp("device_activate").getString("activated"));
    }

    /** 预判只在激活前有效 */
    public boolean checkPrejudge(PrejudgeNatureBean bean) {
        // For example, nature = true gives true before activation and false afterwards.
        return !isActivated() && bean.isNature();
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /** 激活设备；需要时由当前页申请读手机状态权限 */
    public void init(boolean debugModel, boolean shouldRequestPermission) {
        DebugConfig.isDebug = debugModel;
        SpStore.getSp("device_activate").putString("activated", "true");
        // Needs an attached activity and API 23 or later, where runtime permissions exist; the
        // result arrives in that activity's onRequestPermissionsResult with request code 1.
        if (shouldRequestPermission && activity != null && Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
        // Runs after the flag is stored, so callbacks that check isActivated already see true.
        DeviceActivateHelper.getInstance().notifyActivated();
    }

    /** 隐私协议弹窗：用户的选择交给回调 */
    public void showPrivacy(Activity activity, PrivacyCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("隐私协议")
                .setMessage("同意隐私协议后才能使用全部功能")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> answer(callback, true))
                .setNegativeButton("不同意", (dialog, which) -> answer(callback, false))
                .show();
    }

    private void answer(PrivacyCallback callback, boolean agreed) {
        // State is set before the callback runs, so code inside the callback reads the new choice.
        PrivacyState.INSTANCE.setAgreed(agreed);
        callback.onResult(agreed);
    }
}
