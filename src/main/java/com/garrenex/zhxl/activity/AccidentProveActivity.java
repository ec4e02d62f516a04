/*
 * Collects an accidental-injury proof in two requests: photos go to UPLOAD_APPLIED_IMAGES right
 * after they are picked, and tv_next sends the text fields to SAVE_APPLIED. The two are linked
 * only by the service id from the intent, which is sent as "serviceId" with the photos and as
 * "serId" with the form. mSelectPath and mImagesUploaded are the shared state between picking and
 * submitting: each new pick replaces the list and clears the flag, and only a successful upload of
 * that same list sets it again.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 意外受伤证明: the day of the injury, the injured parts, how it happened and photos of the injury / diagnosis for the
 * "serviceId" extra. The photos are uploaded as soon as they are picked (dataCode SSZP); tv_next saves the application.
 */
public class AccidentProveActivity extends BaseActivity {
    /**
     * Request code that marks results from the multi-image selector; onActivityResult ignores
     * every other code.
     */
    private static final int REQUEST_IMAGE = 2;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_buwei)
    EditText mEtBuwei;
    @BindView(R.id.et_jingguo)
    EditText mEtJingguo;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;

    /**
     * Holds the paths of the current selection; a new pick swaps in a new list object rather than
     * editing this one, which the upload callback relies on.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Submit is refused while this is false, so the form can be saved only after the current
     * photos have been accepted by the server.
     */
    private boolean mImagesUploaded;
    private MainGridAdapter mImagesAdapter;
    private TimePickerView mPvTime;
    private String mServiceId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_accidentprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mServiceId = getIntent().getStringExtra("serviceId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // A single formatter serves both the default text (today) and the picker, so tv_time
        // always reads as a four-digit year, two-digit month and two-digit day joined by dashes.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mTvTime.setText(format.format(new Date()));
        mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvTime.setText(format.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        mImagesAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                // Removing a photo rebuilds the grid from the remaining paths; it sends no request
                // and leaves mImagesUploaded unchanged.
                if (path != null && mSelectPath.remove(path)) mImagesAdapter.setData(toImages(mSelectPath));
            }
        }, 6);
        mGvImages.setAdapter(mImagesAdapter);
        mGvImages.setOnItemClickListener((parent, view, position, id) -> {
            // Only a tap at the index equal to the number of chosen paths opens the selector; taps
            // on tiles at lower indexes do nothing here.
            if (position == mSelectPath.size()) {
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 6);
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                // Passing the current paths preselects them, so the selector returns the whole new
                // set, which then replaces mSelectPath.
                if (mSelectPath.size() > 0) intent.putExtra("default_list", mSelectPath);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    private List<Image> toImages(List<String> paths) {
        List<Image> images = new ArrayList<>();
        for (String p : paths) {
            Image image = new Image();
            image.path = p;
            images.add(image);
        }
        return images;
    }

    @OnClick({R.id.iv_back, R.id.ll_time, R.id.tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_time:
                mPvTime.show();
                break;
            case R.id.tv_next:
                // The checks run in order (injured part, how it happened, at least one photo,
                // upload done), and only the first one that fails shows its message.
                if (TextUtils.isEmpty(mEtBuwei.getText().toString().trim())) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请填写受伤部位");
                } else if (TextUtils.isEmpty(mEtJingguo.getText().toString().trim())) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请填写受伤经过");
                } else if (mSelectPath.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加受伤部位或诊断证明图片");
                } else if (!mImagesUploaded) {
                    SnackBarUtils.showSnackBar(mTvTitle, "图片未上传成功，请重新添加图片");
                } else {
                    save();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes leave the selection and the flag as
        // they were.
        if (resultCode != RESULT_OK || requestCode != REQUEST_IMAGE) return;
        mSelectPath = data.getStringArrayListExtra("select_result");
        mImagesUploaded = false;
        // Keeps the list this upload is for, so its callback can tell whether the user has picked
        // again since the upload began.
        final ArrayList<String> uploading = mSelectPath;
        mImagesAdapter.setData(toImages(mSelectPath));
        Map<String, String> param = new HashMap<>();
        param.put("serviceId", mServiceId);
        param.put("dataCode", "SSZP");
        // Every selected path goes out in a single multi-file request, so the flag covers the
        // whole set and not single photos.
        HttpUtil.postFiles(this, ServerAddress.UPLOAD_APPLIED_IMAGES, param, mSelectPath.toArray(new String[0]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    // If the user picked again before this answer came, mSelectPath now points at
                    // a newer list, and a late success for the older list does not mark the newer
                    // one as uploaded.
                    if (uploading == mSelectPath) mImagesUploaded = true;
                } else {
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }

    /**
     * Sends only the text fields and the date; the photos are already on the server under the same
     * service id.
     */
    private void save() {
        showDialog("正在保存...");
        Map<String, String> param = new HashMap<>();
        param.put("serId", mServiceId);
        param.put("injuredTime", mTvTime.getText().toString());
        param.put("injuredParts", mEtBuwei.getText().toString().trim());
        param.put("wounded", mEtJingguo.getText().toString().trim());
        HttpUtil.post(this, ServerAddress.SAVE_APPLIED, param, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "保存成功");
                    // The two-second delay leaves the success message on screen before RESULT_OK
                    // is returned to the caller.
                    new Handler().postDelayed(() -> {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }
}
