/*
 * Abstract RecyclerView adapter base that stores optional click and long-click listeners for
 * subclasses to call, and overrides the recycle and detach callbacks. AttendClockKqYbItemdapter
 * extends it but routes its clicks through its own listener interface.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both stay null until set, so subclasses must check for null before calling them.
     */
    protected OnItemClickListener mOnItemClickListener;
    protected OnLongItemClickListener mOnLongItemClickListener;
    /**
     * 单击事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 长按事件监听器
     */
    public interface OnLongItemClickListener {
        void onLongItemClick(View view, int position);
    }

    /**
     * 设置单击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置长按事件监听
     */
    public void setOnLongItemClickLitener(OnLongItemClickListener mOnLongItemClickListener) {
        this.mOnLongItemClickListener = mOnLongItemClickListener;
    }
    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onViewRecycled( RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onViewDetachedFromWindow( RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
