/*
 * Lists the current user's grids by name through NameListActivity's load and show hooks, and opens
 * a grid's building list on tap. load posts the stored userId to WG_LIST_USER. Once accepted()
 * passes, the names are shown, and the click listener maps the tapped position back into the same
 * response list. Names and grids therefore stay aligned by index.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.view.View;

import com.garrenex.zhxl.adapter.NameListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.WgListFromUser;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Population entry of a grid worker (extras "roleId", "title"): the worker's grids; a grid opens its
 * buildings (SQListActivity).
 */
public class GridFirstActivity extends NameListActivity {
    @Override
    void load() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WG_LIST_USER, map, new Callback<WgListFromUserResponse>() {
            @Override
            public void onDataReceived(final WgListFromUserResponse response) {
                // A response that accepted rejects stops here, and nothing is shown.
                if (!accepted(response)) {
                    return;
                }
                List<String> names = new ArrayList<>();
                for (WgListFromUser grid : response.getData()) {
                    names.add(grid.getGridName());
                }
                show(names, new NameListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Same index as the names list, because both walk response.getData() in
                        // order.
                        WgListFromUser grid = response.getData().get(position);
                        Intent i = new Intent(GridFirstActivity.this, SQListActivity.class);
                        i.putExtra("gridId", grid.getId());
                        i.putExtra("gridName", grid.getGridName());
                        i.putExtra("title", grid.getGridName());
                        // The roleId this screen received is passed on unchanged.
                        i.putExtra("roleId", getIntent().getStringExtra("roleId"));
                        startActivity(i);
                    }
                });
            }
        });
    }
}
