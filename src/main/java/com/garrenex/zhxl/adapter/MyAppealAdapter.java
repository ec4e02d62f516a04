/*
 * Lists appeal entries as rows of content, creation time and status, with a load-more footer
 * handled by the base LoadMoreRecyclerViewAdapter. Data rows use view type 0 and the footer uses
 * 10000, and onCreateViewHolder treats any non-zero type as the footer. setData copies the given
 * list into the adapter's own list, so later changes to the caller's list do not affect the rows.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.NewModuleBean;

import java.util.ArrayList;
import java.util.List;

public class MyAppealAdapter extends LoadMoreRecyclerViewAdapter {
    private List<NewModuleBean.BodyBean.ChannelListBean> list = new ArrayList<>();
    private Context context;
    private int type;

    public MyAppealAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * A null argument makes addAll throw after the old rows have already been cleared.
     */
    public void setData(List<NewModuleBean.BodyBean.ChannelListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_appeal, parent, false),mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
         NewModuleBean.BodyBean.ChannelListBean bean = list.get(position);
            // Appending an empty string turns a null content into the text "null" rather than
            // passing null to setText.
            myHolder.mTvContent.setText(bean.getContent()+"");
         myHolder.mTvTime.setText(bean.getCreate_time());
            // Only these two status values recolor the text. Any other value leaves whatever color
            // the recycled view last had, and a null status throws here.
            if (bean.getStatus().equals("待处理")){
                myHolder.mTvStatus.setTextColor(Color.BLUE);
            }else if (bean.getStatus().equals("已处理")){
                myHolder.mTvStatus.setTextColor(Color.GREEN);
            }
          myHolder.mTvStatus.setText(bean.getStatus());
        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer row stays in the list but is hidden once isHasMore reports no further
            // pages.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        public MyViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView,listener,null);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Counts data rows only, taken from the copied list.
     */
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
}
