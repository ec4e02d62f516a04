/*
 * Searches bus lines by keyword as the user types and lists up to three matches. Each non-empty
 * text change posts the lowercased keyword to SEARCH_LINE_STATION, and replies for text no longer
 * in the box are dropped. When there are more than three matches, the full list is kept and the
 * more button hands it to SearchLineListMoreActivity. Tapping a row fetches that line's stops,
 * picks the stop nearest the lat/lon given in the launching Intent, and opens LineDetailActivity
 * at that stop. The recycler, no-data panel and more button are switched together so only one
 * result state shows.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLineListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.et_edit)
    ClearEditText mEtEdit;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private TravelMainAdapter adapter;
    /**
     * Rows currently shown, never more than three; the same object is given to adapter.setData, so
     * clearing it also empties the adapter's rows, and taps index into it.
     */
    private List<LineList> list = new ArrayList<>();
    /**
     * Full result list from the last reply with more than three lines, sent to the more screen; it
     * is cleared on every successful reply, so after one with three or fewer lines it is empty.
     */
    private List<LineList> mList = new ArrayList<>();
    private List<String> mLineListId = new ArrayList<>();
    private List<LineInfo.JsonrBean.DataBean.StationsBean> mStationList = new ArrayList<>();
    /**
     * Stops of the line last tapped, refilled per detail reply; its indices line up with the
     * distance list built from it.
     */
    private List<StopList> mStopList = new ArrayList<>();
    /**
     * Reference point from the "lat"/"lon" extras, 0 when an extra is absent; used for stop
     * distances and forwarded to the more screen.
     */
    private double lat = 0;
    private double lon = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_way_search_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        // Starts in the empty state until a search returns lines.
        mRv.setVisibility(View.GONE);
        mLLNoData.setVisibility(View.VISIBLE);
        mTvLocation.setText(getIntent().getStringExtra("location"));
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        // The adapter starts with an empty list, so it shows no rows before setData.
        adapter = new TravelMainAdapter();
        mRv.setAdapter(adapter);
    }

    /**
     * Only registers the text listener; no request is sent until the user types.
     */
    private void loadData() {
        //监听输入框内容
        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared text resets to the no-data state without any request, also hiding the
                // more button.
                if (TextUtils.isEmpty(s)) {
                    mLLNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    mTvMore.setVisibility(View.GONE);
                } else {
                    Map<String, String> map = new HashMap<>();
                    final String keyWord = mEtEdit.getText().toString().toLowerCase();
                    map.put("keyWord", keyWord);
                    HttpUtil.post(this, ServerAddress.SEARCH_LINE_STATION, map, new ResultCallback<LineStationResponse>() {
                        @Override
                        public void onDataReceived(LineStationResponse data) {
                            hideDialog();
                            // Replies can arrive out of order while typing: after typing "1" then
                            // "12", a late reply for "1" fails this comparison and is discarded,
                            // so older results never replace newer ones.
                            if (!keyWord.equals(mEtEdit.getText().toString().toLowerCase())) {
                                return;
                            }
                            // On a false flag, the server message is shown and the previous
                            // results stay on screen.
                            if (data.isFlag()) {
                                list.clear();
                                mList.clear();
                                mLineListId.clear();
                                if (data.getData().getLineList().size() > 0) {
                                    // With five lines, indexes 0 to 2 go into list, the more
                                    // button appears and mList refers to all five; with three
                                    // lines, all three are shown and the button is hidden.
                                    if (data.getData().getLineList().size()>3){
                                        for (int i=0;i<3;i++){
                                            list.add(data.getData().getLineList().get(i));
                                        }
                                        mTvMore.setVisibility(View.VISIBLE);
                                        mList=data.getData().getLineList();
                                    }else {
                                        list.addAll(data.getData().getLineList());
                                        mTvMore.setVisibility(View.GONE);
                                    }
                                    adapter.setData(list);
                                    adapter.notifyDataSetChanged();
                                    // The listener reads list when tapped, so pos maps to the rows
                                    // displayed at that moment.
                                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View itemView, int pos) {
                                            final LineList line = list.get(pos);
                                            // The line id is appended to CAR_LINE to request that
                                            // line's stop list.
                                            HttpUtil.get(this, false, ServerAddress.CAR_LINE + line.getLineId(), new ResultCallback<LineListInfo>() {
                                                @Override
                                                public void onDataReceived(LineListInfo data) {
                                                    mStopList.clear();
                                                    mStopList.addAll(data.getData().getStopList());
                                                    List<Double> mDistances = new ArrayList<>();
                                                    mDistances.clear();
                                                    // Straight-line distance in metres from each stop,
                                                    // parsed from its slat/slng text, to the reference
                                                    // point; entry i belongs to mStopList entry i.
                                                    for (int i = 0; i < mStopList.size(); i++) {
                                                        mDistances.add((double) AMapUtils.calculateLineDistance(new LatLng(
                                                                Double.parseDouble(mStopList.get(i).getSlat()),
                                                                Double.parseDouble(mStopList.get(i).getSlng())), new LatLng(lat, lon)));
                                                    }
                                                    // indexOf returns the first position holding the
                                                    // minimum, so ties go to the earlier stop: distances
                                                    // [800, 120, 120] give index 1.
                                                    int index = mDistances.indexOf(Collections.min(mDistances));

                                                    Intent intent = new Intent(SearchLineListActivity.this, LineDetailActivity.class);
                                                    intent.putExtra("lineId", line.getLineId());
                                                    intent.putExtra("location", mTvLocation.getText().toString());
                                                    // Forwards the station id of that nearest stop.
                                                    intent.putExtra("stationId", mStopList.get((mDistances.indexOf(Collections.min(mDistances)))).getStationId());
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onError(int error) {
                                                    hideDialog();
                                                    SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                                                }
                                            });

                                        }
                                    });
                                    mLLNoData.setVisibility(View.GONE);
                                    mRv.setVisibility(View.VISIBLE);
                                } else {
                                    mLLNoData.setVisibility(View.VISIBLE);
                                    mRv.setVisibility(View.GONE);
                                    mTvMore.setVisibility(View.GONE);
                                }
                            } else {
                                SnackBarUtils.showSnackBar(mRv, data.getMsg());
                            }
                        }
                    });


                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Non-static inner adapter; setData stores the caller's list reference, so the activity's list
     * is its backing data.
     */
    public class TravelMainAdapter extends BaseRecyclerViewAdapter {
        private List<LineList> mList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated from item_station_list, and each new holder receives the listener
            // field inherited from BaseRecyclerViewAdapter.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list, parent, false), mOnItemClickListener);
        }

        public void setData(List<LineList> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            LineList info = mList.get(position);
            myViewHolder.tvText.setText(info.getLineNo() + "路" + "(" + info.getStartSn() + "-" + info.getEndSn() + ")");
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.car_name)
            TextView tvText;

            public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                // Fills tvText through the MyViewHolder binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Back closes the screen. The more button passes the full result list, type "line", the
     * location label, the typed text and lat/lon to SearchLineListMoreActivity.
     */
    @OnClick({R.id.back, R.id.tv_more})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(this, SearchLineListMoreActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) mList);
                intent.putExtra("type", "line");
                intent.putExtra("location", mTvLocation.getText().toString());
                intent.putExtra("text", mEtEdit.getText().toString());
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }

    }
}
