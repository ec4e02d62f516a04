/*
 * Lists Zrdw records, each with its zl text, zzbm code and two completion times. A search keyword
 * can be highlighted inside the zl text. The keyword str is fixed at construction: when it is
 * empty the text is shown plain, otherwise matcherSearchText colors every occurrence. Times are
 * read as numeric strings of minutes. They are shown in minutes below 60 and in hours otherwise.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Zrdw;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZrdwAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private List<Zrdw> list = new ArrayList<>();
    /**
     * Search keyword. It must be non-null, because onBindViewHolder calls str.equals on it.
     */
    private String str;

    public ZrdwAdapter(Context context, String str) {
        this.context = context;
        this.str = str;
    }

    public void setData(List<Zrdw> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zrdw, parent, false), mOnItemClickListener);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        Zrdw zrdw = list.get(position);

        // Clearing first keeps a recycled row from showing the previous record's text until the
        // posted update runs.
        viewHolder.mTvContent.setText("");
        if (str.equals("")) {
            viewHolder.mTvContent.setText("");
            // post defers updateForRecyclerView to the view's message queue, so getWidth() is read
            // after binding, when the view can have its laid-out width rather than 0.
            viewHolder.mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.mTvContent.updateForRecyclerView(zrdw.getZl(), viewHolder.mTvContent.getWidth(), 0);
                }
            });
        } else if (!str.equals("")) {
            viewHolder.mTvContent.setText("");
            viewHolder.mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.mTvContent.updateForRecyclerView(matcherSearchText(Color.parseColor("#E11920"),
                            zrdw.getZl(), str), viewHolder.mTvContent.getWidth(), 0);
                }
            });
        }

        viewHolder.mTvGl.setText(zrdw.getZzbm());

        // Gives one decimal, rounded half-up. For example, 100 minutes becomes 100/60 = 1.666… and
        // prints 1.7, and 45 prints 45.0.
        DecimalFormat df = new DecimalFormat("######0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);

        // parseDouble throws for null or non-numeric text, so ptwcsj and ynwcsj must be numeric
        // strings. Exactly 60 takes the hour branch and prints 1.0.
        if (Double.parseDouble(zrdw.getPtwcsj()) < 60) {//分钟
            viewHolder.mTvPtTime.setText("普通案件" + df.format(Double.parseDouble(zrdw.getPtwcsj())) + "分钟");
        } else {
            viewHolder.mTvPtTime.setText("普通案件" +  df.format(Double.parseDouble(zrdw.getPtwcsj()) / 60) + "小时");
        }


        if (Double.parseDouble(zrdw.getYnwcsj()) < 60) {
            viewHolder.mTvYnTime.setText("疑难案件" + df.format(Double.parseDouble(zrdw.getYnwcsj())) + "分钟");
        } else {
            viewHolder.mTvYnTime.setText("疑难案件" + df.format(Double.parseDouble(zrdw.getYnwcsj()) / 60) + "小时");
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        ExpandableTextView mTvContent;
        @BindView(R.id.tv_gl)
        TextView mTvGl;
        @BindView(R.id.tv_pt_time)
        TextView mTvPtTime;
        @BindView(R.id.tv_yn_time)
        TextView mTvYnTime;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener,null);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Colors each literal, case-sensitive, non-overlapping match of keyword. Pattern.quote makes
     * characters such as . or ( match themselves. For example, ab in abcab colors 0–2 and 3–5, and
     * aa in aaa colors only 0–2.
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {//添加所有符合条件的ForegroundColorSpan
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

}
