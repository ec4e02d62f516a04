/*
 * Holds one news row and fills it from a news-list entry. The constructor binds the views through
 * ButterKnife and keeps the item view's context for Picasso. setSize must be called before
 * setupView, because the divider on the last row is hidden by comparing the position with that
 * size. setupView formats the creation time down to the date, loads the cover image, sets the
 * title and source, and shows a badge for flagged entries.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.view.View;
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

public class MyViewHolder
        extends OnItemClickViewHolder {
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.lblTime)
    TextView lblTime;
    @BindView(R.id.lblAuthor)
    TextView lblAuthor;
    @BindView(R.id.line_split)
    View splitLine;
    @BindView(R.id.imgTT)
    ImageView imgTT;
    /**
     * The total row count. While it is still 0, no position equals -1, so every divider stays
     * visible.
     */
    private int size;
    private String home;
    private boolean isQu;
    private Context context;

    public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener, BaseRecyclerViewAdapter.OnLongItemClickListener longListener) {
        super(itemView, listener, longListener);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setupView(final NewNewsResponse.BodyBean.NewsListBean object, int pos) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfnyr = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only the date part is shown, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A null
            // time turns into "null" and fails to parse. On any parse failure lblTime is cleared.
            Date date = sdf.parse(object.getCreate_time() + "");
            lblTime.setText(sdfnyr.format(date));
        } catch (ParseException e) {
            lblTime.setText("");
        }
        // NO_CACHE skips Picasso's disk and HTTP cache lookup when loading. The same drawable is
        // shown while loading and on error. fit and centerCrop scale the image to imgCover's
        // measured size.
        Picasso.with(context)
                .load(object.getPicture1())
                .error(R.drawable.aio_image_default_round)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.aio_image_default_round)
                .fit()
                .centerCrop()
                .into(imgCover);
        lblTitle.setText(object.getTitle());
        lblAuthor.setText(object.getSource());
        // With a size of 5, position 4 hides the divider. INVISIBLE keeps the line's space, so the
        // row height does not change.
        if (pos == size - 1) {
            splitLine.setVisibility(View.INVISIBLE);
        } else {
            splitLine.setVisibility(View.VISIBLE);
        }
        // GONE removes the badge from the layout, so the other views close the gap.
        if (object.getIsTTNews()) {
            imgTT.setVisibility(View.VISIBLE);
        } else {
            imgTT.setVisibility(View.GONE);
        }
    }


    public void setHome(String home) {
        this.home = home;
    }

    public void setQu(boolean qu) {
        isQu = qu;
    }


}
