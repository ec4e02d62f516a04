package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.CaseNoticeFragment;

/**
 * The 通报单 module (TBD) as its own screen: the supervision notices of the "role" extra (the role
 * CHECK_AUTH gave), filtered by issue code; a tapped notice opens its page for an opinion.
 */
public class CaseNoticeActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private CaseNoticeFragment.Notices mNotices;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_case_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mNotices = new CaseNoticeFragment.Notices(this, this, getIntent().getStringExtra("role"), mRv, mTvSearch, mLLNoData, mSrl);
    }

    @OnClick({R.id.back, R.id.tv_search})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else {
            mNotices.search();
        }
    }
}
