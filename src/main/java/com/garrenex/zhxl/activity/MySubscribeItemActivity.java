/*
 * Shows one booking's details, chosen by the intent extras "stateId", "mId" and "type", and lets
 * the user act on it. initData posts the record id to one of two endpoints based on type: "a"
 * fills the mLZhengwu section and "d" fills the hospital section. It then copies the first
 * returned record into the views and sets which sections show. The state decides what the button
 * does: "2" opens CommentDetailActivity, and "-1" calls cancelAppointment, which posts the id as
 * "recId" and closes with RESULT_OK. The three extras are kept in fields shared by initData,
 * onClick and cancelAppointment, and the views must be bound before initData runs.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.RecordData;
import com.garrenex.zhxl.entity.ResList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.RecordResponse;
import com.garrenex.zhxl.entity.response.ResListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:预约详情
 */

public class MySubscribeItemActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.ll_yuyue)
    LinearLayout mLYuYue;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_man_info)
    TextView mTvManInfo;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_card1)
    TextView mTvCard1;
    @BindView(R.id.ll_address)
    LinearLayout mLLAddress;
    @BindView(R.id.ll_notice)
    LinearLayout mLLNotice;
    @BindView(R.id.ll_phone)
    LinearLayout mLLPhone;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout mLlCancel;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_mobile1)
    TextView mTvMobile1;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_card_notice)
    TextView mTvCardNotice;
    @BindView(R.id.ll_class)
    LinearLayout mLClass;
    @BindView(R.id.ll_depart)
    LinearLayout mLDepart;
    @BindView(R.id.ll_hostipal)
    LinearLayout mLHostipal;
    @BindView(R.id.tv_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_hospital)
    TextView mTvHostipal;
    @BindView(R.id.ll_zhengwu)
    LinearLayout mLZhengwu;
    @BindView(R.id.ll_yiyuan)
    LinearLayout mLYiYuan;
    @BindView(R.id.tv_hosptime)
    TextView mTvHospTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Status code from the "stateId" extra, compared as a string; "2" and "-1" are the only values
     * that show the button, and the callbacks and onClick read it again later.
     */
    private String stateId;
    /**
     * Record id from the "mId" extra; sent as "id" when loading, as "recId" when cancelling, and
     * passed on to CommentDetailActivity.
     */
    private String mId;
    private String type;
    /**
     * Kind of record from the "type" extra; "a" and "d" pick the endpoint and section, and any
     * other value sends no request and leaves the layout as inflated.
     */
    private String mType;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_yuyue)
    TextView mTvYuYue;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_item_subscribe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, since initData writes to the bound views straight
        // away.
        ButterKnife.bind(this);
        initData();

    }

    public void initData() {
        // The three extras are compared with equals as soon as they are read, so the launching
        // screen must supply each of them.
        stateId = getIntent().getStringExtra("stateId");
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getStringExtra("type");
        //根据状态码动态修改控件隐
        if (stateId.equals("2")) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnCancel.setText("评价");

        } else if (stateId.equals("-1")) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnCancel.setText("取消预约");
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
        if (mType.equals("a")) {
            // The hospital block is hidden before the request, and every callback path hides it
            // again, so it never shows for type "a".
            mLYiYuan.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("id", mId);
            // The request is asynchronous; the views keep the state set above until onDataReceived
            // or onError runs.
            HttpUtil.post(this, ServerAddress.RECORDDATA, map, new ResultCallback<RecordResponse>() {
                @Override
                public void onDataReceived(RecordResponse data) {
                    if (data.isFlag()) {
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // Only the first record is shown and any others are ignored. The time
                            // line joins date, start and end: a date d with start "09:00" and end
                            // "09:30" gives "d 09:00-09:30".
                            mTvTime.setText(data.getData().get(0).getBookingDate() + " " + data.getData().get(0).getStartTime() + "-" + data.getData().get(0).getEndTime());
                            mTvName1.setText(data.getData().get(0).getResNickname());
                            mTvMobile1.setText(data.getData().get(0).getResMobileNo());
                            mTvCard1.setText(data.getData().get(0).getIdNo());
                            mTvClass.setText(data.getData().get(0).getClassName());

                            // In state "2" the address, notice and phone rows are hidden and their
                            // text stays unset; in other states the three rows are filled and keep
                            // the visibility the layout gives them.
                            if (stateId.equals("2")) {
                                mLLAddress.setVisibility(View.GONE);
                                mLLNotice.setVisibility(View.GONE);
                                mLLPhone.setVisibility(View.GONE);

                            } else {//其他状态
                                mTvAddress.setText(data.getData().get(0).getAddress());
                                mTvCardNotice.setText(data.getData().get(0).getConsidered());
                                mTvTel.setText(data.getData().get(0).getPhoneNo());
                            }
                        }
                        // This runs after the stateId check in initData and tests only for null.
                        // Any non-null list, even an empty one, shows the section; the button
                        // only in state "2" or "-1".
                        if (data.getData() == null) {
                            mLYuYue.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.GONE);
                            mTvYuYue.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLLNoData.setVisibility(View.VISIBLE);

                        } else {
                            mLYuYue.setVisibility(View.VISIBLE);
                            mBtnCancel.setVisibility(stateId.equals("2") || stateId.equals("-1") ? View.VISIBLE : View.GONE);
                            mTvYuYue.setVisibility(View.VISIBLE);
                            mLYiYuan.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.VISIBLE);
                            mLLNoData.setVisibility(View.GONE);
                        }
                    } else {
                        // A false flag gives the same layout as a true one, decided only by
                        // whether the list is null. The null case also shows the server's message,
                        // and a non-null list is shown without its records being copied into the
                        // views.
                        if (data.getData() == null) {
                            mLYuYue.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.GONE);
                            mTvYuYue.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLLNoData.setVisibility(View.VISIBLE);
                            SnackBarUtils.showSnackBar(mToolBar, data.getMsg());
                        } else {
                            mLYuYue.setVisibility(View.VISIBLE);
                            mBtnCancel.setVisibility(stateId.equals("2") || stateId.equals("-1") ? View.VISIBLE : View.GONE);
                            mTvYuYue.setVisibility(View.VISIBLE);
                            mLYiYuan.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.VISIBLE);
                            mLLNoData.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(int errorCode) {
                    // On a network error only a snackbar appears; the sections keep the visibility
                    // set before the request.
                    SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                }
            });
        } else if (mType.equals("d")) {
            // This mirrors the "a" branch: the mLZhengwu section is hidden here and again in every
            // callback path.
            mLZhengwu.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("id", mId);
            HttpUtil.post(this, ServerAddress.HOSPRESDATA, map, new ResultCallback<ResListResponse>() {
                @Override
                public void onDataReceived(ResListResponse data) {
                    if (data.isFlag()) {

                        if (data.getData() != null && !data.getData().isEmpty()) {
                            mTvHospTime.setText(data.getData().get(0).getResDate() + " " + data.getData().get(0).getStartTime() + "-" + data.getData().get(0).getEndTime());
                            // The name comes from the locally stored "nickname" preference, not
                            // from the response, unlike the "a" branch, which shows the record's
                            // own name.
                            mTvName.setText(SPUtil.getString("nickname"));
                            mTvCard.setText(data.getData().get(0).getIdNo());
                            mTvDepart.setText(data.getData().get(0).getDepartName());
                            mTvHostipal.setText(data.getData().get(0).getHospName());

                            // "PTH" maps to 普通号 and any other non-empty type maps to 专家号; a null
                            // or empty type leaves mTvType as the layout set it.
                            if (!TextUtils.isEmpty(data.getData().get(0).getType())) {
                                if (data.getData().get(0).getType().equals("PTH")) {//普通号
                                    mTvType.setText("普通号");
                                } else {
                                    mTvType.setText("专家号");
                                }
                            }
                        }

                        // As in the "a" branch, only null hides the section. An empty list still
                        // shows the hospital block, and the button as the state allows.
                        if (data.getData() == null) {
                            mLYuYue.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.GONE);
                            mLLNoData.setVisibility(View.VISIBLE);
                            mTvYuYue.setVisibility(View.GONE);

                        } else {
                            mLYuYue.setVisibility(View.VISIBLE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.VISIBLE);
                            mBtnCancel.setVisibility(stateId.equals("2") || stateId.equals("-1") ? View.VISIBLE : View.GONE);
                            mLLNoData.setVisibility(View.GONE);
                            mTvYuYue.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // As in the "a" branch, a false flag lays out the same as a true one, but
                        // here no server message is shown when the list is null.
                        if (data.getData() == null) {
                            mLYuYue.setVisibility(View.GONE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.GONE);
                            mLLNoData.setVisibility(View.VISIBLE);
                            mTvYuYue.setVisibility(View.GONE);
                        } else {
                            mLYuYue.setVisibility(View.VISIBLE);
                            mLZhengwu.setVisibility(View.GONE);
                            mLYiYuan.setVisibility(View.VISIBLE);
                            mBtnCancel.setVisibility(stateId.equals("2") || stateId.equals("-1") ? View.VISIBLE : View.GONE);
                            mLLNoData.setVisibility(View.GONE);
                            mTvYuYue.setVisibility(View.VISIBLE);
                        }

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
     * The result is set before super finishes the activity, so the caller gets RESULT_OK with an
     * empty intent from both the system back key and the back icon.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.back, R.id.btn_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Going through onBackPressed gives the back icon the same result as the system
                // back key.
                onBackPressed();
                break;
            case R.id.btn_cancel:
                // Only states "2" and "-1" show this button, so the else branch runs in state
                // "-1".
                if (stateId.equals("2")) {
                    Intent intent = new Intent(this, CommentDetailActivity.class);
                    intent.putExtra("mId", mId);
                    intent.putExtra("type", mType);
                    // The same intent, carrying "mId" and "type", is returned to the caller as
                    // result data with RESULT_OK and is also used to start CommentDetailActivity.
                    setResult(RESULT_OK, intent);
                    finish();
                    startActivity(intent);
                } else {
                    cancelAppointment();
                }
                break;
        }
    }


    //取消预约
    public void cancelAppointment() {
        // The record id is sent under the key "recId", not the "id" key used when loading.
        Map<String, String> params = new HashMap<>();
        params.put("recId", mId);
        HttpUtil.post(this, ServerAddress.DELAPPOINTMENT, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                // On success a snackbar appears and the activity closes with RESULT_OK; on a false
                // flag the server's message is shown and the screen stays open, so the user can
                // tap again.
                if (data.isFlag()) {//取消预约成功
                    SnackBarUtils.showSnackBar(mToolBar, "取消预约成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, data.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
            }
        });
    }

}
