/*
 * Lists the 民主党派 count of each street in a district for the picked year. The base class calls
 * createAdapter when the screen is built and again after each year pick. On every resume or
 * refresh it calls load with userId, year and deptId. load posts these to the district endpoint,
 * and its callback refills mList before ending in shown(). A tapped row opens the street view for
 * that row.
 */
package com.garrenex.zhxl.activity;

import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.adapter.UnitedFrontLeadAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontLead;
import com.garrenex.zhxl.entity.response.UnitedFrontLeadResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 民主党派, district view: each street's count for the year; a street opens its communities. */
public class UnitedFrontLeadSevenActivity extends UnitedFrontYearListActivity {
    private UnitedFrontLeadAdapter mAdapter;
    private final List<UnitedFrontLead> mList = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Because this runs again after each year pick, the new adapter gets the current mYears
        // and mAdapter keeps pointing at the adapter the RecyclerView shows.
        mAdapter = new UnitedFrontLeadAdapter(this, 7, mYears);
        // The tapped position p indexes mList, which is the same list handed to setData through
        // refill, so the row and the street it opens line up.
        mAdapter.setOnItemClickListener((v, p) -> open(UnitedFrontRowSevenActivity.class, mList.get(p).getDepartname(), mList.get(p).getId()));
        return mAdapter;
    }

    @Override
    protected void load(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.UNTIEDLEADSEVEN, params, new ResultCallback<UnitedFrontLeadResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadResponse response) {
                // On a refused response mList keeps the previous year's rows, and shown() redraws
                // them beside the message.
                if (response.isFlag()) mAdapter.setData(refill(mList, response.getData()));
                shown(response, mList);
            }
        });
    }
}
