/*
 * Shows a searchable, paged list of items for a community and year, and opens a detail screen for
 * a tapped item. onCreateView reads id, deptId and year from the arguments, binds the views, wires
 * pull-to-refresh, load-more and item clicks in initView, and then loads page one. Every load goes
 * through initData, which sends the keyword box text and the current mPageNum. Refresh resets
 * mPageNum to 1 so the reply replaces mList, while load-more increments it so the reply is
 * appended. mList is the single list that both the adapter and the click handler read.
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

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.activity.UnitedFrontDetailThreeActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontWgAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontWg;
import com.garrenex.zhxl.entity.response.UnitedFrontWgResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontThreeFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.et_keywords)
    ClearEditText mEtKey;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKey;
    private BaseActivity activity;
    private List<UnitedFrontWg> mList = new ArrayList<>();
    private UnitedFrontWgAdapter mAdapter;
    private String mId;
    private String mDeptId;
    private String mYears;
    /**
     * Page to request next; it starts at 1 and is changed only by the refresh and load-more
     * listeners, just before they call initData.
     */
    private int mPageNum=1;
    /**
     * Set by initData before each request.
     */
    private String url;

    /**
     * When deptId is non-empty, initData sends it as comId in place of id.
     */
    public static Fragment newInstance(String id, String deptId, String year) {
        UnitedFrontThreeFragment fragment = new UnitedFrontThreeFragment();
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
        ButterKnife.bind(this, view);
        // initView must run after binding because it configures the bound views, and before
        // initData because the reply handler uses mAdapter.
        activity = (BaseActivity) getActivity();

        initView();
        initData(mYears);
        return view;
    }

    private void initView() {
        // Shows the keyword row, whose text initData sends as the condition parameter.
        mLlKey.setVisibility(View.VISIBLE);
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading so the reply clears mList instead of appending to it; a
                // changed keyword therefore gives a fresh list on pull-to-refresh.
                mPageNum = 1;
                initData(mYears);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mAdapter = new UnitedFrontWgAdapter(getActivity(), manager);
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the call. For example, after page 1 has loaded, reaching the
                // end requests page 2, and its rows are added after the existing ones.
                mPageNum++;
                initData(mYears);

            }
        });
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        // position indexes mList directly, which holds because mList is the list handed to the
        // adapter on every successful reply.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(getActivity(),UnitedFrontDetailThreeActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("name",mList.get(position).getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from the stored user id, the given year, the chosen comId, the keyword
     * text and mPageNum as a string; an empty keyword box sends an empty condition.
     */
    public void initData(String year) {
        activity.showDialog("正在加载...");
        Map parameters = new HashMap<>();
        parameters.put("userId", SPUtil.getString("userId"));
        parameters.put("year", year);
        // TextUtils.isEmpty treats null and "" alike, so a null or empty deptId falls back to id.
        if (TextUtils.isEmpty(mDeptId)) {
            parameters.put("comId", mId);
            url=ServerAddress.UNTIEDCOMMUNITY;
        } else {
            parameters.put("comId", mDeptId);
            url=ServerAddress.UNTIEDCOMMUNITY;
        }
        parameters.put("condition",mEtKey.getText().toString());
        parameters.put("pageNum",""+mPageNum);
        HttpUtil.post(this, url, parameters, new ResultCallback<UnitedFrontWgResponse>() {
            @Override
            public void onDataReceived(final UnitedFrontWgResponse answer) {
                if (answer.isFlag()) {
                    activity.hideDialog();
                    // The refresh spinner is stopped on both reply paths, so a pull-to-refresh
                    // does not keep spinning after an answer arrives.
                    mSrl.setRefreshing(false);
                    // The list is replaced for the first page and appended to for later pages.
                    if (mPageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(answer.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();

                    // An empty result on page 1 switches to the no-data view; on later pages mList
                    // still holds earlier rows, so the list stays visible.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }

                } else {
                    mSrl.setRefreshing(false);
                    // On a false flag mList is left untouched, and the view choice follows
                    // whatever was already loaded.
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
