/*
 * Shows one job seeker's details, using the id passed as "id" to post a "seekerId" request to the
 * detail endpoint. The first entry of the response fills the name, sex, age, ID number, phone,
 * trade and introduction fields and loads the avatar. A call button appears only when a phone
 * number is shown. Certificate images go into a non-scrolling two-column grid, and tapping one
 * opens `DisplayImageActivity`. The call button opens a confirmation dialog that hands the number
 * to the dialer.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CertList;
import com.garrenex.zhxl.entity.Detail;
import com.garrenex.zhxl.entity.response.PersonDetailResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonDetailActivity extends BaseActivity {

    @BindView(R.id.rv_images)
    RecyclerView mRvImages;

    /**
     * A pixel size read from a dimen resource; it is passed as both spacing arguments of the grid
     * decoration.
     */
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sax)
    TextView mTvSax;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_gongzhong)
    TextView mTvGongZhong;
    @BindView(R.id.tv_jianjie)
    TextView mTvJianJie;
    @BindView(R.id.iv_phone)
    LinearLayout mIvPhone;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    /**
     * Certificate file URLs in response order. The list is cleared and refilled on each successful
     * load, and the click handlers read from it.
     */
    private List<String> mCertList = new ArrayList<>();
    private ImageGridAdapter adapter;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_detail_list;
    }

    private void initView() {
        // Null if the extra is missing; it is sent unchanged as "seekerId".
        mId = getIntent().getStringExtra("id");

    }


    /**
     * 求职者详情的请求
     */
    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("seekerId", mId);
        HttpUtil.post(this, ServerAddress.SEEKERDETAIL, map, new ResultCallback<PersonDetailResponse>() {
            @Override
            public void onDataReceived(PersonDetailResponse data) {
                if (data.isFlag()) {
                    // Only the first entry of the response data is read; any further entries are
                    // ignored.
                    mTvName.setText("姓  名:" + data.getData().get(0).getName());
                    mTvSax.setText("性  别:" + data.getData().get(0).getSex());
                    mTvAge.setText("年  龄:" + data.getData().get(0).getAge());
                    mTvCard.setText("身份证:" + data.getData().get(0).getIdNo());
                    // A null phone becomes empty text, and that empty text later hides the call
                    // button.
                    if (data.getData().get(0).getMobilePhone() == null) {
                        mTvPhone.setText("");
                    } else {
                        mTvPhone.setText(data.getData().get(0).getMobilePhone());
                    }
                    // A null trade leaves the label with its prefix and no value, instead of
                    // showing "null".
                    if (data.getData().get(0).getClassNames() == null) {
                        mTvGongZhong.setText("工  种:");
                    } else {
                        mTvGongZhong.setText("工  种:" + data.getData().get(0).getClassNames());
                    }
                    if (data.getData().get(0).getIntroduction() == null) {
                        mTvJianJie.setText("");
                    } else {
                        mTvJianJie.setText(data.getData().get(0).getIntroduction());
                    }
                    // The avatar is requested only for a non-empty URL. Picasso shows `ic_mrtx`
                    // while loading and on failure, skips its cache, and scales the image to fill
                    // 420x420 and crops the overflow.
                    if (!TextUtils.isEmpty(data.getData().get(0).getHeadPicUrl())) {
                        Picasso.with(PersonDetailActivity.this)
                                .load(data.getData().get(0).getHeadPicUrl())
                                .placeholder(R.drawable.ic_mrtx)
                                .error(R.drawable.ic_mrtx)
                                .networkPolicy(NetworkPolicy.NO_CACHE).resize(420, 420).centerCrop()
                                .into(mIvIcon);

                    }
                    // The check is made on the displayed text rather than the raw value, so both a
                    // null and an empty phone hide the button.
                    if (!TextUtils.isEmpty(mTvPhone.getText())) {
                        mIvPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog gets the raw phone value from the response.
                                showDialog(data.getData().get(0).getMobilePhone());
                            }
                        });
                        mIvPhone.setVisibility(View.VISIBLE);
                    } else {
                        mIvPhone.setVisibility(View.GONE);
                    }
                    // With no certificates the callback returns here, so the grid is never set up.
                    // The text fields and avatar filled above stay as they are.
                    if (data.getData().get(0).getCertList() == null || data.getData().get(0).getCertList().size() <= 0) {
                        return;
                    }
                    mCertList.clear();
                    // Two columns, with vertical scrolling turned off so the grid does not scroll
                    // inside its parent; nested scrolling is also disabled below.
                    GridLayoutManager manager = new FullyGridLayoutManager(PersonDetailActivity.this, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    adapter = new ImageGridAdapter(PersonDetailActivity.this);
                    // Copies each certificate's `file_url` in order into `mCertList`.
                    for (int i = 0; i < data.getData().get(0).getCertList().size(); i++) {
                        mCertList.add(data.getData().get(0).getCertList().get(i).getFile_url());
                    }
                    adapter.setData(mCertList);
                    mRvImages.setLayoutManager(manager);
                    mRvImages.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    manager.setOrientation(RecyclerView.VERTICAL);
                    // Passes `mImageSpacing` as both margin arguments of the decoration.
                    mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                    mRvImages.setNestedScrollingEnabled(false);
                    // With one image, a tap sends that single path with type "single" and ignores
                    // the position.
                    if (mCertList.size() == 1) {
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(PersonDetailActivity.this, DisplayImageActivity.class);
                                intent.putExtra("path", mCertList.get(0));
                                intent.putExtra("type", "single");

                                startActivity(intent);

                            }
                        });
                    } else if (mCertList.size() > 1) {
                        // With several images, all paths are sent together with the tapped
                        // position. For example, with 3 certificates a tap on the second one sends
                        // position 1 along with all three paths.
                        List<String> picList = new ArrayList<>();
                        for (int i = 0; i < mCertList.size(); i++) {
                            picList.add(mCertList.get(i));
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(PersonDetailActivity.this, DisplayImageActivity.class);
                                // The array is sized from `mCertList`, which has the same size as
                                // `picList` at the moment `picList` is built.
                                intent.putExtra("paths[]", picList.toArray(new String[mCertList.size()]));
                                intent.putExtra("type", "multiple");
                                intent.putExtra("position", position);
                                startActivity(intent);

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // A failed request only shows a snackbar, and all fields keep their layout
                // defaults.
                SnackBarUtils.showSnackBar(mRvImages, "网络连接失败");
            }
        });

    }


    @OnClick(R.id.back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }

    }

    @Override
    public void showDialog(String tel) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();

        // The views are looked up after `show()` and come from the dialog's `dialog_confirm`
        // content, not from the activity layout.
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        LinearLayout tv_ok = (LinearLayout) dialog.findViewById(R.id.tv_ok);
        TextView tv_call = (TextView) dialog.findViewById(R.id.tv_call);
        tv_call.setText("呼叫");
        LinearLayout tv_cancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);
        tv_title.setText("确定拨打电话" + tel + "吗?");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));

                // `FLAG_ACTIVITY_NEW_TASK` starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

    }
}
