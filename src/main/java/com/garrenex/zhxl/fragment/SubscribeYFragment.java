/*
 * Shows the records whose end flag is "Y" in a pull-to-refresh list, and shows a no-data panel
 * instead when there are none. newInstance stores an int type in the arguments. onCreateView reads
 * it, binds the views and calls initData(), which loads at once only for type 1 and always sets
 * the refresh gesture to reload "Y". Each load posts to the record-list address. getData copies
 * the returned rows into resLists and rebuilds the adapter around that list. Tapping a row opens a
 * follow-up screen chosen by the row's state, and a RESULT_OK return with request code 1000 runs
 * initData() again.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.EvaluatedActivity;
import com.garrenex.zhxl.activity.MySubscribeItemActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MySubscribeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MySubscribe;
import com.garrenex.zhxl.entity.ResList;
import com.garrenex.zhxl.entity.response.ResListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:　预约详情的fragment
 */
public class SubscribeYFragment extends Fragment {
    /**
     * Panel shown in place of the list whenever resLists is empty after a load.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private String type;
    private List<MySubscribe> list = new ArrayList<>();
    /**
     * Tab selector read back from the arguments; only 1 starts a load when the view is created.
     */
    private int mType;
    /**
     * Read by the list's touch listener: while it is true, touches on the list are consumed.
     */
    private boolean mIsRefreshing = false;
    /**
     * Replaced on every non-empty load by getData. It stays null until the first such load, which
     * is why the empty-result branch checks it.
     */
    private MySubscribeAdapter adapter;
    @BindView(R.id.rv_subscribe)
    RecyclerView mRvSubscribe;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Rows of the latest load. The adapter is handed this same list, so clearing it and notifying
     * empties the screen without a new adapter.
     */
    private List<ResList> resLists = new ArrayList<>();
    private String userId;

    /**
     * Puts type into the arguments for onCreateView to read back. A fragment created any other way
     * has no arguments, and getArguments() returns null there.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new SubscribeYFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        userId = SPUtil.getString("userId");
        View view = inflater.inflate(R.layout.fragment_my_subscribe, container, false);
        // Views must be bound before initData runs, because it touches mSrl and the load callback
        // touches mLLNoData and mRvSubscribe.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }


    /**
     * Loads "Y" at once only when mType is 1, then installs the refresh listener. A later swipe
     * reloads "Y" whatever the type. Each call sets the listener again, replacing the earlier one.
     */
    public void initData() {
        if (mType == 1) {
            initData("Y");
        }
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData("Y");
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Sends the stored idNo with the given isEnd. The Y fragment passes "Y".
     */
    public void initData(String isEnd) {
        Map<String, String> map = new HashMap<>();
        map.put("idNo", SPUtil.getString("idNo"));
        map.put("isEnd", isEnd);
        // The callback stops the spinner first. It then decides between the list and the no-data
        // panel by the size of resLists after any update.
        HttpUtil.post(this, ServerAddress.RECORDLIST, map, new ResultCallback<ResListResponse>() {
            @Override
            public void onDataReceived(ResListResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);

                    // An empty result skips getData and clears resLists, so the no-data view shows
                    // whenever the latest load returned no rows.
                    if (response.getData().size() > 0) {
                        getData(response.getData());
                    } else {
                        resLists.clear();
                        if (adapter != null) {
                            adapter.setData(resLists);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (resLists.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvSubscribe.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);

                        mRvSubscribe.setVisibility(View.VISIBLE);

                    }
                } else {
                    // When the flag is false, the rows from the previous load are kept. For
                    // example, with 2 rows kept, the list stays visible and the panel hidden.
                    mSrl.setRefreshing(false);
                    if (resLists.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvSubscribe.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);

                        mRvSubscribe.setVisibility(View.VISIBLE);

                    }
                }

            }
        });
    }

    /**
     * Each call makes a fresh layout manager and adapter. It copies the rows into the field list
     * that the adapter displays, then attaches the click and touch listeners to the new adapter
     * and the list.
     */
    public void getData(final List<ResList> resLists) {
        //recyclerView数据展示
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new MySubscribeAdapter(getActivity());
        this.resLists.clear();
        this.resLists.addAll(resLists);
        adapter.setData(this.resLists);
        mRvSubscribe.setLayoutManager(manager);
        mRvSubscribe.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Routes a tapped row by its state string. "3" opens EvaluatedActivity with id and type.
        // "2", "0", "-1" and "4" open MySubscribeItemActivity, which also receives the state as
        // stateId. Any other state does nothing. The position indexes the list passed to getData,
        // which has the same order as the copy in the field.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (resLists.get(position).getResState().equals("3")) {
                    Intent intent = new Intent(getActivity(), EvaluatedActivity.class);
                    intent.putExtra("mId", resLists.get(position).getId());
                    intent.putExtra("type", resLists.get(position).getType());
                    // Started through the host activity with request code 1000, the code that
                    // onActivityResult tests for.
                    getActivity().startActivityForResult(intent, 1000);
                } else if (resLists.get(position).getResState().equals("2")) {
                    Intent intent = new Intent(getActivity(), MySubscribeItemActivity.class);
                    intent.putExtra("mId", resLists.get(position).getId());
                    intent.putExtra("stateId", resLists.get(position).getResState());
                    intent.putExtra("type", resLists.get(position).getType());
                    getActivity().startActivityForResult(intent, 1000);
                } else if (resLists.get(position).getResState().equals("0")) {
                    Intent intent = new Intent(getActivity(), MySubscribeItemActivity.class);
                    intent.putExtra("mId", resLists.get(position).getId());
                    intent.putExtra("stateId", resLists.get(position).getResState());
                    intent.putExtra("type", resLists.get(position).getType());
                    getActivity().startActivityForResult(intent, 1000);
                } else if (resLists.get(position).getResState().equals("-1")) {
                    Intent intent = new Intent(getActivity(), MySubscribeItemActivity.class);
                    intent.putExtra("mId", resLists.get(position).getId());
                    intent.putExtra("stateId", resLists.get(position).getResState());
                    intent.putExtra("type", resLists.get(position).getType());
                    getActivity().startActivityForResult(intent, 1000);
                } else if (resLists.get(position).getResState().equals("4")) {
                    Intent intent = new Intent(getActivity(), MySubscribeItemActivity.class);
                    intent.putExtra("mId", resLists.get(position).getId());
                    intent.putExtra("stateId", resLists.get(position).getResState());
                    intent.putExtra("type", resLists.get(position).getType());
                    getActivity().startActivityForResult(intent, 1000);
                }
            }
        });
        mRvSubscribe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list neither scrolls nor takes taps
                // while mIsRefreshing is true.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 1000 reloads. Because it goes through initData(),
        // the immediate load again happens only when mType is 1.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
