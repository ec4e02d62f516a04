/*
 * The constructor picks the icon once: an XML drawableRight if one is given, otherwise a grey 18
 * dp circle. updateClearIcon attaches or detaches it in the right compound slot whenever focus or
 * text changes. The touch handler treats an UP inside that slot as a clear tap.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** EditText with a clear icon on its right while it has focus and text; tapping the icon empties it. */
public class ClearEditText extends EditText {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right drawable, so a drawableRight set in XML becomes the icon.
        Drawable right = getCompoundDrawables()[2];
        if (right == null) {
            // Converts 18 dp to px; for example, density 3 gives 54.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.LTGRAY);
            circle.setSize(size, size);
            right = circle;
        }
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, needs bounds already set,
        // so they are fixed here from the intrinsic size.
        right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        clearIcon = right;
        // Called once here so the icon starts hidden when the field has no focus or no text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // onTextChanged can run inside the super constructor, for example with android:text in
        // XML, before clearIcon is assigned.
        if (clearIcon == null) {
            return;
        }
        boolean show = hasFocus() && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot toggles.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // A non-null right drawable means the icon is showing. The hit band runs from the end of
        // the text area to the right padding, covering the icon and its drawable padding; vertical
        // position is ignored.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            // setText("") fires onTextChanged, which hides the icon again. Returning true keeps
            // this UP from reaching EditText.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }
}
