/*
 * Abstract list item whose subclasses supply its name, pinyin, id and icon URL.
 */
package com.garrenex.zhxl.entity;

public abstract class ListViewWithLetter {
    /**
     * 获取名字
     */
    public abstract String getName();

    /**
     * 获取拼音
     */
    public abstract String getPinyin();


    /**
     * 获取id
     */
    public abstract String getId();

    /**
     * 获取图标地址
     */
    public abstract String getIconUrl();

    /**
     * Returns type 0 unless a subclass overrides it.
     */
    public int getType() {
        return 0;
    }

}
