/*
 * An EditText that always adds one more InputFilter to the filters it is given; that filter
 * rejects inserted text containing any character in the listed emoji and symbol ranges.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForbidEmojiEditText extends AppCompatEditText {


    public ForbidEmojiEditText(Context context) {
        super(context);
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the given filters and appends the emoji filter last, so it runs after the caller's
     * own filters; each call appends a new instance to the array it receives.
     */
    @Override
    public void setFilters(final InputFilter[] filters) {
        InputFilter newFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //验证文本中是否有emoji表情
                String pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
                Pattern pVerify = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher mchVerify = pVerify.matcher(source);
                // One match drops the whole inserted chunk, so pasting "hi" followed by an emoji
                // inserts nothing. Returning null keeps the input unchanged, and the pattern is
                // compiled again on every filter call.
                if (mchVerify.find()) {
                    return "";
                }
                return null;
            }
        };
        InputFilter[] allFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, allFilters, 0, filters.length);
        allFilters[filters.length] = newFilter;
        super.setFilters(allFilters);
    }


}
