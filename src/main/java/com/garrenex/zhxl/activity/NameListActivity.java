package com.garrenex.zhxl.activity;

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
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.List;

/**
 * A titled list of names (extra "title") loaded once; a tap opens what the subclass decides.
 */
public abstract class NameListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    final NameListAdapter mAdapter = new NameListAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_name_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        showDialog("正在加载");
        load();
    }

    /** Asks the server for the rows, then shows them. */
    abstract void load();

    /** Whether the server accepted the request; if not its message is shown. */
    boolean accepted(BaseResponse response) {
        hideDialog();
        if (!response.isFlag()) {
            SnackBarUtils.showSnackBar(mRv, response.getMsg());
        }
        return response.isFlag();
    }

    void show(List<String> names, NameListAdapter.OnItemClickListener onTap) {
        mLLNoData.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setData(names);
        mAdapter.setOnItemClickListener(onTap);
    }

    /** The failure answer of the subclasses' requests. */
    abstract class Callback<T> extends ResultCallback<T> {
        @Override
        public void onError(int errorCode) {
            hideDialog();
            SnackBarUtils.showSnackBar(mRv, "网络连接失败");
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
