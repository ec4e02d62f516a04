/*
 * Shows a pull-to-refresh list of pending repair records for the saved user. It posts bpmStatus
 * "N" to the repair list endpoint and keeps only records whose own bpmStatus is also "N".
 * onCreateView reads the int "type" argument, binds the views, sets up refresh and the adapter,
 * and loads through initData. A swipe, or a result with code 10000 and RESULT_OK, repeats the
 * load. The list is refilled by the callback and indexed by itemClick, which opens the details
 * screen with status "1".
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.RepairsDetailsActivity;
import com.garrenex.zhxl.adapter.CommendComplaintAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommendComplaint;
import com.garrenex.zhxl.entity.response.CommendComplaintResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the adapter as its click listener, so row taps arrive in itemClick.
 */
public class RepairPendingFragment extends Fragment implements CommendComplaintAdapter.onItemClickListener {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    private CommendComplaintAdapter adapter;
    private int mType;
    /**
     * Holds the rows on screen. The adapter receives this same instance, so list positions and
     * adapter positions line up.
     */
    private List<CommendComplaint> list = new ArrayList<>();

    /**
     * Stores type as an int under "type". onCreateView reads it with getInt, which yields 0 when
     * the key is absent.
     */
    public static Fragment newInstance(int type) {

        RepairPendingFragment fragment = new RepairPendingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        // Binding must precede initView, which configures mSrl and mRv.
        ButterKnife.bind(this, view);
        initView();
        initData();

        return view;
    }

    /**
     * 初始化相关控件
     */
    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull-down reruns initData, which replaces the rows rather than adding to them.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        //mSrl内有一个Handler post方法运用了主线程中的消息队列
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new CommendComplaintAdapter(getActivity());
        adapter.setListener(RepairPendingFragment.this);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(adapter);
    }

    /**
     * Posts the saved userId and status "N". Results are applied to the views from the callback,
     * which needs the views still bound.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("bpmStatus", "N");
        HttpUtil.post(this, ServerAddress.REPAIRLIST, map, new ResultCallback<CommendComplaintResponse>() {
            @Override
            public void onDataReceived(CommendComplaintResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Clearing first means each successful load shows only the latest matching
                    // records.
                    list.clear();

                    for (int i = 0; i < response.getData().size(); i++) {

                        // Here the filter matches the status sent in the request. A record with a
                        // null bpmStatus would throw at equals.
                        if(response.getData().get(i).getBpmStatus().equals("N")){
                            list.add(response.getData().get(i));
                        }

                    }

                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    // Zero matches shows the no-data layout. For example, 6 returned records with
                    // 2 marked "N" shows a list of 2.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag stops the spinner but keeps the previous rows.
                    mSrl.setRefreshing(false);

                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                mSrl.setRefreshing(false);
                if (list.size() == 0) {
                    mLLNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                } else {
                    mLLNoData.setVisibility(View.GONE);
                    mRv.setVisibility(View.VISIBLE);
                }
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(getActivity(), RepairsDetailsActivity.class);
        intent.putExtra("type", "repair");//跳到通用详情页
        intent.putExtra("mId", list.get(position).getId());
        // "1" identifies this pending tab to the details screen. The other tabs send "2" and "3".
        intent.putExtra("status", "1");
        Log.i("mmmm", list.get(position).getId());
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 10000 with RESULT_OK.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
