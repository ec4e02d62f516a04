/*
 * detectEncoding(File) reads a sample into a buffer, and the private overload tests it in a fixed
 * order, returning the first match. The result is an index into javaname, which callers turn into
 * a charset name with javaname[result].
 */
package com.garrenex.zhxl.utils.encode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文本文件编码判断，结果是 javaname 的下标（Java 字符集名）。依次看：BOM；严格合法的 UTF-8
 * （拒绝超长编码、代理区、C0/C1/F5 以上的首字节；纯 ASCII 也算 UTF-8）；合法的 GBK 双字节结构
 * （首字节 0x81-0xFE，次字节 0x40-0xFE 且非 0x7F）；都不是时 ISO-8859-1（逐字节不丢信息）。
 * 只读文件前 SAMPLE_SIZE 字节，样本末尾被截断的多字节字符不算错。
 */
public class BytesEncodingDetect {
    private static final int UTF8 = 0;
    private static final int UTF16LE = 1;
    private static final int UTF16BE = 2;
    private static final int GBK = 3;
    private static final int OTHER = 4;
    /**
     * The order of these names matches the UTF8..OTHER constants, so the two must change together.
     */
    public static final String[] javaname = {"UTF-8", "UTF-16LE", "UTF-16BE", "GBK", "ISO-8859-1"};

    private static final int SAMPLE_SIZE = 64 * 1024;

    /** 读不了的文件按 OTHER 处理 */
    public int detectEncoding(File file) {
        // The buffer is the file length capped at 64 KiB. A missing file fails to open and gives
        // OTHER. An empty file gives len 0, which skips the BOM checks and passes isUtf8, so it
        // reports UTF-8.
        byte[] buf = new byte[(int) Math.min(SAMPLE_SIZE, Math.max(file.length(), 0))];
        int len = 0;
        try (InputStream in = new FileInputStream(file)) {
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends.
            for (int n; len < buf.length && (n = in.read(buf, len, buf.length - len)) > 0; ) len += n;
        } catch (IOException e) {
            return OTHER;
        }
        return detectEncoding(buf, len);
    }

    private static int detectEncoding(byte[] b, int len) {
        // A BOM decides the result outright, before any content check.
        if (len >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) return UTF8;
        if (len >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) return UTF16LE;
        if (len >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) return UTF16BE;
        // Pure ASCII passes both content tests, and because UTF-8 is tried first it is reported as
        // UTF-8.
        if (isUtf8(b, len)) return UTF8;
        if (isGbk(b, len)) return GBK;
        return OTHER;
    }

    private static boolean isUtf8(byte[] b, int len) {
        int i = 0;
        while (i < len) {
            int c = b[i] & 0xFF;
            int n;
            int min2 = 0x80, max2 = 0xBF; // 第二字节的允许范围
            if (c < 0x80) n = 0;
            else if (c >= 0xC2 && c <= 0xDF) n = 1;
            else if (c >= 0xE0 && c <= 0xEF) {
                n = 2;
                // A lead of E0 needs A0 or higher to rule out overlong 3-byte forms, and ED caps
                // the second byte at 9F to exclude surrogates.
                if (c == 0xE0) min2 = 0xA0;
                if (c == 0xED) max2 = 0x9F;
            } else if (c >= 0xF0 && c <= 0xF4) {
                n = 3;
                // A lead of F0 needs 90 or higher to rule out overlong 4-byte forms, and F4 caps
                // the second byte at 8F so no value exceeds U+10FFFF.
                if (c == 0xF0) min2 = 0x90;
                if (c == 0xF4) max2 = 0x8F;
            } else return false;
            for (int k = 1; k <= n; k++) {
                // A sequence cut off by the end of the sample counts as valid; for example, a
                // final lone E4 returns true.
                if (i + k >= len) return true;
                int t = b[i + k] & 0xFF;
                // Only the first continuation byte uses the lead-specific range, and later ones
                // just need 80–BF. For example, E0 9F 80 fails because 9F < A0.
                if (k == 1 ? t < min2 || t > max2 : t < 0x80 || t > 0xBF) return false;
            }
            i += n + 1;
        }
        return true;
    }

    private static boolean isGbk(byte[] b, int len) {
        int i = 0;
        while (i < len) {
            int c = b[i] & 0xFF;
            if (c < 0x80) {
                i++;
                continue;
            }
            if (c == 0x80 || c == 0xFF) return false;
            // A lead byte at the very end of the sample is treated as a truncated pair.
            if (i + 1 >= len) return true;
            int t = b[i + 1] & 0xFF;
            // For example, 81 30 fails because 30 is below 40.
            if (t < 0x40 || t == 0x7F || t == 0xFF) return false;
            i += 2;
        }
        return true;
    }
}
