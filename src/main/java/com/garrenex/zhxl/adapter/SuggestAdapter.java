/*
 * Lists suggestion entries in a RecyclerView, one item_recycler_suggest row per SuggestInfo kept
 * in the adapter's own list. onBindViewHolder fills each row's time, content and department name
 * from its entry. The avatar comes from the "avatar" value stored through SPUtil, so every row
 * shows the same image. Text containing "stcy" is loaded by Picasso as a URL and any other
 * non-empty text as a local file, while an empty or missing value shows the bundled avatar
 * drawable.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SuggestInfo;
import com.garrenex.zhxl.utils.CircleTransform;
import com.garrenex.zhxl.utils.SPUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends BaseRecyclerViewAdapter {
    private List<SuggestInfo> list = new ArrayList<>();
    private Context context;

    public SuggestAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then copies the entries, so null data throws NullPointerException from addAll
     * after the old rows are removed.
     */
    public void setData(List<SuggestInfo> data) {
        this.list.clear();
        this.list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the item click listener is passed on, and MyViewHolder gives OnItemClickViewHolder
        // null for long clicks.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_suggest, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        SuggestInfo suggestInfo = list.get(position);
        // Concatenating with an empty string turns a null stored value into the text "null" for
        // the log.
        Log.i("avatar", SPUtil.getString("avatar") + "");

        if (!TextUtils.isEmpty(SPUtil.getString("avatar"))) {
            // remote avatar URL vs. local file path
            if (SPUtil.getString("avatar").contains("stcy")) {
                // Both branches resize the image to 260×260, center-crop it to fill that square
                // and then cut it to a circle with CircleTransform. NO_CACHE makes Picasso skip
                // its disk cache lookup. The placeholder shows while loading and the same drawable
                // shows on failure.
                Picasso.with(context).load(SPUtil.getString("avatar"))
                        .placeholder(R.drawable.avatar).error(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(260, 260)
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(viewHolder.ivAvatar);
            } else {
                Picasso.with(context).load(new File(SPUtil.getString("avatar")))
                        .placeholder(R.drawable.avatar).error(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(260, 260)
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(viewHolder.ivAvatar);
            }
        } else {
            // Setting the resource directly covers rows where no avatar is stored.
            viewHolder.ivAvatar.setImageResource(R.drawable.avatar);
        }
        viewHolder.tvTime.setText(suggestInfo.getCreateDate());
        viewHolder.tvContent.setText(suggestInfo.getContent());
        viewHolder.tvTitle.setText(suggestInfo.getDepartName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The constructor passes null as the long-click listener to OnItemClickViewHolder.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
