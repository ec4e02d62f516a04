package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ForbidEmojiEditText;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 书记项目 form of a street ("streetId") or community ("comId"): project name, content, progress, filing
 * date and up to four photos. With "id" (and "time", "name", "content", "sitution", "photo") an existing
 * project is edited; its saved photos stay unless new ones are picked.
 */
public class ProjectOfFormActivity extends BaseActivity implements MainGridAdapter.Callback {
    private static final int REQUEST_PHOTO = 4, MAX_PHOTOS = 4;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_sjxmmc)
    ForbidEmojiEditText mEtSjxmmc;
    @BindView(R.id.et_sjxmnr)
    EditText mEtSjxmnr;
    @BindView(R.id.et_xmjzqk)
    EditText mEtXmjzqk;
    @BindView(R.id.et_tbrq)
    ForbidEmojiEditText mEtTbrq;
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    private ArrayList<String> mPhotos = new ArrayList<>();
    private MainGridAdapter mPhotoAdapter;
    private TimePickerView mTpvTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_sjxm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mEtTbrq.setFocusable(false);
        mEtTbrq.setCursorVisible(false);
        boolean edit = !TextUtils.isEmpty(getIntent().getStringExtra("id"));
        mTvTitle.setText(edit ? "编辑书记项目" : "添加书记项目");
        mEtTbrq.setText(edit ? getIntent().getStringExtra("time") : new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        @SuppressWarnings("unchecked") List<String> saved = (List<String>) getIntent().getSerializableExtra("photo");
        if (edit) {
            mEtSjxmmc.setText(getIntent().getStringExtra("name"));
            mEtSjxmnr.setText(getIntent().getStringExtra("content"));
            mEtXmjzqk.setText(getIntent().getStringExtra("sitution"));
        }
        mLlImages.setVisibility(saved == null || saved.isEmpty() ? View.GONE : View.VISIBLE);
        if (saved != null && !saved.isEmpty()) {
            ImageGridAdapter savedAdapter = new ImageGridAdapter(this);
            savedAdapter.setData(saved);
            mRvImages.setLayoutManager(new GridLayoutManager(this, 3));
            mRvImages.setAdapter(savedAdapter);
        }
        mPhotoAdapter = new MainGridAdapter(this, this, MAX_PHOTOS);
        mGvImages.setAdapter(mPhotoAdapter);
        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mPhotos.size()) pickPhotos();
            }
        });
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEtTbrq.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(21).setRangDate(minDate, Calendar.getInstance()).build();
    }

    /** Bound by ProjectOfFormActivity_ViewBinding: back, save, the date field and the four photo slots. */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                hideKeyboard();
                save();
                break;
            case R.id.et_tbrq:
                hideKeyboard();
                mTpvTime.show();
                break;
            default:
                pickPhotos();
                break;
        }
    }

    private void pickPhotos() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_PHOTOS);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mPhotos);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            mPhotos = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            showPhotos();
        }
    }

    @Override
    public void callbackDelete(String path) {
        mPhotos.remove(path);
        showPhotos();
    }

    private void showPhotos() {
        List<Image> images = new ArrayList<>();
        for (String p : mPhotos) {
            Image image = new Image();
            image.path = p;
            images.add(image);
        }
        mPhotoAdapter.setData(images);
    }

    private void save() {
        if (TextUtils.isEmpty(mEtSjxmmc.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "书记项目名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtSjxmnr.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "书记项目内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtTbrq.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "填报日期不能为空");
            return;
        }
        mTvSave.setEnabled(false);
        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) params.put("id", getIntent().getStringExtra("id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("streetId"))) {
            params.put("streetId", getIntent().getStringExtra("streetId"));
        } else {
            params.put("comId", "" + getIntent().getStringExtra("comId"));
        }
        params.put("secretaryName", mEtSjxmmc.getText().toString());
        params.put("secretaryContent", mEtSjxmnr.getText().toString());
        params.put("secretarySituation", mEtXmjzqk.getText().toString());
        params.put("tbTime", mEtTbrq.getText().toString());
        HttpUtil.postFiles(this, ServerAddress.SAVESECRWORK, params, mPhotos.toArray(new String[0]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvSave, "保存成功");
                    setResult(RESULT_OK);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    mTvSave.setEnabled(true);
                    SnackBarUtils.showSnackBar(mTvSave, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                mTvSave.setEnabled(true);
                SnackBarUtils.showSnackBar(mTvSave, "网络连接失败");
            }
        });
    }
}
