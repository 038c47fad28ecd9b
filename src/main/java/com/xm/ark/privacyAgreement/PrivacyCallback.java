/*
 * Receives true when the user agrees to the privacy agreement and false when they refuse.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私协议弹窗的结果
 */
public interface PrivacyCallback {
    void onResult(boolean agreed);
}
