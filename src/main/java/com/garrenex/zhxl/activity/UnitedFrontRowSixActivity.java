/*
 * Lists, for each community of one street, the returned overseas Chinese and their relatives, both
 * the total and those new this year, for the picked year. The items are UnitedFrontLeadSix
 * entities shown by UnitedFrontRowSixAdapter. The base class triggers load on resume, refresh and
 * year pick; the reply refills mList, and shown() decides between the list and the no-data view.
 * Tapping a community opens its grid view, passing the year on.
 */
package com.garrenex.zhxl.activity;

import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.adapter.UnitedFrontRowSixAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontLeadSix;
import com.garrenex.zhxl.entity.response.UnitedFrontLeadSixResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 归侨侨眷, street view: each community's returned overseas Chinese and relatives, in all and new this year; a community opens its grids. */
public class UnitedFrontRowSixActivity extends UnitedFrontYearListActivity {
    private UnitedFrontRowSixAdapter mAdapter;
    private final List<UnitedFrontLeadSix> mList = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The base class calls this again after each year pick, replacing mAdapter so the adapter
        // always carries the current mYears.
        mAdapter = new UnitedFrontRowSixAdapter(this, 6, mYears);
        // p indexes mList; the adapter got the same list from refill, so the community opened is
        // the one tapped.
        mAdapter.setOnItemClickListener((v, p) -> open(UnitedFrontCommunitySixActivity.class, mList.get(p).getDepartname(), mList.get(p).getId()));
        return mAdapter;
    }

    @Override
    protected void load(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.UNTIEDROWSIX, params, new ResultCallback<UnitedFrontLeadSixResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadSixResponse response) {
                // When the flag is false the rows are not replaced, and shown() reports the
                // message while keeping what was already listed.
                if (response.isFlag()) mAdapter.setData(refill(mList, response.getData()));
                shown(response, mList);
            }
        });
    }
}
