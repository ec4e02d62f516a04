/*
 * Lists live items from OnlineLive entries, filling an image plus status, free, online and place
 * fields for each row. All five are filled, but the image, free and online views are hidden on
 * every bind, so only status and place show. setData replaces the rows without refreshing the
 * view.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.entity.OnlineLive;

import java.util.ArrayList;
import java.util.List;

public class OnlineLiveAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<OnlineLive> list = new ArrayList<>();
    private Context context;

    public OnlineLiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the stored rows; the caller must call notifyDataSetChanged afterwards for them to
     * show.
     */
    public void setData(List<OnlineLive> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false), mOnItemClickListener,mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        OnlineLive onlineLive = list.get(position);
        // Hidden each time a row is bound, so these views stay hidden even though their contents
        // are still set below.
        myHolder.mIvImages.setVisibility(View.GONE);
        myHolder.mTvFree.setVisibility(View.GONE);
        myHolder.mTvOnline.setVisibility(View.GONE);
        // getPic() supplies a drawable resource id.
        myHolder.mIvImages.setImageResource(onlineLive.getPic());
        myHolder.mTvStatus.setText(onlineLive.getStatus());
        myHolder.mTvFree.setText(onlineLive.getFree());
        myHolder.mTvOnline.setText(onlineLive.getOnline());
        myHolder.mTvPlace.setText(onlineLive.getPlace());
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of stored entries.
        return list.size();
    }

    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.iv_images)
        ImageView mIvImages;
        @BindView(com.garrenex.zhxl.R.id.tv_status)
        TextView mTvStatus;
        @BindView(com.garrenex.zhxl.R.id.tv_free)
        TextView mTvFree;
        @BindView(com.garrenex.zhxl.R.id.tv_online)
        TextView mTvOnline;
        @BindView(com.garrenex.zhxl.R.id.tv_place)
        TextView mTvPlace;
        /**
         * Both listeners go to the base holder before ButterKnife binds the five views.
         */
        public MyViewHolder(final View view, BaseRecyclerViewAdapter.OnItemClickListener itemClick,BaseRecyclerViewAdapter.OnLongItemClickListener itemLongClick) {
            super(view,itemClick,itemLongClick);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }
}
