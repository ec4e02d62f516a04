package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Member;

/**
 * Members to pick for a meeting: nickname and a tick box showing Member.getBo(), then the
 * load-more footer. The box does not take taps itself: the row click goes to the item listener,
 * which finds the row's ViewHolder as the row view's tag and toggles the box.
 */
public class MemberAdapter extends LoadMoreListAdapter<Member> {

    public MemberAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);
        return new ViewHolder(view, mOnItemClickListener);
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, Member item) {
        ViewHolder h = (ViewHolder) holder;
        h.mTvName.setText(item.getNickname());
        h.checkBox.setChecked(item.getBo());
    }

    public class ViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;

        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
            checkBox.setClickable(false);
            itemView.setTag(this);
        }
    }
}
