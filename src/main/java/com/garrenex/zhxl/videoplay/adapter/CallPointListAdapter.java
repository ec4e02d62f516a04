/*
 * Shows event items in a paging list, each row with type, happen time, level and a thumbnail
 * loaded by Picasso. setData replaces all rows and redraws. View type 0 builds a data row, and any
 * other type builds the load-more footer, whose text appears only while isHasMore() is true.
 * ButterKnife locates the views inside each holder when the holder is constructed.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.entity.NewModuleResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CallPointListAdapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener{
    /**
     * Rows owned by the adapter, cleared and refilled by setData.
     */
    private List<NewModuleResponse.BodyBean.ItemListBean> list = new ArrayList<>();
    /**
     * Passed to Picasso.with, which needs a Context to load each thumbnail.
     */
    private Context context;

    public CallPointListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * Copies the given non-null items into list and redraws every row.
     */
    public void setData(List<NewModuleResponse.BodyBean.ItemListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Data rows use item_point_list1 and receive the base class's click and long-click
            // listeners.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_list1, parent, false), mOnItemClickListener,mOnLongItemClickListener);
        } else {
            return new LoadMoreViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            NewModuleResponse.BodyBean.ItemListBean itemListBean = list.get(position);
            myHolder.mTvName.setText(""+itemListBean.getCustom_type());
            myHolder.mTvTime.setText(""+itemListBean.getHappen_time());
            myHolder.mTvContent.setText(""+itemListBean.getEvent_level());
            // TextUtils.isEmpty covers both null and empty URLs. In that case the default drawable
            // is loaded directly, with no network request.
            if(TextUtils.isEmpty(itemListBean.getImage_url())){
                Picasso.with(context).load(R.drawable.aio_image_default_round).error(R.drawable.aio_image_default_round).placeholder(R.drawable.aio_image_default_round).into(myHolder.mIv);
            }else{
                // A real URL shows the default drawable as a placeholder while loading and again
                // if loading fails. Picasso cancels any earlier request aimed at the same
                // ImageView, so a recycled row does not receive a previous row's image.
                Picasso.with(context).load(itemListBean.getImage_url()).error(R.drawable.aio_image_default_round).placeholder(R.drawable.aio_image_default_round).into(myHolder.mIv);
            }

        } else {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the items in list; the footer row is not among them.
        return list.size();
    }
    /**
     * 加载更多ViewHolder
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_name)
        TextView mTvName;
        @BindView(com.garrenex.zhxl.R.id.tv_time)
        TextView mTvTime;
        @BindView(com.garrenex.zhxl.R.id.tv_content)
        TextView mTvContent;
        @BindView(com.garrenex.zhxl.R.id.iv)
        ImageView mIv;
        /**
         * Passes both listeners to OnItemClickViewHolder, then binds the four annotated views,
         * which stay null until bind runs.
         */
        public MyViewHolder(View view,BaseRecyclerViewAdapter.OnItemClickListener itemClick,BaseRecyclerViewAdapter.OnLongItemClickListener itemLongClick) {
            super(view,itemClick,itemLongClick);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }
}
