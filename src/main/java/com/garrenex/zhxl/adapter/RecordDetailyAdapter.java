/*
 * Shows a paged list of activity records, each as a row of six text fields, with a load-more
 * footer after them. Callers pass records to setData, which copies them into the adapter's own
 * list and asks for a full redraw. The base class decides each position's view type. Type 0 builds
 * and fills a record row, and the footer type shows or hides its text according to isHasMore. A
 * listener set through setListener gets row taps as adapter positions.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailyAdapter extends LoadMoreRecyclerViewAdapter {

    /**
     * Owned copy of the records. It is replaced only through setData, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    private List<FemeRecWbj> list=new ArrayList<FemeRecWbj>();
    private Context context;
    private onItemClickListener listener;

    public RecordDetailyAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * A null argument makes addAll throw after the old rows have already been cleared. An empty
     * list leaves only the footer position.
     */
    public void setData(List<FemeRecWbj> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets a record row. Any other type gets the footer layout.
        if (viewType == 0) {

            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_hdjl_detaily, parent, false), mOnItemClickListener);
        }
        return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only types 0 and 10000 are filled here. Position indexes list directly, so data rows
        // must come before the footer.
        if (getItemViewType(position) == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final FemeRecWbj detaily=list.get(position);

            //日期
            if (TextUtils.isEmpty(detaily.getDate())){
                // TextUtils.isEmpty treats null and "" alike. A missing date therefore shows as
                // blank, whereas concatenating null would show the word null. The same check
                // repeats for each field below.
                myViewHolder.mTvrq.setText("");
            }else {
                myViewHolder.mTvrq.setText(""+detaily.getDate());
            }

            //地点
            if (TextUtils.isEmpty(detaily.getAddress())){
                myViewHolder.mTvDd.setText("");
            }else {
                myViewHolder.mTvDd.setText(""+detaily.getAddress());
            }

            //组织者
            if (TextUtils.isEmpty(detaily.getOrganizer())){
                myViewHolder.mTvZzz.setText("");
            }else {
                myViewHolder.mTvZzz.setText(""+detaily.getOrganizer());
            }

            //参加者
            if (TextUtils.isEmpty(detaily.getParticipant())){
                myViewHolder.mTvCjz.setText("");
            }else {
                myViewHolder.mTvCjz.setText(""+detaily.getParticipant());
            }

            //工作内容
            if (TextUtils.isEmpty(detaily.getWorkContent())){
                myViewHolder.mTvGznr.setText("");
            }else {
                myViewHolder.mTvGznr.setText(""+detaily.getWorkContent());
            }

            //经验
            if (TextUtils.isEmpty(detaily.getExperience())){
                myViewHolder.mTvJy.setText("");
            }else {
                myViewHolder.mTvJy.setText(""+detaily.getExperience());
            }

            // The click handler is attached only while a listener is set at bind time. Rows bound
            // before setListener get no handler until they are bound again.
            if (listener != null) {
                final MyViewHolder clickedHolder = myViewHolder;
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time so that rows shifted by later inserts
                        // or removals report their current index. NO_POSITION, reported for a
                        // holder that is being removed, is skipped.
                        int adapterPosition = clickedHolder.getAdapterPosition();
                        if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            listener.itemClick(adapterPosition);
                        }
                    }
                });
            }

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer text is shown while more pages remain and collapsed with GONE, so it
            // takes no space once loading ends.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_rq)
        TextView mTvrq;
        @BindView(R.id.tv_dd)
        TextView mTvDd;
        @BindView(R.id.tv_zzz)
        TextView mTvZzz;
        @BindView(R.id.tv_cjz)
        TextView mTvCjz;
        @BindView(R.id.tv_gznr)
        TextView mTvGznr;
        @BindView(R.id.tv_jy)
        TextView mTvJy;

        /**
         * The base constructor gets the item click listener plus null. Then ButterKnife fills the
         * six annotated fields from itemView.
         */
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the records in list.
        return list.size();
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
