/*
 * mInflater and setChecked come from TreeRecyclerAdapter. This class only builds the item_tree row
 * and fills it from a Node in bindNode. The constructor passes the RecyclerView and data to the
 * base before checking the layout manager, so a manager the caller set earlier is kept.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.treelist.Node;
import com.garrenex.zhxl.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * Department/staff tree with a tick box per node: ticking a node ticks or unticks its whole
 * branch; the row itself opens or closes the node. Lays the tree out as a list unless the
 * RecyclerView already has a layout manager.
 */
public class TreeAdapter extends TreeRecyclerAdapter {

    public TreeAdapter(RecyclerView tree, Context context, List<Node> datas, int defaultExpandLevel,
                       int iconExpand, int iconNoExpand) {
        super(tree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        if (tree.getLayoutManager() == null) {
            tree.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tree, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void bindNode(final Node node, RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder h = (MyViewHolder) holder;
        // -1 marks a node with no icon. INVISIBLE, unlike GONE, keeps the icon's space, so names
        // stay in the same column across rows.
        if (node.getIcon() == -1) {
            h.mIvIcon.setVisibility(View.INVISIBLE);
        } else {
            h.mIvIcon.setVisibility(View.VISIBLE);
            h.mIvIcon.setImageResource(node.getIcon());
        }
        h.mTvName.setText(node.getName());
        // setChecked on the box does not fire an OnClickListener, so restoring the tick here never
        // changes the tree.
        h.mCb.setChecked(node.isChecked());
        // A new listener replaces the old one on every bind, so a recycled box always acts on the
        // node it shows now. The box's state after the click is applied to that node's branch.
        h.mCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, h.mCb.isChecked());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.cb)
        CheckBox mCb;
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
