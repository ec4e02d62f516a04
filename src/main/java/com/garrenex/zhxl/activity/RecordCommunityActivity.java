/*
 * Configures CommunityMonthListActivity with the ACTLIST endpoint and a RecordDetailyAdapter. The
 * base class passes its loaded rows to show(), which hands them to that adapter.
 */
package com.garrenex.zhxl.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.RecordDetailyAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.List;

/** 两代表一委员活动记录 of one community and month: date, place, organiser, participants, work and experience. */
public class RecordCommunityActivity extends CommunityMonthListActivity {

    @Override
    protected String url() {
        return ServerAddress.ACTLIST;
    }

    @Override
    protected LoadMoreRecyclerViewAdapter createAdapter(LinearLayoutManager manager) {
        return new RecordDetailyAdapter(this, manager);
    }

    /**
     * The cast depends on the base class's adapter field holding the object that createAdapter
     * returned.
     */
    @Override
    protected void show(List<FemeRecWbj> rows) {
        ((RecordDetailyAdapter) adapter).setData(rows);
    }
}
