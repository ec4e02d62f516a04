/*
 * Paints one wedge per Pie clockwise from twelve o'clock, then a white disc over the middle, which
 * turns the wedges into a ring and backs the centre text. Shares are recomputed from the current
 * list on every draw. drawnAngle caps how many degrees are painted, so startDrawPie grows the ring
 * by animating that cap from 0 to 360.
 */
package com.garrenex.zhxl.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.zhxl.entity.Pie;

import java.util.ArrayList;
import java.util.List;

/** Ring chart: one arc per Pie in its colour, sized by its share of the total, with a text in the hole. */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<Pie> pies = new ArrayList<>();
    private String centerText = "";
    /**
     * Starts at 360 so the ring shows whole before any animation; the animation's last update also
     * leaves it at 360.
     */
    private float drawnAngle = 360;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPie(List<Pie> list) {
        pies.clear();
        pies.addAll(list);
        invalidate();
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Draws the ring again, sweeping it in clockwise over one second. */
    public void startDrawPie() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawnAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (Pie p : pies) {
            // Negative values count as zero, so they neither shrink the total nor draw backwards.
            total += Math.max(0, p.getValue());
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        if (total > 0) {
            for (Pie p : pies) {
                // Example: values 1 and 3 give 90 and 270 degrees; with drawnAngle at 120 the
                // first wedge draws its full 90 and the second is cut to 120 - 90 = 30.
                float sweep = Math.min(360 * Math.max(0, p.getValue()) / total, drawnAngle - (start + 90));
                if (sweep <= 0) {
                    break;
                }
                paint.setColor(p.getColor());
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        // Drawn after the wedges so it covers their inner tips; its radius is 55 percent of the
        // ring's.
        canvas.drawCircle(cx, cy, radius * 0.55f, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(radius * 0.18f);
        canvas.drawText(centerText, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
