/*
 * Shows ranked attendance statistics in a RecyclerView, with a display mode fixed by the type
 * passed to the constructor. setData replaces the list and redraws all rows. For each row
 * onBindViewHolder branches on type: ranks 1 to 3 hide the rank text and load a rank image from
 * the server, larger ranks show as text, and an empty rank shows blank text. The count column
 * shows the time for type 1, days for type 2 and times for types 3 and 4. A type outside 1 to 4
 * sets no view, so a recycled row keeps its earlier contents.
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
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Statistics;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<Statistics> mSatisticsList;
    private SeekerAdapter.onItemClickListener listener;
    /**
     * Chooses the bind branch: 1 shows time with no unit, 2 appends days, 3 and 4 append times;
     * type 1 alone trims a decimal part from the rank.
     */
    private int type;

    public StatisticsAdapter(Context context, int type) {
        this.mContext = context;
        mSatisticsList = new ArrayList<>();
        this.type = type;
    }

    /**
     * Copies data's elements into the adapter's own list and then notifies, so the view redraws
     * every row; a null list makes addAll throw.
     */
    public void setData(List<Statistics> data) {
        mSatisticsList.clear();
        mSatisticsList.addAll(data);
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setListener(SeekerAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params while RecyclerView
        // does the attaching.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        Statistics statistics = mSatisticsList.get(position);
        switch (type) {
            case 1:
                String ranks = "";
                // Type 1 cuts the rank at its first dot, so "2.0" becomes "2" and "12.5" becomes
                // "12"; a rank with no dot, or null, is used unchanged.
                if (statistics.getRanknum() != null && statistics.getRanknum().contains(".")) {
                    ranks = statistics.getRanknum().substring(0, statistics.getRanknum().indexOf("."));
                } else {
                    ranks = statistics.getRanknum();
                }
                // A null or empty trimmed rank (as from "" or ".5") shows a blank rank text, as in
                // types 2 to 4. Any other trimmed rank must be an integer string, or parseInt throws.
                if (TextUtils.isEmpty(ranks)) {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText("");
                } else if (Integer.parseInt(ranks) > 3) {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText(ranks);
                } else if (Integer.parseInt(ranks) <= 3) {

                    switch (ranks) {
                        case "1":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            // Each top rank image is APP_URL plus a fixed path, loaded without the
                            // disk cache, with aio_image_default_round while loading or on error.
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank1.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                        case "2":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank2.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                        case "3":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank3.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                    }
                }
                // Type 1 shows the time value as given, with no unit.
                mHolder.mTvCount.setText(statistics.getTime());
                mHolder.mTvName.setText(statistics.getNickname());
                break;
            // 出勤天数
            case 2:
                // In types 2 and 3, a null or empty rank shows a blank rank text. The rank
                // is parsed without trimming, so a value like "2.0" throws NumberFormatException.
                if (statistics.getRanknum() != null && !TextUtils.isEmpty(statistics.getRanknum())) {
                    // A plain integer rank such as "7" shows as text; "2" falls to the case switch
                    // that loads the rank 2 image.
                    if (Integer.parseInt(statistics.getRanknum()) > 3) {
                        mHolder.mIvRank.setVisibility(View.GONE);
                        mHolder.mTvRank.setVisibility(View.VISIBLE);
                        mHolder.mTvRank.setText(statistics.getRanknum());
                    } else if (Integer.parseInt(statistics.getRanknum()) <= 3) {

                        // The switch compares strings, so a rank that parses to 1 to 3 but is
                        // written differently, as "03", matches no case and leaves both views as
                        // they were.
                        switch (statistics.getRanknum()) {
                            case "1":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank1.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                            case "2":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank2.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                            case "3":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank3.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                        }
                    }
                } else {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText("");
                }

                // Type 2 appends 天, meaning days; string concatenation turns a null tcount into
                // "null天".
                mHolder.mTvCount.setText(statistics.getTcount() + "天");
                mHolder.mTvName.setText(statistics.getNickname());
                break;
            // 出勤次数
            case 3:
                // Same rank handling as type 2; only the count suffix differs.
                if (statistics.getRanknum() != null && !TextUtils.isEmpty(statistics.getRanknum())) {
                    if (Integer.parseInt(statistics.getRanknum()) > 3) {
                        mHolder.mIvRank.setVisibility(View.GONE);
                        mHolder.mTvRank.setVisibility(View.VISIBLE);
                        mHolder.mTvRank.setText(statistics.getRanknum());
                    } else if (Integer.parseInt(statistics.getRanknum()) <= 3) {

                        switch (statistics.getRanknum()) {
                            case "1":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank1.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                            case "2":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank2.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                            case "3":
                                mHolder.mIvRank.setVisibility(View.VISIBLE);
                                mHolder.mTvRank.setVisibility(View.GONE);
                                Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank3.png")
                                        .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                                break;
                        }
                    }
                } else {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText("");
                }

                // Types 3 and 4 append 次, meaning times, to tcount.
                mHolder.mTvCount.setText(statistics.getTcount() + "次");
                mHolder.mTvName.setText(statistics.getNickname());
                break;
            case 4:
                // Type 4 has no decimal trimming. A non-empty rank must be a plain
                // integer string, or parseInt throws.
                if (TextUtils.isEmpty(statistics.getRanknum())) {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText("");
                } else if (Integer.parseInt(statistics.getRanknum()) > 3) {
                    mHolder.mIvRank.setVisibility(View.GONE);
                    mHolder.mTvRank.setVisibility(View.VISIBLE);
                    mHolder.mTvRank.setText(statistics.getRanknum());
                } else if (Integer.parseInt(statistics.getRanknum()) <= 3) {

                    // As in the other types, only the exact strings "1", "2" and "3" load an
                    // image; other ranks of 3 or less change neither view.
                    switch (statistics.getRanknum()) {
                        case "1":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank1.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                        case "2":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank2.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                        case "3":
                            mHolder.mIvRank.setVisibility(View.VISIBLE);
                            mHolder.mTvRank.setVisibility(View.GONE);
                            Picasso.with(mContext).load(ServerAddress.APP_URL + "/images/rankimage/rank3.png")
                                    .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round).into(mHolder.mIvRank);
                            break;
                    }
                }
                // The count and name are set whatever the rank branch did, so these two columns
                // always reflect the current row.
                mHolder.mTvCount.setText(statistics.getTcount() + "次");
                mHolder.mTvName.setText(statistics.getNickname());
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0.
        return mSatisticsList.size() == 0 ? 0 : mSatisticsList.size();
    }

    /**
     * tv_rank and iv_rank share the rank slot; each bind path that handles the rank shows one of
     * them and hides the other.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.iv_rank)
        ImageView mIvRank;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
