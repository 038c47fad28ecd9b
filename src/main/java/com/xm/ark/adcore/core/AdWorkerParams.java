package com.xm.ark.adcore.core;

/**
 * 应用创建广告位时给出的参数
 */
public class AdWorkerParams {
}
