/*
 * Lists leave categories from a fixed array and opens LeaveManagementActivity with the chosen one.
 * The category id comes from the list position, so the array order is part of the contract with
 * the request form.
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
 * 请假管理: the leave categories; choosing one opens the request form (LeaveManagementActivity) with the
 * category's "id" and "text".
 */
public class LeaveActivity extends BaseActivity {
    /**
     * Order matters: position 0 becomes id "1", so inserting or reordering entries changes the ids
     * sent.
     */
    private static final String[] CATEGORIES = {"事假", "病假", "年假", "调休", "婚假", "产假", "丧假"};
    @BindView(R.id.lv)
    ListView mLv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CATEGORIES));
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LeaveActivity.this, LeaveManagementActivity.class);
                // 1-based id from the position; for example, 病假 at position 1 gives "2".
                intent.putExtra("id", String.valueOf(position + 1));
                intent.putExtra("text", CATEGORIES[position]);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
