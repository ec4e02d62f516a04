package com.garrenex.zhxl.activity;

import android.content.Intent;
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
import com.garrenex.zhxl.adapter.NameListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.WgListFromUser;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Population entry of a grid worker (extras "roleId", "title"): the worker's grids; a grid opens its
 * buildings (SQListActivity).
 */
public class GridFirstActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private final NameListAdapter mAdapter = new NameListAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_grid_first;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WG_LIST_USER, map, new ResultCallback<WgListFromUserResponse>() {
            @Override
            public void onDataReceived(final WgListFromUserResponse response) {
                hideDialog();
                if (!response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                    return;
                }
                List<String> names = new ArrayList<>();
                for (WgListFromUser grid : response.getData()) {
                    names.add(grid.getGridName());
                }
                mLLNoData.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.setData(names);
                mAdapter.setOnItemClickListener(new NameListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        WgListFromUser grid = response.getData().get(position);
                        Intent i = new Intent(GridFirstActivity.this, SQListActivity.class);
                        i.putExtra("gridId", grid.getId());
                        i.putExtra("gridName", grid.getGridName());
                        i.putExtra("title", grid.getGridName());
                        i.putExtra("roleId", getIntent().getStringExtra("roleId"));
                        startActivity(i);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
