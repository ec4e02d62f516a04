/*
 * Shows news rows followed by a load-more footer in a RecyclerView. setData replaces the held rows
 * and refreshes the list. onCreateViewHolder inflates a news row for view type 0 and the footer
 * for any other type. onBindViewHolder fills a news row with cover image, title, date and, when
 * home is non-empty, the source. View types and isHasMore come from LoadMoreRecyclerViewAdapter,
 * which receives the news count through getActualItemCount.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<NewNewsResponse.BodyBean.NewsListBean> list = new ArrayList<>();
    /**
     * Chooses the branch in onBindViewHolder. Null or empty leaves lblAuthor unwritten; any other
     * text also sets it from the source.
     */
    private String home;

    public NewsAdapter(Context context, RecyclerView.LayoutManager layoutManager,String home) {
        super(layoutManager);
        this.context = context;
        this.home = home;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show up. A null argument fails in addAll.
     */
    public void setData(List<NewNewsResponse.BodyBean.NewsListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is a news item, anything else is the load-more footer
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_newlayout, parent, false),mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            // Type-0 positions index straight into list, so they must be below list.size().
            final NewNewsResponse.BodyBean.NewsListBean news = list.get(position);
            // In this branch only cover, title and date are written. The else branch sets the same
            // fields and adds lblAuthor from getSource.
            if(TextUtils.isEmpty(home)){
                if (!TextUtils.isEmpty(news.getPicture1())) {
                    // Picasso shows the default drawable while loading and on failure, and
                    // NO_CACHE skips the disk cache lookup. An empty URL goes to the else branch
                    // instead, since Picasso rejects an empty path.
                    Picasso.with(context).load(news.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(viewHolder.imgCover);
                } else {
                    viewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
                viewHolder.lblTitle.setText(news.getTitle());
                // Both formatters use the default time zone and locale. The day parsed from a
                // yyyy-MM-dd HH:mm:ss value is therefore the day printed in yyyy-MM-dd form, with
                // the time part dropped.
                SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // A null create_time becomes the text "null", which fails to parse. On any
                    // parse failure lblTime is cleared so a recycled holder shows no old date.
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
                if (!TextUtils.isEmpty(news.getPicture1())) {
                    Picasso.with(context).load(news.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(viewHolder.imgCover);
                } else {
                    viewHolder.imgCover.setImageResource(R.drawable.aio_image_default_round);
                }
                viewHolder.lblTitle.setText(news.getTitle());
                viewHolder.lblAuthor.setText(news.getSource());
            }
        } else if (getItemViewType(position) == 10000) {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts news items only; list never holds the footer.
        return list.size();
    }



    /**
     * Footer holder. ButterKnife.bind fills tvLoadmore through the matching _ViewBinding class.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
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
        public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            // Passes null as the long-click listener, so only mOnItemClickListener reaches the
            // base holder for news rows.
            super(itemView,listener,null);
            ButterKnife.bind(this, itemView);
        }
    }
}
