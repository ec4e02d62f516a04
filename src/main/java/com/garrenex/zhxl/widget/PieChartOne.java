/*
 * Sums the non-negative values on each draw, paints one wedge per entry clockwise from twelve
 * o'clock in a colour chosen by the entry's index, and writes the wedge's percentage at its middle
 * angle for entries that have a name. While the total is zero or less nothing is drawn.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.zhxl.entity.PieData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Pie chart of named values; each named slice is labelled with its percentage of the total. */
public class PieChartOne extends View {
    /**
     * Entries take colours by index modulo the array length, so the ninth entry reuses the first
     * colour.
     */
    private static final int[] COLORS = {0xFFFFE082, 0xFFFFAB91, 0xFF3F51B5, 0xFFFF4081, 0xFF70C317, 0xFF693F3E,
            0xFF17C3C1, 0xFF1ED6FF};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<PieData> data = new ArrayList<>();
    private int decimals;

    public PieChartOne(Context context) {
        this(context, null);
    }

    public PieChartOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** @param decimals digits after the point in the percentage labels */
    public void setData(List<PieData> list, int decimals) {
        data.clear();
        data.addAll(list);
        // A negative count is raised to zero, which prints whole percentages.
        this.decimals = Math.max(0, decimals);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieData d : data) {
            total += Math.max(0, d.getValue());
        }
        // Returning here also keeps the shares below from dividing by zero.
        if (total <= 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius * 0.12f);
        float start = -90;
        for (int i = 0; i < data.size(); i++) {
            PieData d = data.get(i);
            float share = Math.max(0, d.getValue()) / total;
            float sweep = 360 * share;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            if (!TextUtils.isEmpty(d.getName())) {
                double mid = Math.toRadians(start + sweep / 2);
                paint.setColor(Color.WHITE);
                // Example: decimals 1 builds the format "%.1f%%", so a value of 1 out of a total
                // of 3 prints 33.3%; the label sits at 65 percent of the radius along the wedge's
                // middle angle.
                canvas.drawText(String.format(Locale.US, "%." + decimals + "f%%", share * 100),
                        cx + (float) Math.cos(mid) * radius * 0.65f, cy + (float) Math.sin(mid) * radius * 0.65f, paint);
            }
            start += sweep;
        }
    }
}
