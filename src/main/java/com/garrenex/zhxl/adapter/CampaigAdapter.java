/*
 * Shows a list of news items in a RecyclerView, one row per NewsLists entry, with title, optional
 * picture, date and an introduction trimmed to fit. setData copies the items into the adapter's
 * own list. onCreateViewHolder inflates rows whose views ButterKnife fills in, and
 * onBindViewHolder writes the entry at the given position into those views. Click and long-click
 * listeners held by the base class are handed to each holder when it is created.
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
import com.garrenex.zhxl.entity.NewsLists;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CampaigAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<NewsLists> list = new ArrayList<>();
    private Context context;

    public CampaigAdapter(Context context) {
        this.context = context;
    }
    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's list. No
     * notify call is made here, so the RecyclerView redraws only when the caller triggers it.
     */
    public void setData(List<NewsLists> list){
        this.list.clear();
        this.list.addAll(list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_campaig_list, viewGroup, false),
                mOnItemClickListener, mOnLongItemClickListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final NewsLists news = list.get(position);

        if (TextUtils.isEmpty(news.getTitlePicUrl())) {
            viewHolder.mIvIcon.setImageResource(R.drawable.aio_image_default_round);
        } else {
            // Picasso shows the default drawable while loading and again if the load fails.
            // NO_CACHE makes it skip the HTTP cache, so the picture is fetched again on every
            // bind.
            Picasso.with(context).load(news.getTitlePicUrl())
                    .placeholder(R.drawable.aio_image_default_round)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .error(R.drawable.aio_image_default_round)
                    .into(viewHolder.mIvIcon);
        }
        viewHolder.mTvNews.setText(news.getTitle());
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
        // createDate must hold epoch milliseconds as a decimal string, or parseLong throws. An
        // empty value clears the time view.
        if (!TextUtils.isEmpty(news.getCreateDate())) {
            viewHolder.mTvTime.setText(time.format(new Date(Long.parseLong(news.getCreateDate()))));
        } else {
            viewHolder.mTvTime.setText("");
        }

        viewHolder.mTvContent.setText(news.getIntroduction());
        // Runs after the TextView has laid out, because getLineCount and getLayout hold no line
        // data before then. For example, with five lines and line two ending at offset 40,
        // subSequence(0, 39) keeps 39 characters plus "...", which drops the last character of
        // line two. A text of exactly three lines is kept whole.
        viewHolder.mTvContent.post(new Runnable() {
            public void run() {
                int lineCount = viewHolder.mTvContent.getLineCount();
                // 超过3行时截取到第二行末尾并追加省略号
                if (lineCount > 3) {
                    int index = viewHolder.mTvContent.getLayout().getLineEnd(1);
                    String text = viewHolder.mTvContent.getText().subSequence(0, index - 1) + "...";
                    viewHolder.mTvContent.setText(text);
                } else {
                    viewHolder.mTvContent.setText(news.getIntroduction());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_news)
        TextView mTvNews;


        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener,
                            OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);

        }
    }
}
