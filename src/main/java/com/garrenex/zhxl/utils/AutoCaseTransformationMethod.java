/*
 * Gives ReplacementTransformationMethod two 26-letter tables, so the letter at index i of the
 * first is drawn as the letter at index i of the second; other characters are drawn unchanged.
 */
package com.garrenex.zhxl.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框小写字母显示为大写（车牌号）。只改显示，文本本身不变，保存时由调用方转大写。
 */
public class AutoCaseTransformationMethod extends ReplacementTransformationMethod {
    /**
     * Both tables must keep the same length and alphabet order for the index pairing to hold.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
