package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** Grid manager that measures all its rows, so a wrap_content RecyclerView inside a scroll view shows in full. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
