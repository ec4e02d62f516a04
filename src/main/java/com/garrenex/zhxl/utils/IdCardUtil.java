/*
 * Both public methods first pass the number through birthDate, which returns null on any failed
 * check. Invalid input therefore yields "", and gender and age are derived only from numbers that
 * pass every check.
 */
package com.garrenex.zhxl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 18 位居民身份证号：前 17 位数字，第 7-14 位出生日期（yyyyMMdd），第 17 位奇数为男、偶数为女，
 * 第 18 位校验码 = "10X98765432"[Σ(第 i 位 × 权重 i) mod 11]（x 不分大小写）。不合规的号码得 ""。
 */
public class IdCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static String getGenderByIdCard(String idCard) {
        if (birthDate(idCard) == null) return "";
        // Index 16 is the 17th digit; for example, a 17th digit of 3 is odd, so the result is 男.
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /** 周岁（今天未到生日的少算一岁） */
    public static String getAgeByIdCard(String idCard) {
        Date birth = birthDate(idCard);
        if (birth == null) return "";
        Calendar b = Calendar.getInstance();
        b.setTime(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // Age drops by one while this year's birthday is still ahead. A person born in month 6,
        // day 15, checked on month 6, day 14 of a year 24 later, gets 24-1=23.
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == b.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(age);
    }

    /** 号码合规（格式、校验码、出生日期是 1900 年至今天之间的真实日期）时返回出生日期，否则 null */
    private static Date birthDate(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) return null;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // For example, a weighted sum of 189 gives 189 mod 11 = 2, so the last character must be
        // 'X'. Upper-casing lets 'x' pass too.
        if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or February 30 instead of
        // rolling them over into the next month.
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            return Integer.parseInt(idCard.substring(6, 10)) < 1900 || birth.after(new Date()) ? null : birth;
        } catch (ParseException e) {
            return null;
        }
    }
}
