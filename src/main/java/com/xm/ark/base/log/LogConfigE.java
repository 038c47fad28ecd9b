/*
 * Two separate log categories; LogManagement keeps an array of the enabled ones.
 */
package com.xm.ark.base.log;

/**
 * 可单独开关的日志类别
 */
public enum LogConfigE {
    AD, NET
}
