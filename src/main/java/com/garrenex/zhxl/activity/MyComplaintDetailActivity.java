/*
 * Shows the details of one complaint. initData reads the "mId" intent extra; when it is empty,
 * initData returns at once, and otherwise it posts the value as comId to the complaint-detail
 * address. The callback fills department, content, place, title and a finished or unfinished
 * status from the first data element. It then builds a three-column image grid, whose clicks open
 * DisplayImageActivity, and a reply list. Each of these two sections is hidden when it has no
 * entries. Missing or empty data shows the no-data layout instead of the scroll view.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.ComplaintImageGridAdapter;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.adapter.TakeReplyAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ComplaintDetail;
import com.garrenex.zhxl.entity.PicList;
import com.garrenex.zhxl.entity.ReplyList;
import com.garrenex.zhxl.entity.response.MyComplaintDetailResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类 名：我的投诉详情
 */
public class MyComplaintDetailActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_states)
    TextView mTvStates;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.rv_reply)
    RecyclerView mRvReply;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.ll_answer)
    LinearLayout mLLAnswer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.sl_data)
    ScrollView mSlData;
    // 投诉图片item
    private ComplaintImageGridAdapter mImageAdapter;
    /**
     * Created inside the response callback, so it is null until a successful response with data
     * arrives.
     */
    private TakeReplyAdapter mTakeReplyAdapter;
    /**
     * The pixel size of dimen_1dp, bound by ButterKnife and used for both spacings of the image
     * grid decoration.
     */
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Holds the "mId" extra. It stays null when the extra is empty, and then no request is sent.
     */
    private String mId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run after binding, because initData writes to the bound views.
        initData();

    }

    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;

            default:
                break;
        }
    }

    public void initData() {
        mTvTitle.setText("我的投诉");
        // Returning here leaves the title set but shows no dialog, sends no request and keeps the
        // layout's initial visibility.
        if (TextUtils.isEmpty(getIntent().getStringExtra("mId"))) {
            return;
        }
        mId = getIntent().getStringExtra("mId");
        Log.i("mId", mId);
        showDialog("正在加载");

        Map<String, String> mapData = new HashMap<>();
        // The detail request carries only the comId key.
        mapData.put("comId", mId);

        HttpUtil.post(this, ServerAddress.COMPLAINTDATALIST, mapData, new ResultCallback<MyComplaintDetailResponse>() {
            @Override
            public void onDataReceived(MyComplaintDetailResponse myComplaintDetailResponse) {
                if (myComplaintDetailResponse.isFlag()) {
                    // Every later step reads getData().get(0), so null or empty data must stop
                    // here. The dialog is closed first, because the early return skips the final
                    // hideDialog.
                    if (myComplaintDetailResponse.getData() == null || myComplaintDetailResponse.getData().isEmpty()) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                        hideDialog();
                        return;
                    }
                    mTvDepartment.setText(myComplaintDetailResponse.getData().get(0).getDepart_name());
                    mTvContent.setText(myComplaintDetailResponse.getData().get(0).getContent());
                    mTvPlace.setText(myComplaintDetailResponse.getData().get(0).getAddress());
                    mTvTip.setText(myComplaintDetailResponse.getData().get(0).getTitle());

                    // Any bpm_status other than "N" shows the finished text.
                    if (myComplaintDetailResponse.getData().get(0).getBpm_status().equals("N")) {
                        mTvStates.setText("未完结");

                    } else {
                        mTvStates.setText("已完结");
                    }

                    mImageAdapter = new ComplaintImageGridAdapter(MyComplaintDetailActivity.this);
                    // The grid has 3 columns, so 5 pictures fill two rows. Returning false from
                    // canScrollVertically makes it lay out every row inside the outer ScrollView
                    // instead of scrolling on its own.
                    GridLayoutManager manager = new FullyGridLayoutManager(MyComplaintDetailActivity.this, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    final List<PicList> pics = new ArrayList<>();
                    // Only each picture's URL is copied into a new PicList object.
                    for (int i = 0; i < myComplaintDetailResponse.getData().get(0).getPicList().size(); i++) {
                        if (myComplaintDetailResponse.getData().get(0).getPicList().size() > 0) {
                            PicList picList = new PicList();
                            picList.setPic_url(myComplaintDetailResponse.getData().get(0).getPicList().get(i).getPic_url());
                            pics.add(picList);

                        }
                    }
                    if (pics.size() > 0) {
                        mImageAdapter.setData(pics);

                        manager.setOrientation(OrientationHelper.VERTICAL);
                        mRvImages.setLayoutManager(manager);
                        mRvImages.setAdapter(mImageAdapter);
                        mImageAdapter.notifyDataSetChanged();
                        // 给图片网格设置间距
                        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                        // With nested scrolling off, the outer ScrollView takes the flings made
                        // over the grid.
                        mRvImages.setNestedScrollingEnabled(false);
                        // With one picture, a click sends "path" and type "single" and ignores the
                        // clicked position. With more, it sends every URL as "paths[]", type
                        // "multiple" and the position; tapping the third of four sends position 2.
                        if(pics.size() == 1){
                            mImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(MyComplaintDetailActivity.this, DisplayImageActivity.class);
                                    intent.putExtra("path", pics.get(0).getPic_url());
                                    intent.putExtra("type", "single");
                                    startActivity(intent);
                                }
                            });
                        }else if(pics.size()>1){
                            // The URLs are gathered once here, and each click turns the same list
                            // into a new array.
                            final List<String> picList = new ArrayList<>();
                            for (int i=0;i<pics.size();i++){
                                picList.add(pics.get(i).getPic_url());

                            }

                            mImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(MyComplaintDetailActivity.this, DisplayImageActivity.class);
                                    intent.putExtra("paths[]", picList.toArray(new String[pics.size()]));
                                    intent.putExtra("type", "multiple");
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                        }
                    }else {
                        // With no pictures the grid is hidden and no click listener is set.
                        mRvImages.setVisibility(View.GONE);
                    }

                    mTakeReplyAdapter = new TakeReplyAdapter(MyComplaintDetailActivity.this);

                    // Like the image grid, the reply list lays out every row inside the ScrollView
                    // instead of scrolling by itself.
                    LinearLayoutManager manager1 = new LinearLayoutManager(MyComplaintDetailActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    List<ReplyList> replyLists = new ArrayList<>();
                    for (int i = 0; i < myComplaintDetailResponse.getData().get(0).getReplyList().size(); i++) {
                        if (myComplaintDetailResponse.getData().get(0).getReplyList().size() > 0) {
                            // When there is one reply, index 0 equals i, so both branches copy the
                            // content of the same reply. Only content is carried over.
                            if (myComplaintDetailResponse.getData().get(0).getReplyList().size() == 1) {
                                ReplyList replyList = new ReplyList();
                                replyList.setContent(myComplaintDetailResponse.getData().get(0).getReplyList().get(0).getContent());
                                replyLists.add(replyList);

                            } else {
                                ReplyList replyList = new ReplyList();
                                replyList.setContent(myComplaintDetailResponse.getData().get(0).getReplyList().get(i).getContent());
                                replyLists.add(replyList);

                            }
                        }
                    }


                    if (replyLists.size() > 0) {
                        mTakeReplyAdapter.setData(replyLists);
                        mRvReply.setLayoutManager(manager1);
                        mRvReply.setAdapter(mTakeReplyAdapter);
                        mTakeReplyAdapter.notifyDataSetChanged();
                    } else {
                        // Without replies the whole answer section is hidden, not just the list.
                        mLLAnswer.setVisibility(View.GONE);
                    }


                    // The early return above means data is not null here, so the scroll view is
                    // shown and the no-data layout hidden.
                    if (myComplaintDetailResponse.getData() == null) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mSlData.setVisibility(View.VISIBLE);
                    }


                } else {
                    // On a false flag, the server message appears in a snackbar anchored to
                    // mTvDepartment only when data is null. With data present, the scroll view is
                    // shown but no field is filled.
                    if (myComplaintDetailResponse.getData() == null) {

                        mLLNoData.setVisibility(View.VISIBLE);
                        mSlData.setVisibility(View.GONE);
                        SnackBarUtils.showSnackBar(mTvDepartment, myComplaintDetailResponse.getMsg());
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mSlData.setVisibility(View.VISIBLE);
                    }

                }
                // Closes the loading dialog for both flag outcomes whenever the early return above
                // was not taken.
                hideDialog();
            }
        });

    }


}
