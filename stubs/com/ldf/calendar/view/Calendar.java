// Stand-in for SuperCalendar's Calendar page (com.ldf.calendar, not served): a 6x7 month grid drawn by the day
// renderer; tapping a cell selects its date (a greyed neighbour-month date also turns the pager).
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private final CalendarViewAdapter adapter;
    private CalendarDate seedDate;

    public Calendar(Context context, CalendarViewAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    public void setSeedDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** The date of the cell at this index (row * 7 + column). */
    private CalendarDate dateAt(int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.getYear(), seedDate.getMonth() - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - adapter.getFirstDayOfWeek() + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, index - lead);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private int monthOffset(CalendarDate date) {
        return (date.getYear() - seedDate.getYear()) * 12 + date.getMonth() - seedDate.getMonth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (seedDate == null) return;
        int w = getWidth() / 7, h = getHeight() / 6;
        for (int i = 0; i < 42; i++) {
            CalendarDate date = dateAt(i);
            int offset = monthOffset(date);
            Day.State state = offset < 0 ? Day.State.PAST_MONTH : offset > 0 ? Day.State.NEXT_MONTH
                    : date.equals(adapter.getSelectedDate()) ? Day.State.SELECT : Day.State.CURRENT_MONTH;
            canvas.save();
            canvas.translate(i % 7 * w, i / 7 * h);
            adapter.getRenderer().drawDay(canvas, new Day(date, state, adapter.getMark(date)), w, h);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && seedDate != null && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
            CalendarDate date = dateAt(row * 7 + col);
            adapter.select(date, monthOffset(date));
        }
        return true;
    }
}
