/*
 * Keeps its own copy of the SecondModule rows, which setData refills, and draws each row as a name
 * plus an icon loaded through Picasso. getParentId maps a tapped position back to the group key of
 * that row. Row taps are handed to the holder together with the base adapter's item listener.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SecondModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-module tiles (icon and name) of one module group; taps go to the item listener.
 */
public class FuncAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used here only for Picasso.with when icons are loaded.
     */
    private final Context context;
    private final List<SecondModule> list = new ArrayList<>();

    public FuncAdapter(Context context, int type) {
        this.context = context;
    }

    /** Copies the sub-modules and redraws. */
    public void setData(List<SecondModule> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** The parentId of the sub-module at position: the key of the group it belongs to. */
    public String getParentId(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1, for example
        // RecyclerView.NO_POSITION (-1).
        return list.get(position).getParentId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_func, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        SecondModule module = list.get(position);
        h.mTvName.setText(module.getModuleName());
        // A recycled holder may still have a load pending for its previous module. Cancelling
        // first stops that older icon from landing on this row, including when the empty-URL
        // branch below sets the default image directly.
        Picasso.with(context).cancelRequest(h.mIvIcon);
        // A null or empty URL is never sent to Picasso, and the default round image is set at
        // once.
        if (TextUtils.isEmpty(module.getIconUrl())) {
            h.mIvIcon.setImageResource(R.drawable.aio_image_default_round);
        } else {
            Picasso.with(context).load(module.getIconUrl()).placeholder(R.drawable.aio_image_default_round)
                    .error(R.drawable.aio_image_default_round).into(h.mIvIcon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
