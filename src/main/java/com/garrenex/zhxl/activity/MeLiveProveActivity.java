/*
 * Shows the residence proof materials of one record. initView reads the "classname", "type" and
 * "id" extras, sets the title and status line, and gives each of five grids its own three-column
 * layout manager and adapter. initData then posts the id to the server. On a successful reply it
 * sorts the items by data code into five lists, one per grid, and gives each adapter a click
 * listener that opens DisplayImageActivity. initView must run before initData, because the
 * callback uses mId and the adapters it creates.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/**
 * 居住证明材料
 */
public class MeLiveProveActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvtitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.sl_data)
    ScrollView mSlData;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Status line that initView writes from mType.
     */
    @BindView(R.id.tv_shenhe)
    TextView mTvShenhe;
    @BindView(R.id.tv_bohui)
    TextView mTvBoHui;
    /**
     * initView makes this row visible only for type N.
     */
    @BindView(R.id.ll_bohui)
    LinearLayout mLlBoHui;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    /**
     * Items of the current reply, one list per grid: list holds code "HKB", list1 "SFZ", list2
     * "FWCQZ", list3 "FWZLXY" and list4 "CQRSFZ". All five are cleared and refilled whenever a
     * successful reply arrives.
     */
    private List<MeLive> list = new ArrayList<>();
    private List<MeLive> list1 = new ArrayList<>();
    private List<MeLive> list2 = new ArrayList<>();
    private List<MeLive> list3 = new ArrayList<>();
    private List<MeLive> list4 = new ArrayList<>();
    /**
     * Adapter n drives mRv n and is handed list n by initData. initView creates all five.
     */
    private MeLiveAdapter adapter, adapter1, adapter2, adapter3, adapter4;
    /**
     * Both come from the intent in initView. mId is sent as "serId", and mType chooses the status
     * text.
     */
    private String mId, mType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meliveprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields before initView reads them. ButterKnife finds
        // MeLiveProveActivity_ViewBinding by its class name.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The "type" extra must be present, because a switch on a null String throws
     * NullPointerException. Any value other than Y, S, Z or N leaves the status text as the layout
     * has it.
     */
    private void initView() {
        String name = getIntent().getStringExtra("classname");
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        mTvtitle.setText(name);
        // Y, S and Z only change the status text. N also shows the button row and the rejection
        // row.
        switch (mType) {
            case "Y":
                mTvShenhe.setText("办理状态 :  已办结");
                break;
            case "S":
                mTvShenhe.setText("办理状态 :  已审批");
                break;
            case "Z":
                mTvShenhe.setText("办理状态 :  审批中");
                break;
            case "N":
                mTvShenhe.setText("办理状态 :  驳回");
                mLlBtn.setVisibility(View.VISIBLE);
                mLlBoHui.setVisibility(View.VISIBLE);
                // The rejection reason here is fixed text, not taken from the server reply.
                mTvBoHui.setText("驳回原因 :" + "没空");
                break;
        }
        //管理GridView的变量
        GridLayoutManager gl = new GridLayoutManager(MeLiveProveActivity.this, 3);
        //为RecyclerView添加数据
        adapter = new MeLiveAdapter(MeLiveProveActivity.this);
        //禁止RecyclerView的滑动事件
        mRv.setNestedScrollingEnabled(false);
        // Each grid needs its own GridLayoutManager, because a layout manager can serve only one
        // RecyclerView at a time. With three columns per row, seven images take three rows.
        mRv.setLayoutManager(gl);
        mRv.setAdapter(adapter);

        //管理GridView的变量1
        GridLayoutManager gl1 = new GridLayoutManager(MeLiveProveActivity.this, 3);
        //为RecyclerView添加数据
        adapter1 = new MeLiveAdapter(MeLiveProveActivity.this);
        //禁止RecyclerView的滑动事件
        mRv1.setNestedScrollingEnabled(false);
        mRv1.setLayoutManager(gl1);
        mRv1.setAdapter(adapter1);

        //管理GridView的变量2
        GridLayoutManager gl2 = new GridLayoutManager(MeLiveProveActivity.this, 3);
        //为RecyclerView添加数据
        adapter2 = new MeLiveAdapter(MeLiveProveActivity.this);
        //禁止RecyclerView的滑动事件
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(gl2);
        mRv2.setAdapter(adapter2);

        //管理GridView的变量3
        GridLayoutManager gl3 = new GridLayoutManager(MeLiveProveActivity.this, 3);
        //为RecyclerView添加数据
        adapter3 = new MeLiveAdapter(MeLiveProveActivity.this);
        //禁止RecyclerView的滑动事件
        mRv3.setNestedScrollingEnabled(false);
        mRv3.setLayoutManager(gl3);
        mRv3.setAdapter(adapter3);

        //管理GridView的变量4
        GridLayoutManager gl4 = new GridLayoutManager(MeLiveProveActivity.this, 3);
        //为RecyclerView添加数据
        adapter4 = new MeLiveAdapter(MeLiveProveActivity.this);
        //禁止RecyclerView的滑动事件
        mRv4.setNestedScrollingEnabled(false);
        mRv4.setLayoutManager(gl4);
        mRv4.setAdapter(adapter4);
    }

    /**
     * Requests the record and fills the five grids in the callback. It may be called again, since
     * each successful reply clears the lists before refilling them. It must not run before
     * initView, which creates the adapters.
     */
    public void initData() {
        // 请求数据
        Map<String, String> params = new HashMap<>();
        // mId goes into the map unchanged under the key "serId", even when it is null.
        params.put("serId", mId);
        // onDataReceived branches on the reply's flag and data. onError only shows a message and
        // leaves the grids as they were.
        HttpUtil.post(MeLiveProveActivity.this, ServerAddress.MELIVE, params, new ResultCallback<MeLiveResponse>() {
            @Override
            public void onDataReceived(MeLiveResponse response) {
                // The five lists are cleared first so a repeated request does not stack items from
                // an earlier reply onto the new ones.
                if (response.isFlag() && response.getData() != null) {
                    //居住证明图
                    list.clear();
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list4.clear();
                    // Each grid makes one full pass over the reply, five passes in all. The
                    // adapter gets its list and a refresh on every pass. If the reply is empty,
                    // the loop body never runs and the adapter gets no refresh call.
                    for (int i = 0; i < response.getData().size(); i++) {
                        // equals is called on each item's data code, so the code must be non-null.
                        // Matching is exact and case-sensitive, so "hkb" is not taken.
                        if (response.getData().get(i).getDataCode().equals("HKB")) {
                            list.add(response.getData().get(i));
                        }
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                    // 设置监听图片
                    if (list.size() == 1) {
                        // With one image, a tap ignores the position and opens the first item's
                        // URL in "single" mode.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list.size() > 1) {
                        // The URL list is built once, when the listener is set, from the items
                        // matched in this reply.
                        final List<String> picList = new ArrayList<String>();
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getPicUrl());
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                // For example, with three matched images, tapping the third sends
                                // all three URLs under "paths[]" and position 2, so the viewer
                                // opens on that image. With no matches, neither branch sets a
                                // listener.
                                intent.putExtra("paths[]", picList.toArray(new String[list.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //身份证正反面
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Same filter for code "SFZ" into list1 and adapter1, with the same choice
                        // between one-image and many-image listeners below.
                        if (response.getData().get(i).getDataCode().equals("SFZ")) {
                            list1.add(response.getData().get(i));
                        }
                        adapter1.setData(list1);
                        adapter1.notifyDataSetChanged();
                    }
                    // 设置监听图片
                    if (list1.size() == 1) {
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list1.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list1.size() > 1) {
                        final List<String> picList1 = new ArrayList<String>();
                        for (int i = 0; i < list1.size(); i++) {
                            picList1.add(list1.get(i).getPicUrl());
                        }
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList1.toArray(new String[list1.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //房屋产权证
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Code "FWCQZ" fills list2 for adapter2, with the same one-or-many
                        // listener choice.
                        if (response.getData().get(i).getDataCode().equals("FWCQZ")) {
                            list2.add(response.getData().get(i));
                        }
                        adapter2.setData(list2);
                        adapter2.notifyDataSetChanged();
                    }
                    // 设置监听图片
                    if (list2.size() == 1) {
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list2.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list2.size() > 1) {
                        final List<String> picList2 = new ArrayList<String>();
                        for (int i = 0; i < list2.size(); i++) {
                            picList2.add(list2.get(i).getPicUrl());
                        }
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList2.toArray(new String[list2.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //房屋租赁协议
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Code "FWZLXY" fills list3 for adapter3 in the same way.
                        if (response.getData().get(i).getDataCode().equals("FWZLXY")) {
                            list3.add(response.getData().get(i));
                        }
                        adapter3.setData(list3);
                        adapter3.notifyDataSetChanged();
                    }
                    // 设置监听图片
                    if (list3.size() == 1) {
                        adapter3.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list3.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list3.size() > 1) {
                        final List<String> picList3 = new ArrayList<String>();
                        for (int i = 0; i < list3.size(); i++) {
                            picList3.add(list3.get(i).getPicUrl());
                        }
                        adapter3.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList3.toArray(new String[list3.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //承租人身份证复印件
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Code "CQRSFZ" fills list4 for adapter4 in the same way.
                        if (response.getData().get(i).getDataCode().equals("CQRSFZ")) {
                            list4.add(response.getData().get(i));
                        }
                        adapter4.setData(list4);
                        adapter4.notifyDataSetChanged();
                    }
                    // 设置监听图片
                    if (list4.size() == 1) {
                        adapter4.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list4.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list4.size() > 1) {
                        final List<String> picList4 = new ArrayList<String>();
                        for (int i = 0; i < list4.size(); i++) {
                            picList4.add(list4.get(i).getPicUrl());
                        }
                        adapter4.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeLiveProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList4.toArray(new String[list4.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    // Data was checked non-null above, so this takes the else path: it hides the
                    // no-data layout and shows mRv. mRv1 to mRv4 keep the visibility the layout
                    // gives them.
                    if (response.getData() == null) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Reached when the flag is false or the data is null. Null data hides the
                    // scroll view and shows the no-data layout. A false flag with data hides the
                    // no-data layout and shows mRv, but fills no grid.
                    if (response.getData() == null) {

                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // The snackbar is anchored to mRv. The lists and grids keep whatever an earlier
                // reply put there.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // Only the back button is wired to this method, so any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
