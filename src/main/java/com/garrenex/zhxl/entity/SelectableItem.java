/*
 * Lets callers read and set a selected flag on an item.
 */
package com.garrenex.zhxl.entity;

public interface SelectableItem {
    boolean isSelected();
    void setSelected(boolean selected);
}
