package com.xm.ark.stubs;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IUserService;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 替身：应用的用户模块（登录服务）。请求带上公共头发给 SDK 后端，登录后记下用户
 */
public class UserServiceStub implements IUserService {

    private WxUserLoginResult user;

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return user;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        post("user/login", null, null, response -> {
            user = new WxUserLoginResult(response.optInt("mustangUserNum"));
            listener.onResponse(user);
        }, errorListener);
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("user/cdid", "cdid", cdid, listener, errorListener);
    }

    @Override
    public void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("user/uuid", "uuid", uuid, listener, errorListener);
    }

    static void post(String path, String key, Object value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        if (key != null) {
            body.put(key, value);
        }
        NetSeverUtils.postWithPhead(path, body, listener, errorListener);
    }
}
