/*
 * Gives every item the same insets, on every side and at every position: the horizontal value left
 * and right, the vertical value top and bottom. Neighbouring rows therefore get twice the gap:
 * with vertical 8 there are 16 pixels between rows and 8 at the list edges.
 */
package com.garrenex.zhxl.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalMargin;
    private final int mVerticalMargin;

    public MarginDecoration(int horizontal, int vertical) {
        mHorizontalMargin = horizontal;
        mVerticalMargin = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mHorizontalMargin, mVerticalMargin, mHorizontalMargin, mVerticalMargin);
    }
}
