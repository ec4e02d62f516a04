/*
 * Checks user-entered strings against formats: phone numbers, email addresses, text of word
 * characters or CJK ideographs, ASCII alphanumerics, and 15- or 18-digit identity card numbers.
 * The format checks treat null or empty input as invalid and require the whole string to match.
 * Full card validation goes through the nested IdcardValidator. It first widens a 15-digit number
 * to 18 digits, then weights and sums the first 17 digits and reduces the sum mod 11 to a check
 * character. That character must equal the 18th, ignoring case.
 */
package com.garrenex.zhxl.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class VerificationUtil {
    /**
     * 验证手机号
     * 验证格式，首位必须为1，第二位为3、4、5、7、8、
     *
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isValidTelNumber(String telNumber) {
        // The whole string must match: an optional + followed by digits, then 1, one of 3, 4, 5, 7
        // or 8, and nine more digits. So "13000000000" passes and so does "+8613000000000", while
        // any 12-digit number without a + prefix fails.
        if (!TextUtils.isEmpty(telNumber)) {
            String regex = "(\\+\\d+)?1[34578]\\d{9}$";
            return Pattern.matches(regex, telNumber);
        } else {
            return false;
        }
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isValidEmailAddress(String email) {
        if (!TextUtils.isEmpty(email)) {
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            return Pattern.matches(regex, email);
        } else {
            return false;
        }
    }

    /**
     * 验证中文,英文,数字和下划线
     *
     * @param content
     * @return
     */
    public static boolean isValidContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            String regex = "^[\\w\\u4e00-\\u9fa5]+$";
            return Pattern.matches(regex, content);
        } else {
            return false;
        }
    }

    /**
     * 非中文，数字，英文
     * @param content
     * @return
     */
    public static boolean isValidNumContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Accepts only ASCII letters and digits; underscore and CJK characters fail, unlike in
            // isValidContent.
            String regex = "^[A-Za-z0-9]+$";
            return Pattern.matches(regex, content);
        } else {
            return false;
        }
    }

    /**
     * 验证身份证
     *
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isValidIdCard(String cardNum) {
        return IdcardValidator.isValidateIdcard(cardNum);
    }

    /**
     * 判断是否为15位或18位身份证（数字和字母）
     *
     * @param content
     * @return
     */
    public boolean isIdcard(String content) {
        // This method and the two other card-shape checks below are instance methods, so a caller
        // needs a VerificationUtil object. It checks shape only: 15 digits, or 17 digits plus a
        // digit or x/X. No check character is computed.
        if (!TextUtils.isEmpty(content)) {
            String regex = "(^\\d{15}$)|(\\d{17}(?:\\d|x|X)$)";
            return Pattern.matches(regex, content);
        } else {
            return false;
        }
    }

    /**
     * 判断是否为15位身份证
     *
     * @param content
     * @return
     */
    public boolean is15Idcard(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Layout: a digit 1–9, seven digits, a month 00–12, a two-digit day up to 31, then
            // three digits, 15 in total.
            String regex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
            return Pattern.matches(regex, content);
        } else {
            return false;
        }
    }

    /**
     * 判断是否为数字
     *
     * @param str
     * @return
     */
    public static boolean isDigital(String str) {
        // Null and empty both give false; otherwise every character must be an ASCII digit.
        return str == null || "".equals(str) ? false : str.matches("^[0-9]*$");
    }

    /**
     * 判断是否为18位身份证，后一位可为字母
     *
     * @param content
     * @return
     */
    public boolean is18Idcard(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Layout: a six-digit prefix starting 1–9, a four-digit year starting 1–9, month, day,
            // three digits and a final digit or x/X, 18 in total; no check character is computed.
            String regex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([\\d|x|X]{1})$";
            return Pattern.matches(regex, content);
        } else {
            return false;
        }
    }

    /**
     * 功能：身份证的有效验证
     */

    public static class IdcardValidator {
        //省,直辖市代码表
        private static final String codeAndCity[][] = {
                {"11", "北京"}, {"12", "天津"}, {"13", "河北"}, {"14", "山西"}, {"15", "内蒙古"},
                {"21", "辽宁"}, {"22", "吉林"}, {"23", "黑龙江"}, {"31", "上海"}, {"32", "江苏"}
                , {"33", "浙江"}, {"34", "安徽"}, {"35", "福建"}, {"36", "江西"}, {"37", "山东"}
                , {"41", "河南"}, {"42", "湖北"}, {"43", "湖南"}, {"44", "广东"}, {"45", "广西"}
                , {"46", "海南"}, {"50", "重庆"}, {"51", "四川"}, {"52", "贵州"}, {"53", "云南"}
                , {"54", "西藏"}, {"61", "陕西"}, {"62", "甘肃"}, {"63", "青海"}, {"64", "宁夏"}
                , {"65", "新疆"}, {"71", "台湾"}, {"81", "香港"}, {"82", "澳门"}, {"91", "国外"}};

        //每位加权因子
        private static final int power[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

        /**
         * 18位身份证验证
         */

        private static boolean isValidate18Idcard(String Idcard) {
            // Accepts only 18 characters whose first 17 are ASCII digits. The last character is
            // compared case-insensitively with the computed one, so a supplied "X" matches the
            // computed "x".
            if (Idcard == null || Idcard.length() != 18) {
                return false;
            }
            String idcard17 = Idcard.substring(0, 17);
            String idcard18Code = Idcard.substring(17, 18);
            char c[] = null;
            String checkCode = "";
            //是否都为数字
            if (isDigital(idcard17)) {
                c = idcard17.toCharArray();
            } else {
                return false;
            }

            if (null != c) {
                int bit[] = converCharToInt(c);

                int sum17 = 0;

                // The digit array here always has 17 entries, the same length as power, so
                // getPowerSum never takes its length-mismatch exit of 0.
                sum17 = getPowerSum(bit);

                //将和值与11取模得到余数进行校验码
                checkCode = getCheckCodeBySum(sum17);
                //将身份证的第18位与算出来的校码进行匹配，不相等就为假
                if (null == checkCode) {
                    return false;
                }
                if (!idcard18Code.equalsIgnoreCase(checkCode)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 将15位的身份证转成18位身份证
         *
         * @param idcard
         * @return
         */
        public static String convertIdcarBy15bit(String idcard) {
            // Builds an 18-character number from a 15-digit one. The two-digit year at positions
            // 6-7 is widened to four digits as 19yy, since 15-digit numbers cover births in the
            // 1900s. The check character is then appended. Returns null unless the input is 15
            // digits.
            try {
                // A null idcard makes length() throw NullPointerException, and the outer catch
                // rethrows every exception unchanged.
                if (idcard.length() != 15) {
                    return null;
                }
                if (isDigital(idcard)) {
                    // 获取出生年月日
                    String birthday = idcard.substring(6, 12);
                    Date birthDate = null;
                    try {
                        birthDate = new SimpleDateFormat("yyMMdd").parse(birthday);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar cday = Calendar.getInstance();
                    cday.setTime(birthDate);
                    String year = "19" + birthday.substring(0, 2);
                    // Positions 0–5 are kept, "19" plus the two-digit year replaces positions 6–7,
                    // and positions 8–14 follow, giving 6 + 4 + 7 = 17 digits before the check
                    // character.
                    idcard = idcard.substring(0, 6) + year + idcard.substring(8);
                    char[] c = idcard.toCharArray();
                    String checkCode = "";
                    // 将字符数组转为整型数组
                    int bit[] = converCharToInt(c);
                    int sum17 = 0;
                    // 获取和值与11取模得到余数进行校验码判断
                    sum17 = getPowerSum(bit);
                    // 获取校验位
                    checkCode = getCheckCodeBySum(sum17);
                    if (null == checkCode) {
                        return null;
                    }
                    // 将前17位与第18位校验码拼接
                    idcard += checkCode;
                    return idcard;
                } else { // 身份证包含非数字
                    return null;
                }
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * 验证前17位的校验码
         *
         * @param bit
         * @return
         */
        public static int getPowerSum(int[] bit) {

            int sum = 0;

            // Each digit is multiplied by the weight at the same index and the products are
            // summed; the inner loop adds only when i == j. Arrays of different lengths give 0.
            if (power.length != bit.length) {
                return sum;
            }

            for (int i = 0; i < bit.length; i++) {
                for (int j = 0; j < power.length; j++) {
                    if (i == j) {
                        sum = sum + bit[i] * power[j];
                    }
                }
            }
            return sum;
        }

        /**
         * 将和值与11取模得到余数进行校验码判断
         *
         * @param sum17
         * @return 校验位
         */

        private static String getCheckCodeBySum(int sum17) {
            String checkCode = null;
            // The remainder of sum17 mod 11 selects the character. For example, a sum of 100
            // leaves 1 and gives "0", and a remainder of 2 gives lowercase "x". For any
            // non-negative sum a case matches, so null is not returned.
            switch (sum17 % 11) {
                case 10:
                    checkCode = "2";
                    break;
                case 9:
                    checkCode = "3";
                    break;
                case 8:
                    checkCode = "4";
                    break;
                case 7:
                    checkCode = "5";
                    break;
                case 6:
                    checkCode = "6";
                    break;
                case 5:
                    checkCode = "7";
                    break;
                case 4:
                    checkCode = "8";
                    break;
                case 3:
                    checkCode = "9";
                    break;
                case 2:
                    checkCode = "x";
                    break;
                case 1:
                    checkCode = "0";
                    break;
                case 0:
                    checkCode = "1";
                    break;
            }
            return checkCode;
        }

        /**
         * 将字符数组转为整型数组
         *
         * @param c
         * @return
         * @throws NumberFormatException
         */
        private static int[] converCharToInt(char[] c) throws NumberFormatException {
            // Parses each char as a one-digit int; a non-digit throws NumberFormatException, which
            // the callers avoid by checking isDigital first.
            int[] a = new int[c.length];
            int k = 0;
            for (char temp : c) {
                a[k++] = Integer.parseInt(String.valueOf(temp));
            }
            return a;
        }

        /**
         * 15位和18位身份证号码的基本数字和位数验校
         *
         * @param idcard
         * @return
         */

        public static boolean isValidateIdcard(String idcard) {
            // A 15-character input is converted first. If it contains a non-digit, the conversion
            // returns null, and the 18-digit check returns false for null. Lengths other than 15
            // and 18 fail.
            if (!TextUtils.isEmpty(idcard)) {
                if (idcard.length() == 15) {
                    return isValidate18Idcard(convertIdcarBy15bit(idcard));
                } else if (idcard.length() == 18) {
                    return isValidate18Idcard(idcard);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
