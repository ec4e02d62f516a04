/*
 * Lets the user search people by name, shows the server's paged results in a pull-to-refresh list
 * with a load-more footer, and hands the chosen person to one of the add screens. onCreate reads
 * the type and roleId extras and opens the search dialog at once. The list is wired up by init()
 * only after a search is confirmed or 'all' is tapped. initData posts userId, pageNum and the name
 * filter; its callback merges the reply into mList, updates the paging state and copies mList into
 * the adapter. Tapping a row opens a confirm dialog that starts the screen picked by type and
 * finishes this one.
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

public class PersonListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private Adapter mAdapter;
    /**
     * Rows of every page fetched for the current filter: cleared when page 1 comes back, appended
     * to for later pages, and indexed by row clicks.
     */
    private List<CommunityForm> mList = new ArrayList<>();
    /**
     * One-based page number sent as pageNum; raised before a load-more request and lowered again
     * if that request fails.
     */
    private int mPage = 1;
    /**
     * Used only to judge whether page 1 was also the last page; it is not sent to the server.
     */
    private int mPageSize = 10;
    /**
     * Name filter from the search dialog, reused by refresh, load-more and resume so that every
     * page is fetched with the same filter.
     */
    private String xm = "";
    private String neiid = "";
    private String buildId = "";
    private String unidId = "";
    private String roomId = "";
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    /**
     * Picks both the screen opened after a confirm and the screen reopened on back; the values 1,
     * 3, 4, 6, 7 and 8 are handled.
     */
    private String type;
    private String roleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        roleId=getIntent().getStringExtra("roleId");
        // Nothing loads yet: the list is set up only when the dialog's search button calls init()
        // and then initData().
        showSearchDialog();
    }

    /**
     * Builds a fresh layout manager and adapter and attaches them to mRv, replacing any adapter
     * set before. It must run before initData, whose callback uses mAdapter.
     */
    private void init() {
        // 刷新组件颜色
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 重新拉取最新数据
                mPage = 1;

                // The empty action leaves mPage alone in initData, so the 1 set just above is the
                // page requested.
                initData(xm, "");

            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 为列表设置适配器
        mAdapter = new Adapter(this, manager);
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Raised before the request. If the server reports failure the callback lowers it
                // again, so the next load-more asks for the same page.
                mPage++;

                initData(xm, "");

            }
        });
        mRv.addOnScrollListener(mAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Requests one page for the given name filter. Only an action of "click" resets paging to page
     * 1; any other value requests the current mPage. Example: after two load-mores mPage is 3, so
     * initData(xm, "") asks for page 3 while initData(xm, "click") asks for page 1.
     */
    public void initData(String name, String action) {
        showDialog("正在查询...");
        // The adapter holds its own copy of the rows, so the list on screen stays as it is until
        // setData runs in the callback.
        // 请求服务器数据
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        if (action.equals("click")) {
            mPage = 1;
        }
        map.put("pageNum", "" + mPage);
        map.put("xm", name);
        HttpUtil.post(this, ServerAddress.PERSON_LIST,
                map, new ResultCallback<FormListResponse>() {
                    @Override
                    public void onDataReceived(final FormListResponse data) {
                        if (data.isFlag()) {
                            hideDialog();
                            mSrl.setRefreshing(false);
                            // hasMore is switched on for every successful reply and switched off
                            // again below when the reply shows the end was reached.
                            mAdapter.setHasMore(true);
                            // Page 1 replaces the list. A short first page, e.g. 7 rows with
                            // mPageSize 10, means there is nothing further, so load-more is
                            // disabled.
                            if (mPage == 1) {
                                mList.clear();
                                if (data.getData().size() < mPageSize) {
                                    mAdapter.setHasMore(false);
                                }
                            } else {
                                // For later pages the footer's loading state is ended before the
                                // rows are appended.
                                mAdapter.setLoadMoreComplete();
                            }
                            // An empty page ends paging at any page number; a page 2 with 0 rows
                            // keeps the rows already shown and turns off load-more.
                            if (data.getData().size() > 0) {
                                mList.addAll(data.getData());
                            } else {
                                mAdapter.setHasMore(false);
                            }
                            // The empty view appears only when a first-page search yields no rows;
                            // an empty later page leaves the list visible.
                            if (mPage == 1 && mList.size() == 0) {
                                mLLNoData.setVisibility(View.VISIBLE);
                                mRv.setVisibility(View.GONE);
                            } else {
                                mLLNoData.setVisibility(View.GONE);
                                mRv.setVisibility(View.VISIBLE);
                            }
                            // The adapter copies mList into its own list and redraws.
                            mAdapter.setData(mList);
                            // Set again after every successful reply; the listener reads only the
                            // position, so it serves all pages alike.
                            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The adapter position indexes mList, the rows of every page
                                    // loaded so far.
                                    showConfirmDialog(position);
                                }
                            });

                        } else {
                            hideDialog();
                            mSrl.setRefreshing(false);
                            // A failed load-more undoes the increment from onLoadMore: a failure
                            // fetching page 4 leaves mPage at 3. A failed page 1 keeps mPage at 1.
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
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Shows all people: builds the list on first use, then clears the name filter and
            // reloads from page 1.
            case R.id.tv_all:
                if (mAdapter == null) {
                    init();
                }
                xm = "";
                initData(xm, "click");
                break;
            case R.id.iv_search:
                showSearchDialog();
                break;
        }
    }

    /**
     * Opens a dialog with a name field. Its search button dismisses the dialog, rebuilds the list
     * with init(), stores the typed name as the filter and loads page 1 for it; an empty field
     * gives an empty filter.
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
                init();
                xm = etName.getText().toString();
                initData(xm, "click");
            }
        });
    }

    /**
     * position is an index into mList and is read only when OK is pressed; cancel just closes the
     * dialog.
     */
    public void showConfirmDialog(final int position) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_confirm_person);
        dialog.show();

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        LinearLayout llOk = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        LinearLayout llCancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        tvTitle.setText("是否确认选择此人");
        llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent;
                // Maps type to the add screen to open. For any other type, OK only dismisses the
                // dialog and nothing is started.
                if (type.equals("1")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddActivity.class);
                }else if (type.equals("3")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddThreeActivity.class);
                }else if (type.equals("4")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddFourActivity.class);
                }else if (type.equals("6")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddSixActivity.class);
                }else if (type.equals("7")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddSevenActivity.class);
                }else if (type.equals("8")){
                    intent = new Intent(PersonListActivity.this, UnitedFrontAddEightActivity.class);
                }else {
                    return;
                }
                // The target receives the deptId extra this screen was started with and the chosen
                // CommunityForm as the serializable "PersonInfo". This screen then finishes, so
                // going back does not return here.
                intent.putExtra("deptId",getIntent().getStringExtra("deptId"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("PersonInfo", mList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_street_grid;
    }

    /**
     * Runs the normal back handling first, then reopens the add screen that matches type and
     * finishes. Only type 1 gets roleId passed back; the others are opened without extras, and any
     * other type just goes back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals("1")){
            Intent intent = new Intent(this, UnitedFrontAddActivity.class);
            intent.putExtra("roleId",roleId);
            startActivity(intent);
            finish();
        }else if (type.equals("3")){
            startActivity(new Intent(this, UnitedFrontAddThreeActivity.class));
            finish();
        }else if (type.equals("4")){
            startActivity(new Intent(this, UnitedFrontAddFourActivity.class));
            finish();
        }else if (type.equals("6")){
            startActivity(new Intent(this, UnitedFrontAddSixActivity.class));
            finish();
        }else if (type.equals("7")){
            startActivity(new Intent(this, UnitedFrontAddSevenActivity.class));
            finish();
        }else if (type.equals("8")){
            startActivity(new Intent(this, UnitedFrontAddEightActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload until the first search has created the adapter. Later resumes reload
        // from page 1 with the current filter.
        if (mAdapter!=null){
            initData(xm, "click");
        }
    }

    /**
     * Keeps its own copy of the rows, separate from the activity's mList, and supplies item rows
     * plus a load-more footer to the base adapter.
     */
    public class Adapter extends LoadMoreRecyclerViewAdapter {

        private Context context;
        private List<CommunityForm> mList = new ArrayList<>();

        public Adapter(Context context, RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 0 = list item, otherwise the load-more footer
            if (viewType == 0) {
                // The holder takes the adapter's item click listener as it stands when the holder
                // is created.
                return new MyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_person_info, parent, false), mOnItemClickListener);
            } else {
                return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
            }
        }

        /**
         * Clearing before adding means repeated calls with the full accumulated list never
         * duplicate rows: a call with 20 rows after one with 10 leaves 20, not 30.
         */
        public void setData(List<CommunityForm> list) {
            this.mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Item rows show name, ID number and room. String concatenation turns a null value
            // into the text "null".
            if (getItemViewType(position) == 0) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                CommunityForm data = mList.get(position);
                myHolder.tvName.setText(""+data.getName());
                myHolder.tvIdentify.setText(""+data.getIdNo());
                myHolder.tvAddress.setText(""+data.getRoomNoName());

            } else {
                // The footer's text is shown only while more pages are expected.
                LoadMoreViewHolder footHolder = (LoadMoreViewHolder) holder;
                footHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE
                        : View.GONE);
            }

        }

        @Override
        protected int getActualItemCount() {
            return mList.size();
        }

        class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_loadmore)
            TextView tvLoadmore;

            public LoadMoreViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.tv_address)
            TextView tvAddress;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_identify)
            TextView tvIdentify;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
