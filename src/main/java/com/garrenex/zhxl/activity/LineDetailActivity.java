/*
 * Reads the location, stationId and lineId extras, sets up a list that makes one TextView per
 * station over mStations, then fetches the line with its timetable in a single GET. The response
 * callback fills the three header views and refills mStations before notifying the adapter, so the
 * list stays empty until the answer arrives. The loading dialog opened before the request is
 * closed again on both the data path and the error path.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.LineInfo;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A bus line ("lineId"): its ends, running hours and fare, and its stations in order, the one near the user
 * ("stationId") marked.
 */
public class LineDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Rows of the adapter, shared with the response callback, which clears and refills this list;
     * getItemCount reads its size directly.
     */
    private final List<LineInfo.JsonrBean.DataBean.StationsBean> mStations = new ArrayList<>();
    /**
     * Id of the station to highlight, from the stationId extra; when it is null no row matches, so
     * none is marked.
     */
    private String mStationId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_line_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvLocation.setText(getIntent().getStringExtra("location"));
        mStationId = getIntent().getStringExtra("stationId");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Anonymous adapter whose row views are bare TextViews created in code, so no item layout
        // is inflated; each row's text and colour are set in onBindViewHolder.
        mRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LineInfo.JsonrBean.DataBean.StationsBean s = mStations.get(position);
                // Matching is on the station's id, not its name, and a station without an id is
                // never marked. Example: stationId "12" marks only the row whose getSId() is "12".
                boolean here = s.getSId() != null && s.getSId().equals(mStationId);
                TextView tv = (TextView) holder.itemView;
                // Rows are numbered from 1 by adapter position, e.g. position 0 with station name
                // X reads "1. X", plus the suffix when it is the marked station.
                tv.setText((position + 1) + ". " + s.getSn() + (here ? "（离我最近）" : ""));
                // Both branches set a colour, so a recycled view that last showed the marked
                // station goes back to black.
                tv.setTextColor(ContextCompat.getColor(LineDetailActivity.this, here ? R.color.color_cf2525 : R.color.black));
            }

            @Override
            public int getItemCount() {
                return mStations.size();
            }
        });
        showDialog("正在加载");
        // The line id is appended directly to the address as plain string concatenation, with no
        // encoding.
        HttpUtil.get(this, false, ServerAddress.CAR_LINE_WITH_TIME + getIntent().getStringExtra("lineId"), new ResultCallback<LineInfo>() {
            @Override
            public void onDataReceived(LineInfo data) {
                hideDialog();
                // d is null when the answer has no jsonr wrapper or no data inside it; those cases
                // and a missing line all end in a message instead of the header.
                LineInfo.JsonrBean.DataBean d = data.getJsonr() == null ? null : data.getJsonr().getData();
                if (d == null || d.getLine() == null) {
                    // Without jsonr a fixed line-not-found text is shown, otherwise the server's
                    // errmsg.
                    SnackBarUtils.showSnackBar(mRv, data.getJsonr() == null ? "线路不存在" : data.getJsonr().getErrmsg());
                    return;
                }
                LineInfo.JsonrBean.DataBean.LineBean line = d.getLine();
                mTvTitle.setText(line.getName());
                mTvLine.setText(line.getStartSn() + " → " + line.getEndSn() + "  票价" + line.getPrice() + "元");
                mTvTime.setText("首班 " + line.getFirstTime() + "  末班 " + line.getLastTime());
                // Cleared before adding, so a repeated answer replaces the rows instead of
                // appending; a null station list leaves the list empty while the header is still
                // filled.
                mStations.clear();
                if (d.getStations() != null) mStations.addAll(d.getStations());
                mRv.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
