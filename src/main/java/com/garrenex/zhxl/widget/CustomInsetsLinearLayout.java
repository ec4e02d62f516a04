package com.garrenex.zhxl.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the form screens: under a translucent status bar it keeps its top edge and takes only the
 * bottom inset (the soft keyboard) as padding, so adjustResize still lifts the form above the keyboard.
 */
public class CustomInsetsLinearLayout extends LinearLayout {

    public CustomInsetsLinearLayout(Context context) {
        super(context);
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.bottom);
        return true;
    }
}
