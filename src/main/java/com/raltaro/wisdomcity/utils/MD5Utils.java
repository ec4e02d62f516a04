/*
 * Hashing helper: md5 digests a string and hex-encodes every digest byte.
 */
package com.raltaro.wisdomcity.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /** Lower-case hex MD5 of the UTF-8 bytes of s (32 characters). */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // & 0xff turns the signed byte into 0–255 so %02x prints two digits: byte -1
                // becomes "ff", byte 10 "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms; its absence surfaces as an unchecked
            // error.
            throw new IllegalStateException(e);
        }
    }
}
