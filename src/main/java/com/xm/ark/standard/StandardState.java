/*
 * Process-wide standard flow state number set by setState; it defaults to 0.
 */
package com.xm.ark.standard;

/**
 * 标准流程状态
 */
public class StandardState {

    private static int state;

    public static void setState(int newState) {
        state = newState;
    }
}
