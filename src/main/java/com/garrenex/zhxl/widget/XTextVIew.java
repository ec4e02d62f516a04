/*
 * Checks each touch against the strip at the right edge where the right compound drawable sits;
 * with a listener set, an up there becomes onDrawableRightClick instead of a normal TextView
 * touch.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** TextView that reports a tap on its right compound drawable. */
public class XTextVIew extends TextView {
    private DrawableRightListener drawableRightListener;

    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public XTextVIew(Context context) {
        super(context);
    }

    public XTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableRightListener(DrawableRightListener listener) {
        this.drawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable. Example: width 300, right padding
        // 10 and a 24 px drawable make x >= 266 the hit area.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && drawableRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                drawableRightListener.onDrawableRightClick(this);
            }
            // Taking the down keeps the gesture with this view so the up arrives; moves and
            // cancels still go to TextView.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
