/*
 * Mutable holder for a dialog title, which stays null until set.
 */
package com.xm.ark.base.beans;

/**
 * 通用中奖弹窗的内容
 */
public class GeneralWinningDialogBean {

    private String title;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
