/*
 * Shows application types as rows of an icon and a class name, loading the icons from their URLs
 * with Picasso. setData replaces the rows. Each created holder gets its own click handler, which
 * reads the holder's current adapter position and reports it to the listener from setListener.
 * Because the listener field is read at click time, it may be set or replaced after rows already
 * exist.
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
import com.garrenex.zhxl.entity.ApplyFor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Application types (icon and class name); a tapped row is reported to the listener by position.
 */
public class ApplyForAdapter extends BaseRecyclerViewAdapter {
    private final Context context;
    private final List<ApplyFor> list = new ArrayList<>();
    /**
     * Stays null until setListener is called; clicks are ignored while it is null.
     */
    private onItemClickListener listener;

    public ApplyForAdapter(Context context) {
        this.context = context;
    }

    /** Copies the rows; the caller notifies the view. */
    public void setData(List<ApplyFor> data) {
        list.clear();
        list.addAll(data);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_for, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // The position is read through the holder at click time, not at bind time, so rows shifted
        // by later inserts or removals still report their current index.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back for a row being removed or before a pending layout; such
                // clicks are dropped rather than passed on as -1.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.itemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        ApplyFor applyFor = list.get(position);
        h.mTvName.setText(applyFor.getClassName());
        // A recycled ImageView may still have a load pending for an earlier row; cancelling it
        // first stops that image from arriving after this row's icon.
        Picasso.with(context).cancelRequest(h.mIvIcon);
        // A null or empty URL sets the default round image directly and starts no request.
        if (TextUtils.isEmpty(applyFor.getIconUrl())) {
            h.mIvIcon.setImageResource(R.drawable.aio_image_default_round);
        } else {
            Picasso.with(context).load(applyFor.getIconUrl()).placeholder(R.drawable.aio_image_default_round)
                    .error(R.drawable.aio_image_default_round).into(h.mIvIcon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The name is lower-case as it stands; the callback carries only the row position, not the
     * view.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }
}
