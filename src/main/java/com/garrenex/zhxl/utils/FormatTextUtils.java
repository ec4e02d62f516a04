/*
 * Joins the non-empty strings with " | " and shows the result in the TextView, or 暂无 when every
 * string is null or empty.
 */
package com.garrenex.zhxl.utils;

import android.util.Log;
import android.widget.TextView;

/**
 * 格式化字符串 用“|”拼接 （若无则不显示 ** ）
 */

public class FormatTextUtils {

    public static void formatText(TextView textView, String... str) {
        String string = "";
        for (int i = 0; i < str.length; i++) {
            if (str[i] != null && !"".equals(str[i])) {
                // The separator is left off only after the last argument, so an empty last
                // argument leaves a trailing " | "; for example ("A", "B", "") builds "A | B | ".
                if (i != str.length - 1) {
                    string = string + str[i] + " | ";
                } else {
                    string = string + str[i];
                }
            }
        }
        //最后结尾
        Log.e("mating", " string = " + string + " length = " + string.length() + " string.endsWith(\"\") = " + string.endsWith(" "));
        // Cuts those three trailing characters, so "A | B | " becomes "A | B".
        if (!"".equals(string) && string.endsWith(" ") && string.length() > 3) {
            string = string.substring(0, string.length() - 3);
        }
        //为空时
        string = "".equals(string) ? "暂无" : string;
        textView.setText(string);
    }
}
