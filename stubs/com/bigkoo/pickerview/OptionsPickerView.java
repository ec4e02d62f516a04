// Stand-in for Android-PickerView 3.x OptionsPickerView (com.bigkoo.pickerview, not served): one to three linked
// wheels (the second and third lists follow the wheels before them); submit reports the three positions.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final int[] selected;
    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    private OptionsPickerView(Builder b) {
        super(b.context, b.decorView, b.title, b.backgroundColor);
        listener = b.listener;
        selected = b.selectOptions;
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheel[i] = addWheel();
            wheel[i].setOnValueChangedListener((p, oldVal, newVal) -> refresh(level + 1, false));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1 == null ? Collections.<T>emptyList() : options1;
        items2 = options2;
        items3 = options3;
        refresh(0, true);
    }

    /** The list the wheel of this level shows, given the wheels before it; null when there is no such level. */
    private List<T> level(int level) {
        int i1 = wheel[0].getValue(), i2 = wheel[1].getValue();
        if (level == 1) return items2 == null ? null : i1 < items2.size() ? items2.get(i1) : Collections.<T>emptyList();
        if (items3 == null) return null;
        if (i1 >= items3.size() || i2 >= items3.get(i1).size()) return Collections.emptyList();
        return items3.get(i1).get(i2);
    }

    /** Refills the wheels from this level on, at the preset positions or keeping (clamped) their own. */
    private void refresh(int from, boolean preset) {
        for (int l = from; l < 3; l++) {
            List<T> items = l == 0 ? items1 : level(l);
            wheel[l].setVisibility(items == null ? View.GONE : View.VISIBLE);
            fillLevel(l, items == null ? Collections.<T>emptyList() : items, preset ? selected[l] : wheel[l].getValue());
        }
    }

    private void fillLevel(int level, List<T> items, int value) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        fill(wheel[level], 0, texts.length - 1, texts, value);
    }

    @Override
    protected void returnData() {
        refresh(0, false);
        listener.onOptionsSelect(wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue(), clickView);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final int[] selectOptions = new int[3];
        private String title = "";
        private int backgroundColor = 0x66000000;
        private ViewGroup decorView;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) { this.title = title; return this; }

        /**
         * The size is ignored in this stub, while the library applies it to the text on the
         * wheels.
         */
        public Builder setContentTextSize(int size) { return this; }

        public Builder setSelectOptions(int option1) { return setSelectOptions(option1, 0, 0); }

        public Builder setSelectOptions(int option1, int option2) { return setSelectOptions(option1, option2, 0); }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        /**
         * Ignored in this stub; the library paints the cancel button in this colour.
         */
        public Builder setCancelColor(int color) { return this; }

        /**
         * Ignored in this stub; the library paints the confirm button in this colour.
         */
        public Builder setSubmitColor(int color) { return this; }

        /**
         * Ignored in this stub; in the library, true draws the unit labels only beside the centred
         * item.
         */
        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public Builder setBackgroundId(int color) { backgroundColor = color; return this; }

        public Builder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }

        /**
         * Ignored in this stub; the library draws the lines around the selected row in this
         * colour.
         */
        public Builder setDividerColor(int color) { return this; }

        public OptionsPickerView build() { return new OptionsPickerView(this); }
    }
}
