/*
 * Base row holder that routes taps and long presses on the whole row to the adapter-level click
 * listeners, either of which may be null.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OnItemClickViewHolder extends RecyclerView.ViewHolder{

    public OnItemClickViewHolder(View itemView, final BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener, final BaseRecyclerViewAdapter.OnLongItemClickListener onLongItemClickListener) {
        super(itemView);
        //当item被单击时，获取到该item的位置，响应对应的回调函数
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so it can be RecyclerView.NO_POSITION (-1) if the row is
                // pending layout or has been removed.
                int position = OnItemClickViewHolder.super.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        //当item被长按时，获取到该item的位置，响应对应的长按回调函数
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = OnItemClickViewHolder.super.getAdapterPosition();
                if (onLongItemClickListener != null) {
                    onLongItemClickListener.onLongItemClick(v, position);
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }
}
