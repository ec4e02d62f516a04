package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.UnitedFrontOneFragment;

/** 少数民族常住人口汇总 of a community: its residents by nation ("title"; "id" = a tapped row's unit, else "deptId" = the user's unit). */
public class UnitedFrontCommTwoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        String id = getIntent().getStringExtra("id"), deptId = getIntent().getStringExtra("deptId");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(mFlContent.getId(), UnitedFrontOneFragment.newInstance("2019", TextUtils.isEmpty(id) ? deptId : id, "2")).commit();
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
