/*
 * The constructor adds a selection listener that scales a tab's view up when selected and back to
 * 1 when unselected, but only while needSwitchAnimation is on. Changing the flag re-scales every
 * tab at once, so the new setting shows without waiting for a selection change.
 */
package com.garrenex.zhxl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Design TabLayout with an indicator that can hug the tab text and an optional grow animation of the selected tab. */
public class TabLayout extends android.support.design.widget.TabLayout {
    private static final float SELECTED_SCALE = 1.1f;
    private boolean needSwitchAnimation;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                scaleTab(tab, SELECTED_SCALE);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                scaleTab(tab, 1f);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setNeedSwitchAnimation(boolean need) {
        needSwitchAnimation = need;
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            scaleTab(tab, tab != null && tab.isSelected() ? SELECTED_SCALE : 1f);
        }
    }

    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        // Hugging the text is the opposite of a full-width indicator, hence the negation.
        setTabIndicatorFullWidth(!wrapContent);
    }

    private void scaleTab(Tab tab, float scale) {
        // The first child is taken as the strip holding one view per tab in position order; a
        // missing tab or strip skips the animation.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        View tabView = tab == null || strip == null ? null : strip.getChildAt(tab.getPosition());
        if (tabView != null) {
            tabView.animate().scaleX(needSwitchAnimation ? scale : 1f).scaleY(needSwitchAnimation ? scale : 1f).setDuration(200).start();
        }
    }
}
