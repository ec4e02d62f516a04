/*
 * Keeps two lists over the same Node objects. mAllNodes holds every node once, in depth-first
 * order, and is filled only in the constructor. mNodes is rebuilt from it after each open or
 * close, and positions and the item count refer to it. The constructor clears each node's parent
 * and children before linking them again, so links left by an earlier adapter over the same nodes
 * do not carry over.
 */
package com.garrenex.zhxl.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base adapter of a collapsible tree. It links the nodes (pId to id), orders them depth first, opens
 * the levels below defaultExpandLevel and shows only nodes whose ancestors are all open. A row click
 * opens or closes that node. Subclasses create the holders and bind one node with {@link #bindNode}.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final RecyclerView mTree;
    protected final LayoutInflater mInflater;
    /**
     * Filled once; each child directly follows its parent's earlier descendants, so parents always
     * come before their children.
     */
    protected final List<Node> mAllNodes = new ArrayList<>();
    /**
     * The rows actually displayed, a subsequence of mAllNodes in the same order.
     */
    protected final List<Node> mNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView tree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        mTree = tree;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        // With duplicate ids, the later node replaces the earlier one here, so children with that
        // pId attach to the last one.
        Map<Object, Node> byId = new HashMap<>();
        for (Node n : datas) {
            n.parent = null;
            n.children.clear();
            byId.put(n.getId(), n);
        }
        List<Node> roots = new ArrayList<>();
        for (Node n : datas) {
            // A null or unknown pId makes the node a root.
            Node p = n.getpId() == null ? null : byId.get(n.getpId());
            // The p != n check keeps a node whose pId equals its own id from becoming its own
            // child; it becomes a root instead.
            if (p != null && p != n) {
                n.parent = p;
                p.children.add(n);
            } else {
                roots.add(n);
            }
        }
        for (Node root : roots) {
            // Roots, and the children under them, keep the order of datas.
            addDepthFirst(root, defaultExpandLevel);
        }
        refreshVisible();
    }

    private void addDepthFirst(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // With defaultExpandLevel 1, roots start open and their children closed, so roots and
        // their direct children are shown; with 0 only roots are shown.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Node child : node.children) {
            addDepthFirst(child, defaultExpandLevel);
        }
    }

    private void refreshVisible() {
        mNodes.clear();
        for (Node n : mAllNodes) {
            // Icons are set for every node, hidden ones too, so a node shows the right icon once
            // an ancestor opens.
            n.setIcon(n.isLeaf() ? -1 : n.isExpand() ? iconExpand : iconNoExpand);
            // isShown walks up to the root: an open node under a closed ancestor stays hidden.
            if (n.isShown()) {
                mNodes.add(n);
            }
        }
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.onTreeNodeClickListener = listener;
    }

    /** Opens a closed node or closes an open one, given its position among the shown rows. */
    public void expandOrCollapse(int position) {
        // The position counts shown rows, not mAllNodes.
        Node n = mNodes.get(position);
        // A leaf has nothing to open, so it triggers no refresh.
        if (!n.isLeaf()) {
            n.setExpand(!n.isExpand());
            refreshVisible();
            // Opening or closing adds or removes a whole run of rows, so the full list is rebound.
            notifyDataSetChanged();
        }
    }

    /** Checks or unchecks a node together with everything below it. */
    public void setChecked(Node node, boolean checked) {
        // Recursion covers all descendants; the parent's checked state is left as it was.
        node.setChecked(checked);
        for (Node child : node.children) {
            setChecked(child, checked);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Node node = mNodes.get(position);
        // Indents 30 pixels per level, e.g. 60 at level 2.
        holder.itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because rows shift after any open or close and
                // the bound position can be stale.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The toggle runs before the listener, so the listener sees the node in its new
                // open or closed state.
                expandOrCollapse(pos);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, pos);
                }
            }
        });
        // Called last, so a subclass may replace the padding or click listener set above.
        bindNode(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    public abstract void bindNode(Node node, RecyclerView.ViewHolder holder, int position);
}
