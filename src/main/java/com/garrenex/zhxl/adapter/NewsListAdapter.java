/*
 * Displays the news list inside a NewNewsResponse, one row per entry of getBody().getNewsList().
 * setData stores the response and refreshes the list. getItemCount reads that list's size and
 * gives 0 until a response with both body and list is set, so onBindViewHolder reads positions
 * from the same list. Each row gets a cover image, title and date, plus the source when home is
 * non-empty, and a divider that is hidden on the last row. isQnNews only changes a flag read
 * during binding.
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
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述： 资讯Adapter
 */
public class NewsListAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    /**
     * Held by reference; getData returns this same object.
     */
    private NewNewsResponse data;
    private boolean isQu = false;
    private String home;

    public NewsListAdapter(Context context,String home) {
        this.context = context;
        this.home = home;
    }

    public void setData(NewNewsResponse data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public NewNewsResponse getData() {
        return data;
    }

    /**
     * Sets isQu without notifying, so the value applies only to rows bound afterwards.
     */
    public void isQnNews(boolean isQu){
        this.isQu = isQu;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_newlayout, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Body and news list are non-null here whenever getItemCount returned a count above zero.
        final NewNewsResponse.BodyBean.NewsListBean news = data.getBody().getNewsList().get(position);
        // When home is null or empty the row gets cover, title and date only; lblAuthor is not set
        // in this branch.
        if(TextUtils.isEmpty(home)){
            if (!TextUtils.isEmpty(news.getPicture1())) {
                // NO_CACHE skips the disk cache, and the default drawable is both placeholder and
                // error image. An empty picture1 is never passed to Picasso, which rejects an
                // empty path.
                Picasso.with(context).load(news.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(viewHolder.imgCover);
            } else {
                viewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
            }
            viewHolder.lblTitle.setText(news.getTitle());
            // Reads create_time as yyyy-MM-dd HH:mm:ss and prints only its yyyy-MM-dd part, both
            // in the default time zone.
            SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // A null create_time becomes "null" and fails to parse. lblTime is then cleared.
                date = sdf1.parse( news.getCreate_time() + "");
                viewHolder.lblTime.setText(sdf2.format(date));
            } catch (ParseException e) {
                viewHolder.lblTime.setText("");
            }
        }else{
            SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf1.parse( news.getCreate_time() + "");
                viewHolder.lblTime.setText(sdf2.format(date));
            } catch (ParseException e) {
                viewHolder.lblTime.setText("");
            }
            // With home set, both settings of isQu load picture1 into imgCover the same way, with
            // the default drawable for an empty URL.
            if(isQu){
                if (!TextUtils.isEmpty(news.getPicture1())) {
                    Picasso.with(context).load(news.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(viewHolder.imgCover);
                } else {
                    viewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
            }else{
                if (!TextUtils.isEmpty(news.getPicture1())) {
                    Picasso.with(context).load(news.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(viewHolder.imgCover);
                } else {
                    viewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
            }
            viewHolder.lblTitle.setText(news.getTitle());
            viewHolder.lblAuthor.setText(news.getSource());
        }
        // Hides the divider on the last row: with 5 items, position 4 gets INVISIBLE, which still
        // keeps its space, and positions 0 to 3 get VISIBLE. Both states are set because a
        // recycled holder keeps whatever visibility it had.
        if(position == data.getBody().getNewsList().size() -1 ){
            viewHolder.splitLine.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.splitLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Each level is checked so that a response without body or list shows 0 rows.
        if(data != null && data.getBody() != null && data.getBody().getNewsList() != null){
            return data.getBody().getNewsList().size();
        }
        return 0;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.lblTitle)
        TextView lblTitle;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.lblTime)
        TextView lblTime;
        @BindView(R.id.lblAuthor)
        TextView lblAuthor;
        @BindView(R.id.line_split)
        View splitLine;

        public MyViewHolder(View itemView, OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(itemView, listener, longListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
