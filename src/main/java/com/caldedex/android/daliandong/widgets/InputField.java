/*
 * Inflates its own layout into itself and keeps a reference to the text box so setContent can fill
 * it.
 */
package com.caldedex.android.daliandong.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caldedex.android.daliandong.R;

/** A form field: its text box (R.id.et_content) shows the content. */
public class InputField extends LinearLayout {
    private final EditText contentEt;

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views under this LinearLayout, so findViewById below
        // finds the text box.
        LayoutInflater.from(context).inflate(R.layout.widget_input_field, this, true);
        contentEt = (EditText) findViewById(R.id.et_content);
    }

    public void setContent(String content) {
        contentEt.setText(content);
    }
}
