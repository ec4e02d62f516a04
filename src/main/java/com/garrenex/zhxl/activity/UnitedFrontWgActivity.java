/*
 * Shows a searchable, paged list fetched by HTTP POST, where the "type" intent extra decides the
 * endpoint and request fields, which toolbar buttons appear, and which detail or add screen opens.
 * Extras read in initView fill the fields that initData turns into a request, so initView has to
 * run before the first request. Keyword edits, swipe refresh, a year pick and onResume all reset
 * the page to 1 and call initData, while load-more raises the page. The reply then replaces or
 * extends the shared mList that the adapter displays.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontWgAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontWg;
import com.garrenex.zhxl.entity.response.UnitedFrontWgResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统战工作网格列表
 */
public class UnitedFrontWgActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    @BindView(R.id.ll_keywords)
    LinearLayout mLlKey;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.et_keywords)
    ClearEditText mEtKey;

    /**
     * Backing list for the adapter and for item clicks; positions reported by the adapter index
     * into it.
     */
    private List<UnitedFrontWg> mList = new ArrayList<>();
    private UnitedFrontWgAdapter mAdapter;
    /**
     * Raised by load-more and sent as "pageNum"; reset to 1 whenever the list is reloaded from the start.
     */
    private int mPageNum = 1;
    /**
     * Year-only picker built once in initView; the year button shows it.
     */
    private TimePickerView mTpvYear;
    /**
     * Year sent with types 2, 3, 4, 6, 7 and 8, replaced by a non-empty "year" extra or a picker
     * choice. It must stay a numeric string because initView parses it.
     */
    private String mYears = "2019";
    private String mType;
    /**
     * Endpoint chosen by the latest initData call; a type without a branch there leaves the
     * previous value in place.
     */
    private String url;
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");
    private String mRoleId,mMzType;
    private String mDeptId;
    private String mId;
    private String mSq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only a non-empty year extra overrides the default; a non-numeric one would make
        // Integer.parseInt in initView throw NumberFormatException.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
        initView();
        // The dialog is hidden again in the reply callback of initData.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mLlKey.setVisibility(View.VISIBLE);
        mId=getIntent().getStringExtra("id");
        mSq=getIntent().getStringExtra("sq");
        // The type extra must be present: it is compared with equals below and in every request,
        // so null would throw NullPointerException.
        mType = getIntent().getStringExtra("type");
        mMzType=getIntent().getStringExtra("mztype");
        mDeptId=getIntent().getStringExtra("deptId");
        mRoleId=getIntent().getStringExtra("roleId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mEtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including deleting all text, restarts at page 1 and sends a new
                // request with the current text as condition.
                mPageNum = 1;
                initData();
            }
        });
        // The visibility checks run in order and later ones win: with a non-empty mztype and type
        // "8", the mztype block hides the year button and the type "8" block shows it again.
        if (mType.equals("1")){
            mIvYear.setVisibility(View.GONE);
        }
        // A null role fails both operands, so only a non-null role reaches equals; role "3" shows
        // the add button.
        if (mRoleId!=null || !TextUtils.isEmpty(mRoleId)) {
            if (mRoleId.equals("3")){
                mIvAdd.setVisibility(View.VISIBLE);
            }
        }
        if (mType.equals("3")){
            mIvAdd.setVisibility(View.VISIBLE);
            mIvYear.setVisibility(View.VISIBLE);
        }
        if (mType.equals("4")){
            mIvAdd.setVisibility(View.VISIBLE);
            mIvYear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMzType)){
            mIvAdd.setVisibility(View.VISIBLE);
            mIvYear.setVisibility(View.GONE);
        }
        if (mType.equals("8")){
            mIvAdd.setVisibility(View.VISIBLE);
            mIvYear.setVisibility(View.VISIBLE);
        }
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                initData();
            }
        });
        // The picker opens on the year sent and only allows years from 2010 up to the current one.
        Calendar cal = Calendar.getInstance();
        // The picker opens on the year in mYears; the month and day stay today's.
        cal.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year is kept, e.g. a picked date in 2021 gives "2021"; the list then
                // reloads from page 1 with it.
                mYears = mDateFormat.format(date);
                mPageNum = 1;
                initData();
            }
        })

                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(cal)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The same layout manager instance is given to the adapter and to the RecyclerView.
        mAdapter = new UnitedFrontWgAdapter(this, manager);
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request and is not lowered again if the reply
                // reports failure, so the next load-more asks for the page after.
                mPageNum++;
                initData();
            }
        });
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing by type: "2" and "3" open the Three detail screen, "4", "6", "7" and "8"
                // their own, and any other type, "1" included, the One screen; each gets the
                // tapped row's id and name from mList.
                if (mType.equals("3") || mType.equals("2")) {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailThreeActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                } else if (mType.equals("4")) {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailFourActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                }else if (mType.equals("6")) {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailSixActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                }else if (mType.equals("7")) {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailSevenActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                }else if (mType.equals("8")) {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailEightActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(UnitedFrontWgActivity.this, UnitedFrontDetailOneActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("name", mList.get(position).getName());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the POST form from the type-specific fields plus userId, condition and pageNum, then
     * sends it; the callback updates mList and the empty-state view. Types other than 1, 2, 3, 4,
     * 6, 7 and 8 set no url, so the field keeps whatever it held, null before any assignment.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // Type "1" sends no year. Without a deptId it asks by comId = id; with one it switches
        // endpoint and adds wgId = deptId only when the sq extra is non-empty.
        if (mType.equals("1")){
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNITEDFRONTWG;
            }else {
                if (!TextUtils.isEmpty(mSq)){
                    map.put("wgId",mDeptId);
                }
                url=ServerAddress.UNITEDFRONTWGONE;
            }
        }

        // Types 2 and 3 share one endpoint; comId is deptId when given, else id, e.g. an empty
        // deptId and id "12" give comId "12".
        if (mType.equals("3") || mType.equals("2")){
            map.put("year",mYears);
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNTIEDCOMMUNITY;
            }else {
                map.put("comId",mDeptId);
                url=ServerAddress.UNTIEDCOMMUNITY;
            }
        }
        // Type 4 follows the same comId rule on its own endpoint.
        if (mType.equals("4")){
            map.put("year",mYears);
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNTIEDWGFOUR;
            }else {
                map.put("comId",mDeptId);
                url=ServerAddress.UNTIEDWGFOUR;
            }
        }
        // Types 6 and 7 behave like type 1 but with a year: comId = id without a deptId, otherwise
        // a separate endpoint with wgId only when sq is non-empty.
        if (mType.equals("6")){
            map.put("year",mYears);
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNTIEDWGSIX;
            }else {
                if (!TextUtils.isEmpty(mSq)){
                    map.put("wgId",mDeptId);
                }
                url=ServerAddress.UNTIEDWGSIXWG;
            }
        }
        if (mType.equals("7")){
            map.put("year",mYears);
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNTIEDWGSEVEN;
            }else {
                if (!TextUtils.isEmpty(mSq)){
                    map.put("wgId",mDeptId);
                }
                url=ServerAddress.UNTIEDWGSEVENWG;
            }
        }
        // Type 8 uses the comId rule of types 2 to 4 on its own endpoint.
        if (mType.equals("8")){
            map.put("year",mYears);
            if (TextUtils.isEmpty(mDeptId)){
                map.put("comId",mId);
                url=ServerAddress.UNTIEDWGEIGHT;
            }else {
                map.put("comId",mDeptId);
                url=ServerAddress.UNTIEDWGEIGHT;
            }
        }
        // Sent on every call; an empty field gives an empty condition.
        map.put("condition", mEtKey.getText().toString());
        // Page number sent as decimal text, e.g. 3 becomes "3".
        map.put("pageNum", mPageNum + "");
        HttpUtil.post(this, url, map, new ResultCallback<UnitedFrontWgResponse>() {
            @Override
            public void onDataReceived(UnitedFrontWgResponse data) {
                // The dialog is hidden for success and failure alike.
                hideDialog();
                // A successful reply for page 1 replaces the whole list; later pages are
                // appended to it.
                if (data.isFlag()) {
                    // The swipe spinner is stopped in both branches.
                    mSrl.setRefreshing(false);
                    if (mPageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(data.getData());
                    // The adapter gets the same list instance each time, followed by a full
                    // redraw.
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty list after a page-1 reply swaps the RecyclerView for the no-data
                    // layout.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On failure mList is left as it was, so the visible state reflects earlier
                    // pages, and the server message is shown in a snackbar.
                    mSrl.setRefreshing(false);
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }

            }
        });

    }

    @OnClick({R.id.iv_year, R.id.iv_add, R.id.iv_back})
    void onClick(View view) {
        // Back closes the screen, the year button opens the picker, and the add button opens the
        // add screen for the type.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_year:
                mTpvYear.show();
                break;
            case R.id.iv_add:
                // Type "2" has no case here, so add does nothing for it. The deptId extra is
                // deptId when set, else id; types 3, 4 and 8 also pass this screen's title as
                // "sq".
                switch (mType) {
                    case "1":
                        Intent intent7 = new Intent(UnitedFrontWgActivity.this, UnitedFrontAddActivity.class);
                        if (TextUtils.isEmpty(mDeptId)){
                            intent7.putExtra("deptId", mId);
                        }else {
                            intent7.putExtra("deptId", mDeptId);
                        }

                        startActivity(intent7);
                        break;
                    case "3":
                        Intent intent = new Intent(UnitedFrontWgActivity.this,
                                UnitedFrontAddThreeActivity.class);
                        if (TextUtils.isEmpty(mDeptId)){
                            intent.putExtra("deptId", mId);
                        }else {
                            intent.putExtra("deptId", mDeptId);
                        }
                        intent.putExtra("sq",getIntent().getStringExtra("title"));
                        startActivity(intent);
                        break;
                    case "4":
                        Intent intent1 = new Intent(UnitedFrontWgActivity.this, UnitedFrontAddFourActivity.class);
                        intent1.putExtra("sq",getIntent().getStringExtra("title"));
                        if (TextUtils.isEmpty(mDeptId)){
                            intent1.putExtra("deptId", mId);
                        }else {
                            intent1.putExtra("deptId", mDeptId);
                        }
                        startActivity(intent1);
                        break;
                    case "6":
                        Intent intent2 = new Intent(UnitedFrontWgActivity.this, UnitedFrontAddSixActivity.class);
                        if (TextUtils.isEmpty(mDeptId)){
                            intent2.putExtra("deptId", mId);
                        }else {
                            intent2.putExtra("deptId", mDeptId);
                        }
                        startActivity(intent2);
                        break;
                    case "7":
                        Intent intent3 = new Intent(UnitedFrontWgActivity.this, UnitedFrontAddSevenActivity.class);
                        if (TextUtils.isEmpty(mDeptId)){
                            intent3.putExtra("deptId", mId);
                        }else {
                            intent3.putExtra("deptId", mDeptId);
                        }
                        startActivity(intent3);
                        break;
                    case "8":
                        Intent intent4 = new Intent(UnitedFrontWgActivity.this, UnitedFrontAddEightActivity.class);
                        intent4.putExtra("sq",getIntent().getStringExtra("title"));
                        if (TextUtils.isEmpty(mDeptId)){
                            intent4.putExtra("deptId", mId);
                        }else {
                            intent4.putExtra("deptId", mDeptId);
                        }
                        startActivity(intent4);
                        break;
                }

                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen returns to the foreground, such as after an add
        // or detail screen; on first start this follows the request in onCreate, so page 1 is
        // asked for twice.
        super.onResume();
        mPageNum = 1;
        initData();
    }
}
