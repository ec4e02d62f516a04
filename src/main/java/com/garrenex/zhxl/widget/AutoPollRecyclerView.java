/*
 * A single Runnable reposts itself every DELAY ms, so scrolling lasts only while it is queued.
 * start() removes any pending copy before posting, so repeated calls never stack two loops.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** RecyclerView that scrolls itself a few pixels every frame once started; a touch pauses it. */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * 16 ms is about one frame at 60 Hz; with STEP 2 that comes to about 125 px per second.
     */
    private static final long DELAY = 16;
    private static final int STEP = 2;
    /**
     * Remembers that start() was called, so releasing a touch resumes only a list that was already
     * polling; nothing clears it.
     */
    private boolean started;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Both axes are given, and RecyclerView ignores the axis its layout manager cannot
            // scroll.
            scrollBy(STEP, STEP);
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
        removeCallbacks(poll);
        postDelayed(poll, DELAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pausing on finger down keeps the auto-scroll from fighting the user's drag.
            removeCallbacks(poll);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && started) {
            start();
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The loop is not restarted when the view is attached again, so callers must call start()
        // once more.
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
