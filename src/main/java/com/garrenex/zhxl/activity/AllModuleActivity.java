/*
 * Lists all modules in a pull-to-refresh list and scrolls to a position passed in the intent.
 * onCreate sets up the adapter, the layout manager and a smooth scroller aimed at that position,
 * shows a loading dialog and requests the module list. Each response hides the dialog and the
 * refresh spinner, and a successful one replaces the adapter data and runs the scroller. A
 * pull-to-refresh retargets the same scroller to the top before reloading, so later loads scroll
 * to position 0 instead.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.AllModuleAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.HomeListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class AllModuleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    private AllModuleAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The target row from the intent; it is 1 when the extra is missing.
     */
    private int mPosition;
    private RecyclerView.SmoothScroller mSmoothScroller;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        showDialog("正在加载");
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // clientType is sent as a fixed "1" on every request.
        map.put("clientType", "1");
        HttpUtil.post(this, ServerAddress.MODULE_LIST, map, new ResultCallback<HomeListResponse>() {
            @Override
            public void onDataReceived(HomeListResponse result) {
                if (result.isFlag()) {
                    mSrl.setRefreshing(false);
                    hideDialog();
                    mAdapter.setData(result.getData());
                    // Runs after setData, once the rows are in the adapter. The scroller's target
                    // is the intent position on the first load and 0 after any refresh.
                    mLinearLayoutManager.startSmoothScroll(mSmoothScroller);
                } else {
                    mSrl.setRefreshing(false);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                mSrl.setRefreshing(false);
            }
        });
    }

    private void initView() {
        mPosition = getIntent().getIntExtra("position", 1);

        mSrl.setColorSchemeResources(R.color.color_cf2525);

        mAdapter = new AllModuleAdapter(this);
        mRv.setAdapter(mAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mLinearLayoutManager);

        mSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target row with the list's top edge rather than just
                // bringing it into view.
                return LinearSmoothScroller.SNAP_TO_START;  //相对于recyclerview开始的位置
            }
        };
        mSmoothScroller.setTargetPosition(mPosition);

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新
            @Override
            public void onRefresh() {
                // The reset to 0 lasts for the rest of this activity, since initView is the only
                // place the intent position is applied.
                mSmoothScroller.setTargetPosition(0);
                initData();
            }
        });

    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding the dialog on stop and on destroy keeps it from outliving the visible screen
        // while a load is still pending.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialog();
    }
}
