package com.xm.ark.adcore.global;

import java.util.Arrays;
import java.util.List;

/**
 * 进程
 */
public interface IProcess {
    /** 不初始化 SDK 的进程（FileDownloader 的下载进程） */
    List<String> EXCLUDED_PROCESSES = Arrays.asList(":filedownloader");
}
