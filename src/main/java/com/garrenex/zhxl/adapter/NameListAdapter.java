/*
 * Keeps its own copy of the names, which setData replaces and redraws, and binds each string into
 * the tv text view of image_btn_item. A tapped position indexes the list last given to setData.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tappable cell per name (departments, grids, buildings of the community office screens).
 */
public class NameListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Owned copy: edits to the caller's list after setData do not show until setData is called
     * again.
     */
    private final List<String> mList = new ArrayList<>();

    public void setData(List<String> names) {
        mList.clear();
        mList.addAll(names);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener value current at creation is passed to each holder, so rows created before
        // a listener is set are not given it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_btn_item, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).tvText.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv)
        TextView tvText;

        MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
