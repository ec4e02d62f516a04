/*
 * Shows community form records as rows of a layout chosen by the caller, with a load-more footer.
 * setData replaces the held records, and onCreateViewHolder inflates resId for view type 0 and the
 * footer for other types. onBindViewHolder writes each record's create_time prefix and its
 * start~end time range into the row.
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
import com.garrenex.zhxl.entity.CommunityForm;

import java.util.ArrayList;
import java.util.List;

public class FormOfGridListAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<CommunityForm> list = new ArrayList<>();
    /**
     * Layout for data rows, which must contain tv_title and tv_phone because the holder requires
     * them.
     */
    private int resId;

    public FormOfGridListAdapter(Context context, RecyclerView.LayoutManager layoutManager, int resId) {
        super(layoutManager);
        this.context = context;
        this.resId = resId;
    }

    /**
     * Copies the records into the adapter's own list and redraws. A null argument throws, and an
     * empty one leaves no data rows.
     */
    public void setData(List<CommunityForm> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a data row, and any other type gets the load-more layout.
        if (viewType == 0) {
            return new FormOfGridListAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false), mOnItemClickListener);
        } else {
            return new FormOfGridListAdapter.LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A data row reads list at its own position, so type 0 positions must be below
        // list.size().
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            FormOfGridListAdapter.MyViewHolder viewHolder = (FormOfGridListAdapter.MyViewHolder) holder;
            final CommunityForm communityForm = list.get(position);
            // Title and range are written only when both times are non-empty. Otherwise both views
            // are cleared.
            if (!TextUtils.isEmpty(communityForm.getXcjs_time()) && !TextUtils.isEmpty(communityForm.getXcks_time())) {
                // The part of create_time before the first space becomes the title, so "A B" gives
                // "A"; a time without a space shows whole, and a missing one shows empty.
                String createTime = communityForm.getCreate_time();
                viewHolder.tvTitle.setText(createTime != null && createTime.contains(" ") ? createTime.substring(0, createTime.indexOf(" ")) : createTime);
                // For start "A" and end "B" the second view reads "A~B". Unlike the mode "03" rows
                // of FormListAdapter, a time holding the literal text "null" is shown as it is.
                viewHolder.tvPhone.setText(communityForm.getXcks_time() + "~" + communityForm.getXcjs_time());
            } else {
                viewHolder.tvTitle.setText("");
                viewHolder.tvPhone.setText("");
            }
        } else if (getItemViewType(position) == 10000) {
            FormOfGridListAdapter.LoadMoreViewHolder loadMoreHolder = (FormOfGridListAdapter.LoadMoreViewHolder) holder;
            // The footer text is visible only while isHasMore is true.
            loadMoreHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the held records.
        return list.size();
    }

    /**
     * Both fields are required bindings, unlike FormListAdapter's holder, so every layout passed
     * as resId must have both ids.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }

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
