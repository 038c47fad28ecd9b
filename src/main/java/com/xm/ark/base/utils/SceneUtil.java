/*
 * Creates session ids as random UUID strings of 36 characters, hyphens included.
 */
package com.xm.ark.base.utils;

import java.util.UUID;

public final class SceneUtil {

    private SceneUtil() {
    }

    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
