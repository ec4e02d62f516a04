/*
 * Shows the 群众工作台账 rows of one community and month on top of CommunityMonthListActivity, which
 * holds the list and adapter fields used here. url() returns the WORKLIST address, createAdapter
 * builds the load-more adapter with its click handling, and show() hands the fetched rows to that
 * adapter.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.WorkAccountsOfCommunityAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.List;

/** 群众工作台账 of one community and month (committee member, number, date); a row opens the entry. */
public class WorkAccountsOfCommunityActivity extends CommunityMonthListActivity {

    @Override
    protected String url() {
        return ServerAddress.WORKLIST;
    }

    @Override
    protected LoadMoreRecyclerViewAdapter createAdapter(LinearLayoutManager manager) {
        WorkAccountsOfCommunityAdapter a = new WorkAccountsOfCommunityAdapter(this, manager);
        a.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes the inherited list, so its order must match the rows
                // given to the adapter in show().
                Intent intent = new Intent(WorkAccountsOfCommunityActivity.this, WorkAccountDetailyActivity.class);
                // Prefixing with "" turns a numeric id into a string extra (id 42 gives "42"), and
                // turns a null committee name into "null" rather than leaving the extra out.
                intent.putExtra("id", "" + list.get(position).getId());
                intent.putExtra("title", "" + list.get(position).getCommitteeName());
                startActivity(intent);
            }
        });
        return a;
    }

    /**
     * The cast relies on the inherited adapter field holding the WorkAccountsOfCommunityAdapter
     * built in createAdapter.
     */
    @Override
    protected void show(List<FemeRecWbj> rows) {
        ((WorkAccountsOfCommunityAdapter) adapter).setData(rows);
    }
}
