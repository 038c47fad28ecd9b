/*
 * Supplies a stable per-install identifier. init reads the value saved under key oaid, and when
 * none is stored it generates a random UUID and saves it. It then publishes the value through
 * AdCoreSdk.setOaid and runs onDone on the calling thread.
 */
package com.xm.ark.adcore.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.UUID;

/**
 * oaid：本机保存的可重置广告标识，首次生成
 */
public class OaidHelper {

    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void init(Context context, Runnable onDone) {
        SharePrefenceUtils sp = new SharePrefenceUtils(context, "oaid");
        String oaid = sp.getString("oaid");
        if (TextUtils.isEmpty(oaid)) {
            oaid = UUID.randomUUID().toString();
            sp.putString("oaid", oaid);
        }
        AdCoreSdk.setOaid(oaid);
        onDone.run();
    }
}
