/*
 * Plain holder for three device identifier strings; each stays null until its setter is called,
 * and no value is checked.
 */
package com.xm.ark.adcore.core;

/**
 * 设备标识：oaid、设备 id、cdid
 */
public class MdidInfo {

    private String oaid;
    private String deviceid;
    private String cdid;

    public String getOaid() { return oaid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public String getDeviceid() { return deviceid; }
    public void setDeviceid(String deviceid) { this.deviceid = deviceid; }
    public String getCdid() { return cdid; }
    public void setCdid(String cdid) { this.cdid = cdid; }
}
