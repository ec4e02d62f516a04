/*
 * Builds a focusable PopupWindow that holds a vertical RecyclerView over the caller's adapter;
 * showing it is left to the caller.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

public class PopupWindowUtils {
    /** 以 adapter 为竖向列表的下拉弹窗；点外面或返回键关闭，点条目由 adapter 的监听处理 */
    public static PopupWindow getPopupWindow(Context context, RecyclerView.Adapter<?> adapter, int width, int height) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Passing focusable=true lets the popup receive the back key so it dismisses on it.
        PopupWindow popupWindow = new PopupWindow(list, width, height, true);
        // The background is set together with outside-touchable because PopupWindow needs a
        // background on older platforms for outside taps to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
