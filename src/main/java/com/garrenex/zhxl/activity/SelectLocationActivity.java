/*
 * Typing in the search field sends an AMap input-tips query for the trimmed text, limited to the
 * city given in the "city" extra. Replies reach onGetInputtips, which keeps only the tips that
 * carry a point and redraws the list. mQueryId numbers each query so that only the reply to the
 * latest text is applied. Tapping a row calls choose, which stores the tip's coordinates under
 * keys suffixed with the type and closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.garrenex.zhxl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the start ("location" start) or the end (end) of a route in the "city" by input tips. Returns "type" 0 with
 * "lat0"/"lon0" or 1 with "lat1"/"lon1", and the place's "name".
 */
public class SelectLocationActivity extends BaseActivity implements Inputtips.InputtipsListener {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Tips currently shown; the adapter reads this list directly, so every change to it must be
     * followed by notifyDataSetChanged.
     */
    private final List<Tip> mTips = new ArrayList<>();
    /**
     * Raised on every text change. A reply whose captured id no longer equals it belongs to older
     * text and is dropped: typing "ab" then "abc" gives ids 1 and 2, and a late reply for id 1 is
     * ignored.
     */
    private int mQueryId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only the exact value "start" gives the start hint; any other value, or no extra at all,
        // gives the end hint.
        mEtSearch.setHint("start".equals(getIntent().getStringExtra("location")) ? "输入起点" : "输入终点");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView; the empty anonymous subclass is needed because
                // ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Tip tip = mTips.get(position);
                ((TextView) holder.itemView).setText(tip.getName() + (TextUtils.isEmpty(tip.getDistrict()) ? "" : "  " + tip.getDistrict()));
                // The position is read when the click happens, not when the row was bound, because
                // the list may have been refilled since binding.
                holder.itemView.setOnClickListener(v -> choose(mTips.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return mTips.size();
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The id is raised before the blank check, so clearing the field also voids any
                // request still in flight.
                final int queryId = ++mQueryId;
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // Blank input empties the list locally without sending a request.
                    onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_AMAP_SUCCESS);
                    return;
                }
                InputtipsQuery query = new InputtipsQuery(s.toString().trim(), getIntent().getStringExtra("city"));
                // Restricts tips to the city from the intent.
                query.setCityLimit(true);
                Inputtips tips = new Inputtips(SelectLocationActivity.this, query);
                tips.setInputtipsListener((list, rCode) -> {
                    if (queryId == mQueryId) onGetInputtips(list, rCode);
                });
                tips.requestInputtipsAsyn();
            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> tips, int rCode) {
        mTips.clear();
        // Tips without a point are skipped because choose reads the point's latitude and
        // longitude.
        for (Tip t : tips) if (t.getPoint() != null) mTips.add(t);
        mRv.getAdapter().notifyDataSetChanged();
    }

    private void choose(Tip tip) {
        // "0" for the start, "1" otherwise; for a start the keys become "lat0" and "lon0", and the
        // coordinates are stored as strings.
        String type = "start".equals(getIntent().getStringExtra("location")) ? "0" : "1";
        setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("name", tip.getName())
                .putExtra("lat" + type, String.valueOf(tip.getPoint().getLatitude())).putExtra("lon" + type, String.valueOf(tip.getPoint().getLongitude())));
        finish();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
