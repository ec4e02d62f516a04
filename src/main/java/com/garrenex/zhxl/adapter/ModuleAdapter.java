package com.garrenex.zhxl.adapter;

import android.content.Context;

/**
 * Module tiles (AppOfenModule). Shown and routed as UserOfenAdapter does: taps go through
 * HomeModuleClickHelper, the "grid" entry opens customization. context must be a MainActivity.
 */
public class ModuleAdapter extends UserOfenAdapter {
    public ModuleAdapter(Context context) {
        super(context);
    }
}
