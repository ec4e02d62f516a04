/*
 * Shows one of two lists, chosen by the "qjdj" intent extra: either a fixed set of four local
 * items, or a news list fetched from the server for the "WSGZ" module. onCreate binds the views,
 * wires pull-to-refresh to initList and then loads once. Each pull runs initList again, which
 * rebuilds the layout manager and adapter from scratch. The refresh spinner is turned off in the
 * local branch and on both outcomes of onDataReceived. Server items open NewsListDetailActivity
 * with the tapped item's id.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.JusticeAdapter;
import com.garrenex.zhxl.adapter.NewsListsAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Justice;
import com.garrenex.zhxl.entity.NewsLists;
import com.garrenex.zhxl.entity.response.NewsListsResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JusticeItemActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private NewsListsAdapter adapter;
    private JusticeAdapter madapter;
    private boolean mIsRefreshing = false;
    /**
     * Holds the server items; the item click listener indexes this list by adapter position, so it
     * must hold exactly what the adapter was given.
     */
    private List<NewsLists> mRemainderList = new ArrayList<>();
    /**
     * Holds the local items and is cleared before each refill, so a refresh still shows four
     * entries rather than eight.
     */
    private List<Justice> mRemainderLists = new ArrayList<>();
    private String type;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_justice_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because init uses mSrl and initList uses mTvTitle, mRv and
        // mSrl.
        ButterKnife.bind(this);
        init();
        initList();
    }

    @OnClick({
            R.id.iv_back,
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //初始化下拉刷新
    private void init() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull-down runs the full load again, including a new request in the server branch.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void initList() {
        // The null check comes first so a missing extra falls through to the server branch instead
        // of throwing; any value other than "QJDJ" also takes the server branch.
        if (getIntent().getStringExtra("qjdj") != null && getIntent().getStringExtra("qjdj").equals("QJDJ")){//全景党建
            mTvTitle.setText("全景党建");
            mRemainderLists.clear();
            LinearLayoutManager manager = new LinearLayoutManager(JusticeItemActivity.this);
            madapter = new JusticeAdapter(JusticeItemActivity.this);
            mRemainderLists.add(new Justice("毫不动摇把党建设的更加坚强有力",R.drawable.ic_pic01,"毫不动摇把党建设的更加坚强有力","2017-10-21"));
            mRemainderLists.add(new Justice("全面贯彻落实党的十九大精神：生动宣讲",R.drawable.ic_pic_02,"全面贯彻落实党的十九大精神：生动宣讲","2017-10-22"));
            mRemainderLists.add(new Justice("创新农村基层党建工作",R.drawable.ic_pic03,"创新农村基层党建工作","2017-11-2"));
            mRemainderLists.add(new Justice("创新农村基层党建工作",R.drawable.ic_pic04,"创新农村基层党建工作","2017-11-4"));
            madapter.setData(mRemainderLists);
            mRv.setLayoutManager(manager);
            mRv.setAdapter(madapter);
            mRv.setNestedScrollingEnabled(false);
            madapter.notifyDataSetChanged();
            // No network wait happens here, so the spinner is stopped at once; otherwise a pull in
            // this mode would keep spinning.
            mSrl.setRefreshing(false);
        }else {
            mTvTitle.setText("网上公证");
            Map<String, String> parm = new HashMap<>();
            // The user id is read from stored preferences and sent with the request along with a
            // fixed module code and client type.
            parm.put("userId", SPUtil.getString("userId"));
            parm.put("modCode", "WSGZ");
            parm.put("clientType", "1");
            HttpUtil.post(JusticeItemActivity.this, ServerAddress.MODULENEWS, parm, new ResultCallback<NewsListsResponse>() {
                @Override
                public void onDataReceived(NewsListsResponse data) {
                    //请求正确
                    if (data.isFlag()) {
                        // The spinner stops as soon as a successful response arrives, before the
                        // list is rebuilt.
                        mSrl.setRefreshing(false);
                        // Cleared before copying so a refresh replaces the previous items instead
                        // of appending to them.
                        mRemainderList.clear();
                        LinearLayoutManager manager = new LinearLayoutManager(JusticeItemActivity.this);
                        adapter = new NewsListsAdapter(JusticeItemActivity.this);
                        for (int i = 0; i < data.getData().size(); i++) {
                            mRemainderList.add(data.getData().get(i));
                        }
                        // An empty result hides the list and shows the no-data panel; a later
                        // non-empty result swaps them back.
                        if (mRemainderList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLNoData.setVisibility(View.GONE);
                            adapter.setData(mRemainderList);
                            mRv.setLayoutManager(manager);
                            mRv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // The listener is set on the new adapter and reads the id from
                            // mRemainderList at the tapped position.
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(JusticeItemActivity.this, NewsListDetailActivity.class);
                                    intent.putExtra("mId", mRemainderList.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        }

                        //刷新中屏蔽列表触摸
                        mRv.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (mIsRefreshing) {
                                    return true;
                                }
                                return false;
                            }
                        });


                    } else {
                        // On a failed flag the spinner stops and the server's message is shown in
                        // a snackbar anchored to the list.
                        mSrl.setRefreshing(false);
                        SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    }
                }
            });
        }
    }
}
