/*
 * Immutable holder for one int user number that is set once in the constructor, with no setter;
 * for 7, toString gives "WxUserLoginResult{mustangUserNum=7}".
 */
package com.xm.ark.base.beans.wx;

/**
 * 登录后的用户信息
 */
public class WxUserLoginResult {

    private final int mustangUserNum;

    public WxUserLoginResult(int mustangUserNum) {
        this.mustangUserNum = mustangUserNum;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    @Override
    public String toString() {
        return "WxUserLoginResult{mustangUserNum=" + mustangUserNum + "}";
    }
}
