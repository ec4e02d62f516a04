// Stand-in for hongyang's TagFlowLayout (com.zhy:flowlayout-lib, not served): one view per adapter item; a tap
// toggles the tag's selection (reported to OnSelectListener) and is then reported to OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Taps toggle selection with no upper bound in this stub; the library's TagFlowLayout can cap
     * it through setMaxSelectCount or the max_select attribute.
     */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            view.setOnClickListener(v -> {
                view.setSelected(!view.isSelected());
                if (view.isSelected()) selected.add(position);
                else selected.remove(position);
                if (onSelectListener != null) onSelectListener.onSelected(new LinkedHashSet<>(selected));
                if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
            });
            addView(view);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
