/*
 * Contract for the user module. It exposes the logged-in WeChat user and three asynchronous calls
 * in the Volley style: login by ad header, update the cdid and bind a uuid. Each call reports
 * through either the success listener or the error listener.
 */
package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/**
 * 用户模块
 */
public interface IUserService {
    /** 已登录的用户，未登录时为 null */
    WxUserLoginResult getWxUserInfo();

    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
