// Stand-in for SuperCalendar's CalendarViewAdapter (com.ldf.calendar, not served): month pages for a MonthPager,
// page MonthPager.CURRENT_DAY_INDEX showing the seed month; keeps the selected date and the marks by date.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private final OnSelectDateListener listener;
    private final IDayRenderer renderer;
    private final int firstDayOfWeek;
    private HashMap<String, String> marks = new HashMap<>();
    private CalendarDate seedDate = new CalendarDate(), selectedDate = seedDate;
    private int seedPosition = MonthPager.CURRENT_DAY_INDEX, currentPosition = seedPosition;

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.CalendarType type,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer renderer) {
        this.listener = listener;
        this.renderer = renderer;
        firstDayOfWeek = weekArrayType == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        for (int i = 0; i < 3; i++) pagers.add(new Calendar(context, this));
    }

    public ArrayList<Calendar> getPagers() { return pagers; }

    public IDayRenderer getRenderer() { return renderer; }

    public int getFirstDayOfWeek() { return firstDayOfWeek; }

    public CalendarDate getSelectedDate() { return selectedDate; }

    /** The mark for this date, under either "y-M-d" or "yyyy-MM-dd". */
    public String getMark(CalendarDate date) {
        String mark = marks.get(date.toString());
        return mark != null ? mark : marks.get(String.format(Locale.US, "%04d-%02d-%02d",
                date.getYear(), date.getMonth(), date.getDay()));
    }

    public void setMarkData(HashMap<String, String> markData) {
        marks = markData == null ? new HashMap<String, String>() : markData;
        for (Calendar c : pagers) c.invalidate();
    }

    /** Shows this date's month on the current page and selects it. */
    public void notifyDataChanged(CalendarDate date) {
        seedDate = date;
        seedPosition = currentPosition;
        selectedDate = date;
        for (int i = 0; i < 3; i++) {
            Calendar c = pagers.get(i);
            c.setSeedDate(seedDate.modifyMonth(positionOf(c) - seedPosition));
        }
    }

    private int positionOf(Calendar c) {
        int i = pagers.indexOf(c);
        // the page of this calendar nearest the current one
        return currentPosition + ((i - currentPosition % 3 + 4) % 3) - 1;
    }

    /** A tap on a date of this page (offset 0) or of the previous/next month (offset -1/+1). */
    public void select(CalendarDate date, int offset) {
        selectedDate = date;
        for (Calendar c : pagers) c.invalidate();
        if (offset != 0) listener.onSelectOtherMonth(offset);
        listener.onSelectDate(date);
    }

    @Override
    public int getCount() { return 2 * MonthPager.CURRENT_DAY_INDEX; }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar c = pagers.get(position % 3);
        if (c.getParent() != null) ((ViewGroup) c.getParent()).removeView(c);
        c.setTag(position);
        c.setSeedDate(seedDate.modifyMonth(position - seedPosition));
        container.addView(c);
        return c;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (Integer.valueOf(position).equals(((View) object).getTag())) container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }
}
