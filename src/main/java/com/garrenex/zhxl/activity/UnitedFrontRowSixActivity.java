package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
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
        mAdapter = new UnitedFrontRowSixAdapter(this, 6, mYears);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(UnitedFrontRowSixActivity.this, UnitedFrontCommunitySixActivity.class);
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        return mAdapter;
    }

    @Override
    protected void load(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.UNTIEDROWSIX, params, new ResultCallback<UnitedFrontLeadSixResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadSixResponse response) {
                if (response.isFlag()) {
                    mList.clear();
                    mList.addAll(response.getData());
                    mAdapter.setData(mList);
                }
                shown(response, mList);
            }
        });
    }
}
