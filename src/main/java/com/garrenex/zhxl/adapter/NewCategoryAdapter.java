/*
 * Shows Justice items as rows with a cover image, title, date and author. The home string given at
 * construction picks how each row is filled. An empty home uses the title picture and a createDate
 * in epoch milliseconds. A non-empty home parses tdate as date-time text, shows the author, and
 * takes the title picture or the first thumbnail depending on the isQnNews flag. Images load
 * through Picasso with a default drawable as placeholder and on error, and the divider is hidden
 * under the last row.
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
import com.garrenex.zhxl.entity.Justice;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewCategoryAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<Justice> list = new ArrayList<>();
    /**
     * Set by isQnNews and read only when home is non-empty. No refresh follows the call, so only
     * rows bound afterwards use the new value.
     */
    private boolean isQu = false;
    private String home;
    public NewCategoryAdapter(Context context, String home) {
        this.context = context;
        this.home = home;
    }
    public void setData(List<Justice> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void isQnNews(boolean b) {
        isQu = b;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_newlayout, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        Justice news = list.get(position);
        // Empty means null or zero length. lblAuthor is never set in this branch, so it keeps the
        // text from the layout.
        if (TextUtils.isEmpty(home)) {
            if (!TextUtils.isEmpty(news.getTitlePicUrl())) {
                // NO_CACHE skips the disk cache and loads the image from the network every time.
                Picasso.with(context).load(news.getTitlePicUrl()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(mViewHolder.imgCover);
            } else {
                mViewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
            }
            mViewHolder.lblTitle.setText(news.getTitle());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if (!TextUtils.isEmpty(news.getCreateDate())) {
                // createDate must be decimal epoch milliseconds; "86400000" shows 1970-01-02 on a
                // device set to UTC, because the default time zone applies. Non-numeric text
                // throws NumberFormatException, which nothing here catches.
                mViewHolder.lblTime.setText(format.format(new Date(Long.parseLong(news.getCreateDate()))));
            } else {
                mViewHolder.lblTime.setText("");
            }
        } else {
            // df reads the full date-time text, and format keeps only its date part.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date tims = null;
            try {
                // tdate must match the full date-time pattern. A null tdate becomes the text
                // "null", which fails to parse. On any parse failure lblTime is cleared.
                tims = df.parse(news.getTdate() + "");
                mViewHolder.lblTime.setText(format.format(tims));
            } catch (ParseException e) {
                mViewHolder.lblTime.setText("");
            }
            // When isQu is set the title picture is used; otherwise the first thumbnail URL is
            // used.
            if (isQu) {
                if (!TextUtils.isEmpty(news.getTitlePicUrl())) {
                    Picasso.with(context)
                            .load(news.getTitlePicUrl())
                            .error(R.drawable.aio_image_default_round)
                            .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round)
                            .into(mViewHolder.imgCover);
                } else {
                    mViewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
            } else {
                if (!TextUtils.isEmpty(news.getThunPicOne())) {
                    Picasso.with(context)
                            .load(news.getThunPicOne())
                            .error(R.drawable.aio_image_default_round)
                            .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round)
                            .into(mViewHolder.imgCover);
                } else {
                    mViewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
            }
            mViewHolder.lblTitle.setText(news.getTitle());
            mViewHolder.lblAuthor.setText(news.getAuthName());
        }
        // A recycled holder that was last gets its divider back through the else branch, so only
        // the final row lacks one.
        if (position == list.size() - 1)
            mViewHolder.splitLine.setVisibility(View.INVISIBLE);
        else
            mViewHolder.splitLine.setVisibility(View.VISIBLE);
    }
    @Override
    public void onItemClick(View view, int position) {
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds five row views; both click listeners go to the base holder class.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.lblTitle)
        TextView lblTitle;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.line_split)
        View splitLine;
        @BindView(R.id.lblAuthor)
        TextView lblAuthor;
        @BindView(R.id.lblTime)
        TextView lblTime;
        public MyViewHolder(View view, OnItemClickListener onItemClickListener, OnLongItemClickListener onLongItemClickListener) {
            super(view, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, view);
        }
    }
}
