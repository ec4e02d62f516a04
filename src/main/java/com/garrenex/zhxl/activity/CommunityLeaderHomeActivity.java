/*
 * Shows the totals of the user's area and a two-column grid of its streets. onCreate shows a
 * progress dialog and posts the stored user id; the dialog closes on any reply or error, and a
 * flagged reply goes to show. show fills the four counts, the optional text and the grid. Its
 * click listener indexes the same home.getList() the names came from, so a tapped cell opens
 * CommunityHomeActivity for that street.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.adapter.NameListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityOfficeHome;
import com.garrenex.zhxl.entity.CommunityStreetList;
import com.garrenex.zhxl.entity.response.CommunityHomeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Community office home of a leader (roleId "4"): the totals of the leader's area and one cell per street;
 * a cell opens CommunityHomeActivity as that street (roleId "1" with the leader's role "4").
 */
public class CommunityLeaderHomeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_count1)
    LoaderTextView mTvCount1;
    @BindView(R.id.tv_count2)
    LoaderTextView mTvCount2;
    @BindView(R.id.tv_count3)
    LoaderTextView mTvCount3;
    @BindView(R.id.tv_count4)
    LoaderTextView mTvCount4;
    @BindView(R.id.tv_content)
    LoaderTextView mTvContent;
    /**
     * Pixel size from dimen_5dp, passed as both arguments of MarginDecoration.
     */
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    private final NameListAdapter mAdapter = new NameListAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_leader_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mRv.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(mAdapter);
        // The dialog is shown before the request, so hideDialog in either callback always has a
        // dialog to close.
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.JDTJ_LIST, map, new ResultCallback<CommunityHomeResponse>() {
            @Override
            public void onDataReceived(CommunityHomeResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    show(data.getData());
                } else {
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    private void show(final CommunityOfficeHome home) {
        // The first three counts go through people; the fourth is shown as it comes, with the 个
        // unit.
        mTvCount1.setText(people(home.getTotal()));
        mTvCount2.setText(people(home.getTotalDy()));
        mTvCount3.setText(people(home.getTotalCj()));
        mTvCount4.setText(home.getTotalWg() + "个");
        // Empty or null content hides the text view; otherwise the text is indented with two
        // full-width spaces, the usual first-line indent of Chinese text.
        if (TextUtils.isEmpty(home.getContent())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText("　　" + home.getContent());
        }
        List<String> names = new ArrayList<>();
        // names keeps the order of home.getList(), so a cell's position is also the street's index
        // in that list.
        for (CommunityStreetList street : home.getList()) {
            names.add(street.getDepartname());
        }
        mAdapter.setData(names);
        mAdapter.setOnItemClickListener(new NameListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommunityStreetList street = home.getList().get(position);
                Intent i = new Intent(CommunityLeaderHomeActivity.this, CommunityHomeActivity.class);
                i.putExtra("roleId", "1");
                i.putExtra("role", "4");
                i.putExtra("departId", street.getId());
                i.putExtra("orgCode", street.getOrg_code());
                i.putExtra("departname", street.getDepartname());
                startActivity(i);
            }
        });
    }

    /** Up to four digits in persons ("9999人"), more in ten thousands ("12.35万人"), as CommunityHomeActivity shows. */
    private String people(String total) {
        // Length, not value, picks the unit: 4 characters or fewer stay in persons. Longer text
        // must parse as a number. For example, 123456 becomes 12.3456, which two decimals rounded
        // half up turn into "12.35万人". The 0 before the point keeps at least one integer digit.
        if (total.length() <= 4) {
            return total + "人";
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(Double.parseDouble(total) / 10000) + "万人";
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
