package com.garrenex.zhxl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ldf.calendar.model.Day;
import com.ldf.calendar.view.DayView;

/**
 * Day cell of the check-in calendar: the day number (grey outside the month, blue for today, white on a
 * blue disc when selected) and a dot under it when the day carries a check-in mark.
 */
@SuppressLint("ViewConstructor")
public class CustomDayView extends DayView {
    private static final int BLUE = Color.parseColor("#1ed6ff");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (day == null) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        boolean selected = day.getState() == Day.State.SELECT;
        if (selected) {
            paint.setColor(BLUE);
            canvas.drawCircle(cx, cy, Math.min(cx, cy) * 0.8f, paint);
        }
        boolean inMonth = day.getState() == Day.State.CURRENT_MONTH || selected;
        paint.setColor(selected ? Color.WHITE : !inMonth ? Color.LTGRAY : day.isToday() ? BLUE : Color.DKGRAY);
        canvas.drawText(String.valueOf(day.getDate().getDay()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        if (day.getMark() != null && inMonth) {
            paint.setColor(selected ? Color.WHITE : Color.parseColor("#70c317"));
            canvas.drawCircle(cx, cy + paint.getTextSize() * 0.8f, paint.getTextSize() / 6, paint);
        }
    }
}
