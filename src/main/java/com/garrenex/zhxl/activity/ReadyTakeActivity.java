/*
 * Shows the user's complaint list from the server, with pull-to-refresh and a title filter driven
 * by the search box. Startup, pull-to-refresh, each text change, the search icon and a returning
 * result with request code 10000 all call getData. getData posts the stored userId and rebuilds
 * the adapter in its callback. A request counter lets only the newest request's reply touch the
 * UI, so a late reply to an older keystroke cannot overwrite a newer result. The full server
 * result is kept in list, and filtering builds a separate copy so item clicks index the rows
 * actually shown.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.ComplaintAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Complaint;
import com.garrenex.zhxl.entity.response.ComplaintResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见建议的待接受的页面
 */
public class ReadyTakeActivity extends BaseActivity {

    @BindView(R.id.rv_complaint)
    RecyclerView mRvComplaint;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    /**
     * Read by the filtered list's touch listener; while true, touches reaching the list itself are
     * consumed.
     */
    private boolean mIsRefreshing = false;
    /**
     * Incremented by every getData call; a callback whose captured number no longer matches is
     * stale and returns without changing anything.
     */
    private int mRequestSeq = 0;
    /**
     * Holds the unfiltered result of the last successful response; the no-data check and the
     * unfiltered click handler both read it.
     */
    private List<Complaint> list = new ArrayList<>();

    /**
     * Replaced on every successful response and null until the first one, hence the null check in
     * the search-click branch.
     */
    private ComplaintAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the search box is read below, since mEtSearch is unset until binding.
        ButterKnife.bind(this);
        if(TextUtils.isEmpty(mEtSearch.getText().toString())){
            getData("");
        }else{
            getData(mEtSearch.getText().toString());
        }
        init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ready_take;
    }

    private void init() {
        mIvMore.setVisibility(View.GONE);
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh reloads with the current search text, so an active filter survives a
        // refresh.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(TextUtils.isEmpty(mEtSearch.getText().toString())){
                    getData("");
                }else{
                    getData(mEtSearch.getText().toString());
                }
            }
        });
    }

    /**
     * Fires on every keystroke, so typing "ab" issues two requests; the sequence check in getData
     * drops the first if its reply comes back late.
     */
    @OnTextChanged(R.id.et_search)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        getData(s.toString());
    }

    @OnClick({R.id.back, R.id.iv_search, R.id.iv_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_search:
                // Empties the stored result and notifies the adapter before requesting again.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getData(mEtSearch.getText().toString());
                break;
            case R.id.iv_more:

                break;
        }
    }

    /**
     * Only the userId is sent; etContent never reaches the server but is matched against titles
     * once the reply arrives, so each filter change fetches the whole list again.
     */
    public void getData(final String etContent) {
        Map<String, String> map = new HashMap<>();
        // Captured per call: with requests 1, 2 and 3 outstanding, only the callback holding 3 may
        // update the UI.
        final int seq = ++mRequestSeq;
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.COMPLAINTLIST, map, new ResultCallback<ComplaintResponse>() {
            @Override
            public void onDataReceived(final ComplaintResponse response) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    boolean filteredEmpty = false;
                    // A null data field leaves list and the adapter as they were, and only the
                    // placeholder check below runs.
                    if(response.getData()!=null){
                        list.clear();
                        // A new layout manager and adapter are attached on every response instead
                        // of reusing the previous ones.
                        LinearLayoutManager manager = new LinearLayoutManager(ReadyTakeActivity.this);
                        adapter = new ComplaintAdapter(ReadyTakeActivity.this);
                        list.addAll(getDataList(response.getData()));
                        // With no filter the adapter shows list itself, and clicks look up
                        // positions in list.
                        if (TextUtils.isEmpty(etContent)) {
                            adapter.setData(list);
                            mRvComplaint.setLayoutManager(manager);
                            mRvComplaint.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            //点击子项监听
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(ReadyTakeActivity.this, ComplaintDetailActivity.class);
                                    intent.putExtra("id", list.get(position).getId());
                                    intent.putExtra("createDate",list.get(position).getCreateDate());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Matches go into their own list so a clicked position maps to the row
                            // displayed, not to the full result.
                            final List<Complaint> complaintslist = new ArrayList<>();
                            complaintslist.clear();
                            for (int i = 0; i < list.size(); i++) {
                                // Null or empty titles never match; the test is a case-sensitive
                                // substring check, e.g. "Road" matches "Road repair" but not "road
                                // repair".
                                if (!TextUtils.isEmpty(list.get(i).getTitle())) {
                                    if (list.get(i).getTitle().contains(etContent )) {
                                        Complaint complaint = new Complaint();
                                        complaint.setTitle(list.get(i).getTitle());
                                        complaint.setDepartName(list.get(i).getDepartName());
                                        complaint.setCreateDate(list.get(i).getCreateDate());
                                        complaint.setId(list.get(i).getId());
                                        complaint.setIsResUser(list.get(i).getIsResUser());
                                        complaint.setBpmStatus(list.get(i).getBpmStatus());
                                        complaintslist.add(complaint);
                                    }
                                }
                            }
                            // Recorded so the placeholder also appears when the server returned
                            // items but none matched the filter.
                            filteredEmpty = complaintslist.isEmpty();
                            adapter.setData(complaintslist);
                            mRvComplaint.setLayoutManager(manager);
                            mRvComplaint.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            //点击子项监听
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(ReadyTakeActivity.this, ComplaintDetailActivity.class);
                                    intent.putExtra("id", complaintslist.get(position).getId());
                                    intent.putExtra("createDate",complaintslist.get(position).getCreateDate());
                                    startActivity(intent);
                                }
                            });
                            // Returning true consumes touch events that reach the list while
                            // mIsRefreshing is set; this listener is attached only on the filtered
                            // path.
                            mRvComplaint.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    if (mIsRefreshing) {
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        }

                    }
                    // The placeholder shows when the full result in list, or the filtered result, is empty.
                    if (list.size() == 0 || filteredEmpty) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvComplaint.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRvComplaint.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a false flag the stored list is kept, so earlier results stay visible and
                    // the placeholder shows only if nothing has been loaded.
                    mSrl.setRefreshing(false);
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvComplaint.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRvComplaint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // Only the newest request stops the spinner, so an older failure cannot end the
                // indicator for a request still pending.
                if (seq == mRequestSeq) {
                    mSrl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Copies each entry field by field into new Complaint objects; an empty input yields an empty
     * list. The local list hides the field of the same name.
     */
    public List<Complaint> getDataList(List<Complaint> listData) {
        List<Complaint> list = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            Complaint complaint = new Complaint();
            complaint.setTitle(listData.get(i).getTitle());
            complaint.setDepartName(listData.get(i).getDepartName());
            complaint.setCreateDate(listData.get(i).getCreateDate());
            complaint.setId(listData.get(i).getId());
            complaint.setIsResUser(listData.get(i).getIsResUser());
            complaint.setBpmStatus(listData.get(i).getBpmStatus());
            complaint.setDepartName(listData.get(i).getDepartName());
            list.add(complaint);
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 with RESULT_OK reloads without a filter, even if text remains in the
        // search box.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            getData("");
        }
    }
}
