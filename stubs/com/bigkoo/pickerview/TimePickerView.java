// Stand-in for Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview, not served): wheels for year, month,
// day, hour, minute and second (setType chooses the shown ones), kept inside the range; submit reports the Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final String[] labels;
    private final NumberPicker[] wheel = new NumberPicker[6];

    private TimePickerView(Builder b) {
        super(b.context, b.decorView, b.title, b.backgroundColor);
        listener = b.listener;
        labels = b.labels;
        start = b.start;
        end = b.end;
        Calendar date = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheel[i] = addWheel();
            wheel[i].setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
            wheel[i].setOnValueChangedListener((p, oldVal, newVal) -> refresh(field + 1));
            wheel[i].setMaxValue(Integer.MAX_VALUE);
            wheel[i].setValue(date.get(FIELDS[i]));
        }
        refresh(0);
    }

    /** Recomputes the range of every wheel from this field on, given the wheels before it, and clamps values. */
    private void refresh(int from) {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int value = wheel[i].getValue();
            if (i >= from) {
                int min = i == 0 ? start.get(Calendar.YEAR) : c.getActualMinimum(FIELDS[i]);
                int max = i == 0 ? end.get(Calendar.YEAR) : c.getActualMaximum(FIELDS[i]);
                if (atStart) min = Math.max(min, start.get(FIELDS[i]));
                if (atEnd) max = Math.min(max, end.get(FIELDS[i]));
                if (max < min) max = min;
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) texts[v - min] = (i == 1 ? v + 1 : v) + labels[i];
                fill(wheel[i], min, max, texts, value);
                value = wheel[i].getValue();
            }
            c.set(FIELDS[i], value);
            atStart &= value == start.get(FIELDS[i]);
            atEnd &= value == end.get(FIELDS[i]);
        }
    }

    @Override
    protected void returnData() {
        refresh(0);
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) c.set(FIELDS[i], wheel[i].getValue());
        listener.onTimeSelect(c.getTime(), clickView);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private String title = "";
        private int backgroundColor = 0x66000000;
        private ViewGroup decorView;
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            start = Calendar.getInstance();
            start.clear();
            start.set(1900, Calendar.JANUARY, 1);
            end = Calendar.getInstance();
            end.clear();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            for (int i = 0; i < 6; i++) if (labels[i] == null) labels[i] = "";
            return this;
        }

        /**
         * Ignored in this stub; in the library, true draws the unit labels only beside the centred
         * item.
         */
        public Builder isCenterLabel(boolean centerLabel) { return this; }

        /**
         * Ignored in this stub; the library draws the lines around the selected row in this
         * colour.
         */
        public Builder setDividerColor(int color) { return this; }

        /**
         * The size is ignored in this stub, while the library applies it to the text on the
         * wheels.
         */
        public Builder setContentSize(int size) { return this; }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar start, Calendar end) {
            if (start != null) this.start = start;
            if (end != null) this.end = end;
            return this;
        }

        public Builder setBackgroundId(int color) { backgroundColor = color; return this; }

        public Builder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }

        public Builder setTitleText(String title) { this.title = title; return this; }

        public TimePickerView build() { return new TimePickerView(this); }
    }
}
