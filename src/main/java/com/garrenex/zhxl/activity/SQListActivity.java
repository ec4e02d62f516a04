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
import com.garrenex.zhxl.entity.AddressList;
import com.garrenex.zhxl.entity.response.AddressListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The buildings of one grid (extras "gridId", "gridName", "title", "roleId"); a building opens the
 * population list (FormListActivity, modCode "04") of that grid and building.
 */
public class SQListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private final NameListAdapter mAdapter = new NameListAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sq_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        showDialog("正在加载");
        final String gridId = getIntent().getStringExtra("gridId");
        Map<String, String> map = new HashMap<>();
        map.put("wgId", gridId);
        HttpUtil.post(this, ServerAddress.LHLSIT, map, new ResultCallback<AddressListResponse>() {
            @Override
            public void onDataReceived(final AddressListResponse response) {
                hideDialog();
                if (!response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                    return;
                }
                List<String> names = new ArrayList<>();
                for (AddressList building : response.getData()) {
                    names.add(building.getBuildingName());
                }
                mLLNoData.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.setData(names);
                mAdapter.setOnItemClickListener(new NameListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent i = new Intent(SQListActivity.this, FormListActivity.class);
                        i.putExtra("title", "人口信息列表");
                        i.putExtra("modCode", "04");
                        i.putExtra("gridId", gridId);
                        i.putExtra("floorId", response.getData().get(position).getId());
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
