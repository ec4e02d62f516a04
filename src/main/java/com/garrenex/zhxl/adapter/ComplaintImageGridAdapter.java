/*
 * Shows a grid of complaint pictures, one ImageView per PicList entry, with each URL loaded by
 * Picasso at a fixed size. setData copies the entries in. Each bind either shows the default image
 * or starts a load into the cell's view.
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
import com.garrenex.zhxl.entity.PicList;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ComplaintImageGridAdapter extends BaseRecyclerViewAdapter {

    private List<PicList> list = new ArrayList<>();
    private Context context;

    public ComplaintImageGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents without notifying the adapter.
     */
    public void setData(List<PicList> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComplaintImageGridAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // An empty or null URL skips Picasso and sets the default drawable directly.
        if (TextUtils.isEmpty(list.get(position).getPicUrl())) {
            viewHolder.mIv.setImageResource(R.drawable.aio_image_default_round);
        } else {
            // Images are scaled and centre-cropped to 200 by 200 pixels and shown with the default
            // drawable while loading and on error. Picasso's into cancels any earlier request for
            // the same view, so a recycled cell does not receive a stale picture.
            Picasso.with(context).load(list.get(position).getPicUrl())
                    .resize(200, 200)
                    .centerCrop()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.aio_image_default_round)
                    .error(R.drawable.aio_image_default_round)
                    .into(viewHolder.mIv);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }
}
