/*
 * Shows MeLive entries as a list of images, loading each picture URL through ImageLoadUtil or
 * falling back to a default drawable. setData copies the given entries into the adapter's own
 * list, so later changes to the caller's list are not seen. A click on a row can go two ways: to
 * the base class listener passed to each holder, or, once setListener has been called, to a
 * handler installed at bind time that reports the row's current adapter position.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.MeLive;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class MeLiveAdapter extends BaseRecyclerViewAdapter{
    private Context context;
    /**
     * Never replaced, only cleared and refilled, so the list object is owned by the adapter.
     */
    private List<MeLive> list = new ArrayList<>();
    private onItemClickListener listener;

    public MeLiveAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MeLive> list){
        this.list.clear();
        // The argument must be non-null, because addAll reads it.
        this.list.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Clicks go to the base class's mOnItemClickListener unless a listener is set through setListener.
        return new MeLiveAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_melive_item, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        MeLive meLive = list.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both show the default image. That image
        // is set explicitly because a recycled holder would otherwise keep the previous row's
        // picture.
        if (!TextUtils.isEmpty(meLive.getPicUrl())) {
            ImageLoadUtil.INSTANCE.loadImage(myHolder.mIvIcon, meLive.getPicUrl());
        } else {
            myHolder.mIvIcon.setImageResource(R.drawable.aio_image_default_round);
        }
        // The handler is installed only if a listener exists at bind time. Rows bound before
        // setListener pick it up only when they are bound again.
        if (listener != null) {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so it stays correct after inserts or
                    // removals. NO_POSITION, seen while the holder is being removed or a layout is
                    // pending, is ignored.
                    int pos = myHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && listener != null) {
                        listener.itemClick(pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;

        public MyViewHolder(View view, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            // No long-click listener is passed for these rows.
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void itemClick(int pos);
    }
}
