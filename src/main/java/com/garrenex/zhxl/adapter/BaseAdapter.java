/*
 * Abstract RecyclerView adapter base that stores an optional click listener and an optional
 * long-click listener for subclasses to call. It never calls either listener itself.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract  class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
}
