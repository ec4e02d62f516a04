/*
 * Shows one booking record and lets the user rate it with one to five stars and a written comment.
 * On creation it reads a record ID and a type code from the launching intent. Type "a" fetches
 * record data into the ll_zhengwu section and hides ll_yiyuan, and type "d" fetches hospital
 * booking data into the ll_yiyuan section and hides ll_zhengwu. Star taps write the chosen score
 * into the rank text, which the submit handler checks and submitAppointment parses back into a
 * level sent with the comment. A successful submit, like the back button, returns RESULT_OK to the
 * caller and finishes.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.RecordResponse;
import com.garrenex.zhxl.entity.response.ResListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class CommentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_yewu)
    TextView mTvYwWu;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.ll_address)
    LinearLayout mLLAddress;
    @BindView(R.id.ll_phone)
    LinearLayout mLLPhone;
    @BindView(R.id.ll_notice)
    LinearLayout mLLNotice;
    @BindView(R.id.ll_zhengwu)
    LinearLayout mLZhengWu;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.btn_submit)
    ImageView mBtnSubmit;
    /**
     * Five star images in left-to-right order; the click cases below index this array directly, so
     * it must keep exactly five entries.
     */
    @BindViews({R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
    ImageView[] mIvStars;
    @BindView(R.id.ll_yiyuan)
    LinearLayout mLYiYuan;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_card1)
    TextView mTvCard1;
    @BindView(R.id.tv_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_hosptime)
    TextView mTvHosptime;
    /**
     * The same record ID is sent as "id" when fetching and as "recId" when submitting the rating.
     */
    private String mId;
    private String mType;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Fills the first rank stars with the filled drawable and leaves the rest untouched; for "3",
     * stars 0 to 2 are set and the text becomes "3分". Integer.parseInt throws
     * NumberFormatException if rank is not a plain integer.
     */
    private void setStarBar(String rank) {
        int i = Integer.parseInt(rank);
        mTvRank.setText(i + "分");
        for (int j = 0; j < mIvStars.length; j++) {
            if (j < i) {
                mIvStars[j].setImageResource(R.drawable.ic_xing1);
            }
        }


    }

    public void initData() {
        // Both extras are read without defaults; a missing "type" makes equals throw, and a type
        // other than "a" or "d" sends no request and leaves every field as laid out.
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getStringExtra("type");
        if (mType.equals("a")) {//政务
            mLYiYuan.setVisibility(View.GONE);
            Map<String, String> map2 = new HashMap<>();
            map2.put("id", mId);
            // Only the first element of the returned data list is displayed, so a response whose
            // flag is set is expected to hold at least one record.
            HttpUtil.post(this, ServerAddress.RECORDDATA, map2, new ResultCallback<RecordResponse>() {
                @Override
                public void onDataReceived(RecordResponse result) {
                    if (result.isFlag()) {
                        mTvTime.setText(result.getData().get(0).getBookingDate() + " " + result.getData().get(0).getStartTime() + "-" + result.getData().get(0).getEndTime());
                        mTvName.setText(result.getData().get(0).getResNickname());
                        mTvMobile.setText(result.getData().get(0).getResMobileNo());
                        mTvCard.setText(result.getData().get(0).getIdNo());
                        mTvYwWu.setText(result.getData().get(0).getClassName());

                        // These rows are hidden only after a successful load; when the flag is
                        // false they stay visible and the server message is shown instead.
                        mLLAddress.setVisibility(View.GONE);
                        mLLNotice.setVisibility(View.GONE);
                        mLLPhone.setVisibility(View.GONE);
                    } else {
                        SnackBarUtils.showSnackBar(mToolBar, result.getMsg());

                    }
                }

                @Override
                public void onError(int code) {
                    // The error code is ignored; every network failure shows the same message.
                    SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                }
            });
        } else if (mType.equals("d")) {
            mLZhengWu.setVisibility(View.GONE);

            Map<String, String> map2 = new HashMap<>();
            map2.put("id", mId);

            HttpUtil.post(this, ServerAddress.HOSPRESDATA, map2, new ResultCallback<ResListResponse>() {
                @Override
                public void onDataReceived(ResListResponse result) {
                    if (result.isFlag()) {
                        mTvHosptime.setText(result.getData().get(0).getResDate() + " " + result.getData().get(0).getStartTime() + "-" + result.getData().get(0).getEndTime());
                        // The name comes from the locally stored "nickname" value, not from the
                        // response.
                        mTvName1.setText(SPUtil.getString("nickname"));
                        mTvCard1.setText(result.getData().get(0).getIdNo());
                        mTvDepart.setText(result.getData().get(0).getDepartName());
                        mTvHospital.setText(result.getData().get(0).getHospName());
                        // "PTH" maps to one label and any other non-empty type maps to the other;
                        // an empty or null type leaves the type text as laid out.
                        if (!TextUtils.isEmpty(result.getData().get(0).getType())) {
                            if (result.getData().get(0).getType().equals("PTH")) {
                                mTvType.setText("普通号");
                            } else {
                                mTvType.setText("专家号");
                            }
                        }

                    } else {
                        SnackBarUtils.showSnackBar(mToolBar, result.getMsg());

                    }


                }

                @Override
                public void onError(int code) {
                    SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                }
            });

        }


    }

    /**
     * Handles back, submit and the five stars; the rating lives only in mTvRank's text, which the
     * star cases write and the submit case reads.
     */
    @OnClick({R.id.back, R.id.btn_submit, R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Submission needs a non-empty rank text and non-empty comment; failing either
                // shows a message and sends nothing.
                if (TextUtils.isEmpty(mTvRank.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "请先评价等级");
                    return;
                }
                if (TextUtils.isEmpty(mEtComment.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "请先输入评论内容");
                    return;
                }
                submitAppointment(mTvRank.getText().toString());
                break;
            // Each star case fills every star up to and including the tapped one, empties the
            // rest, and writes the score as "N.0分". Tapping star 3 gives three filled stars and
            // "3.0分", which submitAppointment turns into level "3".
            case R.id.iv_start_1:
                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                mIvStars[1].setImageResource(R.drawable.ic_xing2);
                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                mIvStars[4].setImageResource(R.drawable.ic_xing2);

                mTvRank.setText("1.0分");
                break;
            case R.id.iv_start_2:
                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                mIvStars[2].setImageResource(R.drawable.ic_xing2);
                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                mIvStars[4].setImageResource(R.drawable.ic_xing2);

                mTvRank.setText("2.0分");
                break;
            case R.id.iv_start_3:
                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                mIvStars[3].setImageResource(R.drawable.ic_xing2);
                mIvStars[4].setImageResource(R.drawable.ic_xing2);

                mTvRank.setText("3.0分");
                break;
            case R.id.iv_start_4:
                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                mIvStars[4].setImageResource(R.drawable.ic_xing2);
                mTvRank.setText("4.0分");
                break;
            case R.id.iv_start_5:
                mIvStars[0].setImageResource(R.drawable.ic_xing1);
                mIvStars[1].setImageResource(R.drawable.ic_xing1);
                mIvStars[2].setImageResource(R.drawable.ic_xing1);
                mIvStars[3].setImageResource(R.drawable.ic_xing1);
                mIvStars[4].setImageResource(R.drawable.ic_xing1);
                mTvRank.setText("5.0分");
                break;
            default:
                break;
        }

    }


    /**
     * Takes evaLevel from the text before the first dot, so "4.0分" gives "4"; the exact text "0分"
     * has no dot and is mapped to "0" separately.
     */
    public void submitAppointment(String rank) {
        Map<String, String> map = new HashMap<>();
        map.put("recId", mId);
        if (rank.equals("0分")) {
            map.put("evaLevel", "0");
        } else {
            map.put("evaLevel", rank.substring(0, rank.indexOf(".")));
        }
        map.put("content", mEtComment.getText().toString());
        // On success the result is set before finish so the caller receives RESULT_OK; on a false
        // flag the activity stays open with the server message shown.
        HttpUtil.post(this, ServerAddress.MAKEBUSIEVA, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse result) {
                if (result.isFlag()) {
                    SnackBarUtils.showSnackBar(mToolBar, "提交评价成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, result.getMsg());

                }


            }

            @Override
            public void onError(int code) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller gets
        // RESULT_OK even when nothing was submitted.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        finish();
    }
}
