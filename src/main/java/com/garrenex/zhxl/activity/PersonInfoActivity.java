/*
 * Lets the user search people by name, page through the server's matches and pick one to pass to a
 * form screen chosen by the type extra. The screen opens with a search dialog. Submitting it, or
 * tapping the all button, sets up the list through init: pull-to-refresh, the load-more adapter
 * and, for type 4, the location extras. initData then posts userId, page number and name to the
 * person list endpoint. Responses build up in mList, which is copied into the adapter. Tapping a
 * row opens a confirm dialog that sends mList's entry to the target activity and finishes; once
 * the adapter exists, onResume reloads page 1.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.FormListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择人员
 */

public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Shown instead of mRv only when page 1 comes back with no rows.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    /**
     * Null until init runs; onResume and the all button test it to tell whether the list has been
     * set up yet.
     */
    private Adapter mAdapter;

    /**
     * Every row loaded so far across pages; cleared when a page-1 response arrives, copied into
     * the adapter, and indexed by position when a person is chosen.
     */
    private List<CommunityForm> mList = new ArrayList<>();
    /**
     * 1-based page to request: incremented by load-more, reset to 1 by refresh and by initData
     * with action "click", and stepped back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Used only to judge whether more pages exist; it is not sent to the server.
     */
    private int mPageSize = 10;

    //  搜索人的姓名
    private String xm = "";

    /**
     * Read in init for type 4 only and forwarded to FormOfPersonEditActivity on selection or back;
     * they stay empty for other types.
     */
    private String neiid = "";
    private String buildId = "";
    private String unidId = "";
    private String roomId = "";

    /**
     * type picks the destination screen in showConfirmDialog and onBackPressed ("1" to "4");
     * roleId is forwarded unchanged for types 1 to 3.
     */
    private String type;
    private String roleId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // type is dereferenced in init, showConfirmDialog and onBackPressed, so the starting
        // intent is expected to carry it.
        type = getIntent().getStringExtra("type");
        roleId = getIntent().getStringExtra("roleId");
        // The list is only set up once the first search is submitted or "all" is tapped. Until
        // then mAdapter stays null, so onResume does not load anything.
        showSearchDialog();
    }

    /**
     * Creates the refresh and paging setup; it runs from the search dialog on every submit and
     * from the all button only while no adapter exists, and each run assigns a new Adapter to mRv.
     */
    private void init() {
        //刷新样式
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        //设置刷新方法
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with the last searched name; the empty action keeps
                // the page value just set.
                mPage = 1;
                initData(xm, "");
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new Adapter(this, manager);
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the fetch; if that request fails, initData steps mPage
                // back so the next attempt asks for the same page.
                mPage++;
                initData(xm, "");
            }
        });
        mRv.addOnScrollListener(mAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        // Only the type 4 branch forwards these extras, so only it reads them.
        if (type.equals("4")) {
            neiid = getIntent().getStringExtra("neiId");
            buildId = getIntent().getStringExtra("buildingId");
            unidId = getIntent().getStringExtra("unitId");
            roomId = getIntent().getStringExtra("roomNo");
        }
    }

    /**
     * Requests one page and merges it into mList. Action "click" forces page 1 for a new search or
     * reload; any other value, as refresh and load-more pass, uses mPage as already set. The name
     * goes out under "xm", and the all button sends an empty one.
     */
    public void initData(String name, String action) {
        Map map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        if (action.equals("click")) {
            mPage = 1;
        }
        // The page number is sent as a string, e.g. mPage 3 becomes "3".
        map.put("pageNum", "" + mPage);
        map.put("xm", name);
        HttpUtil.post(this, ServerAddress.PERSON_LIST, map, new ResultCallback<FormListResponse>() {
            @Override
            public void onDataReceived(final FormListResponse data) {
                // On failure the server message is shown, the refresh spinner stops and a failed
                // later page is undone. The list and the visibility are left unchanged.
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore starts true and either check below can turn it off. With mPageSize
                    // 10: a first page of 7 rows sets it false, a later page of 10 rows keeps it
                    // true, and a later page of 0 rows sets it false.
                    mAdapter.setHasMore(true);
                    if (mPage == 1) {
                        // A first page replaces the old rows, so a refresh or new search does not
                        // append to earlier results.
                        mList.clear();
                        if (data.getData().size() < mPageSize) {
                            mAdapter.setHasMore(false);
                        }
                    } else {
                        mAdapter.setLoadMoreComplete();
                    }
                    if (data.getData().size() > 0) {
                        mList.addAll(data.getData());
                    } else {
                        mAdapter.setHasMore(false);
                    }
                    // An empty later page keeps the existing rows visible; only an empty page 1
                    // switches to the no-data view.
                    if (mPage == 1 && mList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                    // The adapter gets a copy of mList in the same order, so the position passed
                    // to the click listener indexes mList directly.
                    mAdapter.setData(mList);
                    //添加点击事件监听
                    mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            showConfirmDialog(position);
                        }
                    });
                } else {
                    mSrl.setRefreshing(false);
                    // Example: load-more moved mPage from 2 to 3 and page 3 failed, so mPage
                    // returns to 2. A failed page 1 leaves mPage at 1.
                    if (mPage > 1) {
                        mPage--;
                        mAdapter.setLoadMoreComplete();
                    }
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_all})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                showSearchDialog();
                break;
            // Clears the name and reloads page 1, creating the list first if no search has done
            // so.
            case R.id.tv_all:
                if (mAdapter == null) {
                    init();
                }
                xm = "";
                initData(xm, "click");
                break;
        }
    }

    /**
     * Shown at start and from the search icon; the typed text becomes the new xm only when the
     * search button is pressed.
     */
    public void showSearchDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_person);
        dialog.show();
        TextView tvSearch = (TextView) dialog.findViewById(R.id.tv_search);
        final EditText etName = (EditText) dialog.findViewById(R.id.et_name);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // init runs before initData so that mAdapter exists when the response arrives.
                init();
                xm = etName.getText().toString();
                initData(xm, "click");
            }
        });
    }

    /**
     * position indexes mList, the rows of every page loaded so far.
     */
    public void showConfirmDialog(final int position) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_confirm_person);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        LinearLayout llOk = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        LinearLayout llCancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        tvTitle.setText("是否确认选择此人");
        // CommunityForm goes into the Bundle with putSerializable, so the chosen row reaches the
        // next screen as a serialized object.
        llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //  传值
                Bundle bundle = new Bundle();
                // Types 1 to 3 send the person under "PersonInfo" with roleId. Type 4 uses the key
                // "personInfo", roleId "other", type "5" and the stored location extras. Each
                // branch finishes this screen, and any other type only dismisses the dialog.
                if (type.equals("1")) {
                    Intent intent = new Intent(PersonInfoActivity.this, FormOfDisabledActivity.class);
                    intent.putExtra("roleId", roleId);
                    bundle.putSerializable("PersonInfo", mList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (type.equals("2")) {
                    Intent intent = new Intent(PersonInfoActivity.this, FormOfRescueActivity.class);
                    intent.putExtra("roleId", roleId);
                    bundle.putSerializable("PersonInfo", mList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (type.equals("3")) {
                    Intent intent = new Intent(PersonInfoActivity.this, FormOfPartyActivity.class);
                    intent.putExtra("roleId", roleId);
                    bundle.putSerializable("PersonInfo", mList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (type.equals("4")) {
                    Intent intent = new Intent(PersonInfoActivity.this, FormOfPersonEditActivity.class);
                    intent.putExtra("roleId", "other");
                    intent.putExtra("unitId", unidId);
                    intent.putExtra("buildingId", buildId);
                    intent.putExtra("roomNo", roomId);
                    intent.putExtra("neiId", neiid);
                    intent.putExtra("type", "5");
                    bundle.putSerializable("personInfo", mList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * After the default back handling, opens the same form screen a selection would, with the same
     * extras but no person attached.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals("1")) {
            Intent intent = new Intent(PersonInfoActivity.this, FormOfDisabledActivity.class);
            intent.putExtra("roleId", roleId);
            startActivity(intent);
            finish();
        } else if (type.equals("2")) {
            Intent intent = new Intent(PersonInfoActivity.this, FormOfRescueActivity.class);
            intent.putExtra("roleId", roleId);
            startActivity(intent);
            finish();
        } else if (type.equals("3")) {
            Intent intent = new Intent(PersonInfoActivity.this, FormOfPartyActivity.class);
            intent.putExtra("roleId", roleId);
            startActivity(intent);
            finish();
        } else if (type.equals("4")) {
            Intent intent = new Intent(PersonInfoActivity.this, FormOfPersonEditActivity.class);
            intent.putExtra("roleId", "other");
            intent.putExtra("unitId", unidId);
            intent.putExtra("buildingId", buildId);
            intent.putExtra("roomNo", roomId);
            intent.putExtra("neiId", neiid);
            intent.putExtra("type", "5");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the first search has created the adapter. After that, every resume reloads
        // from page 1 with the current name.
        if (mAdapter != null) {
            initData(xm, "click");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_street_grid;
    }


    /**
     * Paging adapter for person rows. View type 0 inflates a person row and any other type
     * inflates the load-more footer, whose text shows while hasMore is true.
     */
    public class Adapter extends LoadMoreRecyclerViewAdapter {

        /**
         * Separate from the activity's list of the same name; setData copies into it, so the
         * activity and adapter never share one list.
         */
        private List<CommunityForm> mList = new ArrayList<>();
        private Context context;

        public Adapter(Context context, RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_person_info, parent, false);
                return new MyViewHolder(view, mOnItemClickListener);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.loadmore, parent, false);
                return new LoadMoreViewHolder(view);
            }
        }

        public void setData(List<CommunityForm> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                // set items data...
                MyViewHolder itemHolder = (MyViewHolder) holder;
                CommunityForm bean = mList.get(position);
                // Concatenating with "" gives a String, so a null field shows as "null".
                itemHolder.tvName.setText("" + bean.getName());
                itemHolder.tvIdentify.setText("" + bean.getIdNo());
                itemHolder.tvAddress.setText("" + bean.getRoomNoName());
            } else {
                LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
                // The footer text hides once paging has reported no more rows.
                loadMoreHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected int getActualItemCount() {
            return mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.tv_address)
            TextView tvAddress;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_identify)
            TextView tvIdentify;


            /**
             * The holder keeps the adapter's click listener as it is when the holder is created.
             */
            public MyViewHolder(View view, BaseRecyclerViewAdapter.OnItemClickListener listener) {
                super(view, listener, null);
                ButterKnife.bind(this, view);
            }
        }

        class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_loadmore)
            TextView tvLoadmore;

            public LoadMoreViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
