/*
 * Loads the stored user's complaint records with bpmStatus "Y" into a pull-to-refresh list with an
 * empty-state view. onCreateView reads its arguments, binds the views, sets up the adapter in
 * initView and loads through initData, which keeps only matching records. The list field feeds
 * both the adapter and itemClick, which opens RepairsDetailsActivity for the tapped record.
 * Refresh gestures and a RESULT_OK for request code 10000 reload it.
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

/**
 * 我的报修/投诉
 */

public class HaveFrozenFragment extends Fragment implements CommendComplaintAdapter.onItemClickListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private CommendComplaintAdapter adapter;
    private String mClassName;
    private String mId;
    private int mType;
    /**
     * Filtered records on screen, replaced wholesale on each successful reply.
     */
    private List<CommendComplaint> list = new ArrayList<>();

    /**
     * Stores the value under "className", the key that onCreateView reads back.
     */
    public static Fragment newInstance(String className) {
        HaveFrozenFragment fragment = new HaveFrozenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className",className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both reads assume that arguments were set, as newInstance does.
        mClassName = getArguments().getString("className");
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        // Views must be bound before initView touches mSrl and mRv.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from scratch; every callback path resets the spinner.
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
        adapter.setListener(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);

    }

    public void initData() {
        // The request body holds the user id saved through SPUtil and the status to fetch.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("bpmStatus","Y");
        HttpUtil.post(this, ServerAddress.COMPLAINT, map, new ResultCallback<CommendComplaintResponse>() {
            @Override
            public void onDataReceived(CommendComplaintResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    list.clear();
                    for (int i=0;i<response.getData().size();i++){
                        // Client-side filter on "Y". With statuses Y, B, Y returned, two rows are
                        // kept.
                        if(response.getData().get(i).getBpmStatus().equals("Y")){
                            list.add(response.getData().get(i));
                        }
                    }
                    // setData followed by notifyDataSetChanged redraws the whole list.
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    // The empty-state view and the list are shown exclusively of each other.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                    return;
                } else {
                    // Flag false keeps the old list, so visibility follows whatever was last
                    // loaded.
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
                // Errors only stop the spinner and show a snackbar; the list contents and view
                // visibility stay as they were.
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv,"网络连接失败");
            }
        });

    }

    @Override
    public void itemClick(int position) {
        // Looks up the tapped row in list by adapter position and passes its id as "mId" with type
        // "complaint".
        Intent intent = new Intent(getActivity(), RepairsDetailsActivity.class);
        intent.putExtra("type","complaint");
        intent.putExtra("mId",list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 returning RESULT_OK triggers a reload.
        if(requestCode == 10000 && resultCode == Activity.RESULT_OK){
            initData();
        }
    }
}
