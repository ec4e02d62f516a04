/*
 * Lists the small venues of a grid by name, with a load-more footer row after the content rows.
 * The view-type choice comes from LoadMoreRecyclerViewAdapter. This class supplies the content
 * count through getActualItemCount, inflates and binds rows by view type, and reads isHasMore to
 * show or hide the footer text. setData replaces the list and refreshes the whole view.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SmallPlaceWgy;

import java.util.ArrayList;
import java.util.List;

public class VenuesOfGridAdapter extends LoadMoreRecyclerViewAdapter {

    private List<SmallPlaceWgy> list = new ArrayList<>();
    private onItemClickListener listener;
    private Context context;

    public VenuesOfGridAdapter(Context context, RecyclerView.LayoutManager manager) {
        super(manager);
        this.context = context;
    }

    public void setData(List<SmallPlaceWgy> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets a content row. Every other type, including 10000, gets the load-more
        // footer layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_venues_03, parent, false);
            return new MyViewHolder(v, mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // 0 is a content row, 10000 the load-more footer
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            SmallPlaceWgy smallPlaceWgy = list.get(position);
            myHolder.mTvName.setText(smallPlaceWgy.getName() + "");

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer row itself stays in the list either way. Only its text turns GONE when
            // isHasMore reports no further data.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        return list.size();
    }
    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView,onItemClickListener,null);
            ButterKnife.bind(this, itemView);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
