// Stand-in for SuperCalendar (com.ldf.calendar, not served): one cell of a month page handed to the day renderer,
// with the mark set for its date through CalendarViewAdapter.setMarkData (null when none).
package com.ldf.calendar.model;

public class Day {
    public enum State { CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT }

    private final CalendarDate date;
    private final State state;
    private final String mark;
    private final boolean today;

    public Day(CalendarDate date, State state, String mark) {
        this.date = date;
        this.state = state;
        this.mark = mark;
        this.today = date.equals(new CalendarDate());
    }

    public CalendarDate getDate() { return date; }

    public State getState() { return state; }

    public String getMark() { return mark; }

    public boolean isToday() { return today; }
}
