package com.garrenex.zhxl.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Thin horizontal page-load bar: set straight to a percentage, or run to one over a given time. */
public class HProgressBarLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private ValueAnimator animator;
    private OnEndListener endListener;

    public interface OnEndListener {
        void onEnd();
    }

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1ed6ff"));
    }

    /** Shows this percentage, unless a run started by setCurProgress is still going: that run decides the bar. */
    public void setNormalProgress(int progress) {
        if (animator == null) {
            this.progress = Math.max(0, Math.min(100, progress));
            invalidate();
        }
    }

    /**
     * Runs the bar from where it is to {@code target} in {@code duration} ms, then calls {@code listener}.
     * A run still going is ended first and its listener called, so no caller waits forever.
     */
    public void setCurProgress(int target, long duration, OnEndListener listener) {
        finishRun();
        endListener = listener;
        final ValueAnimator a = ValueAnimator.ofInt(progress, Math.max(0, Math.min(100, target)));
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) {
                    finishRun();
                }
            }
        });
        animator = a;
        a.start();
    }

    private void finishRun() {
        ValueAnimator a = animator;
        OnEndListener l = endListener;
        animator = null;
        endListener = null;
        if (a != null) {
            a.cancel();
            if (l != null) {
                l.onEnd();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
