/*
 * Shows one work record fetched from the server by id. loadData takes the title and id from the
 * intent, posts the id with the stored userId to WORKDETAIL, and on success copies the record's
 * text fields into the labelled TextViews, writing an empty string for any null or empty value. A
 * non-empty signature URL is loaded into mIvQm with Picasso, and tapping the image opens
 * DisplayImageActivity; an empty URL hides the image. On failure only the server message is shown.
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
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class WorkAccountDetailyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dbwyzhm)
    TextView mTvDbwyzhm;
    @BindView(R.id.tv_gzdwjzw)
    TextView mTvGzdwjzw;
    @BindView(R.id.tv_lxdh)
    TextView mTvLxfs;
    @BindView(R.id.tv_sf)
    TextView mTvSf;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_zzmm)
    TextView mTvZzmm;
    @BindView(R.id.tv_lxdh1)
    TextView mTvLxdh1;
    @BindView(R.id.tv_lxxs)
    TextView mTvLxxs;
    @BindView(R.id.tv_gzdwjzw1)
    TextView mTvGzdwjzw1;
    @BindView(R.id.tv_xxtxdzjyzbm)
    TextView mTvXxtxdzjyzbm;
    @BindView(R.id.tv_dyhqzstyjjyhwt)
    TextView mTvDyhqzstyjjyhwt;
    @BindView(R.id.tv_clyjjblqkhb)
    TextView mTvClyjjblqkhb;
    @BindView(R.id.iv_qm)
    ImageView mIvQm;
    private String id;
    private String role;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail_of_qzgztz_zzb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The dialog is closed at the top of the response callback, on both success and failure.
        showDialog("正在加载");
        loadData();
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadData() {
        // The intent extras are read here, just before the request needs them, rather than in
        // onCreate.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SPUtil.getString("userId"));
        // Besides userId, the record id from the intent is the only request parameter.
        map.put("id", "" + id);
        HttpUtil.post(this, ServerAddress.WORKDETAIL, map, new ResultCallback<FemeRecInfoResponse>() {
            @Override
            public void onDataReceived(FemeRecInfoResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    // TextUtils.isEmpty is true for both null and "", so each field below is
                    // written either as "" or as its non-empty value; the same pattern repeats for
                    // every TextView.
                    if (TextUtils.isEmpty(data.getData().getCommitteeName())) {
                        mTvName.setText("");
                    } else {
                        mTvName.setText("" + data.getData().getCommitteeName());
                    }
                    if (TextUtils.isEmpty(data.getData().getCommitteeNumber())) {
                        mTvDbwyzhm.setText("");
                    } else {
                        mTvDbwyzhm.setText("" + data.getData().getCommitteeNumber());
                    }
                    if (TextUtils.isEmpty(data.getData().getCommitteeWorkDuties())) {
                        mTvGzdwjzw.setText("");
                    } else {
                        mTvGzdwjzw.setText("" + data.getData().getCommitteeWorkDuties());
                    }
                    // The contact telephone value fills this view and also mTvLxdh1 further down.
                    if (TextUtils.isEmpty(data.getData().getContactTel())) {
                        mTvLxfs.setText("");
                    } else {
                        mTvLxfs.setText("" + data.getData().getContactTel());
                    }
                    // mTvSf shows the record's upTime value, and mTvLxxs further down shows
                    // upUser.
                    if (TextUtils.isEmpty(data.getData().getUpTime())) {
                        mTvSf.setText("");
                    } else {
                        mTvSf.setText("" + data.getData().getUpTime());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactName())) {
                        mTvName1.setText("");
                    } else {
                        mTvName1.setText("" + data.getData().getContactName());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactSex())) {
                        mTvSex.setText("");
                    } else {
                        mTvSex.setText("" + data.getData().getContactSex());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactAge())) {
                        mTvAge.setText("");
                    } else {
                        mTvAge.setText("" + data.getData().getContactAge());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactPolitical())) {
                        mTvZzmm.setText("");
                    } else {
                        mTvZzmm.setText("" + data.getData().getContactPolitical());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactTel())) {
                        mTvLxdh1.setText("");
                    } else {
                        mTvLxdh1.setText("" + data.getData().getContactTel());
                    }
                    if (TextUtils.isEmpty(data.getData().getUpUser())) {
                        mTvLxxs.setText("");
                    } else {
                        mTvLxxs.setText("" + data.getData().getUpUser());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactWorkDuties())) {
                        mTvGzdwjzw1.setText("");
                    } else {
                        mTvGzdwjzw1.setText("" + data.getData().getContactWorkDuties());
                    }
                    if (TextUtils.isEmpty(data.getData().getContactAddressZip())) {
                        mTvXxtxdzjyzbm.setText("");
                    } else {
                        mTvXxtxdzjyzbm.setText("" + data.getData().getContactAddressZip());
                    }
                    if (TextUtils.isEmpty(data.getData().getCncMassesOpinion())) {
                        mTvDyhqzstyjjyhwt.setText("");
                    } else {
                        mTvDyhqzstyjjyhwt.setText("" + data.getData().getCncMassesOpinion());
                    }
                    if (TextUtils.isEmpty(data.getData().getOpinionHandle())) {
                        mTvClyjjblqkhb.setText("");
                    } else {
                        mTvClyjjblqkhb.setText("" + data.getData().getOpinionHandle());
                    }
                    // The signature image is shown only when its URL is non-empty.
                    if (!TextUtils.isEmpty(data.getData().getCommitteeSign())) {
                        mIvQm.setVisibility(View.VISIBLE);
                        // NO_CACHE makes Picasso skip its disk cache and fetch over the network
                        // every time. resize with centerInside scales the image to fit within 900
                        // by 600 while keeping its aspect ratio; for example, a 1800 by 600 image
                        // is drawn at 900 by 300.
                        Picasso.with(WorkAccountDetailyActivity.this).load("" + data.getData().getCommitteeSign())
                                // 在解析图片之间给个默认图片
                                .placeholder(R.drawable.aio_image_default_round)
                                // 加载失败显示的图片
                                .error(R.drawable.aio_image_default_round)
                                 .networkPolicy(NetworkPolicy.NO_CACHE)
                                .centerInside()
                                .resize(900, 600).into(mIvQm);
                    } else {
                        // A GONE view receives no clicks, so the listener set next only fires
                        // while a signature is shown.
                        mIvQm.setVisibility(View.GONE);
                    }
                    // The listener is attached on every successful load, replacing any earlier
                    // one.
                    mIvQm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WorkAccountDetailyActivity.this, DisplayImageActivity.class);
                            // The viewer receives the signature URL as "path" and "single" as
                            // "type".
                            intent.putExtra("path", "" + data.getData().getCommitteeSign());
                            intent.putExtra("type", "single");
                            startActivity(intent);
                        }
                    });

                } else {
                    // On failure the text views keep whatever they showed before, and the message
                    // is anchored on the back button.
                    SnackBarUtils.showSnackBar(ivBack, data.getMsg());
                }
            }
        });
    }
}
