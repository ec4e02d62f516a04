/*
 * Shows the news categories passed in the "TYPE_LIST" extra as a three-column grid and hands the
 * tapped position back to the activity that started it. onCreate binds the views, reads the list
 * and the "cur_position" extra, and builds the grid only when the list is present. A tap adds
 * "position" to the launching intent, sets it as the result and closes the screen. The back arrow
 * closes the screen without setting a result.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.AllNewsTypeAdapter;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.entity.response.NewsTypeBean;

import java.util.ArrayList;

public class AllNewsTypeActivity extends BaseActivity {

    @BindView(R.id.allNewsTypeRv)
    RecyclerView allNewsTypeRv;
    @BindView(R.id.tv_title)
    TextView titleTv;

    private ArrayList<NewsTypeBean.BodyBean.NewsTypeListBean> typeListBeanList;
    private AllNewsTypeAdapter allNewsTypeAdapter;
    private int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        titleTv.setText("全部类别");
        typeListBeanList = getIntent().getParcelableArrayListExtra("TYPE_LIST");
        // When the extra is absent this is -1, and that value still goes to the adapter.
        curPosition = getIntent().getIntExtra("cur_position", -1);
        // Without the list the grid gets no layout manager or adapter, so the screen stays empty.
        if (typeListBeanList != null) {
            initRecyclerView();
        }

    }

    private void initRecyclerView() {
        allNewsTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        allNewsTypeAdapter = new AllNewsTypeAdapter(typeListBeanList, curPosition);
        allNewsTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // putExtra returns the same launching intent, so the result carries its original
                // extras, including TYPE_LIST, plus "position".
                Intent intent = getIntent().putExtra("position",position);
                // Result code 0 equals Activity.RESULT_CANCELED, so a caller must read the
                // "position" extra rather than test for RESULT_OK.
                setResult(0, intent);// 接口设置返回用户的结果码和意图
                finish();
            }
        });
        allNewsTypeRv.setAdapter(allNewsTypeAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_news_type;
    }

    @OnClick(R.id.iv_back)
    public void onClick(View V) {
        // Only iv_back is wired to this handler, so the switch has one case.
        switch (V.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
