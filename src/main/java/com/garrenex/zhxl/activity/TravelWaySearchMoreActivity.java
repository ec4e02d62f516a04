/*
 * Shows a search screen whose mode comes from the launching intent's "type" extra: bus lines, bus
 * stations or address suggestions. loadData reads the first results, the labels and the hint from
 * the intent, picks one of two adapters and attaches a text watcher. Each non-empty edit starts an
 * asynchronous AMap query for that mode. Its callback rebuilds the shared list, sets a new adapter
 * on mRv2 and toggles the result views. The activity and its adapters hold the same list object,
 * and a result is applied only if the box still holds the text its query was started for.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.entity.Travel;
import com.garrenex.zhxl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The three AMap listener methods are not registered directly; the text watcher registers lambdas
 * that call them only after comparing the query text.
 */
public class TravelWaySearchMoreActivity extends BaseActivity implements Inputtips.InputtipsListener, BusStationSearch.OnBusStationSearchListener, BusLineSearch.OnBusLineSearchListener {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.et_edit)
    ClearEditText mEtEdit;
    @BindView(R.id.ll_title)
    LinearLayout mLLTitle;
    @BindView(R.id.ll_view)
    View mLLView;
    /**
     * adapter serves the line and station modes and tjAdapter the address mode; each search
     * callback replaces the one it uses with a new instance.
     */
    private TravelMainAdapter adapter;
    /**
     * Rows shared with whichever adapter is attached; setData keeps this reference, so clearing or
     * refilling it changes what that adapter shows. loadData replaces it with the intent's list.
     */
    private List<Travel> list = new ArrayList<>();
    private TravelMainTjAdapter tjAdapter;
    /**
     * Mode string from the intent: "line", "station" or "address"; any other value leaves the
     * labels unset and attaches no adapter.
     */
    private String type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_way_search_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData writes to the bound view fields at once, so binding has to come first.
        ButterKnife.bind(this);
        loadData();
    }

    @OnClick({R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Expects the intent extras "list" (a serializable List of Travel), "type", "location" and
     * "text". The text is set before the watcher is added, so this first value starts no search;
     * only later edits do.
     */
    private void loadData() {
        list.clear();
        // The list cleared above is dropped and the intent's list becomes the shared list the
        // adapters read.
        list = (List<Travel>) getIntent().getSerializableExtra("list");
        type = getIntent().getStringExtra("type");
        mTvLocation.setText(getIntent().getStringExtra("location"));
        mEtEdit.setText(getIntent().getStringExtra("text"));
        // Only the label and the hint differ between the modes; all three use the same icon.
        if (type.equals("line")) {
            mTvName.setText("线路");
            mIvIcon.setImageResource(R.drawable.ic_car);
            mEtEdit.setHint("请输入查询的路线");
        } else if (type.equals("station")) {
            mTvName.setText("车站");
            mIvIcon.setImageResource(R.drawable.ic_car);
            mEtEdit.setHint("请输入查询的车站");
        } else if (type.equals("address")) {
            mTvName.setText("到这里");
            mIvIcon.setImageResource(R.drawable.ic_car);
            mEtEdit.setHint("请输入查询的地点");
        }


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv2.setLayoutManager(manager);

        // Line and station rows share one adapter that reads a different Travel field for each
        // type; address rows use the two-line suggestion adapter.
        if (type.equals("line") || type.equals("station")) {
            adapter = new TravelMainAdapter();
            adapter.setData(list, type);
            mRv2.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (type.equals("address")) {
            tjAdapter = new TravelMainTjAdapter();
            tjAdapter.setData(list);
            mRv2.setAdapter(tjAdapter);
            tjAdapter.notifyDataSetChanged();
        }


        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box hides the list, its header, mLLView and mLLNoData, and sends no
                // query.
                if (TextUtils.isEmpty(s)) {
                    mRv2.setVisibility(View.GONE);
                    mLLTitle.setVisibility(View.GONE);
                    mLLView.setVisibility(View.GONE);
                    mLLNoData.setVisibility(View.GONE);
                } else {
                    mLLNoData.setVisibility(View.GONE);
                    // At this point list still holds the previous query's results, because the new
                    // query has not returned; its callback sets visibility again.
                    if (list.size() > 0) {
                        mRv2.setVisibility(View.VISIBLE);
                        mLLTitle.setVisibility(View.VISIBLE);
                        mLLView.setVisibility(View.VISIBLE);

                    } else {
                        mRv2.setVisibility(View.GONE);
                        mLLTitle.setVisibility(View.GONE);
                        mLLView.setVisibility(View.GONE);

                    }
                    // Captured so each callback can compare it with the box's current text and
                    // drop answers to older keystrokes. For example, typing "1" and then "12"
                    // sends two queries; if the "1" reply arrives last it is ignored because the
                    // box reads "12".
                    final String text = s.toString();
                    if (type.equals("line")) {
                        mTvName.setText("线路");
                        mIvIcon.setImageResource(R.drawable.ic_car);
                        BusLineQuery busLineQuery = new BusLineQuery(s.toString(), BusLineQuery.SearchType.BY_LINE_NAME, "盘锦");// 第一个参数表示公交线路名，第二个参数表示公交线路查询类型，第三个参数表示所在城市名或者城市区号
                        BusLineSearch busLineSearch = new BusLineSearch(TravelWaySearchMoreActivity.this, busLineQuery);// 初始化busLineSearch
                        busLineSearch.setOnBusLineSearchListener((result, code) -> { if (text.equals(mEtEdit.getText().toString())) onBusLineSearched(result, code); });// 设置数据返回的监听器
                        busLineSearch.searchBusLineAsyn(); // 开始搜索公交信息
                    } else if (type.equals("station")) {
                        mTvName.setText("车站");
                        mIvIcon.setImageResource(R.drawable.ic_car);
                        // Passes "0427" as the query's city argument, where the line and tip
                        // queries pass a city name.
                        BusStationQuery query = new BusStationQuery(s.toString(), "0427");
                        BusStationSearch search = new BusStationSearch(TravelWaySearchMoreActivity.this, query);
                        search.setOnBusStationSearchListener((result, code) -> { if (text.equals(mEtEdit.getText().toString())) onBusStationSearched(result, code); });
                        search.searchBusStationAsyn();
                    } else if (type.equals("address")) {
                        mTvName.setText("到这里");
                        mIvIcon.setImageResource(R.drawable.ic_car);
                        //请求关键字输入提示
                        InputtipsQuery inputQuery = new InputtipsQuery(s.toString(), "盘锦");
                        inputQuery.setCityLimit(true);//限制在当前城市
                        Inputtips inputTips = new Inputtips(TravelWaySearchMoreActivity.this, inputQuery);
                        inputTips.setInputtipsListener((tips, code) -> { if (text.equals(mEtEdit.getText().toString())) onGetInputtips(tips, code); });
                        inputTips.requestInputtipsAsyn();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }

        });
    }

    /**
     * 公交线路查询回调
     *
     * @param busLineResult
     * @param rCode
     */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // A failed or null response returns early and leaves the current list and views as they
        // are.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || busLineResult == null) return;
        list.clear();
        // Each line becomes one Travel whose stationName holds the line name, which is the field
        // TravelMainAdapter shows in line mode.
        for (BusLineItem item : busLineResult.getBusLines()) {
            String lineName = item.getBusLineName();
            String lineID = item.getBusLineId();
            List<BusStationItem> stationItems = item.getBusStations();//得到公交站列表
            Log.e("TAG3", item.getBusLineName());
            Log.e("TAG4", "=>" + item.getBusStations().size());
            Travel travel = new Travel();
            travel.setStationName(item.getBusLineName());
            list.add(travel);
        }

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRv2.setLayoutManager(manager3);
        // A new adapter is built for every result instead of reusing the one from loadData; it
        // holds the same list reference.
        adapter = new TravelMainAdapter();
        adapter.setData(list, type);
        mRv2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((v, position) -> {
        });
        // With zero lines the list, the header and mLLView are hidden; mLLNoData is set GONE in
        // both branches.
        if (list.size() == 0) {
            mRv2.setVisibility(View.GONE);
            mLLTitle.setVisibility(View.GONE);
            mLLView.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.GONE);
        } else {
            mRv2.setVisibility(View.VISIBLE);
            mLLTitle.setVisibility(View.VISIBLE);
            mLLView.setVisibility(View.VISIBLE);
            mLLNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 公交站点回调
     *
     * @param busStationResult
     * @param rCode
     */
    @Override
    public void onBusStationSearched(BusStationResult busStationResult, int rCode) {
        // Same early return as the line callback: a failure or a null result keeps the current
        // rows.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || busStationResult == null) return;
        list.clear();
        // Each station becomes one Travel carrying only its name in the station field; the inner
        // loop only logs the lines that serve it.
        for (BusStationItem item : busStationResult.getBusStations()) {
            String stationName = item.getBusStationName();
            item.getLatLonPoint();
            String stationID = item.getBusStationId();
            List<BusLineItem> lineItems = item.getBusLineItems();
            Log.e("TAG1", "==>" + item.getBusStationName());
            Travel travel = new Travel();
            travel.setStation(item.getBusStationName());
            list.add(travel);
            for (BusLineItem lineItem : item.getBusLineItems()) {
                lineItem.getBusLineName();
                Log.e("TAG2", "line==>" + lineItem.getBusLineName());
            }
        }


        // Rebuilds the layout manager and the adapter the same way as the line callback.
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRv2.setLayoutManager(manager2);
        adapter = new TravelMainAdapter();
        adapter.setData(list, type);
        mRv2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((v, position) -> {
        });
        if (list.size() == 0) {
            mRv2.setVisibility(View.GONE);
            mLLTitle.setVisibility(View.GONE);
            mLLView.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.GONE);
        } else {
            mRv2.setVisibility(View.VISIBLE);
            mLLTitle.setVisibility(View.VISIBLE);
            mLLView.setVisibility(View.VISIBLE);
            mLLNoData.setVisibility(View.GONE);
        }


    }

    /**
     * 关键字输入提示回调
     *
     * @param list
     * @param rCode
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The list is cleared only after the result code is checked, so a failed request keeps
        // the data.


        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // The parameter named list shadows the field, so the shared rows are reached through
            // this.list.
            this.list.clear();
            for (Tip t : list) {
                Travel travel = new Travel();
                // The district goes to content and the tip name to address; TravelMainTjAdapter
                // shows address in tv_location and content in car_name.
                travel.setContent(t.getDistrict());
                travel.setAddress(t.getName());
                // Tips without a point leave lat and lon unset. The coordinates are stored as
                // strings, so a latitude of 41.12 becomes "41.12".
                if (t.getPoint() != null) {
                    travel.setLat(t.getPoint().getLatitude() + "");
                    travel.setLon(t.getPoint().getLongitude() + "");
                }
                this.list.add(travel);
            }

            mRv2.setLayoutManager(new LinearLayoutManager(this));
            tjAdapter = new TravelMainTjAdapter();
            tjAdapter.setData(this.list);
            mRv2.setAdapter(tjAdapter);
            tjAdapter.notifyDataSetChanged();
            tjAdapter.setOnItemClickListener((v, position) -> {
            });
            // Same visibility rule as the bus callbacks: zero tips hide the list, the header and
            // mLLView.
            if (this.list.size() == 0) {
                mRv2.setVisibility(View.GONE);
                mLLTitle.setVisibility(View.GONE);
                mLLView.setVisibility(View.GONE);
                mLLNoData.setVisibility(View.GONE);
            } else {
                mRv2.setVisibility(View.VISIBLE);
                mLLTitle.setVisibility(View.VISIBLE);
                mLLView.setVisibility(View.VISIBLE);
                mLLNoData.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Row adapter for line and station modes: one row layout, with the Travel field picked by
     * type.
     */
    public class TravelMainAdapter extends BaseRecyclerViewAdapter {
        private List<Travel> mList = new ArrayList<>();
        /**
         * Starts empty, so binding before setData matches neither type and leaves the row text
         * unchanged.
         */
        private String type = "";

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list, parent, false), mOnItemClickListener);
        }

        /**
         * Keeps the caller's list itself, so later changes to it show after the next notify.
         */
        public void setData(List<Travel> mList, String type) {
            this.mList = mList;
            this.type = type;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder vh = (MyViewHolder) holder;
            Travel data = mList.get(position);
            // Line rows show stationName and station rows show station, matching the fields the
            // two search callbacks fill.
            if (type.equals("line")) {
                vh.tvText.setText(data.getStationName());
            } else if (type.equals("station")) {
                vh.tvText.setText(data.getStation());
            }
        }

        @Override
        public int getItemCount() {
            // A null list passed to setData counts as empty.
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.car_name)
            TextView tvText;

            public MyViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
                super(itemView, mOnItemClickListener, null);
                // Fills tvText from the row view; this throws if the row layout lacks car_name.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Row adapter for address mode, showing each suggestion's name above its district.
     */
    public class TravelMainTjAdapter extends BaseRecyclerViewAdapter {
        private List<Travel> mList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrow_here_list, parent, false), mOnItemClickListener);
        }

        /**
         * Stores the reference as given, the same way as TravelMainAdapter.setData.
         */
        public void setData(List<Travel> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder vh = (MyViewHolder) holder;
            Travel data = mList.get(position);
            vh.tvLocation.setText(data.getAddress());
            vh.tvCarName.setText(data.getContent());
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty here too.
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.car_name)
            TextView tvCarName;
            @BindView(R.id.tv_location)
            TextView tvLocation;

            public MyViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
                super(itemView, mOnItemClickListener, null);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
