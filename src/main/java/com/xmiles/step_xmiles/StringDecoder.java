/*
 * Identity function: decode returns its argument unchanged, null included.
 */
package com.xmiles.step_xmiles;

/**
 * 隐藏字符串的入口：原样返回参数，不做解码
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
