/*
 * Shows help entries' titles in a RecyclerView using one of two row layouts, chosen by whether the
 * home string passed to setData is empty. setData replaces the list and the mode together.
 * onCreateViewHolder and onBindViewHolder both test home, and the bind step casts the holder to
 * the type the create step made under the same test. Each holder receives the base adapter's
 * mOnItemClickListener, so click handling lives there.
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
import com.garrenex.zhxl.entity.JxHelpContent;

import java.util.ArrayList;
import java.util.List;

public class JxHelpContentAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    /**
     * Adapter-owned copy: setData clears and refills it, so later changes to the caller's list are
     * not seen here.
     */
    private List<JxHelpContent> list = new ArrayList<>();
    private String home;

    public JxHelpContentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Calls no notify method itself. A null list throws at addAll after the old entries are
     * already cleared.
     */
    public void setData(List<JxHelpContent> list, String home) {
        this.list.clear();
        this.list.addAll(list);
        this.home = home;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and only home picks the layout. home must not change while holders
        // made under the other mode are still bound, or the cast in onBindViewHolder fails.
        if (TextUtils.isEmpty(home)) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_center, parent, false), mOnItemClickListener);
        } else {
            return new HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_static_home_help_item, parent, false), mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Home mode shows only the title. The + "" turns a null title into the text "null".
        if (!TextUtils.isEmpty(home)) {
            HomeViewHolder viewHolder = (HomeViewHolder) holder;
            JxHelpContent jxHelpContent = list.get(position);
            viewHolder.mTv.setText(jxHelpContent.getTitle() + "");
            return;
        }
        MyViewHolder viewHolder = (MyViewHolder) holder;
        JxHelpContent jxHelpContent = list.get(position);
        if (TextUtils.isEmpty(this.home)) {
            // List mode shows the view divider and hides the extra mTv text.
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.mTv.setVisibility(View.GONE);
            // view1 appears only on the first row: position 0 shows it, position 3 hides it. Both
            // cases are set explicitly because recycled holders keep their previous visibility.
            if (position == 0) {
                viewHolder.view1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view1.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mTv.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.view1.setVisibility(View.VISIBLE);
                viewHolder.view.setVisibility(View.GONE);
            } else if (position == 1) {
                viewHolder.view1.setVisibility(View.GONE);
                viewHolder.view.setVisibility(View.GONE);
            }
        }
        // The title is set last, for every list-mode row, with the same null-to-"null" behaviour.
        viewHolder.tvTitle.setText(jxHelpContent.getTitle() + "");


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Home-mode row holding only the lblTitle text. ButterKnife fills mTv in the constructor
     * through the matching ViewBinding class.
     */
    class HomeViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.lblTitle)
        TextView mTv;

        public HomeViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener,null);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * List-mode row. Its four fields are filled by ButterKnife and toggled per position in
     * onBindViewHolder.
     */
    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.tv)
        TextView mTv;


        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener,null);
            ButterKnife.bind(this, itemView);
        }
    }
}
