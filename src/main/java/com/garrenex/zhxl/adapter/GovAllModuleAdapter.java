package com.garrenex.zhxl.adapter;

import android.content.Context;

/**
 * The government module tiles of the home screen (AppOfenModule). Shown and routed as UserOfenAdapter does: taps go through
 * HomeModuleClickHelper, the "grid" entry opens customization. context must be a MainActivity.
 */
public class GovAllModuleAdapter extends UserOfenAdapter {
    public GovAllModuleAdapter(Context context) {
        super(context);
    }
}
