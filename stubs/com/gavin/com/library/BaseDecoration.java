// Stand-in for gavin's StickyDecoration (com.gavin.com.library, not served): leaves room above the first item of
// each group and draws that group's header there; the top header sticks until the next group pushes it up.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    protected int groupHeight = 120;

    protected abstract String getGroupName(int position);

    protected abstract void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom);

    private boolean isFirstInGroup(int position) {
        String name = getGroupName(position);
        return name != null && (position == 0 || !name.equals(getGroupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = groupHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || getGroupName(position) == null) continue;
            if (i != 0 && !isFirstInGroup(position)) continue;
            int bottom = Math.max(groupHeight, child.getTop());
            String name = getGroupName(position);
            if (position + 1 < count && !name.equals(getGroupName(position + 1)) && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            drawHeader(c, parent, position, left, bottom - groupHeight, right, bottom);
        }
    }
}
