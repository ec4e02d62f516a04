/*
 * Searches bus stations and bus lines with the AMap bus search services as the user types, and
 * lists up to three results per section with a "more" link. Each non-empty text change clears the
 * shared lists list and list1 and starts two asynchronous searches. The station callback fills
 * list with station names and list1 with the lines through those stations; the line callback
 * refills list1 with lines matched by name. Each callback ignores results whose query no longer
 * equals the edit text. The "more" links hand the full list to TravelWaySearchMoreActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.inpor.fastmeetingcloud.util.ToastUtils;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.LineInfo;
import com.garrenex.zhxl.entity.LineNoData;
import com.garrenex.zhxl.entity.Travel;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for both the station search and the line search, so both kinds
 * of result arrive in this class.
 */
public class TravelWaySearchActivity extends BaseActivity implements BusStationSearch.OnBusStationSearchListener, BusLineSearch.OnBusLineSearchListener {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_edit)
    ClearEditText mEtEdit;
    @BindView(R.id.rv0)
    RecyclerView mRv0;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.ll_title0)
    LinearLayout mLLTitle0;
    @BindView(R.id.ll_title1)
    LinearLayout mLLTitle1;
    @BindView(R.id.ll_title2)
    LinearLayout mLlTilte2;
    /**
     * lineAdapter drives mRv0, the line section, and adapter drives mRv1, the station section.
     * Both stay null until the first search callback, which is why the text watcher null-checks
     * them. Every callback replaces them with new instances.
     */
    private TravelMainAdapter2 lineAdapter;
    private TravelMainAdapter adapter;
    private TravelMainTjAdapter tjAdapter;
    /**
     * list holds one row per matched station, using only setStation. list1 holds line rows built
     * by whichever search callback ran last.
     */
    private List<Travel> list = new ArrayList<>();
    private List<Travel> list1 = new ArrayList<>();
    private List<Travel> listTj = new ArrayList<>();
    @BindView(R.id.tv_more1)
    TextView mTvMore1;
    @BindView(R.id.tv_more2)
    TextView mTvMore2;
    @BindView(R.id.v0)
    View view0;
    @BindView(R.id.v1)
    View view1;
    @BindView(R.id.v2)
    View view2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * mLineId and mStationList are written only by the two chained requests in getLine.
     */
    private String mLineId = "";
    private List<LineInfo.JsonrBean.DataBean.StationsBean> mStationList;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_way_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData, because loadData immediately reads the bound views; called any
        // earlier, those fields would still be null.
        ButterKnife.bind(this);
        loadData();
    }

    /**
     * tv_more1 does nothing here. A view keeps only one click listener, so once a search returns
     * more than three lines, the listener set in the callback replaces this one.
     */
    @OnClick({R.id.back, R.id.tv_more1})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                TravelWaySearchActivity.this.finish();
                break;
            case R.id.tv_more1:
                break;
        }
    }

    private void loadData() {
        // A missing extra gives null, and setText(null) simply shows empty text.
        String location = getIntent().getStringExtra("location");
        mTvLocation.setText(location);
        // Every section, title, divider, "more" link and the no-data panel start hidden. Only
        // search callbacks make the line and station sections visible again.
        mRv1.setVisibility(View.GONE);
        mRv2.setVisibility(View.GONE);
        mRv0.setVisibility(View.GONE);
        mLLTitle1.setVisibility(View.GONE);
        mLlTilte2.setVisibility(View.GONE);
        mLLTitle0.setVisibility(View.GONE);
        view0.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        mTvMore1.setVisibility(View.GONE);
        mTvMore2.setVisibility(View.GONE);
        mTvMore.setVisibility(View.GONE);
        mLLNoData.setVisibility(View.GONE);


        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field hides every section and starts no search. Any result still
                // pending for the old text is then dropped by the query check in its callback,
                // because its query no longer equals the empty text.
                if (TextUtils.isEmpty(s)) {
                    mRv1.setVisibility(View.GONE);
                    mRv2.setVisibility(View.GONE);
                    mRv0.setVisibility(View.GONE);
                    mLLTitle1.setVisibility(View.GONE);
                    mLlTilte2.setVisibility(View.GONE);
                    mLLTitle0.setVisibility(View.GONE);
                    view0.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    mTvMore1.setVisibility(View.GONE);
                    mTvMore2.setVisibility(View.GONE);
                    mTvMore.setVisibility(View.GONE);
                    mLLNoData.setVisibility(View.GONE);
                } else {
                    // The third section and the no-data panel are hidden for every non-empty
                    // input. Neither search callback makes them visible again.
                    mRv2.setVisibility(View.GONE);
                    mLLNoData.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    mLlTilte2.setVisibility(View.GONE);
                    // When a result list had three or fewer rows, the adapter was given that same
                    // list, so clear() shrinks its data directly. The notify calls keep the
                    // RecyclerViews in step with the now-empty lists.
                    list.clear();
                    list1.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (lineAdapter != null) {
                        lineAdapter.notifyDataSetChanged();
                    }
                    // Station search by keyword, passing a fixed city argument. It runs at the
                    // same time as the line search below, and the two callbacks can arrive in
                    // either order.
                    BusStationQuery busStationQuery = new BusStationQuery(s.toString(), "0427");
                    BusStationSearch busStationSearch = new BusStationSearch(TravelWaySearchActivity.this, busStationQuery);
                    busStationSearch.setOnBusStationSearchListener(TravelWaySearchActivity.this);
                    busStationSearch.searchBusStationAsyn();

                    // Line search by line name, again with a fixed city argument. Its results go
                    // to onBusLineSearched.
                    BusLineQuery busLineQuery = new BusLineQuery(s.toString(), BusLineQuery.SearchType.BY_LINE_NAME, "盘锦");
                    BusLineSearch busLineSearch = new BusLineSearch(TravelWaySearchActivity.this, busLineQuery);
                    busLineSearch.setOnBusLineSearchListener(TravelWaySearchActivity.this);
                    busLineSearch.searchBusLineAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onBusStationSearched(BusStationResult busStationResult, int i) {
        // Drops stale results. For example, if the user types "1" and then "12", a late result for
        // "1" fails the equality check against "12" and is ignored. The result code i is not
        // inspected.
        if (busStationResult == null || !busStationResult.getQuery().getQueryString().equals(mEtEdit.getText().toString())) {
            return;
        }
        // list1 is cleared here as well. Lines through the matched stations therefore replace any
        // lines found by the name search, so list1 reflects whichever callback ran last.
        list.clear();
        list1.clear();
        List<BusStationItem> busStationItems = busStationResult.getBusStations();//返回公交站结果列表
        // Each station adds one row to list and one row to list1 for every line through it. For
        // example, two stations with three lines each give 2 station rows and 6 line rows. A line
        // serving both stations appears twice.
        for (BusStationItem item : busStationItems) {
            String name = item.getBusStationName();//站名
            item.getLatLonPoint();//经纬度
            item.getBusStationId();//站ID
            List<BusLineItem> lineItems = item.getBusLineItems();//途经该站的公交线路列表
            Log.e("TAG1", "==>" + name);

            Travel travel = new Travel();
            travel.setStation(name);
            list.add(travel);
            for (BusLineItem lineItem : lineItems) {
                String lineName = lineItem.getBusLineName();
                Log.e("TAG2", "line==>" + lineName);
                Travel travel1 = new Travel();
                travel1.setStationName(lineName);
                travel1.setStationId(item.getBusStationId());
                travel1.setLineId(lineItem.getBusLineId());
                list1.add(travel1);
            }
        }

        // One column, vertical, and scrolling switched off through MyGridLayoutManager, so the
        // list never scrolls by itself.
        MyGridLayoutManager linearLayoutManager1 = new MyGridLayoutManager(this, 1);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager1.setScrollEnabled(false);
        mRv1.setLayoutManager(linearLayoutManager1);
        adapter = new TravelMainAdapter();
        // More than three stations: the first three are copied into a new list and "more" is
        // shown. For example, 5 stations show rows 0 to 2 plus the link. Exactly 3 stations show
        // all of them with no link.
        if (list.size() > 3) {
            List<Travel> travelList = new ArrayList<>();
            travelList.clear();
            for (int i1 = 0; i1 < 3; i1++) {
                travelList.add(list.get(i1));
            }
            adapter.setData(travelList);

            mTvMore2.setVisibility(View.VISIBLE);
            // The listener reads list when clicked, so it sends the complete current list, not the
            // three-row copy. The Serializable cast relies on list being the ArrayList created in
            // its field initialiser.
            mTvMore2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TravelWaySearchActivity.this, TravelWaySearchMoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtra("type", "station");
                    intent.putExtra("location", mTvLocation.getText().toString());
                    intent.putExtra("text", mEtEdit.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            // With three or fewer rows the adapter shares list itself rather than a copy, which is
            // why clearing list in the text watcher also empties this adapter.
            adapter.setData(list);
            mTvMore2.setVisibility(View.GONE);
        }

        mRv1.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });


        // The station section, its title and its divider are shown exactly when list has rows. The
        // "more" link is also hidden when there are none.
        if (list.size() == 0) {
            mRv1.setVisibility(View.GONE);
            mLLTitle1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            mTvMore2.setVisibility(View.GONE);
        } else {
            mRv1.setVisibility(View.VISIBLE);
            mLLTitle1.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        }

        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        mRv0.setLayoutManager(linearLayoutManager);
        lineAdapter = new TravelMainAdapter2();
        // Same rule for lines: at most three rows are shown, and "more" passes the whole of list1
        // with type "line".
        if (list1.size() > 3) {
            List<Travel> travelList1 = new ArrayList<>();
            travelList1.clear();
            for (int i1 = 0; i1 < 3; i1++) {
                travelList1.add(list1.get(i1));
            }
            lineAdapter.setData(travelList1);

            mTvMore1.setVisibility(View.VISIBLE);
            mTvMore1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TravelWaySearchActivity.this, TravelWaySearchMoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list1);
                    intent.putExtra("type", "line");
                    intent.putExtra("location", mTvLocation.getText().toString());
                    intent.putExtra("text", mEtEdit.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            lineAdapter.setData(list1);

            mTvMore1.setVisibility(View.GONE);
        }

        mRv0.setAdapter(lineAdapter);
        lineAdapter.notifyDataSetChanged();
        lineAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter may still show rows after list1 has been cleared or rebuilt, so a
                // position past its end is ignored instead of throwing.
                if (position >= list1.size()) {
                    return;
                }
                // Shows the clicked line's id and the id of the station that produced it.
                ToastUtils.shortToast(list1.get(position).getLineId() + "   " + list1.get(position).getStationId());
                if (!list1.get(position).getStationName().contains("外环") && !list1.get(position).getStationName().contains("内环")) {
                    list1.get(position).getStationName().equals("1路2");
                }
            }
        });

        if (list1.size() == 0) {
            mRv0.setVisibility(View.GONE);
            mLLTitle0.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
            mTvMore1.setVisibility(View.GONE);
        } else {
            mRv0.setVisibility(View.VISIBLE);
            mLLTitle0.setVisibility(View.VISIBLE);
            view0.setVisibility(View.VISIBLE);
        }

        // With neither stations nor lines found, both sections are hidden.
        if (list1.size() == 0 && list.size() == 0) {
            mRv0.setVisibility(View.GONE);
            mLLTitle0.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
            mTvMore1.setVisibility(View.GONE);
            mRv1.setVisibility(View.GONE);
            mLLTitle1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            mTvMore2.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int i) {
        // Same staleness check as the station callback: results for text that has since changed
        // are discarded.
        if (busLineResult == null || !busLineResult.getQuery().getQueryString().equals(mEtEdit.getText().toString())) {
            return;
        }
        // Only list1 is rebuilt here. The station rows in list are left as the station callback
        // set them.
        list1.clear();
        List<BusLineItem> busLineItems = busLineResult.getBusLines();
        for (BusLineItem lineItem : busLineItems) {
            String lineName = lineItem.getBusLineName();
            lineItem.getBusLineId();
            List<BusStationItem> stationItems = lineItem.getBusStations();
            Log.e("TAG3", lineItem.getBusLineName());
            Log.e("TAG4", "=>" + stationItems.size());

            // One row per matched line, holding its name and line id. Every row gets the same
            // fixed station id string.
            Travel travel1 = new Travel();
            travel1.setStationName(lineName);
            travel1.setStationId("0427-14");
            travel1.setLineId(lineItem.getBusLineId());
            list1.add(travel1);

        }

        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        mRv0.setLayoutManager(linearLayoutManager);
        // A fresh adapter and layout manager are built, with the same three-row limit and "more"
        // link as in the station callback.
        lineAdapter = new TravelMainAdapter2();
        if (list1.size() > 3) {
            List<Travel> travelList1 = new ArrayList<>();
            travelList1.clear();
            for (int i1 = 0; i1 < 3; i1++) {
                travelList1.add(list1.get(i1));
            }
            lineAdapter.setData(travelList1);

            mTvMore1.setVisibility(View.VISIBLE);
            mTvMore1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TravelWaySearchActivity.this, TravelWaySearchMoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list1);
                    intent.putExtra("type", "line");
                    intent.putExtra("location", mTvLocation.getText().toString());
                    intent.putExtra("text", mEtEdit.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            lineAdapter.setData(list1);

            mTvMore1.setVisibility(View.GONE);
        }

        mRv0.setAdapter(lineAdapter);
        lineAdapter.notifyDataSetChanged();
        lineAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // The line section's visibility depends only on list1. The combined check below also hides
        // the station section when list is empty as well.
        if (list1.size() == 0) {
            mRv0.setVisibility(View.GONE);
            mLLTitle0.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
            mTvMore1.setVisibility(View.GONE);
        } else {
            mRv0.setVisibility(View.VISIBLE);
            mLLTitle0.setVisibility(View.VISIBLE);
            view0.setVisibility(View.VISIBLE);
        }

        if (list1.size() == 0 && list.size() == 0) {
            mRv0.setVisibility(View.GONE);
            mLLTitle0.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
            mTvMore1.setVisibility(View.GONE);
            mRv1.setVisibility(View.GONE);
            mLLTitle1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            mTvMore2.setVisibility(View.GONE);

            mLLNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Grid layout manager whose vertical scrolling can be switched off. Being an inner class, each
     * instance holds a reference to the activity.
     */
    class MyGridLayoutManager extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }


        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        /**
         * Disabled, it reports no vertical scrolling whatever the content. Enabled, it defers to
         * GridLayoutManager, which reports true for the vertical orientation used here.
         */
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontal()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }


    /*
        站点搜索
     */
    public class TravelMainAdapter extends BaseRecyclerViewAdapter {

        /**
         * Starts empty, so getItemCount is 0 until setData runs.
         */
        private List<Travel> mList = new ArrayList<>();


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The adapter's mOnItemClickListener value at this moment is passed to the new holder.
            // Holders therefore use whatever listener was set before they were created.
            return new TravelMainAdapter.MyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list, parent, false),
                    mOnItemClickListener);
        }

        /**
         * Stores the caller's list by reference, not a copy, so later changes to that list show up
         * on the next refresh.
         */
        public void setData(List<Travel> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TravelMainAdapter.MyViewHolder myViewHolder = (TravelMainAdapter.MyViewHolder) holder;
            Travel mainModule = mList.get(position);

            // Each station row shows only the station name from getStation.
            myViewHolder.tvText.setText(mainModule.getStation());

        }

        @Override
        public int getItemCount() {
            // A null list, as passed through setData, is treated as empty.
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.car_name)
            TextView tvText;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                // Fills tvText through the matching ViewBinding class. Its lookup throws if
                // car_name is missing from item_station_list.
                ButterKnife.bind(this, itemView);

            }
        }

    }

    /*
        站点搜索-线路
     */
    public class TravelMainAdapter2 extends BaseRecyclerViewAdapter {

        /**
         * Line rows, shown in mRv0. Each row displays the line name, which the search callbacks
         * store with setStationName.
         */
        private List<Travel> mList = new ArrayList<>();


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new TravelMainAdapter2.MyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list, parent, false),
                    mOnItemClickListener);
        }

        public void setData(List<Travel> list) {
            // Keeps the given list itself. When the callbacks pass list1, clearing list1 empties
            // this adapter too.
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TravelMainAdapter2.MyViewHolder myViewHolder = (TravelMainAdapter2.MyViewHolder) holder;
            Travel mainModule = mList.get(position);

            // Uses getStationName, where the search callbacks put the line name.
            myViewHolder.tvText.setText(mainModule.getStationName());

        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.car_name)
            TextView tvText;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                ButterKnife.bind(this, itemView);

            }
        }

    }

    /*
    目的地
     */
    public class TravelMainTjAdapter extends BaseRecyclerViewAdapter {

        /**
         * Rows built from a Travel's address and content, using the item_arrow_here_list layout
         * with two text views.
         */
        private List<Travel> mList = new ArrayList<>();


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new TravelMainTjAdapter.MyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrow_here_list, parent, false),
                    mOnItemClickListener);
        }

        public void setData(List<Travel> list) {
            mList = list;
            // Refreshes immediately, so a call to setData alone is enough to redraw.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TravelMainTjAdapter.MyViewHolder myViewHolder = (TravelMainTjAdapter.MyViewHolder) holder;
            Travel mainModule = mList.get(position);

            // tv_location shows the address and car_name shows the content text.
            myViewHolder.tvLocation.setText(mainModule.getAddress());
            myViewHolder.tvCarName.setText(mainModule.getContent());

        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.tv_location)
            TextView tvLocation;
            @BindView(R.id.car_name)
            TextView tvCarName;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                // Binds both tvLocation and tvCarName. The row layout must contain both ids.
                ButterKnife.bind(this, itemView);

            }
        }

    }

    /**
     * 获取车辆线路信息
     *
     * @param lineNo
     * @param direction
     */
    private void getLine(String lineNo, int direction) {
        // Two chained requests. The first turns lineNo and direction into a line id stored in
        // mLineId, and the second fetches that line's details using the id. The second request
        // starts only after the first succeeds.
        HttpUtil.get(this, false, ServerAddress.CAR_EXCHANGE + "&lineNo=" + lineNo + "&direction=" + direction, new ResultCallback<LineNoData>() {
            @Override
            public void onDataReceived(LineNoData data) {
                mLineId = data.getData();

                HttpUtil.get(this, false, ServerAddress.CAR_LINE_WITH_TIME + mLineId, new ResultCallback<LineInfo>() {
                    @Override
                    public void onDataReceived(LineInfo data) {
                        // Stations are taken only when the response includes a line. Otherwise
                        // mStationList keeps its previous value.
                        if (data.getJsonr().getData().getLine() != null) {
                            mStationList = data.getJsonr().getData().getStations();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // Either request failing hides the dialog and shows the same snackbar
                        // anchored on the toolbar.
                        hideDialog();
                        SnackBarUtils.showSnackBar(mToolbar, "网络连接失败");
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mToolbar, "网络连接失败");
            }
        });
    }

}
