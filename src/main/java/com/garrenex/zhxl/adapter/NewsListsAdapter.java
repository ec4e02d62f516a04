/*
 * Shows NewsLists entries as rows with a title picture, title, date and an introduction that is
 * shortened when it runs long. setData copies entries without notifying the RecyclerView.
 * onBindViewHolder fills each row, then posts a task to the content TextView that checks the
 * laid-out line count and trims the text.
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

/**
 * 类描述： 资讯Adapter
 */
public class NewsListsAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<NewsLists> list = new ArrayList<>();

    public NewsListsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView, so rows change only after a later notify call or rebind. A
     * null argument fails in addAll.
     */
    public void setData(List<NewsLists> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final NewsLists news = list.get(position);
        // A null or empty URL shows the default drawable directly, since Picasso rejects an empty
        // path. Otherwise the image loads with NO_CACHE and the same drawable as placeholder and
        // error image.
        if (TextUtils.isEmpty(news.getTitlePicUrl())){
            viewHolder.mIvIcon.setImageResource(R.drawable.aio_image_default_round);
        }else{
            Picasso.with(context).load(news.getTitlePicUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round)
                    .error(R.drawable.aio_image_default_round).into(viewHolder.mIvIcon);
        }
        viewHolder.mTvNews.setText(news.getTitle());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createDate must be epoch milliseconds in decimal text. Non-numeric text throws
        // NumberFormatException, which is not caught. An empty value clears the
        // time.
        if (!TextUtils.isEmpty(news.getCreateDate())){
            viewHolder.mTvTime.setText(sdf.format(new Date(Long.parseLong(news.getCreateDate()))));
        } else {
            viewHolder.mTvTime.setText("");
        }
        viewHolder.mTvContent.setText(news.getIntroduction());
        // Posted so it runs after the TextView has laid out the introduction, when getLineCount
        // and getLayout describe the new text.
        viewHolder.mTvContent.post(new Runnable() {
            @Override
            public void run() {
                int count = viewHolder.mTvContent.getLineCount();//获取行数
                // Example: an introduction laid out in 5 lines keeps the characters before
                // getLineEnd(1) minus one and appends "...". That is the first two lines without
                // their last character. Three lines or fewer restore the full introduction.
                if (count > 3) {
                    int offset = viewHolder.mTvContent.getLayout().getLineEnd(1);//第二行结尾
                    String text = viewHolder.mTvContent.getText().subSequence(0, offset - 1) + "...";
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
        @BindView(R.id.iv_guide)
        ImageView mIvIcon;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvNews;

        public MyViewHolder(View view, OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(view, listener, longListener);
            ButterKnife.bind(this, view);
        }
    }
}
