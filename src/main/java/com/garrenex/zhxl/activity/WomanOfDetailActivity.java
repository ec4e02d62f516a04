/*
 * Loads one activity record by the id passed from the list screen and fills the text fields and
 * photo from the response. The edit button opens the form prefilled with the text currently on
 * screen and a photo list built through DonwloadSaveImg. When that form returns RESULT_OK for
 * request 1000, the record is loaded again. mDetailResponse keeps the latest response, and editing
 * is ignored until it holds data.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.FemeRecInfoResponse;
import com.garrenex.zhxl.utils.DonwloadSaveImg;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 社区巾帼活动详情
 */

public class WomanOfDetailActivity extends BaseActivity {
    /**
     * Latest detail response. It is null until the first callback and is replaced even when the
     * server reports failure.
     */
    FemeRecInfoResponse mDetailResponse;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_hdsj)
    TextView mTvHdsj;
    @BindView(R.id.tv_hddd)
    TextView mTvHddd;
    @BindView(R.id.tv_hdxs)
    TextView mTvHdxs;
    @BindView(R.id.tv_hdzt)
    TextView mTvHdzt;
    @BindView(R.id.tv_cjry)
    TextView mTvCjry;
    @BindView(R.id.tv_hdnr)
    TextView mTvHdnr;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Read again from the intent on every loadData call.
     */
    private String id;
    private String role;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showDialog("正在加载");
        loadData();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;


    @OnClick({R.id.iv_back, R.id.iv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                // Edit does nothing until a response carrying data has arrived.
                if (mDetailResponse == null || mDetailResponse.getData() == null) {
                    break;
                }
                ArrayList<String> resultList = new ArrayList<>();
                resultList.clear();
                // The record's photo value goes through DonwloadSaveImg.donwloadImg, and its
                // result, joined to "", becomes the only entry of the photo list.
                resultList.add("" + DonwloadSaveImg.donwloadImg(WomanOfDetailActivity.this, mDetailResponse.getData().getActivePhoto()));
                Intent intent = new Intent(WomanOfDetailActivity.this, WomanOfFormActivity.class);
                // The form receives the strings shown on screen rather than the raw response, so
                // missing values arrive as empty strings.
                intent.putExtra("hdsj", "" + mTvHdsj.getText().toString());
                intent.putExtra("hddd", "" + mTvHddd.getText().toString());
                intent.putExtra("hdxs", "" + mTvHdxs.getText().toString());
                intent.putExtra("hdzt", "" + mTvHdzt.getText().toString());
                intent.putExtra("cjry", "" + mTvCjry.getText().toString());
                intent.putExtra("hdnr", "" + mTvHdnr.getText().toString());
                intent.putExtra("comId","" + mDetailResponse.getData().getId());
                intent.putExtra("id", "" + mDetailResponse.getData().getId());
                intent.putExtra("comId",getIntent().getStringExtra("comId"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("photo", resultList);
                intent.putExtras(bundle);
                // Request code 1000 is the one onActivityResult matches to trigger a reload.
                startActivityForResult(intent, 1000);
                intent.putStringArrayListExtra("select_result", resultList);
                setResult(RESULT_OK, intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1000 reloads the record. Cancelling the form leaves
        // the shown values in place.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            showDialog("正在加载");
            loadData();
        }

    }

    /**
     * Sets the title and reads id and role before posting, so each reload uses the intent's
     * values. The loading dialog shown by callers is hidden first in the callback.
     */
    private void loadData() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        role = getIntent().getStringExtra("role");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("id", "" + id);
        HttpUtil.post(this, ServerAddress.FEMERECINFO_DETAIL, params, new ResultCallback<FemeRecInfoResponse>() {
            @Override
            public void onDataReceived(FemeRecInfoResponse data) {
                hideDialog();
                mDetailResponse = data;
                if (data.isFlag()) {
                    // TextUtils.isEmpty also accepts null, so a missing value shows as an empty
                    // field rather than the text "null" that concatenating with "" would give.
                    if (TextUtils.isEmpty(data.getData().getActiveDate())) {
                        mTvHdsj.setText("");
                    } else {
                        mTvHdsj.setText("" + data.getData().getActiveDate());
                    }
                    if (TextUtils.isEmpty(data.getData().getActiveAddress())) {
                        mTvHddd.setText("");
                    } else {
                        mTvHddd.setText("" + data.getData().getActiveAddress());
                    }
                    if (TextUtils.isEmpty(data.getData().getActiveForms())) {
                        mTvHdxs.setText("");
                    } else {
                        mTvHdxs.setText("" + data.getData().getActiveForms());
                    }
                    if (TextUtils.isEmpty(data.getData().getActiveTheme())) {
                        mTvHdzt.setText("");
                    } else {
                        mTvHdzt.setText("" + data.getData().getActiveTheme());
                    }
                    if (TextUtils.isEmpty(data.getData().getRecord())) {
                        mTvHdnr.setText("");
                    } else {
                        mTvHdnr.setText("" + data.getData().getRecord());
                    }
                    if (TextUtils.isEmpty(data.getData().getJoinPerson())) {
                        mTvCjry.setText("");
                    } else {
                        mTvCjry.setText("" + data.getData().getJoinPerson());
                    }

                    // NO_CACHE makes Picasso skip its disk cache and fetch the photo from the
                    // network each load. centerInside with resize scales the image to fit inside a
                    // 900 by 600 box while keeping its aspect ratio.
                    if (!TextUtils.isEmpty(data.getData().getActivePhoto())) {
                        Picasso.with(WomanOfDetailActivity.this).load("" + data.getData().getActivePhoto())
                                .placeholder(R.drawable.aio_image_default_round)
                                .error(R.drawable.aio_image_default_round)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .centerInside()
                                .resize(900, 600)
                                .into(mIvPhoto);
                    } else {
                        mIvPhoto.setImageResource(R.drawable.aio_image_default_round);
                    }

                    // The viewer listener is attached only after a successful response, and it
                    // opens the photo path from that response in single-image mode.
                    mIvPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WomanOfDetailActivity.this, DisplayImageActivity.class);
                            intent.putExtra("path", "" + data.getData().getActivePhoto());
                            intent.putExtra("type", "single");
                            startActivity(intent);
                        }
                    });
                } else {
                    // On failure the server message is shown and the fields keep whatever they
                    // last displayed.
                    SnackBarUtils.showSnackBar(ivBack, data.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail_of_women;
    }
}
