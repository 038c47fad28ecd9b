/*
 * Mutable flag for the natural-traffic prediction; it defaults to false.
 */
package com.xm.ark.deviceActivate;

/**
 * 自然量预判结果
 */
public class PrejudgeNatureBean {

    private boolean nature;

    public boolean isNature() { return nature; }
    public void setNature(boolean nature) { this.nature = nature; }
}
