/*
 * Lists the user's notices from the server, with a fixed welcome notice placed first, and opens a
 * detail page for notices of type tbd. initView sets the title from the intent extra, the
 * pull-to-refresh colour and handler, and the RecyclerView with its adapter. initData then posts
 * the stored userId to CONTENTLIST and rebuilds the list in its callback. The request is sent from
 * onCreate, from onResume and on every pull, so opening the screen sends it twice. Tapping a tbd
 * notice opens EventsActivity on a built URL and reports the notice as browsed through saveBrowse.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.TraceListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Trace;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.TraceResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeActivity extends BaseActivity implements TraceListAdapter.onItemClickListener {

    private TraceListAdapter adapter;
    @BindView(R.id.rv_trace)
    RecyclerView mRvTrace;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trace;
    }


    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    @OnClick({R.id.back})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Shared by the adapter and the click handler. It is cleared and refilled on each successful
     * response, so positions always refer to the latest load.
     */
    private List<Trace> list = new ArrayList<>();

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run before initData, because initData's callback uses adapter and mSrl.
        initView();
        initData();
    }

    private void initView() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        //下拉刷新
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull repeats the whole request; every callback branch stops the spinner again.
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new TraceListAdapter(this);
        mRvTrace.setNestedScrollingEnabled(false);
        mRvTrace.setHasFixedSize(true);
        mRvTrace.setLayoutManager(manager);
        mRvTrace.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // userId is read from SPUtil storage, and the same key is used again in the notice URL and
        // in saveBrowse.
        Map<String,String> map = new HashMap<>();
        map.put("userId",SPUtil.getString("userId"));
        HttpUtil.post(NoticeActivity.this, ServerAddress.CONTENTLIST, map, new ResultCallback<TraceResponse>() {
            @Override
            public void onDataReceived(TraceResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    Trace trace = new Trace();
                            trace.setTitle("系统通知");
                            trace.setContent("欢迎使用智慧兴隆 App");
                            trace.setCreate_date("1516204800000");
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    // The welcome notice always sits at position 0, which shifts server items by
                    // one: the first server notice is at position 1.
                    list.clear();
                    list.add(trace);
                    list.addAll(response.getData());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();

                    // The listener is set again on each load. It reads list at click time, so it
                    // sees the current entries.
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // TextUtils.isEmpty covers both null and empty types, so a notice
                            // without a type does nothing when tapped.
                            if (!TextUtils.isEmpty(list.get(position).getNotice_type())) {
                                if (list.get(position).getNotice_type().equals("tbd")) {
                                    //通报单
                                    Intent intent = new Intent(NoticeActivity.this, EventsActivity.class);
                                    intent.putExtra("title", "通报单详情");
                                    Log.i("tbdUrl", ServerAddress.APP_URL + "/sspTbdInfoController.do?getDetailFromNotice&userId=" + SPUtil.getString("userId") + "&tbdId=" + list.get(position).getType_id());
                                    // With userId u1 and type id 42, the URL becomes APP_URL +
                                    // /sspTbdInfoController.do?getDetailFromNotice&userId=u1&tbdId=42.
                                    intent.putExtra("url", ServerAddress.APP_URL + "/sspTbdInfoController.do?getDetailFromNotice&userId=" + SPUtil.getString("userId") + "&tbdId=" + list.get(position).getType_id());
                                    // Reports the notice as read using its own id, not the type id
                                    // used in the URL.
                                    saveBrowse(list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    // Shows either the empty placeholder or the list, never both.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvTrace.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRvTrace.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag keeps the list already on screen and only updates the spinner
                    // and the placeholder.
                    mSrl.setRefreshing(false);
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRvTrace.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRvTrace.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                mSrl.setRefreshing(false);
                // A network failure leaves the current list unchanged and only shows a snackbar.
                SnackBarUtils.showSnackBar(mRvTrace, "网络连接失败");
            }
        });
    }


    @Override
    public void itemClick(int position) {

    }

    /**
     * The request is sent without waiting on it: no error callback is overridden here, and both
     * outcomes only log the server's message.
     */
    public void saveBrowse(final String id){
        Map<String,String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("notiId", id);
        HttpUtil.post(NoticeActivity.this, ServerAddress.SAVEBROWSE, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    Log.i("read",""+response.getMsg());
                } else {
                    Log.i("unRead",""+response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so new notices appear. This
        // also runs right after onCreate.
        initData();
    }
}
