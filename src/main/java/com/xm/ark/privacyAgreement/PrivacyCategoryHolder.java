/*
 * Holds the process-wide privacy category set through setCategory; it defaults to 0.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私类别
 */
public class PrivacyCategoryHolder {

    private static int category;

    public static void setCategory(int privacyCategory) {
        category = privacyCategory;
    }
}
