package com.xm.ark.stubs;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IWeChatService;

/**
 * 替身：应用的微信模块。没有微信客户端，直接向 SDK 后端登录；失败时回调 null
 */
public class WeChatServiceStub implements IWeChatService {

    @Override
    public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
        UserServiceStub.post("user/wxlogin", "type", type,
                response -> callback.loginCallback(new WxUserLoginResult(response.optInt("mustangUserNum"))),
                error -> callback.loginCallback(null));
    }
}
