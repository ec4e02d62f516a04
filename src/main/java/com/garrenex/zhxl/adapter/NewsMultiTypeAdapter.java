/*
 * Feeds news items to a RecyclerView that ends in a load-more footer, choosing a row layout for
 * each item from its show_type code. getItemViewType maps a position to a view type,
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder fills the
 * holder from the same list by dispatching on holder class. setData replaces the list and redraws
 * everything, and getActualItemCount gives the base class the item count.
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
import com.garrenex.zhxl.entity.response.NewNewsResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiTypeAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<NewNewsResponse.BodyBean.NewsListBean> list = new ArrayList<>();
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_THREE = 3;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. 10000 marks the footer,
     * and -1 marks a row matching neither branch, for which onCreateViewHolder returns null.
     */
    private static int SHOW_TYPE_SINGLE_RIGHT = 1;
    private static int SHOW_TYPE_THREE = 2;
    private static int SHOW_TYPE_SINGLE_LEFT = 3;
    private static int SHOW_TYPE_FILL = 4;
    private static int SHOW_TYPE_NONE = 5;
    private String home;

    public NewsMultiTypeAdapter(Context context, RecyclerView.LayoutManager layoutManager, String home) {
        super(layoutManager);
        this.context = context;
        this.home = home;
    }

    public void setData(List<NewNewsResponse.BodyBean.NewsListBean> list) {
        this.list.clear();
        // A null argument makes addAll throw after the old items have already been cleared.
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose show_type matches none of the five codes is shown without a thumbnail.
        int viewType = -1;
        int superItemType = super.getItemViewType(position);
        // Tested first, so the last adapter position gets 10000 whatever the base type reports for
        // it.
        if (position == getItemCount() - 1) {
            // load-more footer
            viewType = 10000;
        } else if (superItemType == 0 && position < list.size()) {
            // Example: an item at position 2 with show_type XSLB_003 gets 3 and therefore the
            // left-thumbnail layout.
            if ("XSLB_001".equals(list.get(position).getShow_type())) {
                viewType = SHOW_TYPE_SINGLE_RIGHT;//单文档右侧缩略图显示
            } else if ("XSLB_002".equals(list.get(position).getShow_type())) {
                viewType = SHOW_TYPE_THREE;//三文档缩略图显示
            } else if ("XSLB_003".equals(list.get(position).getShow_type())) {
                viewType = SHOW_TYPE_SINGLE_LEFT;//单文档左侧缩略图显示
            } else if ("XSLB_004".equals(list.get(position).getShow_type())) {
                viewType = SHOW_TYPE_FILL;//填充布局（标题加文字简介加缩略图均填充满）
            } else if ("XSLB_005".equals(list.get(position).getShow_type())) {
                viewType = SHOW_TYPE_NONE;//简云样式；->不显示缩略图；
            } else {
                viewType = SHOW_TYPE_NONE;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fill type and both single-thumbnail types all build MyViewHolder and differ only in
        // layout. The list size is passed only when the holder is created, not when it is rebound.
        if (viewType == SHOW_TYPE_FILL) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_newlayout, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            holder.setSize(list.size());
            holder.setHome(home);
            holder.setQu(false);
            return holder;
        } else if (viewType == SHOW_TYPE_THREE) {
            ThreeViewHolder holder = new ThreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_three_news_newlayout, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            holder.setSize(list.size());
            return holder;
        } else if (viewType == SHOW_TYPE_SINGLE_RIGHT) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_single_right, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            holder.setSize(list.size());
            holder.setHome(home);
            holder.setQu(false);
            return holder;
        } else if (viewType == SHOW_TYPE_SINGLE_LEFT) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_single_left, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            holder.setSize(list.size());
            holder.setHome(home);
            holder.setQu(false);
            return holder;
        } else if (viewType == SHOW_TYPE_NONE) {
            // No size is set on NoneViewHolder, so its size stays 0 and its last-row divider test
            // compares the position with -1.
            return new NoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_none, parent, false), mOnItemClickListener, mOnLongItemClickListener);
        } else if (viewType == 10000) {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class because MyViewHolder serves three view types. The footer
        // holder is the only branch that does not read the list.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setupView(list.get(position), position);
        } else if (holder instanceof ThreeViewHolder) {
            ((ThreeViewHolder) holder).setupView(list.get(position), position);
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        } else if (holder instanceof NoneViewHolder) {
            ((NoneViewHolder) holder).setupView(list.get(position), position);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts items only, without the footer.
        return list.size();
    }


    /**
     * Footer row whose label is visible while isHasMore() is true and GONE otherwise.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
