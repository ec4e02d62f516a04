/*
 * Turns Chinese text into lowercase, toneless pinyin using pinyin4j, through one shared instance.
 * The output format is set once in the private constructor and reused for every getSelling call.
 */
package com.garrenex.zhxl.constants;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（单例），供按拼音首字母排序用。
 */
public class CharacterParser {
    /**
     * Created eagerly when the class loads, and getInstance always returns this object.
     */
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** 全拼（小写、无声调，多音字取第一个读音），非汉字原样保留，如 "北京1" → "beijing1" */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            // pinyin4j returns null for a character it has no reading for, such as a digit or a
            // Latin letter.
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The checked format exception becomes an unchecked one, so callers need no try
                // block. Empty input skips the loop and returns "".
                throw new IllegalStateException(e);
            }
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
