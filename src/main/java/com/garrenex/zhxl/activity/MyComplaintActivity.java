/*
 * Shows the current user's complaints in a list that can be pulled to refresh, and lets the user
 * filter it by title. On create, on each pull and on each search, getData posts the userId stored
 * in SPUtil to the complaint-list address. The search text is not sent to the server. In the
 * callback, getDataList keeps only complaints whose isResUser is "Y" and stores them in the shared
 * list field, and a fresh adapter is built. With search text, the rows shown are narrowed locally
 * to titles containing that text. The no-data layout and the RecyclerView are then swapped
 * according to how many rows are shown.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MyComplaintAdapter;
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
 * 类   名：我的投诉
 */
public class MyComplaintActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate through
     * MyComplaintActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.rv_complaint)
    RecyclerView mRvComplaint;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Holds the complaints kept from the latest successful response with data. It is cleared and
     * refilled on each such response, and the unfiltered click listener reads from it by position.
     */
    private List<Complaint> list = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound above, because the binding uses required lookups
        // that throw when an id is missing.
        return R.layout.activity_ready_take;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and every view field used below depends on it.
        ButterKnife.bind(this);
        mIvMore.setVisibility(View.GONE);
        mTvTitle.setText("我的投诉");
        // The loading dialog opened here is closed by hideDialog in both callbacks of getData.
        showDialog("正在加载");

        // An empty field's text is already the empty string, so both branches pass the same value
        // that getData(mEtSearch.getText().toString()) would pass.
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            getData("");

        } else {
            getData(mEtSearch.getText().toString());
        }
        init();
    }

    private void init() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull re-runs the request with the current search text, so an active filter is
                // kept after a refresh.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    getData("");

                } else {
                    getData(mEtSearch.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.iv_search:
                // Clearing first empties the old rows while the new request runs. The adapter
                // field stays null until a successful response with data builds one, hence the
                // null check.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // A search shows no loading dialog; the list simply refreshes when the response
                // arrives.
                getData(mEtSearch.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Replaced by a new instance on each successful response with data, together with its click
     * listener.
     */
    private MyComplaintAdapter adapter;

    /**
     * Fetches the full complaint list for the stored userId. etContent decides only the local
     * title filter applied after the response, and it is captured by the callback.
     */
    public void getData(final String etContent) {
        Map<String, String> queryAll = new HashMap<>();
        queryAll.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(MyComplaintActivity.this, ServerAddress.COMPLAINTLIST, queryAll, new ResultCallback<ComplaintResponse>() {
            @Override
            public void onDataReceived(ComplaintResponse complaintResponse) {
                // When isFlag is false, the list is left unchanged and only the empty-state view
                // is synced to its current size.
                if (complaintResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    //服务器请求成功
                    if (complaintResponse.getData() != null) {

                        // Clearing before addAll keeps rows from an earlier response from piling
                        // up.
                        list.clear();
                        LinearLayoutManager layout = new LinearLayoutManager(MyComplaintActivity.this);
                        adapter = new MyComplaintAdapter(MyComplaintActivity.this);
                        // getDataList runs twice here, once for the log and once for the list, and
                        // each run builds its own copies.
                        Log.i("Listsize", "" + getDataList(complaintResponse.getData()).size());
                        list.addAll(getDataList(complaintResponse.getData()));
                        // With an empty search, every kept complaint is shown; with a search,
                        // only the matching titles. Either way a click opens
                        // ComplaintDetailActivity with "id" and "createDate".
                        if (TextUtils.isEmpty(etContent)) {

                            adapter.setData(list);
                            mRvComplaint.setLayoutManager(layout);
                            mRvComplaint.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(MyComplaintActivity.this, ComplaintDetailActivity.class);
                                    intent.putExtra("id", list.get(position).getId());
                                    intent.putExtra("createDate", list.get(position).getCreateDate());
                                    startActivity(intent);
                                }
                            });
                            if (list.size() == 0) {
                                mLLNoData.setVisibility(View.VISIBLE);
                                mRvComplaint.setVisibility(View.GONE);
                            } else {
                                mLLNoData.setVisibility(View.GONE);
                                mRvComplaint.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The filter uses case-sensitive contains over the kept list. For
                            // "room", the title "Broken room light" matches but "Room light" does
                            // not. An empty result shows the no-data view.
                            List<Complaint> complaintslist = new ArrayList<Complaint>();

                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getTitle().contains(etContent)) {
                                    // Each match is copied into a new Complaint with six fields,
                                    // so complaintslist is separate from list. Its positions are
                                    // the ones the click listener below indexes.
                                    Complaint complaint = new Complaint();
                                    complaint.setContent(list.get(i).getContent());
                                    complaint.setDepartName(list.get(i).getDepartName());
                                    complaint.setTitle(list.get(i).getTitle());
                                    complaint.setCreateDate(list.get(i).getCreateDate());
                                    complaint.setId(list.get(i).getId());
                                    complaint.setIsResUser(list.get(i).getIsResUser());
                                    complaintslist.add(complaint);
                                }
                            }
                            adapter.setData(complaintslist);
                            mRvComplaint.setLayoutManager(layout);
                            mRvComplaint.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // The listener reads complaintslist rather than list, because
                            // positions in the filtered adapter do not line up with the full list.
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(MyComplaintActivity.this, ComplaintDetailActivity.class);
                                    intent.putExtra("id", complaintslist.get(position).getId());
                                    intent.putExtra("createDate", complaintslist.get(position).getCreateDate());
                                    Log.i("mId", complaintslist.get(position).getId());
                                    startActivity(intent);
                                }
                            });


                            if (complaintslist.size() == 0) {
                                mLLNoData.setVisibility(View.VISIBLE);
                                mRvComplaint.setVisibility(View.GONE);
                            } else {
                                mLLNoData.setVisibility(View.GONE);
                                mRvComplaint.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else {
                    // On a false flag the previous rows stay. After an earlier load of 3 rows the
                    // list stays visible, while a failed first load shows the no-data view.
                    mSrl.setRefreshing(false);
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvComplaint.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRvComplaint.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for both flag outcomes, including when data is null, so the dialog from
                // onCreate is always closed here.
                hideDialog();
            }

            @Override
            public void onError(int errorCode) {
                // A request that fails to arrive stops the spinner and the loading dialog; the
                // list keeps its rows.
                mSrl.setRefreshing(false);
                hideDialog();
            }
        });

    }

    /**
     * Keeps only complaints whose isResUser equals "Y", copying title, createDate, id, isResUser
     * and departName into new objects. For example, items flagged Y, N, Y give a two-element list,
     * and an empty input gives an empty list.
     */
    public List<Complaint> getDataList(List<Complaint> complaints) {
        // This local list shadows the field of the same name, so the field is not touched here.
        List<Complaint> list = new ArrayList<>();
        for (int i = 0; i < complaints.size(); i++) {
            if (complaints.get(i).getIsResUser().equals("Y")) {
                Complaint complaint = new Complaint();
                complaint.setTitle(complaints.get(i).getTitle());
                complaint.setCreateDate(complaints.get(i).getCreateDate());
                complaint.setId(complaints.get(i).getId());
                complaint.setIsResUser(complaints.get(i).getIsResUser());
                complaint.setDepartName(complaints.get(i).getDepartName());
                list.add(complaint);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when request code 10000 comes back with RESULT_OK, and it always
        // uses an empty filter whatever the search box holds.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                //接收成功之后，刷新界面
                getData("");
            }
        }
    }
}
