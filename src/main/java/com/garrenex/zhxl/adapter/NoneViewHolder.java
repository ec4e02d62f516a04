/*
 * Fills a text-only news row with its title, its source, the creation date cut to yyyy-MM-dd, a
 * divider, and a marker image for items flagged by getIsTTNews. The constructor binds the views
 * and keeps the row's Context, and setupView runs on each bind after that.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：简云样式<p>
 */
public class NoneViewHolder extends OnItemClickViewHolder {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.sourceTv)
    TextView sourceTv;
    @BindView(R.id.lineView)
    View splitLine;
    @BindView(R.id.imgTT)
    ImageView imgTT;
    /**
     * No setter is present, so size stays 0 and the divider check in setupView compares the
     * position with -1.
     */
    private int size;
    private Context context;
    private String home;
    private boolean isQu;


    public NoneViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener,
                          BaseRecyclerViewAdapter.OnLongItemClickListener onLongItemClickListener) {
        super(itemView, onItemClickListener, onLongItemClickListener);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }


    public void setupView(NewNewsResponse.BodyBean.NewsListBean newsInfo, int position) {
        titleTv.setText(newsInfo.getTitle());
        sourceTv.setText(newsInfo.getSource());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A null create time becomes the string "null" and fails to parse. On any parse
            // failure timeTv is cleared.
            Date date = sdf2.parse(newsInfo.getCreate_time() + "");
            // Only the date part of a yyyy-MM-dd HH:mm:ss value is shown. parse reads from the
            // start of the text and can ignore trailing characters after a valid prefix.
            timeTv.setText(sdf.format(date));
        } catch (ParseException e) {
            timeTv.setText("");
        }
        // Hides the divider on the last row while keeping its space (INVISIBLE, not GONE), so the
        // row height does not change.
        if (position == size - 1) {
            splitLine.setVisibility(View.INVISIBLE);
        } else {
            splitLine.setVisibility(View.VISIBLE);
        }
        // Unflagged items use GONE, which removes the image from the layout.
        if(newsInfo.getIsTTNews()){
            imgTT.setVisibility(View.VISIBLE);
        }else{
            imgTT.setVisibility(View.GONE);
        }

    }


}
