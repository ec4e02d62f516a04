/*
 * Draws the supplied letters in equal-height rows and maps each touch to a row. choose holds the
 * touched row, both for highlighting and so the listener hears each letter once per change. On up
 * or cancel the last chosen letter is reported with false and the choice is cleared.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Index bar of the letters a list actually holds. Touching or sliding onto a letter calls
 * showTextView(letter, true); lifting the finger calls showTextView(letter, false).
 */
public class MySlideView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private onTouchListener listener;
    /**
     * Index into letters of the touched row, or -1 while no finger is down; onDraw colours it and
     * onTouchEvent compares against it.
     */
    private int choose = -1;

    public interface onTouchListener {
        void showTextView(String letter, boolean show);
    }

    public MySlideView(Context context) {
        this(context, null);
    }

    public MySlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setList(List<String> list) {
        letters.clear();
        letters.addAll(list);
        // Clearing the choice here means a later release never looks up an index from the old
        // list.
        choose = -1;
        invalidate();
    }

    public void setListener(onTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = getHeight() / (float) letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Nothing is reported when the finger never landed on a valid row.
            if (choose >= 0 && listener != null) {
                listener.showTextView(letters.get(choose), false);
            }
            choose = -1;
            invalidate();
            return true;
        }
        // Example: 26 letters in a 520 px bar give 20 px rows, so y = 130 maps to 130 / 520 * 26 =
        // 6.5, truncated to 6; a y at or past the bottom gives 26 or more and the check below
        // ignores it.
        int index = (int) (event.getY() / getHeight() * letters.size());
        if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (listener != null) {
                listener.showTextView(letters.get(index), true);
            }
            invalidate();
        }
        return true;
    }
}
