package com.xm.ark.stubs;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.services.IAliSdkService;

/**
 * 替身：应用的支付宝模块。没有支付宝客户端，直接向 SDK 后端登录；失败时回调 null
 */
public class AliSdkServiceStub implements IAliSdkService {

    @Override
    public void callAliLoginAuthorize(Activity activity, boolean showLoading, IAliCallback callback) {
        UserServiceStub.post("user/alilogin", null, null, callback::onResult, error -> callback.onResult(null));
    }
}
