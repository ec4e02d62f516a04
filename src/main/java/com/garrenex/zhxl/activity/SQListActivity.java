/*
 * Posts the grid id as "wgId" to LHLSIT and shows the building names through NameListActivity's
 * show(). A tap opens FormListActivity for the population list of that grid and the tapped
 * building. The callback and accepted() come from the base class.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.view.View;

import com.garrenex.zhxl.adapter.NameListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AddressList;
import com.garrenex.zhxl.entity.response.AddressListResponse;
import com.garrenex.zhxl.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The buildings of one grid (extras "gridId", "gridName", "title", "roleId"); a building opens the
 * population list (FormListActivity, modCode "04") of that grid and building.
 */
public class SQListActivity extends NameListActivity {
    @Override
    void load() {
        // gridId is final so that the click listener below can capture it.
        final String gridId = getIntent().getStringExtra("gridId");
        Map<String, String> map = new HashMap<>();
        map.put("wgId", gridId);
        HttpUtil.post(this, ServerAddress.LHLSIT, map, new Callback<AddressListResponse>() {
            @Override
            public void onDataReceived(final AddressListResponse response) {
                // When accepted() rejects the response, nothing is listed.
                if (!accepted(response)) {
                    return;
                }
                // The names are built in the same order as response.getData(), so a tapped
                // position indexes that same list at the floorId line.
                List<String> names = new ArrayList<>();
                for (AddressList building : response.getData()) {
                    names.add(building.getBuildingName());
                }
                show(names, new NameListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent i = new Intent(SQListActivity.this, FormListActivity.class);
                        i.putExtra("title", "人口信息列表");
                        i.putExtra("modCode", "04");
                        i.putExtra("gridId", gridId);
                        // The building's id is sent under the "floorId" key.
                        i.putExtra("floorId", response.getData().get(position).getId());
                        // roleId is passed through unchanged from this screen's own intent.
                        i.putExtra("roleId", getIntent().getStringExtra("roleId"));
                        startActivity(i);
                    }
                });
            }
        });
    }
}
