/*
 * Draws a 10dp green circle marker for a patrol item with a 1dp stroke. The circle is filled when
 * the item is selected and only outlined otherwise.
 */
package com.caldedex.android.daliandong.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.caldedex.android.daliandong.network.vo.PatrolItemTypeHolder;

public class PatrolDateIconUtil {
    /** Replaces the layout's icons by one circle: filled when the item is selected, hollow otherwise. */
    public static void addCircleIcon(PatrolItemTypeHolder bean, LinearLayout layout) {
        // Clearing first keeps a single icon when the same layout is bound again, e.g. in a reused
        // list row.
        layout.removeAllViews();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(DensityUtil.dp2px(1), Color.rgb(0x2e, 0x7d, 0x32));
        circle.setColor(bean.isSelected() ? Color.rgb(0x2e, 0x7d, 0x32) : Color.TRANSPARENT);
        View icon = new View(layout.getContext());
        icon.setBackground(circle);
        layout.addView(icon, new LinearLayout.LayoutParams(DensityUtil.dp2px(10), DensityUtil.dp2px(10)));
    }
}
