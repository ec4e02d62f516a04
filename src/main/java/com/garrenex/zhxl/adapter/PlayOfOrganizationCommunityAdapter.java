/*
 * Lists film names from FemeRecWbj records and adds a load-more footer, building on
 * LoadMoreRecyclerViewAdapter, which receives the layout manager. View type 0 is a film row built
 * from item_venues_03. Any other type is the footer from the loadmore layout, whose text is shown
 * only while isHasMore is true. The base class gets the number of data rows from
 * getActualItemCount.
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
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class PlayOfOrganizationCommunityAdapter extends LoadMoreRecyclerViewAdapter {

    private Context context;
    private List<FemeRecWbj> list = new ArrayList<>();
    private onItemClickListener listener;

    public PlayOfOrganizationCommunityAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * Replaces the rows and refreshes the whole list in one step.
     */
    public void setData(List<FemeRecWbj> lists) {
        list.clear();
        list.addAll(lists);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is a normal item, anything else is the load-more footer
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_03, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is asked again for each position. For type 0 the position indexes list
        // directly, so data rows must occupy positions 0 to list.size() - 1.
        if (getItemViewType(position) == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            FemeRecWbj femeRecWbj = list.get(position);
            myViewHolder.mTvName.setText("" + femeRecWbj.getFilmName());
        } else if (getItemViewType(position) == 10000) {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder; unlike the film row, it does not take the item click listener.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void itemClick(int pos);
    }
}
