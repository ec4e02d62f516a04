/*
 * Shows NewsPoliceList entries, each with a title and a time, followed by a load-more footer.
 * onCreateViewHolder picks the item or footer layout by view type, and onBindViewHolder fills item
 * rows from the list and toggles the footer label by isHasMore(). Item clicks reach the base-class
 * listener through OnItemClickViewHolder, or the local onItemClickListener when one was set before
 * binding, which replaces it.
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
import com.garrenex.zhxl.entity.NewsPoliceList;

import java.util.ArrayList;
import java.util.List;

public class NewsPoliceListAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<NewsPoliceList> list = new ArrayList<>();

    public NewsPoliceListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    public void setData(List<NewsPoliceList> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the footer layout.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthly_report, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            final MyViewHolder myViewHolder = ((MyViewHolder) holder);
            NewsPoliceList newsPoliceList = list.get(position);
            if (listener != null) {
                // Replaces the click listener installed by OnItemClickViewHolder's constructor, so
                // mOnItemClickListener is no longer called for this row. Rows bound while listener
                // is null keep the base handler.
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rechecked at click time. The position is read then rather than captured
                        // at bind, so it reflects later moves; it can be -1 (NO_POSITION) when the
                        // row is not attached to adapter data.
                        if (listener != null) {
                            listener.itemClick(myViewHolder.getAdapterPosition());
                        }
                    }
                });
            }
            // Concatenating with "" turns a null title or time into the text "null" instead of
            // passing null to setText.
            myViewHolder.mTvTitle.setText("" + newsPoliceList.getTitle());
            myViewHolder.mTvTime.setText("" + newsPoliceList.getPtime());
        } else if (getItemViewType(position) == 10000) {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;


        public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

}
