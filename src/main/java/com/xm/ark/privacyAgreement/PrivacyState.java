/*
 * Single shared agreement flag, false until setAgreed(true), so both restrictions hold by default
 * and lift together.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私状态：未同意隐私协议前不取 User-Agent 和 oaid
 */
public final class PrivacyState {

    public static final PrivacyState INSTANCE = new PrivacyState();
    private boolean agreed;

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isUserAgentRestricted() {
        return !agreed;
    }

    public boolean isOaidRestricted() {
        return !agreed;
    }
}
