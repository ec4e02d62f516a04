/*
 * Shows a finished evaluation of one booking, loaded from the server by its id. onCreate binds the
 * views with ButterKnife and then calls initData. initData reads the "mId" and "type" extras and
 * picks one of two requests. Type "a" hides the hospital section and posts to RECORDDATA; type "d"
 * hides the other section and posts to HOSPRESDATA. Each callback fills the remaining section from
 * the first data element, then sets the rank text and the five star images from its evaLevel
 * string. Both the back view and the system back key return RESULT_OK with an empty Intent.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.RecordData;
import com.garrenex.zhxl.entity.ResList;
import com.garrenex.zhxl.entity.response.RecordResponse;
import com.garrenex.zhxl.entity.response.ResListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约评价
 *
 */

public class EvaluatedActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields in ButterKnife.bind inside onCreate, so they are null before
     * that call and must not be touched earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.ll_star)
    LinearLayout mLlStar;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.ll_address)
    LinearLayout mLLAddress;
    @BindView(R.id.ll_notice)
    LinearLayout mLLNotice;
    @BindView(R.id.ll_phone)
    LinearLayout mLLPhone;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_yewu)
    TextView mTvYwWu;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.ll_zhengwu)
    LinearLayout mLZhengWu;
    @BindView(R.id.ll_yiyuan)
    LinearLayout mLYinYuan;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_card1)
    TextView mTvCard1;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_hosptime)
    TextView mTvHospitalTime;
    /**
     * The star views are held in the order of the ids listed here. The switches below draw the
     * first evaLevel of them with ic_xing1 and the rest with ic_xing2.
     */
    @BindViews({R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
    ImageView[] mIvStars;
    /**
     * Both come from the launching Intent in initData. mId is sent as the "id" request parameter,
     * and mType selects which request and which section are used.
     */
    private String mId, mType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initData. initData calls setVisibility on bound layouts at
        // once, and its callbacks write to bound text views, so reversing the order would meet
        // null fields.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // The extra keys are "mId" and "type". A type other than "a" or "d" sends no request and
        // leaves both sections visible.
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getStringExtra("type");
        if (mType.equals("a")) {
            mLYinYuan.setVisibility(View.GONE);
            // The request body holds a single entry, the booking id under "id".
            Map<String, String> map = new HashMap<>();
            map.put("id", mId);
            // The post is asynchronous, so the views are filled only when one of the two callback
            // methods runs.
            HttpUtil.post(this, ServerAddress.RECORDDATA, map, new ResultCallback<RecordResponse>() {
                @Override
                public void onDataReceived(RecordResponse response) {
                    if (response.isFlag()) {
                        // The time text is bookingDate, a space, startTime, a dash and endTime.
                        // For example, a start of 9:00 and an end of 9:30 give "<date> 9:00-9:30".
                        mTvTime.setText(response.getData().get(0).getBookingDate() + " " + response.getData().get(0).getStartTime() + "-" + response.getData().get(0).getEndTime());
                        mTvName.setText(response.getData().get(0).getResNickname());
                        mTvMobile.setText(response.getData().get(0).getResMobileNo());
                        mTvCard.setText(response.getData().get(0).getIdNo());
                        mTvYwWu.setText(response.getData().get(0).getClassName());
                        // The address, notice and phone rows are hidden on this path, so their
                        // text views are never filled here.
                        mLLAddress.setVisibility(View.GONE);
                        mLLNotice.setVisibility(View.GONE);
                        mLLPhone.setVisibility(View.GONE);
                        // The level string is shown with ".0分" appended, so a level of "4"
                        // displays as "4.0分".
                        mTvRank.setText(response.getData().get(0).getEvaLevel() + ".0分");
                        mTvComment.setText(response.getData().get(0).getContent());
                        // Level n turns the first n stars to ic_xing1 and the rest to ic_xing2;
                        // for example, "3" gives three ic_xing1 stars followed by two ic_xing2
                        // stars. A value outside "0" to "5" matches no case and leaves the star
                        // images as the layout draws them.
                        switch (response.getData().get(0).getEvaLevel()) {
                            case "0":
                                mIvStars[0].setImageResource(R.drawable.ic_xing2);
                                mIvStars[1].setImageResource(R.drawable.ic_xing2);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "1":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing2);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "2":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "3":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "4":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "5":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                                mIvStars[4].setImageResource(R.drawable.ic_xing1);
                                break;
                        }
                    } else {
                        // When the flag is false, the server's message is shown in a snackbar
                        // anchored on the toolbar, and no field is filled.
                        SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                    }

                }

                @Override
                public void onError(int errorCode) {
                    // On a failed request the errorCode is ignored and a fixed network-failure
                    // message is shown instead.
                    SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                }
            });
        } else if (mType.equals("d")) {
            // This path mirrors the "a" path but hides the other section and fills the hospital
            // fields instead.
            mLZhengWu.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("id", mId);
            // The same single-id body goes to a different endpoint, and the reply is parsed as
            // ResListResponse.
            HttpUtil.post(this, ServerAddress.HOSPRESDATA, map, new ResultCallback<ResListResponse>() {
                @Override
                public void onDataReceived(ResListResponse response) {
                    if (response.isFlag()) {
                        mTvHospitalTime.setText(response.getData().get(0).getResDate() + " " + response.getData().get(0).getStartTime() + "-" + response.getData().get(0).getEndTime());
                        // The name is not taken from the response. It is the "nickname" value
                        // stored through SPUtil.
                        mTvName1.setText(SPUtil.getString("nickname"));
                        mTvCard1.setText(response.getData().get(0).getIdNo());
                        mTvDepart.setText(response.getData().get(0).getDepartName());
                        mTvHospital.setText(response.getData().get(0).getHospName());
                        // An empty or missing type leaves mTvType unchanged. "PTH" shows 普通号, and
                        // any other non-empty value shows 专家号.
                        if (!TextUtils.isEmpty(response.getData().get(0).getType())) {
                            if (response.getData().get(0).getType().equals("PTH")) {
                                mTvType.setText("普通号");
                            } else {
                                mTvType.setText("专家号");
                            }
                        }
                        // The rank text and stars follow the same rules as the "a" path: ".0分" is
                        // appended and the first n stars are drawn with ic_xing1.
                        mTvRank.setText(response.getData().get(0).getEvaLevel() + ".0分");
                        mTvComment.setText(response.getData().get(0).getContent());
                        switch (response.getData().get(0).getEvaLevel()) {
                            case "0":
                                mIvStars[0].setImageResource(R.drawable.ic_xing2);
                                mIvStars[1].setImageResource(R.drawable.ic_xing2);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "1":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing2);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "2":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "3":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "4":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                                break;
                            case "5":
                                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                                mIvStars[4].setImageResource(R.drawable.ic_xing1);
                                break;
                        }
                    } else {
                        SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode) {
                    SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                }
            });
        }


    }

    /**
     * The binding class forwards clicks on the back view here. The id check keeps any other view
     * from triggering a back navigation.
     */
    @OnClick({R.id.back})
    void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * setResult runs before super.onBackPressed finishes the activity, so the caller always
     * receives RESULT_OK with an empty Intent, whether the user tapped the back view or pressed
     * the system back key.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        finish();
    }
}
