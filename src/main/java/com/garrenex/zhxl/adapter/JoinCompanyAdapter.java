/*
 * Shows a single-choice list of Company entries, each row showing either a role name or a
 * department name, with a check mark only on the selected row. setData replaces the list contents
 * and redraws, and check moves the selection and redraws. The selection is a plain index into the
 * list. Row clicks go to the base class's click listener, which is handed to each holder.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Company;

import java.util.ArrayList;
import java.util.List;

public class JoinCompanyAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    /**
     * Adapter-owned list; setData copies the entries in, so later changes to the caller's list
     * object do not alter it.
     */
    private List<Company> list = new ArrayList<>();
    /**
     * Index of the checked row; -1 means none, which never equals a bound position, so no check
     * mark shows.
     */
    private int currentCheckedItemPosition;
    /**
     * 3 selects role names; any other value selects department names.
     */
    private int type;

    /**
     * @param type    3 角色
     */
    public JoinCompanyAdapter(Context context, int type) {
        this.context = context;
        this.currentCheckedItemPosition = -1;
        this.type = type;
    }

    public void setData(List<Company> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_company, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        Company company = list.get(position);
        if (type == 3) {
            myViewHolder.mTvContent.setText(company.getRoleName());
        } else {
            myViewHolder.mTvContent.setText(company.getDepartname());
        }
        // Both branches are needed because holders are recycled: the else hides a check mark that
        // a reused holder may still show.
        if (currentCheckedItemPosition == position) {
            myViewHolder.mCk.setImageResource(R.drawable.ic_dh);
            myViewHolder.mCk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mCk.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Only stores the index; rows keep their old look until the next bind, so call it before
     * setData or use check to redraw.
     */
    public void setDefaultCheckedItemPosition(int position) {
        currentCheckedItemPosition = position;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * Example: check(2) after check(0) makes row 2 show the mark and row 0 hide it, because
     * notifyDataSetChanged rebinds both.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.ck)
        ImageView mCk;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
