/*
 * Callback receiving a clicked tree Node and its position.
 */
package com.garrenex.zhxl.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
