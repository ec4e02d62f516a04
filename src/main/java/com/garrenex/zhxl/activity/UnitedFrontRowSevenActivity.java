/*
 * Lists the 民主党派 count of each community in one street for the picked year. The street comes from
 * the "id" extra that the district view puts in. load posts to the street endpoint, and a
 * successful reply replaces mList and the adapter's rows before shown() settles the list, the
 * no-data view and the spinner. A tapped community opens the grid view with its name, id and the
 * current year.
 */
package com.garrenex.zhxl.activity;

import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.adapter.UnitedFrontRowAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontRow;
import com.garrenex.zhxl.entity.response.UnitedFrontRowResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 民主党派, street view: each community's count for the year; a community opens its grids. */
public class UnitedFrontRowSevenActivity extends UnitedFrontYearListActivity {
    private UnitedFrontRowAdapter mAdapter;
    private final List<UnitedFrontRow> mList = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // This is rebuilt after every year pick, so the year handed to the adapter always matches
        // the one being loaded.
        mAdapter = new UnitedFrontRowAdapter(this, 7, mYears);
        // Position p is looked up in mList, which refill fills in the same order the adapter
        // receives.
        mAdapter.setOnItemClickListener((v, p) -> open(UnitedFrontCommunitySevenActivity.class, mList.get(p).getDepartname(), mList.get(p).getId()));
        return mAdapter;
    }

    @Override
    protected void load(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.UNTIEDROWSEVEN, params, new ResultCallback<UnitedFrontRowResponse>() {
            @Override
            public void onDataReceived(UnitedFrontRowResponse response) {
                // Only a flagged response touches mList; a failed one leaves the old rows, and
                // shown() still runs so the spinner and refresh state end either way.
                if (response.isFlag()) mAdapter.setData(refill(mList, response.getData()));
                shown(response, mList);
            }
        });
    }
}
