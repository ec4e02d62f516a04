package com.garrenex.zhxl.adapter;

import android.content.Context;

/**
 * The home screen's frequently used module tiles (AppOfenModule). Shown and routed as UserOfenAdapter does: taps go through
 * HomeModuleClickHelper, the "grid" entry opens customization. context must be a MainActivity.
 */
public class AppOfenModuleAdapter extends UserOfenAdapter {
    public AppOfenModuleAdapter(Context context) {
        super(context);
    }
}
