/*
 * Shows the detail of one complaint, fetched by its id. initData reads the id and creation
 * timestamp from the launching intent and posts the id to the server. The response callback then
 * fills the text views, the status label and two three-column image grids. Tapping an image opens
 * DisplayImageActivity with either a single path or the full URL list plus the tapped position.
 * The reply text and reply images are filled only when the status is "Y".
 * ComplaintReplyImageAdapter draws reply images from their URLs with Picasso, and its holder is
 * bound through the generated ViewBinding class.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.ComplaintImageGridAdapter;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.adapter.TakeReplyAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.PicList;
import com.garrenex.zhxl.entity.ReplyPicList;
import com.garrenex.zhxl.entity.response.ComplaintDetailResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.UiHelper;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintDetailActivity extends BaseActivity {

    /**
     * Adapter for the complaint's own pictures; a new one is built inside the response callback
     * each time a successful response arrives.
     */
    private ComplaintImageGridAdapter mImageAdapter;
    private ComplaintImageGridAdapter mReplyImageAdapter;
    private TakeReplyAdapter mTakeReplyAdapter;

    @BindView(R.id.rv_reply)
    RecyclerView mRvReply;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.rv_reply_images)
    RecyclerView mRvReplyImages;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.ll_answer)
    LinearLayout mLLAnswer;
    @BindView(R.id.tv_states)
    TextView mTvStates;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.sl_data)
    ScrollView mSlData;
    @BindView(R.id.tv_create_date)
    TextView mTvCreateDate;
    @BindView(R.id.tv_reply)
    TextView mTvReply;

    /**
     * Copied from the intent in initData. mCreateDate must hold epoch milliseconds as a decimal
     * string, because it is later passed to Long.parseLong.
     */
    private String mId, mCreateDate;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, since the response callback writes straight into
        // the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Returns at once when the "id" extra is null or empty, so no request is made and the screen
     * keeps what its layout defines.
     */
    public void initData() {
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            return;
        }
        mId = getIntent().getStringExtra("id");
        mCreateDate = getIntent().getStringExtra("createDate");
        Map<String, String> map = new HashMap<>();
        map.put("comId", mId);
        // The server gets the id under the key "comId"; the screen is filled only when the
        // response flag is true and its data is non-null.
        HttpUtil.post(ComplaintDetailActivity.this, ServerAddress.COMPLAINTDATALIST, map, new ResultCallback<ComplaintDetailResponse>() {
            @Override
            public void onDataReceived(ComplaintDetailResponse response) {
                if (response.isFlag() && response.getData() != null) {
                    // The format uses the device's default time zone, so one timestamp can show as
                    // different days in different zones. A missing or non-numeric createDate extra
                    // makes parseLong throw NumberFormatException.
                    SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                    mTvCreateDate.setText(simple.format(new Date(Long.parseLong(mCreateDate))));
                    // A null department name falls back to a fixed unknown-street label; an empty
                    // string is shown as is.
                    mTvDepartment.setText(response.getData().getDepartname() == null ? "未知街道" : response.getData().getDepartname());
                    mTvContent.setText(response.getData().getContent());
                    mTvPlace.setText(response.getData().getAddress());
                    ((TextView) findViewById(R.id.tv_tip)).setText(response.getData().getTitle());
                    // Only "N" and "Y" set a status text; any other value leaves tv_states as the
                    // layout defines it.
                    if (response.getData().getBpmStatus().equals("N")) {
                        mTvStates.setText("办理中");
                    } else if (response.getData().getBpmStatus().equals("Y")) {
                        mTvStates.setText("已办结");
                    }

                    mImageAdapter = new ComplaintImageGridAdapter(ComplaintDetailActivity.this);
                    // Three columns. The grid's own vertical scrolling is switched off, and with
                    // nested scrolling also disabled below, scrolling is left to the enclosing
                    // layout.
                    GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(ComplaintDetailActivity.this, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    // Only each picture's URL is copied, into fresh PicList objects, so the
                    // adapter never holds the response's own entries.
                    List<PicList> list = new ArrayList<>();
                    for (int i = 0; i < response.getData().getPicList().size(); i++) {
                        if (response.getData().getPicList().size() > 0) {
                            PicList picList = new PicList();
                            picList.setPicUrl(response.getData().getPicList().get(i).getPicUrl());
                            list.add(picList);
                        }
                    }
                    // An empty picture list hides the grid instead of attaching an adapter.
                    if (list.size() > 0) {
                        mImageAdapter.setData(list);
                        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        mRvImages.setLayoutManager(gridLayoutManager);
                        mRvImages.setAdapter(mImageAdapter);
                        mImageAdapter.notifyDataSetChanged();
                        // Each addItemDecoration call adds one more decoration. This path runs
                        // once because initData is called only from onCreate.
                        mRvImages.addItemDecoration(new MarginDecoration(UiHelper.dp2px(1), UiHelper.dp2px(1)));
                        mRvImages.setNestedScrollingEnabled(false);

                        //点击查看大图
                        if (list.size() == 1) {
                            mImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(ComplaintDetailActivity.this, DisplayImageActivity.class);
                                    intent.putExtra("path", list.get(0).getPicUrl());
                                    intent.putExtra("type", "single");
                                    startActivity(intent);
                                }
                            });
                        } else if (list.size() > 1) {
                            // With several pictures the whole URL array and the tapped position
                            // are sent; for example, tapping the third of four images sends four
                            // URLs and position 2.
                            List<String> picList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                picList.add(list.get(i).getPicUrl());
                            }

                            mImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(ComplaintDetailActivity.this, DisplayImageActivity.class);
                                    intent.putExtra("paths[]", picList.toArray(new String[list.size()]));
                                    intent.putExtra("type", "multiple");
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        mRvImages.setVisibility(View.GONE);
                    }

                    // Status "N" hides the reply text, the answer block and the reply images. With
                    // "Y" each part depends on its own content, and any other status leaves all
                    // three as the layout defines them.
                    if (response.getData().getBpmStatus().equals("N")) {
                        mTvReply.setVisibility(View.GONE);
                        mLLAnswer.setVisibility(View.GONE);
                        mRvReplyImages.setVisibility(View.GONE);
                    } else if (response.getData().getBpmStatus().equals("Y")) {
                        // A null or empty reply string hides the answer block; otherwise the reply
                        // text is shown inside it.
                        if (TextUtils.isEmpty(response.getData().getReplyContent())) {
                            mLLAnswer.setVisibility(View.GONE);
                        } else {
                            mLLAnswer.setVisibility(View.VISIBLE);
                            mTvReply.setText(response.getData().getReplyContent());
                        }

                        if (response.getData().getReplyPicList().size() > 0) {
                            ComplaintReplyImageAdapter complaintReplyImageAdapter = new ComplaintReplyImageAdapter(ComplaintDetailActivity.this);
                            GridLayoutManager layoutManager = new FullyGridLayoutManager(ComplaintDetailActivity.this, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            // The data is set before setAdapter because setData never calls
                            // notifyDataSetChanged; attaching the adapter afterwards makes the
                            // grid read the filled list.
                            complaintReplyImageAdapter.setData(response.getData().getReplyPicList());
                            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            mRvReplyImages.setLayoutManager(layoutManager);
                            mRvReplyImages.setAdapter(complaintReplyImageAdapter);
                            mRvReplyImages.addItemDecoration(new MarginDecoration(UiHelper.dp2px(1), UiHelper.dp2px(1)));
                            mRvReplyImages.setNestedScrollingEnabled(false);
                            //点击查看大图
                            if (response.getData().getReplyPicList().size() == 1) {
                                complaintReplyImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ComplaintDetailActivity.this, DisplayImageActivity.class);
                                        intent.putExtra("path", response.getData().getReplyPicList().get(0).getFileUrl());
                                        intent.putExtra("type", "single");
                                        startActivity(intent);
                                    }
                                });
                            } else if (response.getData().getReplyPicList().size() > 1) {
                                // The URL list is built once here and captured by the listener, so
                                // every tap sends the same array together with its own position.
                                List<String> picList = new ArrayList<>();
                                picList.clear();
                                for (int i = 0; i < response.getData().getReplyPicList().size(); i++) {
                                    picList.add(response.getData().getReplyPicList().get(i).getFileUrl());
                                }
                                complaintReplyImageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ComplaintDetailActivity.this, DisplayImageActivity.class);
                                        intent.putExtra("paths[]", picList.toArray(new String[picList.size()]));
                                        intent.putExtra("type", "multiple");
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    }
                                });
                            }

                        } else {
                            mRvReplyImages.setVisibility(View.GONE);
                        }

                    }
                    // Data is known to be non-null in this branch, so the scroll view is shown and
                    // the no-data layout hidden.
                    if (response.getData() == null) {
                        mSlData.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mSlData.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On a false flag, the no-data layout appears only when data is null; if data
                    // is present, the scroll view stays visible but its fields are not filled.
                    if (response.getData() == null) {
                        mSlData.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mSlData.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Grid adapter for reply pictures. It keeps its own copy of the list and shows each entry's
     * file URL as a 200-pixel square thumbnail.
     */
    class ComplaintReplyImageAdapter extends BaseRecyclerViewAdapter {
        private List<ReplyPicList> list = new ArrayList<>();
        private Context context;

        public ComplaintReplyImageAdapter(Context context) {
            this.context = context;
        }

        /**
         * Clears the list and then copies every entry in, so later changes to the caller's list do
         * not reach the adapter. It does not notify the adapter, so callers must set data before
         * attaching it or call notifyDataSetChanged themselves.
         */
        public void setData(List<ReplyPicList> list) {
            this.list.clear();
            this.list.addAll(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item, parent, false);
            // Each new holder receives the adapter's click listener as it stands when that holder
            // is created.
            return new MyViewHolder(view, mOnItemClickListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // A null or empty URL shows the default drawable directly, with no Picasso request.
            if (TextUtils.isEmpty(list.get(position).getFileUrl())) {
                myHolder.mIv.setImageResource(R.drawable.aio_image_default_round);
            } else {
                // Resizes the image to 200x200 pixels and center-crops it. NO_CACHE skips the disk
                // cache and loads through the network. The same default drawable serves as both
                // the placeholder and the error image.
                Picasso.with(context).load(list.get(position).getFileUrl()).resize(200, 200).centerCrop()
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.aio_image_default_round)
                        .error(R.drawable.aio_image_default_round)
                        .into(myHolder.mIv);
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }


        /**
         * Holder for one image cell. ButterKnife.bind fills mIv through the generated
         * MyViewHolder_ViewBinding after the base class has received the item view and the
         * listener.
         */
        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.iv)
            ImageView mIv;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
