package com.garrenex.zhxl.constants;

import android.view.View;

/**
 * 列表项接口
 *
 */
public interface AdapterItem<T> {
    /**
     * 获取布局文件Id
     *
     * @return
     */
    int getLayoutResId();

    /**
     * 绑定布局中的控件
     *
     * @param view
     */
    void bindViews(View view);

    /**
     * 处理相关数据
     *
     * @param data
     * @param position
     */
    void handleData(T data, int position);

    /**
     * 设置相关控件
     */
    void setViews();
}
