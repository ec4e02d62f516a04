// Stand-in for SuperCalendar (com.ldf.calendar, not served): the calendar's kind and first weekday.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType { MONTH }

    public enum WeekArrayType { Sunday, Monday }
}
