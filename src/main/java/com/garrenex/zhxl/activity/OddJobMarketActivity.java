/*
 * Shows a fixed list of trade names in a grid. Tapping a trade opens PersonActivity with that
 * trade as the "classname" extra and closes this screen; the back button also just closes it.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * 零工市场: the trades a job-seeker card can name (as offered by the release form); choosing one lists
 * the job seekers of that trade ("classname").
 */
public class OddJobMarketActivity extends BaseActivity {
    /**
     * The grid shows this array in order, and the click handler reads it back by position, so it
     * must stay unsorted and unfiltered for taps to name the right trade.
     */
    static final String[] TRADES = {"大白", "壁纸", "家具维修", "美缝", "电工", "焊工", "装修", "高空作业", "水暖工", "通下水",
            "防水", "木工", "石膏", "漆工", "贴膜水晶板", "工厂", "家政", "保洁", "瓦工", "外墙", "涂料", "安装大理石", "净水器维修",
            "洁具安装", "白钢装饰", "安装地板"};
    @BindView(R.id.gv_types)
    GridView mGvTypes;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_odd_job_market;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mGvTypes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TRADES));
        mGvTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(OddJobMarketActivity.this, PersonActivity.class).putExtra("classname", TRADES[position]));
                // finish() runs after startActivity, so backing out of the person list skips this
                // grid and returns to the screen below it.
                finish();
            }
        });
    }

    @OnClick(R.id.back)
    void onClick(View view) {
        finish();
    }
}
