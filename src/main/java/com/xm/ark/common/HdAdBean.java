/*
 * Immutable value object for one interactive ad. Its four strings are set once in the constructor
 * and exposed only through getters; none is checked, so any of them may be null.
 */
package com.xm.ark.common;

/**
 * 互动广告数据：素材图片、文案、跳转协议与点击回调地址
 */
public class HdAdBean {

    private final String image;
    private final String label;
    private final String jumpProtocol;
    private final String clickCallbackUrl;

    public HdAdBean(String image, String label, String jumpProtocol, String clickCallbackUrl) {
        this.image = image;
        this.label = label;
        this.jumpProtocol = jumpProtocol;
        this.clickCallbackUrl = clickCallbackUrl;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getJumpProtocol() {
        return jumpProtocol;
    }

    public String getClickCallbackUrl() {
        return clickCallbackUrl;
    }
}
