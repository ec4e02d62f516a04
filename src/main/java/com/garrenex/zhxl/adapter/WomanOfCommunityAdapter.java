/*
 * Lists FemeRecList entries by their active theme, alongside load-more rows handled with the
 * LoadMoreRecyclerViewAdapter base class. The base class receives the layout manager and
 * getActualItemCount(), and the inherited getItemViewType() tells rows apart. Type 0 gets a data
 * row and any other type gets the load-more layout. setData replaces the entries and refreshes;
 * the load-more text shows only while isHasMore() is true.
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
import com.garrenex.zhxl.entity.FemeRecList;

import java.util.ArrayList;
import java.util.List;

public class WomanOfCommunityAdapter extends LoadMoreRecyclerViewAdapter {

    private List<FemeRecList> list = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;
    public WomanOfCommunityAdapter(Context context, RecyclerView.LayoutManager mLayoutManager) {
        super(mLayoutManager);
        this.context=context;
    }

    public void setData(List<FemeRecList> mList) {
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the load-more layout.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_03, parent, false),mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    protected int getActualItemCount() {

        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder= (MyViewHolder) holder;
            // Type-0 positions index straight into list, so data rows must occupy positions 0 to
            // size-1.
            FemeRecList model=list.get(position);
            // Concatenating with "" turns a null theme into the text "null" instead of passing
            // null to setText.
            myHolder.mTvName.setText(model.getActiveTheme()+"");

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Visibility follows isHasMore() on each bind, so rebinding after the flag changes
            // shows or hides the text.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);

        }
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(itemView, listener, null);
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

    public interface onItemClickListener{
        void itemClick(int position);
    }
}
