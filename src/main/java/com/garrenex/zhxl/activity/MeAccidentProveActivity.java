/*
 * Sets the title and the status line from the extras at once, then posts serId to MELIVE and fills
 * the text fields and a three-column photo grid from the returned rows. The answer is a flat list
 * of MeLive records: any row may carry the injury text fields, and only rows coded SSZP become
 * photos. The grid adapter and its click handler share mList, whose picture URLs go to
 * DisplayImageActivity in the same order.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.MeLiveAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MeLive;
import com.garrenex.zhxl.entity.response.MeLiveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of an 意外受伤证明 application ("classname", "id" = serId, "type" = status N/Y/Z/S, as the push sends them):
 * its status, the injury's day, parts and course, and the uploaded photos (dataCode SSZP).
 */
public class MeAccidentProveActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvtitle;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_jingguo)
    TextView mTvJingguo;
    @BindView(R.id.tv_buwei)
    TextView mTvBuwei;
    @BindView(R.id.tv_shenhe)
    TextView mTvShenhe;
    @BindView(R.id.tv_bohui)
    TextView mTvBoHui;
    @BindView(R.id.ll_bohui)
    LinearLayout mLlBoHui;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sl_data)
    ScrollView mSlData;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private MeLiveAdapter mAdapter;
    private final List<MeLive> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meaccidentprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvtitle.setText(getIntent().getStringExtra("classname"));
        // String.valueOf turns a missing extra into the text "null", so equals needs no null
        // check; an unknown or missing type leaves the status view as the layout has it.
        String type = String.valueOf(getIntent().getStringExtra("type"));
        if (type.equals("N")) {
            mTvShenhe.setText("办理状态 :  驳回");
            // Only a rejected application shows the button row and the rejection block; the other
            // statuses leave them as the layout sets them.
            mLlBtn.setVisibility(View.VISIBLE);
            mLlBoHui.setVisibility(View.VISIBLE);
        } else if (type.equals("Y")) {
            mTvShenhe.setText("办理状态 :  已办结");
        } else if (type.equals("Z")) {
            mTvShenhe.setText("办理状态 :  审批中");
        } else if (type.equals("S")) {
            mTvShenhe.setText("办理状态 :  已审批");
        }
        mAdapter = new MeLiveAdapter(this);
        // Nested scrolling is turned off, so the grid does not scroll on its own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(mAdapter);
        Map<String, String> params = new HashMap<>();
        params.put("serId", getIntent().getStringExtra("id"));
        HttpUtil.post(this, ServerAddress.MELIVE, params, new ResultCallback<MeLiveResponse>() {
            @Override
            public void onDataReceived(MeLiveResponse response) {
                // A false flag, a missing list and an empty list all count as no data, and the
                // server's msg is not shown in those cases.
                boolean none = !response.isFlag() || response.getData() == null || response.getData().isEmpty();
                mLLNoData.setVisibility(none ? View.VISIBLE : View.GONE);
                mSlData.setVisibility(none ? View.GONE : View.VISIBLE);
                if (none) return;
                mList.clear();
                for (MeLive m : response.getData()) {
                    // Each text field keeps the last non-null value met in list order, e.g. rows
                    // with injuredTime A and then B leave B on screen.
                    if (m.getInjuredTime() != null) mTvData.setText(m.getInjuredTime());
                    if (m.getInjuredParts() != null) mTvBuwei.setText(m.getInjuredParts());
                    if (m.getWounded() != null) mTvJingguo.setText(m.getWounded());
                    // The constant comes first, so a row with a null dataCode simply does not
                    // match.
                    if ("SSZP".equals(m.getDataCode())) mList.add(m);
                }
                // The adapter gets mList itself, and the click handler reads the same list, so a
                // grid position indexes the same picture in paths.
                mAdapter.setData(mList);
                mAdapter.notifyDataSetChanged();
                mAdapter.setOnItemClickListener((view, position) -> {
                    // paths is rebuilt from mList on each tap, and the tapped position is passed
                    // along with all the URLs.
                    String[] paths = new String[mList.size()];
                    for (int i = 0; i < paths.length; i++) paths[i] = mList.get(i).getPicUrl();
                    Intent intent = new Intent(MeAccidentProveActivity.this, DisplayImageActivity.class);
                    intent.putExtra("paths[]", paths);
                    intent.putExtra("type", "multiple");
                    intent.putExtra("position", position);
                    startActivity(intent);
                });
            }

            @Override
            public void onError(int errorCode) {
                // On failure neither the data view nor the no-data view is toggled.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
