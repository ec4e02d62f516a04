package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A LoadMoreRecyclerViewAdapter over a list of T: the data rows (made by createRow, filled by
 * bindRow), then the footer (R.layout.loadmore) whose text shows while more pages exist.
 */
public abstract class LoadMoreListAdapter<T> extends LoadMoreRecyclerViewAdapter {
    protected List<T> list = new ArrayList<>();

    public LoadMoreListAdapter(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    /** Shows the given list itself, not a copy: the caller's later changes to it show on the next notify. */
    public void setData(List<T> data) {
        list = data;
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder createRow(ViewGroup parent);

    protected abstract void bindRow(RecyclerView.ViewHolder holder, T item);

    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createRow(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false);
        return new FooterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindRow(holder, list.get(position));
        } else {
            ((FooterHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView tvLoadmore;

        FooterHolder(View itemView) {
            super(itemView);
            tvLoadmore = itemView.findViewById(R.id.tv_loadmore);
        }
    }
}
