// Stand-in for SuperCalendar (com.ldf.calendar, not served): draws one day cell of the month grid into the canvas,
// whose origin is the cell's top left corner.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.model.Day;

public interface IDayRenderer {
    void drawDay(Canvas canvas, Day day, int width, int height);
}
