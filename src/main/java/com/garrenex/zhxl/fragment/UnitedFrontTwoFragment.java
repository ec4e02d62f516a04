/*
 * Shows a single-page list of rows for a department and year, and opens a further list screen when
 * a row is tapped. onCreateView binds the views and keeps the returned Unbinder; initView sets up
 * pull-to-refresh and item clicks; initData fetches the whole list and replaces mList on each
 * successful reply. onDestroyView releases the bindings and calls HttpUtil.cancelTag with the same
 * fragment object that initData passes to HttpUtil.post. mList is shared by the adapter and the
 * click handler.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.activity.UnitedFrontWgActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontRowAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontRow;
import com.garrenex.zhxl.entity.response.UnitedFrontRowResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontTwoFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private BaseActivity activity;
    private List<UnitedFrontRow> mList = new ArrayList<>();
    private UnitedFrontRowAdapter mAdapter;
    private String mId;
    private String mDeptId;
    private String mYears;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the view fields; it is null before
     * binding and after unbinding.
     */
    private Unbinder mUnbinder;

    /**
     * In initData, a non-empty id is sent as deptId in place of the deptId argument.
     */
    public static Fragment newInstance(String id, String deptId, String year) {
        UnitedFrontTwoFragment fragment = new UnitedFrontTwoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("deptId", deptId);
        arguments.putString("year", year);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mId = getArguments().getString("id");
        mDeptId = getArguments().getString("deptId");
        mYears = getArguments().getString("year");
        View view = inflater.inflate(R.layout.fragment_united_front_two, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();

        initView();
        initData(mYears);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second onDestroyView call from reaching unbind
        // again, which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Uses this fragment as the tag, the same object initData passes to HttpUtil.post.
        HttpUtil.cancelTag(this);
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // There is no page counter here: every refresh reloads and replaces the whole
                // list.
                initData(mYears);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mAdapter = new UnitedFrontRowAdapter(getContext(), 3, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's department name as title, its id, and the fixed type "2"
                // to UnitedFrontWgActivity.
                Intent intent = new Intent(getContext(), UnitedFrontWgActivity.class);
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
    }

    public void initData(String year) {
        activity.showDialog("正在加载...");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userId", SPUtil.getString("userId"));
        parameters.put("year", year);
        // A null or empty id falls back to deptId. For example, id "" with deptId "7" sends deptId
        // "7", while a non-empty id is sent instead of the deptId argument.
        if (TextUtils.isEmpty(mId)) {
            parameters.put("deptId", mDeptId);
        } else {
            parameters.put("deptId", mId);
        }
        HttpUtil.post(this, ServerAddress.UNTIEDROWTHREE, parameters, new ResultCallback<UnitedFrontRowResponse>() {
            @Override
            public void onDataReceived(final UnitedFrontRowResponse answer) {
                if (answer.isFlag()) {
                    activity.hideDialog();
                    mSrl.setRefreshing(false);
                    // Cleared on every successful reply because there is no paging; each reply is
                    // the full list.
                    mList.clear();
                    mList.addAll(answer.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();

                    // Chooses between the list and the no-data view from the new contents.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }

                } else {
                    // A false flag keeps the old rows, so the visible view depends on what was
                    // loaded earlier, and the server message is shown anchored to the list.
                    mSrl.setRefreshing(false);
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, answer.getMsg());
                    activity.hideDialog();
                }

            }


        });

    }
}
