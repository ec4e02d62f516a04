/*
 * Shows summary counts and a list of sub-units, choosing the request by the roleId from the
 * intent. For roleId "4", "8", "9" or "10" it calls DISABLED_LEADER, fills three counts and the
 * rows, and tapping a row reopens this activity with that row's id and roleId "1". For roleId "1"
 * it calls DISABLED_JD for the intent id, and tapping a row opens DisabledOfCommunityActivity.
 * initView must run before initData, because initData reads roleId and the adapter.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.DisabledLeaderAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ListDetail;
import com.garrenex.zhxl.entity.response.DisabledLeaderResponse;
import com.garrenex.zhxl.entity.response.DisabledStreetResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisabledOfLeaderAndStreetActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_count1)
    LoaderTextView mTvCount1;
    @BindView(R.id.tv_count2)
    LoaderTextView mTvCount2;
    @BindView(R.id.tv_count3)
    LoaderTextView mTvCount3;
    @BindView(R.id.ll_leader_title)
    LinearLayout mLlLeaderTitle;
    /**
     * Only the roleId "1" branch sends this.
     */
    private String id;
    /**
     * Compared as a string to pick the endpoint; for any value other than those checked, no
     * request is sent.
     */
    private String roleId;
    /**
     * Replaced entirely on each successful reply; there is no paging here.
     */
    private List<ListDetail> list = new ArrayList<>();
    private DisabledLeaderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cl;
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // The manager refuses vertical scrolling, so the RecyclerView itself never scrolls its
        // rows.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter =new DisabledLeaderAdapter(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // roleId is compared by string equality, so "4" matches but " 4" or 4 with padding does
        // not.
        if (roleId.equals("4")||roleId.equals("8")||roleId.equals("9")||roleId.equals("10")) {
            mLlLeaderTitle.setVisibility(View.VISIBLE);
            HttpUtil.post(this, ServerAddress.DISABLED_LEADER, map, new ResultCallback<DisabledLeaderResponse>() {
                @Override
                public void onDataReceived(DisabledLeaderResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing count
                        // is shown as 0 with the same suffix used for real counts.
                        if(TextUtils.isEmpty(data.getData().getAllcount())){
                            mTvCount1.setText(0+"人");
                        }else {
                            mTvCount1.setText(data.getData().getAllcount() + "人");
                        }
                        if(TextUtils.isEmpty(data.getData().getDcount())){
                            mTvCount2.setText(0+"人");
                        }else {
                            mTvCount2.setText(data.getData().getDcount() + "人");
                        }
                        if(TextUtils.isEmpty(data.getData().getHount())){
                            mTvCount3.setText(0+"人");
                        }else {
                            mTvCount3.setText(data.getData().getHount() + "人");
                        }
                        // The rows are passed with the tag "ld" here and "jd" in the other branch,
                        // and the adapter is then told to redraw.
                        list.clear();
                        list.addAll(data.getData().getListDetail());
                        adapter.setData(list,"ld");
                        adapter.notifyDataSetChanged();
                        // The listener is installed again on each success. It reads rows from data
                        // rather than list, which matches because list was just filled from that
                        // same data in the same order.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(DisabledOfLeaderAndStreetActivity.this, DisabledOfLeaderAndStreetActivity.class);
                                intent.putExtra("id", data.getData().getListDetail().get(position).getId()+"");
                                intent.putExtra("title", data.getData().getListDetail().get(position).getDepartname()+"");
                                // The child screen gets roleId "1", so it takes the DISABLED_JD
                                // branch using the tapped row's id.
                                intent.putExtra("roleId", "1");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // On failure the server message is shown, and the counts and rows stay as
                        // they were.
                        SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    }
                }
            });
        } else if(roleId.equals("1")){
            mLlLeaderTitle.setVisibility(View.GONE);
            // The id is added only for this endpoint; the other request sends the user id alone.
            map.put("id", id + "");
            HttpUtil.post(this, ServerAddress.DISABLED_JD, map, new ResultCallback<DisabledStreetResponse>() {
                @Override
                public void onDataReceived(DisabledStreetResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        list.clear();
                        list.addAll(data.getData());
                        adapter.setData(list,"jd");
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The community list receives the row's id and department name; no
                                // roleId is passed, because that screen does not read one.
                                Intent intent = new Intent(DisabledOfLeaderAndStreetActivity.this, DisabledOfCommunityActivity.class);
                                intent.putExtra("id", data.getData().get(position).getId()+"");
                                intent.putExtra("title", data.getData().get(position).getDepartname()+"");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // On failure only the message is shown; the previous rows remain.
                        SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    }
                }
            });
        }
    }
}
