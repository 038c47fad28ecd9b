/*
 * Holds one mutable reported flag, false until set; AdWorker keeps one instance per record key and
 * hands the same instance back on each request.
 */
package com.xm.ark.adcore.ad.statistics.bean;

/**
 * 一条展示记录是否已上报
 */
public class ShowRecordBean {
    private boolean reported;

    public boolean isReported() { return reported; }
    public void setReported(boolean reported) { this.reported = reported; }
}
