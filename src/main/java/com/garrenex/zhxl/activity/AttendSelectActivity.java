/*
 * Lists the four statuses and returns the one tapped as a result; pressing back returns no result
 * at all.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * Filter of the make-up requests list: the chosen status goes back as "data" (全部, 审批中, 审批完成, 驳回).
 */
public class AttendSelectActivity extends BaseActivity {
    /**
     * The array order is the row order, so a row's position indexes straight into it, for example
     * row 2 gives "审批完成".
     */
    private static final String[] STATUSES = {"全部", "审批中", "审批完成", "驳回"};
    @BindView(R.id.lv)
    ListView mLv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attend_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, STATUSES));
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The status text itself is returned, not its index.
                setResult(RESULT_OK, new Intent().putExtra("data", STATUSES[position]));
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
