/*
 * Shows the status and uploaded images of one application. initView reads a class name, a status
 * code and an id from the launching Intent, sets the title and status rows, and builds three empty
 * image grids. initData then posts the id to the MELIVE address and sorts the returned items by
 * data code into the grids. Tapping an image opens DisplayImageActivity with either one path or
 * the grid's whole path list and the tapped position. initView must run before initData, because
 * the request sends mId and its callback fills the adapters that initView creates.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class MeUnLawProveActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvtitle;
    @BindView(R.id.tv_shenhe)
    TextView mTvShenhe;
    @BindView(R.id.tv_bohui)
    TextView mTvBoHui;
    @BindView(R.id.ll_bohui)
    LinearLayout mLlBoHui;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.sl_data)
    ScrollView mSlData;

    /**
     * Value of the Intent extra "id"; initData sends it as the serId parameter.
     */
    private String mId;
    private MeLiveAdapter adapter;
    /**
     * Status code from the Intent extra "type"; initView picks the status text from it.
     */
    private String mType;

    private MeLiveAdapter adapter1;
    private MeLiveAdapter adapter2;
    /**
     * Items with data codes WZZM, HKB and SFZ in that order of lists; the adapters receive these
     * same list objects and the click listeners read them at tap time, so they are cleared and
     * refilled rather than replaced.
     */
    private List<MeLive> list = new ArrayList<>();
    private List<MeLive> list1 = new ArrayList<>();
    private List<MeLive> list2 = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meunlawprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which writes to the bound views straight away.
        ButterKnife.bind(this);
        initView();
        initData();
        Log.e("MeUnLawProveActivity", "onCreate");
    }

    /**
     * Only "N" makes the button row and the reason row visible; "Y", "Z" and "S" set the status
     * text only, and any other code leaves every row as the layout defines it.
     */
    private void initView() {
        String className = getIntent().getStringExtra("classname");
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");

        mTvtitle.setText(className);

        switch (mType) {
            case "N":
                mTvShenhe.setText("办理状态 :  驳回");
                mLlBtn.setVisibility(View.VISIBLE);
                mLlBoHui.setVisibility(View.VISIBLE);
                mTvBoHui.setText("驳回原因 :没空");
                break;
            case "Y":
                mTvShenhe.setText("办理状态 :  已办结");
                break;
            case "Z":
                mTvShenhe.setText("办理状态 :  审批中");
                break;
            case "S":
                mTvShenhe.setText("办理状态 :  已审批");
                break;
            default:
                break;

        }

        //违章证明
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Each grid gets its own three-column GridLayoutManager, because RecyclerView rejects a
        // layout manager already attached to another RecyclerView.
        adapter = new MeLiveAdapter(this);
        // With nested scrolling off, the grid scrolls along with the enclosing mSlData instead of
        // on its own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);

        //户口簿
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        adapter1 = new MeLiveAdapter(this);
        mRv1.setNestedScrollingEnabled(false);
        mRv1.setLayoutManager(gridLayoutManager1);
        mRv1.setAdapter(adapter1);

        //身份证
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        adapter2 = new MeLiveAdapter(this);
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(gridLayoutManager2);
        mRv2.setAdapter(adapter2);

    }

    /**
     * Every call rebuilds all three lists from one response, so calling it again refreshes the
     * screen without duplicating items.
     */
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("serId", mId);
        HttpUtil.post(this, ServerAddress.MELIVE, params, new ResultCallback<MeLiveResponse>() {


            @Override
            public void onDataReceived(MeLiveResponse response) {

                // Only a true flag rebuilds the lists; with false, the lists and adapters keep
                // what they held before and only the visibility below changes.
                if (response.isFlag()) {
                    list.clear();
                    list1.clear();
                    list2.clear();
                    // The null check sits in the loop condition, so null data skips the loop and
                    // the list stays empty. Example: codes [WZZM, HKB, WZZM] put items 0 and 2
                    // into list.
                    for (int i = 0; response.getData() != null && i < response.getData().size(); i++) {

                        if (response.getData().get(i).getDataCode().equals("WZZM")) {

                            list.add(response.getData().get(i));
                        }

                        adapter.setData(list);
                        adapter.notifyDataSetChanged();

                    }

                    // The listener depends on the final size: with one item, every tap sends item
                    // 0's URL as "single"; with more, the full URL list goes as "multiple"; with
                    // zero, no listener is set.
                    if (list.size() == 1) {
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list.size() > 1) {
                        // The URLs are gathered once, when the response arrives. Example: three
                        // items with URLs a, b and c; tapping position 1 sends paths [a, b, c]
                        // with position 1.
                        List<String> picList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getPicUrl());
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList.toArray(new String[list.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //户口簿

                    for (int i = 0; response.getData() != null && i < response.getData().size(); i++) {

                        // The household-register grid goes through the same filter, listener
                        // choice and click handling as the first grid.
                        if (response.getData().get(i).getDataCode().equals("HKB")) {

                            list1.add(response.getData().get(i));
                        }

                        adapter1.setData(list1);
                        adapter1.notifyDataSetChanged();

                    }

                    if (list1.size() == 1) {
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list1.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list1.size() > 1) {
                        List<String> picList = new ArrayList<>();
                        for (int i = 0; i < list1.size(); i++) {
                            picList.add(list1.get(i).getPicUrl());
                        }
                        adapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList.toArray(new String[list1.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }

                    //身份证

                    for (int i = 0; response.getData() != null && i < response.getData().size(); i++) {

                        // The ID-card grid repeats the same pattern with list2 and adapter2.
                        if (response.getData().get(i).getDataCode().equals("SFZ")) {

                            list2.add(response.getData().get(i));
                        }

                        adapter2.setData(list2);
                        adapter2.notifyDataSetChanged();

                    }

                    if (list2.size() == 1) {
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", list2.get(0).getPicUrl());
                                intent.putExtra("type", "single");
                                startActivity(intent);
                            }
                        });
                    } else if (list2.size() > 1) {
                        List<String> picList = new ArrayList<>();
                        for (int i = 0; i < list2.size(); i++) {
                            picList.add(list2.get(i).getPicUrl());
                        }
                        adapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(MeUnLawProveActivity.this, DisplayImageActivity.class);
                                intent.putExtra("paths[]", picList.toArray(new String[list2.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }


                    // A null data list shows the no-data layout and hides the scroll view. Any
                    // non-null list, even an empty one, hides the no-data layout and shows only
                    // mRv.
                    if (response.getData() == null) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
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
            public void onError(int statusCode) {

                // A failed request shows a snackbar anchored on mRv and leaves the lists and
                // visibility as they were.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing the screen returns to whatever launched it.
                finish();
                break;
        }
    }
}
