/*
 * Lists the job seekers for the class name passed in the launching Intent. `onCreate` binds the
 * views, sets up the refresh layout and the list, then loads the data; a pull-to-refresh runs the
 * same load again. Each load posts the class name to the seeker endpoint and refills
 * `mSeekerList`, which both the adapter and the item clicks read. An empty list swaps the
 * RecyclerView for the no-data view. Leaving this screen opens the odd-job market screen and
 * finishes this one.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.SeekerAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Seeker;
import com.garrenex.zhxl.entity.response.SeekerResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonActivity extends BaseActivity implements SeekerAdapter.onItemClickListener {

    @BindView(R.id.rv_gudie)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLNoData;
    /**
     * One list instance is kept for the whole life of the activity and is cleared and refilled,
     * never replaced. Because of that, adapter positions and `itemClick` indexes refer to the same
     * entries.
     */
    private List<Seeker> mSeekerList = new ArrayList<>();
    private SeekerAdapter mAdapter;
    /**
     * Null if the extra is missing; it is sent as-is as the "className" parameter.
     */
    private String mClassname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before `initView`, which uses `mSrl` and `mRv`.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person;
    }

    private void initView() {
        mClassname = getIntent().getStringExtra("classname");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the full request, and every callback branch stops the spinner.
                initData();
            }
        });

        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new SeekerAdapter(this);
        mAdapter.setListener(this);
        //设置布局管理器
        mRv.setLayoutManager(manager);
        //设置adapter
        mRv.setAdapter(mAdapter);
    }

    /**
     * 打工信息的请求
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The request sends only this one parameter.
        map.put("className", mClassname);
        HttpUtil.post(this, ServerAddress.SEEKER, map, new ResultCallback<SeekerResponse>() {
            @Override
            public void onDataReceived(SeekerResponse data) {
                // When the flag is false the old list is kept and only the view visibility is
                // updated. For example, a failed refresh after 3 items were shown still shows
                // those 3 items.
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Clearing before `addAll` makes a refresh replace the rows instead of
                    // appending duplicates.
                    mSeekerList.clear();
                    mSeekerList.addAll(data.getData());
                    mAdapter.setData(mSeekerList);
                    mAdapter.notifyDataSetChanged();
                    // A successful response with zero seekers shows the no-data view instead of an
                    // empty list.
                    if (mSeekerList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    if (mSeekerList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // A network failure stops the refresh spinner and shows a snackbar. The list and
                // view visibility keep their last state.
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }


    @OnClick(R.id.back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }

    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(this, PersonDetailActivity.class);
        // The position indexes `mSeekerList`, the same object handed to the adapter. The seeker id
        // is sent as the "id" extra, which `PersonDetailActivity.initView` reads.
        intent.putExtra("id", mSeekerList.get(position).getId());
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, this opens the odd-job market screen and finishes. Both
        // the system back key and the `R.id.back` button arrive here through `onBackPressed`.
        super.onBackPressed();
        startActivity(new Intent(PersonActivity.this, OddJobMarketActivity.class));
        finish();

    }
}
