/*
 * onCreate adds ApplyForFragment with argument 0 under the tag "applyFor", but only on first
 * creation; after a recreation the fragment manager restores it. onActivityResult looks the
 * fragment up by that tag and passes each result on to it.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.ApplyForFragment;

/**
 * 社区办事: hosts the list of certificates the community issues (ApplyForFragment). The fragment starts the
 * application forms from this activity, so their results are handed on to it.
 */
public class ShequWorkActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl)
    FrameLayout mFl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shequ_work;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("社区办事");
        // Skipped when restoring state, because the restored fragment is already present and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, ApplyForFragment.newInstance(0), "applyFor").commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment f = getSupportFragmentManager().findFragmentByTag("applyFor");
        // Passed on explicitly; no fragment under the tag means the result is dropped.
        if (f != null) f.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
