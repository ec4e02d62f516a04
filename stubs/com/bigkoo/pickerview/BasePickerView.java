// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served): the bottom sheet both pickers share.
// It is added to the decor view (or the activity's content view): a mask, a bar with cancel (tag "cancel"),
// title and submit (tag "submit"), and a row of NumberPicker wheels. Submit hands the selection to the listener.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    protected final LinearLayout wheels;
    protected View clickView;

    protected BasePickerView(Context context, ViewGroup decorView, String title, int backgroundColor) {
        this.context = context;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(backgroundColor);
        rootView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", "cancel", v -> dismiss()));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", "submit", v -> {
            returnData();
            dismiss();
        }));
        content.addView(bar);
        wheels = new LinearLayout(context);
        content.addView(wheels);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private Button button(String text, String tag, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(tag);
        b.setOnClickListener(listener);
        return b;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Gives the wheel the values min..max shown as texts[i - min], keeping its value inside. */
    protected static void fill(NumberPicker wheel, int min, int max, String[] texts, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    protected abstract void returnData();

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * Adds the sheet at once with no slide-in animation, unlike Android-PickerView 3.x, which
     * animates it in from the bottom.
     */
    public void show() {
        if (!isShowing()) decorView.addView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the sheet at once, unlike Android-PickerView 3.x, which first plays an exit
     * animation and removes the view when that ends.
     */
    public void dismiss() {
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
