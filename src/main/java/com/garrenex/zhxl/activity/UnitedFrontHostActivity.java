package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * A united-front screen showing one fragment under a title ("title"); the unit is "id" (a tapped row's)
 * or else "deptId" (the user's).
 */
public abstract class UnitedFrontHostActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    protected abstract Fragment fragment(String id, String deptId);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(mFlContent.getId(), fragment(getIntent().getStringExtra("id"), getIntent().getStringExtra("deptId"))).commit();
        }
    }

    /** The unit the screen is about. */
    static String unit(String id, String deptId) { return TextUtils.isEmpty(id) ? deptId : id; }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
