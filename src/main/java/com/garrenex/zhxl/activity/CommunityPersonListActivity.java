/*
 * Loads the rooms of one building by posting its "buildingId" to the building endpoint, then shows
 * them through a freshly built adapter or shows a no-data panel. initData does the whole load. It
 * registers the reload receiver on its first run, rereads the launch extras each time, shows a
 * loading dialog, and fills the list when the response arrives. The broadcast receiver and
 * onActivityResult both call initData again, so each trigger repeats the same request for the same
 * building. onDestroy unregisters the receiver that initData registered.
 */
package com.garrenex.zhxl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.PersonListRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.RoomList;
import com.garrenex.zhxl.entity.response.BuildingListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the rooms of one building, fetched by "buildingId". It reloads when the
 * "com.garrenex.zhxl.formofperson" broadcast arrives or when a request-100 result comes back OK.
 */
public class CommunityPersonListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    /**
     * A new adapter is created on every successful load and replaces the previous one on the list.
     */
    private PersonListRecyclerViewAdapter mainRecyclerViewAdapter;
    private List<RoomList> mainInfoList = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Replaced by the intent extra on every initData call. A missing extra sets it to null rather
     * than keeping the empty default.
     */
    private String mBuildingId = "";
    private String mNeiId = "";
    private String mRoleId = "";
    /**
     * Stays null until the first initData call. initData and onDestroy test it so that
     * registration and unregistration each happen once.
     */
    private MyReceiver receiver = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_list;
    }

    /**
     * An inner, non-static class, so onReceive can call initData on the enclosing activity.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garrenex.zhxl.formofperson")) {
                // 在Activity中更新UI组件
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // initData runs again on each broadcast and each OK result. Without this guard every
        // reload would register another receiver, while onDestroy unregisters only one.
        if (receiver == null) {
            receiver = new MyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.garrenex.zhxl.formofperson");
            registerReceiver(receiver, intentFilter);
        }
        // The extras come from the same launching intent each time, so every reload requests the
        // same building.
        mBuildingId = getIntent().getStringExtra("buildingId");
        mNeiId = getIntent().getStringExtra("neiId");
        mRoleId = getIntent().getStringExtra("roleId");
        mTv.setText(getIntent().getStringExtra("community"));
        mTvFloor.setText(getIntent().getStringExtra("floor"));
        // The dialog is hidden at the start of onDataReceived, whether the flag is true or false.
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("buildingId", mBuildingId);
        HttpUtil.post(CommunityPersonListActivity.this, ServerAddress.BUILDING_TJ, map, new ResultCallback<BuildingListResponse>() {

            @Override
            public void onDataReceived(BuildingListResponse response) {
                hideDialog();
                // When the flag is false, only a snackbar with the server message is shown. The
                // list, the adapter and the no-data panel keep their previous state.
                if (response.isFlag()) {
                    // The adapter receives the role, community, floor, neighborhood and building
                    // values this screen was launched with.
                    mainRecyclerViewAdapter = new PersonListRecyclerViewAdapter(CommunityPersonListActivity.this, mRoleId, getIntent().getStringExtra("community"), getIntent().getStringExtra("floor"), mNeiId, mBuildingId);
                    mRv.setLayoutManager(new LinearLayoutManager(CommunityPersonListActivity.this));
                    mRv.setAdapter(mainRecyclerViewAdapter);
                    mainRecyclerViewAdapter.setData(response.getData());
                    mRv.setFocusableInTouchMode(false);
                    mRv.requestFocus();
                    // An empty result swaps the list for the no-data panel. For example, null data
                    // or a list of 0 rooms sets the panel to VISIBLE and the list to GONE, and any
                    // non-empty list does the reverse.
                    if(response.getData()==null||response.getData().size()==0){
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }else{
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from request code 100 that comes back as RESULT_OK reloads. Other results
        // are ignored here.
        if (resultCode == RESULT_OK && requestCode == 100) {
            initData();
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initData has registered the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
