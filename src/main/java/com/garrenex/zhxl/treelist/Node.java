package com.garrenex.zhxl.treelist;

import java.util.ArrayList;
import java.util.List;

/** One row of a tree list: linked to its parent by pId == parent's id; carries the bean it was built from. */
public class Node {
    private final Object id;
    private final Object pId;
    private final String name;
    public Object bean;
    private boolean checked;
    private boolean expand;
    private int icon = -1;
    Node parent;
    final List<Node> children = new ArrayList<>();

    public Node(Object id, Object pId, String name, Object bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public Object getId() {
        return id;
    }

    public Object getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpand() {
        return expand;
    }

    void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** The expand or collapse icon the adapter picked for this node, -1 for a leaf. */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    boolean isShown() {
        return parent == null || (parent.isExpand() && parent.isShown());
    }
}
