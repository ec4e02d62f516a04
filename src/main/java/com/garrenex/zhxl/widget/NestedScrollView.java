package com.garrenex.zhxl.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support NestedScrollView under the app's own name, as the "me" screen's layout uses it. */
public class NestedScrollView extends android.support.v4.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
