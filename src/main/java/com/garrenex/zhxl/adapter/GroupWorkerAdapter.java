package com.garrenex.zhxl.adapter;

import android.content.Context;

/**
 * Organisation-work records per department, shown as PlayOfOrganizationAdapter shows them: the
 * "leader" or "street" row style chosen by setData's category.
 */
public class GroupWorkerAdapter extends PlayOfOrganizationAdapter {
    public GroupWorkerAdapter(Context context) {
        super(context);
    }
}
