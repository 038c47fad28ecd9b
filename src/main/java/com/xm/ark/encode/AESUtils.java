/*
 * Encrypts UTF-8 text with AES under a fixed key and returns Base64 without line breaks.
 */
package com.xm.ark.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（ECB/PKCS5，结果 Base64）
 */
public class AESUtils {

    private static final byte[] KEY = "ark.adcore.aes.k".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // Padding rounds the data up to whole 16-byte blocks: 5 input bytes become 16 bytes and 24
        // Base64 characters, while exactly 16 bytes become 32.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
