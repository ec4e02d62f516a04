/*
 * Wraps android.util.Base64, giving the encoded ASCII bytes back as chars and decoding from chars.
 */
package com.garrenex.zhxl.utils;

import android.util.Base64;

/**
 * EncryptUtils 用的 Base64 编解码（不换行）。
 */
public class BASE64 {
    public static char[] encode(byte[] data) {
        byte[] out = Base64.encode(data, Base64.NO_WRAP);
        char[] chars = new char[out.length];
        for (int i = 0; i < out.length; i++) {
            // Base64 output is ASCII only, so each byte maps straight to one char.
            chars[i] = (char) out[i];
        }
        return chars;
    }

    public static byte[] decode(char[] data) {
        // The chars become a String before decoding, with the DEFAULT flag.
        return Base64.decode(new String(data), Base64.DEFAULT);
    }
}
