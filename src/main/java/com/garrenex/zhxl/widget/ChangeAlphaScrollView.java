/*
 * Forwards the framework's onScrollChanged to one optional listener, passing the view itself with
 * the new and old offsets.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that reports every scroll change to a listener (the home screen fades its toolbar with it). */
public class ChangeAlphaScrollView extends ScrollView {
    /**
     * Holds one listener at a time; setting a new one replaces the previous, and null removes it.
     */
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public ChangeAlphaScrollView(Context context) {
        super(context);
    }

    public ChangeAlphaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Fires on every change, including programmatic scrollTo calls, not only user drags.
        if (listener != null) {
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
