package com.xm.ark.adcore.core;

/**
 * 初始化回调配置
 */
public class InitCallbackConfig {
}
