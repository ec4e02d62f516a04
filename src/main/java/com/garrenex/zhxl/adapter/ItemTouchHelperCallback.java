/*
 * Supplies drag-only behaviour for an ItemTouchHelper on a RecyclerView: items can be dragged in
 * all four directions but never swiped. Each drag step is passed to the
 * OnItemPositionChangeListener given to the constructor, which decides whether the move counts.
 * When the drag ends, the whole adapter is refreshed.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Set once in the constructor and read on every drag step.
     */
    private OnItemPositionChangeListener mListener;

    public ItemTouchHelperCallback(OnItemPositionChangeListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions are enabled, so an item can be dragged sideways as well as up or
        // down; swipe flags of 0 turn swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;// 拖动标识
        int swipeFlags = 0;// 0 代表不支持滑动

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 拖动过程中调用该方法
        if (mListener != null) {
            // The listener's boolean becomes the result of the move for ItemTouchHelper; with no
            // listener every move is refused and nothing can be reordered.
            return mListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        } else {
            return false;
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 拖动过程结束的时候调用该方法
        super.clearView(recyclerView, viewHolder);
        // A full refresh after the drop rebinds every row, so any position-dependent content
        // matches the final order.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // 滑动时调用该方法
    }


    /**
     * 条目位置改变监听
     */
    public interface OnItemPositionChangeListener {
        /**
         * @param source   拖动的位置
         * @param target   被置于的位置
         * @return true 改变 false 不改变
         */
        boolean onItemMove(int source, int target);
    }
}
