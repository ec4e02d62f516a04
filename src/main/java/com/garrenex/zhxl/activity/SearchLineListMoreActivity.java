/*
 * Shows a searchable list of bus lines passed in from a previous screen and opens the detail
 * screen for a chosen line. loadData reads the intent extras (list, type, location, text, lat,
 * lon), sets the search hint by type and, for the line and station types, fills TravelMainAdapter
 * with the passed list. Each edit of the search box posts the keyword to the server and refills
 * the shared list field with the returned lines. Tapping a row fetches that line's stops, picks
 * the stop nearest to the passed coordinates and starts LineDetailActivity with the line id, the
 * location text and that stop's id.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.LineInfo;
import com.garrenex.zhxl.entity.LineList;
import com.garrenex.zhxl.entity.LineListInfo;
import com.garrenex.zhxl.entity.StopList;
import com.garrenex.zhxl.entity.response.LineStationResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLineListMoreActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.et_edit)
    ClearEditText mEtEdit;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    /**
     * Created in loadData for the line and station types; for other types it stays null until the
     * first search that returns lines.
     */
    private TravelMainAdapter adapter;
    private List<LineInfo.JsonrBean.DataBean.StationsBean> mStationList = new ArrayList();
    private String mLineId = "";
    /**
     * Rows given to the adapter; row clicks index into this field by adapter position, so it must
     * hold the same rows the adapter was last given.
     */
    private List<LineList> list = new ArrayList();
    /**
     * Stops of the most recently tapped line, refilled on each successful line fetch; the
     * nearest-stop index points into this list.
     */
    private List<StopList> mStopList = new ArrayList();
    /**
     * Reference coordinates from the intent, defaulting to 0.0 when absent; distances to each stop
     * are measured from this point.
     */
    private double lat = 0.0d;
    private double lon = 0.0d;
    /**
     * Search mode from the intent; "line", "station" and "address" choose the hint, and only
     * "line" makes rows show text.
     */
    private String type;

    protected int getLayoutResId() {
        return R.layout.activity_way_search_main;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before loadData runs, because it writes straight to mTvLocation,
        // mEtEdit and mRv.
        ButterKnife.bind(this);
        loadData();
    }

    @OnClick({R.id.back})
    void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    /**
     * Sets up the screen from the intent, attaches the list adapter with its row-click handler,
     * and installs the watcher that searches on each edit.
     */
    private void loadData() {
        this.list.clear();
        this.list = (List<LineList>) getIntent().getSerializableExtra("list");
        // The caller must supply a type extra, because it is compared with equals below without a
        // null check.
        this.type = getIntent().getStringExtra("type");
        this.mTvLocation.setText(getIntent().getStringExtra("location"));
        this.mEtEdit.setText(getIntent().getStringExtra("text"));
        this.lat = getIntent().getDoubleExtra("lat", 0.0d);
        this.lon = getIntent().getDoubleExtra("lon", 0.0d);
        if (this.type.equals("line")) {
            this.mEtEdit.setHint("请输入查询的路线");
        } else if (this.type.equals("station")) {
            this.mEtEdit.setHint("请输入查询的车站");
        } else if (this.type.equals("address")) {
            this.mEtEdit.setHint("请输入查询的地点");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        this.mRv.setLayoutManager(manager);
        // For the address type no adapter is attached here; one is created when a search first
        // returns lines.
        if (this.type.equals("line") || this.type.equals("station")) {
            this.adapter = new TravelMainAdapter();
            this.adapter.setData(this.list, this.type);
            this.mRv.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                public void onItemClick(View itemView, final int position) {
                    // Requests the tapped line's stop list; position indexes the list field as it
                    // stands at click time, not as it was when the listener was set.
                    HttpUtil.get(this,false, ServerAddress.CAR_LINE + SearchLineListMoreActivity.this.list.get(position).getLineId(), new ResultCallback<LineListInfo>() {
                        public void onDataReceived(LineListInfo data) {
                            SearchLineListMoreActivity.this.mStopList.clear();
                            SearchLineListMoreActivity.this.mStopList.addAll(data.getData().getStopList());
                            List<Double> mDistances = new ArrayList<>();
                            mDistances.clear();
                            // Builds one distance per stop in the same order as mStopList, so an
                            // index into mDistances is also an index into mStopList. Each stop's
                            // coordinates arrive as strings, and Double.parseDouble throws on text
                            // that is not a number.
                            for (int i = 0; i < SearchLineListMoreActivity.this.mStopList.size(); i++) {
                                mDistances.add(Double.valueOf((double) AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(SearchLineListMoreActivity.this.mStopList.get(i).getSlat()), Double.parseDouble(SearchLineListMoreActivity.this.mStopList.get(i).getSlng())), new LatLng(SearchLineListMoreActivity.this.lat, SearchLineListMoreActivity.this.lon))));
                            }
                            mDistances.indexOf(Collections.min(mDistances));
                            Intent intent = new Intent(SearchLineListMoreActivity.this, LineDetailActivity.class);
                            intent.putExtra("lineId", SearchLineListMoreActivity.this.list.get(position).getLineId());
                            intent.putExtra("location", SearchLineListMoreActivity.this.mTvLocation.getText().toString());
                            // indexOf(min) gives the first stop with the smallest distance; for
                            // distances [420, 130, 130] it picks index 1, and that stop's id is
                            // sent.
                            intent.putExtra("stationId", SearchLineListMoreActivity.this.mStopList.get(mDistances.indexOf(Collections.min(mDistances))).getStationId());
                            SearchLineListMoreActivity.this.startActivity(intent);
                        }

                        // On a failed stop-list fetch, the dialog is hidden and a snackbar shows a
                        // network-failure message instead of opening the detail screen.
                        public void onError(int errorCode) {
                            SearchLineListMoreActivity.this.hideDialog();
                            SnackBarUtils.showSnackBar(SearchLineListMoreActivity.this.mRv, "网络连接失败");
                        }
                    });
                }
            });
        }
        this.mEtEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box sends no request; it hides the list and the more label and
                // shows the no-data view.
                if (TextUtils.isEmpty(charSequence)) {
                    SearchLineListMoreActivity.this.mRv.setVisibility(View.GONE);
                    SearchLineListMoreActivity.this.mTvMore.setVisibility(View.GONE);
                    SearchLineListMoreActivity.this.mLLNoData.setVisibility(View.VISIBLE);
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The lowercased keyword is captured here so the response can be compared with the
                // box text when it arrives.
                final String keyWord = SearchLineListMoreActivity.this.mEtEdit.getText().toString().toLowerCase();
                map.put("keyWord", keyWord);
                // Each change to non-empty text sends its own request, so several responses can be
                // in flight at once; only the one matching the current text is applied.
                HttpUtil.post(this, ServerAddress.SEARCH_LINE_STATION, map, new ResultCallback<LineStationResponse>() {
                    public void onDataReceived(LineStationResponse data) {
                        SearchLineListMoreActivity.this.hideDialog();
                        // A response for text that has since changed is ignored.
                        if (!keyWord.equals(SearchLineListMoreActivity.this.mEtEdit.getText().toString().toLowerCase())) {
                            return;
                        }
                        // When flag is false, the server's message is shown and the list and views
                        // are left as they were.
                        if (data.isFlag()) {
                            // The list is emptied before the size check, so a successful response
                            // with no lines ends on the no-data view.
                            SearchLineListMoreActivity.this.list.clear();
                            if (data.getData().getLineList().size() > 0) {
                                SearchLineListMoreActivity.this.list.addAll(data.getData().getLineList());
                                // The adapter is created here only when loadData did not create
                                // one, which is the case for the address type.
                                if (SearchLineListMoreActivity.this.adapter == null) {
                                    SearchLineListMoreActivity.this.adapter = new TravelMainAdapter();
                                    SearchLineListMoreActivity.this.mRv.setAdapter(SearchLineListMoreActivity.this.adapter);
                                }
                                SearchLineListMoreActivity.this.adapter.setData(SearchLineListMoreActivity.this.list, SearchLineListMoreActivity.this.type);
                                SearchLineListMoreActivity.this.adapter.notifyDataSetChanged();
                                // The click listener is replaced on each result and behaves like
                                // the one set in loadData: fetch stops, choose the nearest one,
                                // then open LineDetailActivity.
                                SearchLineListMoreActivity.this.adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                    public void onItemClick(View itemView, final int position) {
                                        HttpUtil.get(this,false, ServerAddress.CAR_LINE + SearchLineListMoreActivity.this.list.get(position).getLineId(), new ResultCallback<LineListInfo>() {
                                            public void onDataReceived(LineListInfo data) {
                                                SearchLineListMoreActivity.this.mStopList.clear();
                                                SearchLineListMoreActivity.this.mStopList.addAll(data.getData().getStopList());
                                                List<Double> mDistances = new ArrayList<>();
                                                mDistances.clear();
                                                for (int i = 0; i < SearchLineListMoreActivity.this.mStopList.size(); i++) {
                                                    mDistances.add(Double.valueOf((double) AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(SearchLineListMoreActivity.this.mStopList.get(i).getSlat()), Double.parseDouble(SearchLineListMoreActivity.this.mStopList.get(i).getSlng())), new LatLng(SearchLineListMoreActivity.this.lat, SearchLineListMoreActivity.this.lon))));
                                                }
                                                mDistances.indexOf(Collections.min(mDistances));
                                                Intent intent = new Intent(SearchLineListMoreActivity.this, LineDetailActivity.class);
                                                intent.putExtra("lineId", SearchLineListMoreActivity.this.list.get(position).getLineId());
                                                intent.putExtra("location", SearchLineListMoreActivity.this.mTvLocation.getText().toString());
                                                intent.putExtra("stationId", SearchLineListMoreActivity.this.mStopList.get(mDistances.indexOf(Collections.min(mDistances))).getStationId());
                                                SearchLineListMoreActivity.this.startActivity(intent);
                                            }

                                            public void onError(int errorCode) {
                                                SearchLineListMoreActivity.this.hideDialog();
                                                SnackBarUtils.showSnackBar(SearchLineListMoreActivity.this.mRv, "网络连接失败");
                                            }
                                        });
                                    }
                                });
                            }
                            // The result list is shown only when lines came back; the more label
                            // stays hidden either way.
                            if (SearchLineListMoreActivity.this.list.size() > 0) {
                                SearchLineListMoreActivity.this.mLLNoData.setVisibility(View.GONE);
                                SearchLineListMoreActivity.this.mRv.setVisibility(View.VISIBLE);
                                SearchLineListMoreActivity.this.mTvMore.setVisibility(View.GONE);
                                return;
                            }
                            SearchLineListMoreActivity.this.mLLNoData.setVisibility(View.VISIBLE);
                            SearchLineListMoreActivity.this.mRv.setVisibility(View.GONE);
                            SearchLineListMoreActivity.this.mTvMore.setVisibility(View.GONE);
                            return;
                        }
                        SnackBarUtils.showSnackBar(SearchLineListMoreActivity.this.mRv, data.getMsg());
                    }
                });
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Adapter that shows LineList entries in item_station_list rows; setData supplies both the
     * rows and the type that controls their text.
     */
    public class TravelMainAdapter extends BaseRecyclerViewAdapter {
        private List<LineList> mList = new ArrayList();
        private String type = "";

        public TravelMainAdapter() {
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list, parent, false), this.mOnItemClickListener);
        }

        /**
         * The given list is stored by reference, so later changes to the activity's list field
         * show up after the next notify.
         */
        public void setData(List<LineList> lines, String type) {
            this.mList = lines;
            this.type = type;
            notifyDataSetChanged();
        }

        /**
         * Only the line type writes text, in the form number + 路(start-end); lineNo 12 with ends A
         * and B gives "12路(A-B)".
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            LineList data = this.mList.get(position);
            if (this.type.equals("line")) {
                myViewHolder.tvText.setText(data.getLineNo() + "路(" + data.getStartSn() + "-" + data.getEndSn() + ")");
            }
        }

        public int getItemCount() {
            // A null list counts as zero rows, since setData may receive a list extra that was
            // absent from the intent.
            return this.mList == null ? 0 : this.mList.size();
        }

        /**
         * Row holder whose car_name view is bound by ButterKnife.bind; it hands the adapter's
         * click listener to the OnItemClickViewHolder base class.
         */
        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.car_name)
            TextView tvText;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener mOnItemClickListener) {
                super(itemView, mOnItemClickListener, null);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
