// Stand-in for SuperCalendar (com.ldf.calendar, not served): a date with a 1-based month; toString is "y-M-d".
package com.ldf.calendar.model;

import java.util.Calendar;

public class CalendarDate {
    private final int year, month, day;

    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH) + 1;
        this.day = c.get(Calendar.DAY_OF_MONTH);
    }

    /** The same day of month this many months later, clamped to that month's length. */
    public CalendarDate modifyMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, months);
        return new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).year == year && ((CalendarDate) o).month == month
                && ((CalendarDate) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 13 + month) * 32 + day; }

    @Override
    public String toString() { return year + "-" + month + "-" + day; }
}
