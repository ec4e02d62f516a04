/*
 * Fills a news row that shows three cover images, a title, a source, a date, a divider and an
 * indicator icon. The owner builds the holder with the row view and click listeners, calls setSize
 * with the row count, then calls setupView on each bind with the entry and its position. setupView
 * turns create_time into a date, loads the three pictures through Picasso and hides the divider
 * under the last row. imgTT is shown or removed from the layout according to getIsTTNews.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter.OnItemClickListener;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter.OnLongItemClickListener;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ThreeViewHolder extends OnItemClickViewHolder {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.imgCoverFirst)
    ImageView firstImg;
    @BindView(R.id.imgCoverSecond)
    ImageView secondImg;
    @BindView(R.id.imgCoverThird)
    ImageView thirdImg;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.sourceTv)
    TextView sourceTv;
    @BindView(R.id.lineView)
    View splitLine;
    @BindView(R.id.imgTT)
    ImageView imgTT;

    /**
     * Taken from itemView, because Picasso.with needs a Context.
     */
    private Context context;
    /**
     * Row count set by setSize. It stays 0 until set, and then the check compares position with
     * -1, so no row hides its divider.
     */
    private int size;

    public ThreeViewHolder(View itemView, OnItemClickListener mOnItemClickListener, OnLongItemClickListener mOnLongItemClickListener) {
        super(itemView, mOnItemClickListener, mOnLongItemClickListener);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void setupView(NewNewsResponse.BodyBean.NewsListBean newsListBean, int position) {
        // Both formats are created on each call, and the first accepts only "yyyy-MM-dd HH:mm:ss"
        // input.
        SimpleDateFormat formatDD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatDetail = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // create_time must be in "yyyy-MM-dd HH:mm:ss" form; only the "yyyy-MM-dd" part is
            // shown. A null value becomes the text "null" and fails to parse. On any parse failure
            // timeTv is cleared.
            Date dateDetail = formatDD.parse(newsListBean.getCreate_time() + "");
            timeTv.setText(formatDetail.format(dateDetail));
        } catch (ParseException e) {
            timeTv.setText("");
        }
        // Each picture loads on its own. NO_CACHE skips the disk cache lookup, and the default
        // round image shows while loading and when a load fails.
        Picasso.with(context).load(newsListBean.getPicture1()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(firstImg);
        Picasso.with(context).load(newsListBean.getPicture2()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(secondImg);
        Picasso.with(context).load(newsListBean.getPicture3()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(thirdImg);
        titleTv.setText(newsListBean.getTitle());
        sourceTv.setText(newsListBean.getSource());
        // no divider below the last item
        if (position == size - 1) {
            splitLine.setVisibility(View.INVISIBLE);
        } else {
            splitLine.setVisibility(View.VISIBLE);
        }
        // In the else branch, GONE frees the icon's space, whereas INVISIBLE would keep it.
        if (newsListBean.getIsTTNews()) {
            imgTT.setVisibility(View.VISIBLE);
        } else {
            imgTT.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before setupView, so that the divider check sees the current row count.
     */
    public void setSize(int size) {
        this.size = size;
    }
}
