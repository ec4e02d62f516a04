/*
 * Loads the current user's complaint records with bpmStatus "N" from the server and lists them,
 * with pull-to-refresh and an empty-state view. onCreateView reads the type and binds the views.
 * initView then sets up the refresh layout and adapter, and initData runs the first load. A swipe,
 * or a result with request code 10000 and RESULT_OK, calls initData again. Tapping a row opens
 * RepairsDetailsActivity for that record's id.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class PendingFragment extends Fragment implements CommendComplaintAdapter.onItemClickListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<CommendComplaint> list = new ArrayList<>();
    private CommendComplaintAdapter adapter;
    private int mType;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    public static Fragment newInstance(int type) {
        PendingFragment fragment = new PendingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Must run before initData, because the request callback uses the adapter created here.
     */
    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A swipe re-runs the same request, and the callback turns the spinner off on every
        // outcome.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new CommendComplaintAdapter(getActivity());
        // The fragment itself receives row taps through itemClick.
        adapter.setListener(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    /**
     * Sends userId from SPUtil and bpmStatus "N" as parameters through HttpUtil.post, with this
     * fragment passed in; the callback below handles the reply.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("bpmStatus", "N");
        HttpUtil.post(this, ServerAddress.COMPLAINT, map, new ResultCallback<CommendComplaintResponse>() {
            @Override
            public void onDataReceived(CommendComplaintResponse response) {
                // On success the list is rebuilt from scratch, so a new load replaces the earlier
                // rows instead of adding to them.
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    list.clear();
                    // Keeps only items whose status is "N", whatever the server returns. For
                    // example, three records with statuses N, Y and N leave two rows, and the
                    // recycler is shown.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (response.getData().get(i).getBpmStatus().equals("N")) {
                            list.add(response.getData().get(i));
                        }
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    // An empty list swaps the recycler for the no-data layout, and any rows swap
                    // them back.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }else{
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag leaves the last loaded rows as they are and only works out from
                    // them which view to show.
                    mSrl.setRefreshing(false);
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }else{
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // A network failure stops the spinner and keeps the list, as a false flag does.
                mSrl.setRefreshing(false);
                if (list.size() == 0) {
                    mLLNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                }else{
                    mLLNoData.setVisibility(View.GONE);
                    mRv.setVisibility(View.VISIBLE);
                }
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @Override
    public void itemClick(int position) {
        // position indexes list, which is the list last passed to adapter.setData, so the id
        // belongs to the tapped row.
        Intent intent = new Intent(getActivity(), RepairsDetailsActivity.class);
        intent.putExtra("type","complaint");
        intent.putExtra("mId",list.get(position).getId());
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when a child screen returns RESULT_OK for request code 10000.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
