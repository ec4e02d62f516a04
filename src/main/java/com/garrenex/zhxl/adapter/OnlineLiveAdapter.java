/*
 * Shows OnlineLive entries as rows of the item_live layout in a RecyclerView. setData replaces the
 * adapter's own list, and getItemCount reports its size. onBindViewHolder copies one entry's
 * picture and texts into a holder built by onCreateViewHolder. Each new holder receives the click
 * and long-click listeners that the base class holds at that moment.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.OnlineLive;

import java.util.ArrayList;
import java.util.List;

public class OnlineLiveAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<OnlineLive> list = new ArrayList<>();

    public OnlineLiveAdapter(Context context) {
        this.context = context;
    }


    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. Nothing here notifies the RecyclerView, so the caller has to do that after calling
     * this.
     */
    public void setData(List<OnlineLive> list) {
        this.list.clear();
        this.list.addAll(list);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener references are passed when the holder is created, so a holder built before
        // a listener was set keeps the value it got then.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live,
                parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder mHolder = ((MyViewHolder) holder);
        final OnlineLive onlineLive = list.get(position);
        mHolder.mIvImages.setVisibility(View.GONE);
        mHolder.mIvImages.setImageResource(onlineLive.getPic());
        mHolder.mTvStatus.setText(onlineLive.getStatus());
        mHolder.mTvFree.setText(onlineLive.getFree());
        mHolder.mTvOnline.setText(onlineLive.getOnline());
        mHolder.mTvPlace.setText(onlineLive.getPlace());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.iv_images)
        ImageView mIvImages;
        @BindView(R.id.tv_online)
        TextView mTvOnline;
        @BindView(R.id.tv_place)
        TextView mTvPlace;
        @BindView(R.id.tv_free)
        TextView mTvFree;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        /**
         * The base holder takes the listeners first. ButterKnife.bind then fills the annotated
         * fields through the generated MyViewHolder binding class.
         */
        public MyViewHolder(View itemView, OnItemClickListener listener, OnLongItemClickListener longItemClickListener) {
            super(itemView, listener, longItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
