/*
 * Lists monthly reports in a tab. onCreateView binds the views, then initView sets up the pull
 * listener, the row click and the adapter, and initData posts an empty parameter map to the
 * report-list address. Each answer replaces the whole list. A row tap first checks storage-write
 * permission. Without it, the tap only asks for the permission and opens nothing, so the user has
 * to tap again once it is granted.
 */
package com.garrenex.zhxl.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.FileDisplayActivity;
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

/**
 * The centre's monthly reports as a tab (same as MonthReportActivity): pull to reload, tap a
 * report to open its file once storage may be written.
 */
public class MonthReportFragment extends Fragment {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    /**
     * The rows shown and what click positions index into; cleared and refilled on each successful
     * load.
     */
    private final List<MonthReport> list = new ArrayList<>();
    /**
     * Assigned in initView, which onCreateView runs before initData starts the request whose
     * callback uses it.
     */
    private MonthReportAdapter adapter;

    /** type names the report kind ("ZXYB": the centre's monthly report). */
    public static Fragment newInstance(String type) {
        MonthReportFragment fragment = new MonthReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        ButterKnife.bind(this, view);
        // initView must come first: it creates the adapter that the data callback fills.
        initView();
        initData();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same request again.
                initData();
            }
        });
        adapter = new MonthReportAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Asks with request code 1 and returns without opening; once permission is
                    // granted, a new tap reaches the else branch.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    // Opens the tapped report's file by its path and name.
                    FileDisplayActivity.actionStart(getActivity(), list.get(position).getFilePath(),
                            list.get(position).getFileName());
                }
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(adapter);
    }

    private void initData() {
        // The map is empty, so the request carries no fields.
        HttpUtil.post(this, ServerAddress.ZXYB_LIST, new HashMap<String, String>(), new ResultCallback<MonthReportResponse>() {
            @Override
            public void onDataReceived(MonthReportResponse response) {
                // Stopped first, so the spinner ends whatever the outcome.
                mSrl.setRefreshing(false);
                if (response.isFlag()) {
                    // Replaces rather than appends, so pulling twice does not double the rows.
                    list.clear();
                    list.addAll(response.getData());
                    adapter.setData(list);
                    mLLNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // On a refusal the old rows stay and the server's message is shown.
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                mSrl.setRefreshing(false);
                // A network failure also keeps the old rows.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }
}
