// Stand-in for SuperCalendar (com.ldf.calendar, not served): a tapped date; offset -1/+1 when it lies in the
// previous/next month shown greyed on the page.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
