// Stand-in for sweet-alert-dialog (the ontbee fork of cn.pedant.SweetAlert, not served): a dialog with a title;
// PROGRESS_TYPE shows a spinning progress bar whose colour ProgressHelper sets.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int PROGRESS_TYPE = 5;
    private final int alertType;
    private final ProgressHelper progressHelper = new ProgressHelper();
    private final TextView titleView;

    public class ProgressHelper {
        private ProgressBar bar;
        private int barColor = 0xFF000000;
        private boolean colorSet;

        public void setBarColor(int color) {
            barColor = color;
            colorSet = true;
            apply();
        }

        private void apply() {
            // Below API 21 the colour is stored but never shown in this stub, while the library
            // draws its own progress wheel, which takes the colour on any API level.
            if (bar != null && colorSet && Build.VERSION.SDK_INT >= 21) {
                bar.setIndeterminateTintList(ColorStateList.valueOf(barColor));
            }
        }
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // Only the progress type adds a view here, so every other type shows just the title,
        // unlike the library, which draws an icon for its success, error and warning types.
        if (alertType == PROGRESS_TYPE) {
            progressHelper.bar = new ProgressBar(getContext());
            progressHelper.bar.setIndeterminate(true);
            progressHelper.apply();
            root.addView(progressHelper.bar);
        }
        root.addView(titleView);
        setContentView(root);
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }
}
