/*
 * Shows a pull-to-refresh list of monthly report files fetched from the server, and opens a tapped
 * file in FileDisplayActivity. onCreate binds the views with ButterKnife, then initView wires the
 * refresh listener and the adapter, and then initData requests the list; each refresh gesture
 * calls initData again. A successful response replaces the shared list, pushes it into the adapter
 * and toggles the no-data panel, while a failed one shows the server message in a snackbar.
 * Opening a file needs the external-storage write permission; when it is missing, a tap only asks
 * for the permission, so the user taps again after granting it.
 */
package com.garrenex.zhxl.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MonthReportAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MonthReport;
import com.garrenex.zhxl.entity.response.MonthReportResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthReportActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Rows shown by the adapter. Each successful load clears and refills it, and click positions
     * are looked up in it to get a file's path and name.
     */
    private List<MonthReport> list = new ArrayList<>();
    private MonthReportAdapter adapter;

    @Override
    protected int getLayoutResId() {
        // Uses the news layout, so that layout must contain srl, rv, ll_no_data, tv_title and
        // iv_back, because binding requires each of these ids.
        return R.layout.activity_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate and before initView and initData, because both of
        // those dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Only the back arrow is routed here; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    private void initView() {
        mTvTitle.setText("中心月报");

        //刷新
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns the full load, which shows the loading dialog again and replaces
                // the rows on success.
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new MonthReportAdapter(this);
        //添加 item 监听器
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The permission is checked on every tap with request code 1; without it the file
                // is not opened on that tap.
                if (ContextCompat.checkSelfPermission(MonthReportActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MonthReportActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    // The position is read against this activity's list, which is the list last
                    // handed to adapter.setData, so rows and positions line up after each load.
                    FileDisplayActivity.actionStart(
                            MonthReportActivity.this,
                            list.get(position).getFilePath(),
                            list.get(position).getFileName()
                    );
                }
            }
        });
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * 获取数据
     */
    public void initData() {
        showDialog("正在加载");
        // The list request sends no parameters.
        Map<String, String> map = new HashMap<>();
        HttpUtil.post(MonthReportActivity.this, ServerAddress.ZXYB_LIST, map, new ResultCallback<MonthReportResponse>() {
            @Override
            public void onDataReceived(final MonthReportResponse response) {
                hideDialog();
                // isFlag marks success; only then is the list touched.
                if(response.isFlag()){
                    // Clearing before addAll makes a refresh replace the rows instead of
                    // appending: 3 rows followed by a refresh returning 5 leaves 5 rows, not 8.
                    list.clear();
                    mSrl.setRefreshing(false);
                    list.addAll(response.getData());
                    adapter.setData(list);
                    // The no-data panel shows only when the server returned zero reports;
                    // otherwise it is hidden.
                    if(list.size() == 0) mLLNoData.setVisibility(View.VISIBLE);
                    else mLLNoData.setVisibility(View.GONE);
                }else{
                    // On failure the previous rows stay on screen and the refresh spinner stops.
                    mSrl.setRefreshing(false);
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

    });
    }
}
