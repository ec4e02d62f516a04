/*
 * Holds references to the caller's DiaGongZhong objects and shows each one's content and checked
 * flag in a CheckBox row. The click listener is attached once per holder and reads the current
 * position on every tap, so a holder recycled onto another row still updates the right object.
 * setData does not notify, so notifyDataSetChanged must follow it.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.DiaGongZhong;

import java.util.ArrayList;
import java.util.List;

/**
 * Trade types to tick: ticking a row sets checked on the caller's own DiaGongZhong object, so the
 * caller reads the choice from its list.
 */
public class GongAdapter extends BaseRecyclerViewAdapter {
    private final List<DiaGongZhong> list = new ArrayList<>();

    public GongAdapter(Context context) {
    }

    /** Keeps the given objects (not copies); the caller notifies the view. */
    public void setData(List<DiaGongZhong> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gong, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        holder.mCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, not captured at creation. It is NO_POSITION while
                // the row is being removed or after a data change that has not been laid out yet,
                // and such taps are ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    list.get(position).setChecked(holder.mCb.isChecked());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        h.mCb.setText(list.get(position).getContent());
        // Each bind rewrites the box from the model, so a recycled box never carries the previous
        // row's tick.
        h.mCb.setChecked(list.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox mCb;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
