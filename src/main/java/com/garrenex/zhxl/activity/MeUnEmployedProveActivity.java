/*
 * Shows the details of one submitted application. The launching Intent supplies a title, a status
 * code and an id. initView sets the status label and builds five three-column image grids, each
 * with its own adapter and backing list. initData posts the id to the server; on success it sorts
 * the returned MeLive items into the five lists by data code, gives each grid a tap handler that
 * opens DisplayImageActivity, and fills the start and end date labels. initView must run before
 * initData, because the response callback writes into the adapters and views that initView
 * creates.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MeLiveAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MeLive;
import com.garrenex.zhxl.entity.response.MeLiveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeUnEmployedProveActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvtitle;
    @BindView(R.id.tv_shenhe)
    TextView mTvShenhe;
    @BindView(R.id.tv_start_date)
    TextView mTvStartData;
    @BindView(R.id.tv_end_date)
    TextView mTvEndData;
    @BindView(R.id.tv_bohui)
    TextView mTvBoHui;
    @BindView(R.id.ll_bohui)
    LinearLayout mLlBoHui;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Adapter for the first grid (mRv), fed from list; adapter1 to adapter4 pair with mRv1 to mRv4
     * and list1 to list4 in the same way.
     */
    private MeLiveAdapter adapter;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    private MeLiveAdapter adapter1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    private MeLiveAdapter adapter2;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    private MeLiveAdapter adapter3;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    private MeLiveAdapter adapter4;
    @BindView(R.id.sl_data)
    ScrollView mSlData;
    /**
     * 传入参数
     */
    private String mType;
    /**
     * Record id read from the Intent extra "id" and sent to the server as the serId parameter.
     */
    private String mId;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    /**
     * Backing lists for the five grids, one per data code. initData clears all five at the start
     * of each successful response, so loading again does not duplicate items.
     */
    private List<MeLive> list = new ArrayList<>();
    private List<MeLive> list1 = new ArrayList<>();
    private List<MeLive> list2 = new ArrayList<>();
    private List<MeLive> list3 = new ArrayList<>();
    private List<MeLive> list4 = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meunemployedprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and initData, since both dereference the @BindView
        // fields and would otherwise hit null views.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        // The extras are read once here; mType must be non-null, because a switch on a null String
        // throws NullPointerException.
        String classname = getIntent().getStringExtra("classname");
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        mTvtitle.setText(classname);
        //设置审核状态
        switch (mType) {
            case "Y":
                mTvShenhe.setText("办理状态 :  已办结");
                break;
            case "Z":
                mTvShenhe.setText("办理状态 :  审批中");
                break;
            case "S":
                mTvShenhe.setText("办理状态 :  已审批");
                break;
            case "N":
                mTvShenhe.setText("办理状态 :  驳回");
                mLlBtn.setVisibility(View.VISIBLE);
                mLlBoHui.setVisibility(View.VISIBLE);
                mTvBoHui.setText("驳回原因 :" + "没空");
                break;
        }
        // Each grid gets its own GridLayoutManager with 3 spans, because a layout manager can be
        // attached to only one RecyclerView. Nested scrolling is turned off so the grids move with
        // the enclosing ScrollView rather than scrolling on their own.
        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        adapter = new MeLiveAdapter(MeUnEmployedProveActivity.this);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(mgr);
        mRv.setAdapter(adapter);
        GridLayoutManager mgr1 = new GridLayoutManager(this, 3);
        adapter1 = new MeLiveAdapter(MeUnEmployedProveActivity.this);
        mRv1.setNestedScrollingEnabled(false);
        mRv1.setLayoutManager(mgr1);
        mRv1.setAdapter(adapter1);
        GridLayoutManager mgr2 = new GridLayoutManager(this, 3);
        adapter2 = new MeLiveAdapter(MeUnEmployedProveActivity.this);
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(mgr2);
        mRv2.setAdapter(adapter2);
        GridLayoutManager mgr3 = new GridLayoutManager(this, 3);
        adapter3 = new MeLiveAdapter(MeUnEmployedProveActivity.this);
        mRv3.setNestedScrollingEnabled(false);
        mRv3.setLayoutManager(mgr3);
        mRv3.setAdapter(adapter3);

        GridLayoutManager mgr4 = new GridLayoutManager(this, 3);
        adapter4 = new MeLiveAdapter(MeUnEmployedProveActivity.this);
        mRv4.setNestedScrollingEnabled(false);
        mRv4.setLayoutManager(mgr4);
        mRv4.setAdapter(adapter4);
    }

    /**
     * Posts serId to ServerAddress.MELIVE through HttpUtil; the result arrives in onDataReceived
     * or onError below. Each call rebuilds the five lists from the new response.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("serId", mId);
        HttpUtil.post(this, ServerAddress.MELIVE, map, new ResultCallback<MeLiveResponse>() {

            @Override
            public void onDataReceived(MeLiveResponse response) {
                // Only a response whose flag is set and whose data is non-null fills the grids and
                // labels.
                if (response.isFlag() && response.getData() != null) {
                    list.clear();
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list4.clear();
                    // The response is scanned once per data code, so every item is examined five
                    // times. Items with an empty data code are skipped; items whose code matches
                    // none of the five end up in no list. For data codes [HKB, SFZ, HKB], list
                    // gets items 0 and 2 and list1 gets item 1. setData and notifyDataSetChanged
                    // run for every item that has a code, so after the loop the adapter holds the
                    // complete list.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getDataCode())) {
                            if (response.getData().get(i).getDataCode().equals("HKB")) {
                                list.add(response.getData().get(i));
                            }
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    // The tap behaviour depends on the list size. One item opens the viewer in
                    // single mode with that item's picture URL. More than one passes all URLs plus
                    // the tapped position. An empty list gets no listener, so its grid stays
                    // inert.
                    if (list.size() == 1) {
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list.size() > 1) {
                        // The URLs are copied into picList when the response arrives, so a tap
                        // sends the pictures as they stood after this load.
                        final List picList = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getPicUrl());
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                // With three pictures and a tap on the second, the viewer receives
                                // a three-element paths[] array and position 1.
                                intent.putExtra("paths[]", (String[]) picList.toArray(new String[list.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }
                    // Same pass as above for data code SFZ, filling list1 and the second grid.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getDataCode())) {
                            if (response.getData().get(i).getDataCode().equals("SFZ")) {
                                list1.add(response.getData().get(i));
                            }
                            adapter1.setData(list1);
                            adapter1.notifyDataSetChanged();
                        }

                    }
                    // Same single-or-multiple tap setup as the first grid, reading list1.
                    if (list1.size() == 1) {
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list1.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list1.size() > 1) {
                        final List picList = new ArrayList();
                        for (int i = 0; i < list1.size(); i++) {
                            picList.add(list1.get(i).getPicUrl());
                        }
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", (String[]) picList.toArray(new String[list1.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }


                    // Same pass for data code ZZRYZFXY, filling list2 and the third grid, followed
                    // by its tap setup.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getDataCode())) {
                            if (response.getData().get(i).getDataCode().equals("ZZRYZFXY")) {
                                list2.add(response.getData().get(i));
                            }
                            adapter2.setData(list2);
                            adapter2.notifyDataSetChanged();
                        }

                    }
                    if (list2.size() == 1) {
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list2.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list2.size() > 1) {
                        final List picList = new ArrayList();
                        for (int i = 0; i < list2.size(); i++) {
                            picList.add(list2.get(i).getPicUrl());
                        }
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", (String[]) picList.toArray(new String[list2.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    // Same pass for data code JCLDGXXY, filling list3 and the fourth grid,
                    // followed by its tap setup.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getDataCode())) {
                            if (response.getData().get(i).getDataCode().equals("JCLDGXXY")) {
                                list3.add(response.getData().get(i));
                            }
                            adapter3.setData(list3);
                            adapter3.notifyDataSetChanged();
                        }

                    }
                    if (list3.size() == 1) {
                        adapter3.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list3.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list3.size() > 1) {
                        final List picList = new ArrayList();
                        for (int i = 0; i < list3.size(); i++) {
                            picList.add(list3.get(i).getPicUrl());
                        }
                        adapter3.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", (String[]) picList.toArray(new String[list3.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    // Same pass for data code BYZ, filling list4 and the fifth grid, followed by
                    // its tap setup.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getDataCode())) {
                            if (response.getData().get(i).getDataCode().equals("BYZ")) {
                                list4.add(response.getData().get(i));
                            }
                            adapter4.setData(list4);
                            adapter4.notifyDataSetChanged();
                        }

                    }
                    if (list4.size() == 1) {
                        adapter4.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list4.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list4.size() > 1) {
                        final List picList = new ArrayList();
                        for (int i = 0; i < list4.size(); i++) {
                            picList.add(list4.get(i).getPicUrl());
                        }
                        adapter4.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Intent intent = new Intent(MeUnEmployedProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", (String[]) picList.toArray(new String[list4.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }


                    // The date labels come from items matched by getCode, not getDataCode. The
                    // content of the wyqsTime item goes into the start label and the content of
                    // the wyjsTime item into the end label. If a code appears more than once, the
                    // last one wins; if it is absent, the label keeps its previous text.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!TextUtils.isEmpty(response.getData().get(i).getCode())) {
                            if (response.getData().get(i).getCode().equals("wyqsTime")) {
                                mTvStartData.setText("在  " + response.getData().get(i).getContent());
                            }
                            if (response.getData().get(i).getCode().equals("wyjsTime")) {
                                mTvEndData.setText("  至  " + response.getData().get(i).getContent() + "  内未就业");
                            }
                        }
                    }
                    if (response.getData() == null) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        // Only mRv is made visible here; the other four grids keep whatever
                        // visibility the layout gives them.
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When the flag is false or there is no data, no list or label is touched;
                    // only the empty view's visibility is set.
                    if (response.getData() == null) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }

            }

            // A network failure only shows a snackbar anchored to mRv. The lists, adapters and
            // labels keep whatever they held before.
            @Override
            public void onError(int errorCode) {

                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    /**
     * The generated binding class calls this for the back icon. Any other id falls through the
     * switch and does nothing.
     */
    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
