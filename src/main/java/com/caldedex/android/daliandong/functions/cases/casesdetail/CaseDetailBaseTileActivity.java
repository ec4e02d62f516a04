/*
 * Provides the shared base for case-detail screens: it binds the common views, shows a photo list,
 * lets the user pick photos and a video, signs the case and routes every click, while subclasses
 * fill the data, upload files and commit. onPageCreate binds the views, builds the photo list,
 * calls the subclass initView, then watches the sign view model's two results to show or hide the
 * sign button. A confirmed photo goes to uploadPhotoList. A chosen video returns through
 * onActivityResult, which either starts compression (finished by compressListener) or makes a
 * thumbnail and uploads at once. The fields videoPath, destPath and thumbFile carry state from
 * onActivityResult into compressListener.
 */
package com.caldedex.android.daliandong.functions.cases.casesdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmmap.api.util.StringUtils;
import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.common.CommAdapter;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.functions.cases.ProgressWebTileActivity;
import com.caldedex.android.daliandong.functions.cases.adapter.PhotoListItem;
import com.caldedex.android.daliandong.functions.cases.viewmodel.SignCaseViewModel;
import com.caldedex.android.daliandong.functions.patrol.location.AcquireLocationTileActivity;
import com.caldedex.android.daliandong.utils.ProgressDialogUtil;
import com.caldedex.android.daliandong.utils.ScreenUtil;
import com.caldedex.android.daliandong.utils.TakePhtotUtils;
import com.caldedex.android.daliandong.utils.TakeVideoUtils;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.vincent.videocompressor.VideoCompress;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.List;

/**
 * 案件详情 Base Activity
 */

public abstract class CaseDetailBaseTileActivity<T extends ViewModel> extends BaseTileActivity<T> implements PhotoListItem.OnDeleteClickListener {
    /**
     * Tag for the log lines in onActivityResult and compressListener.
     */
    private final static String TAG = "CaseDetBaTileActivity";

    //关闭当前页
    @BindView(R.id.cancelTv)
    TextView titleTv;

    //案件数据填入
    //一级案由
    @BindView(R.id.primaryTv)
    TextView primaryTv;
    //二级案由
    @BindView(R.id.secondTv)
    TextView secondTv;
    //三级案由
    @BindView(R.id.childTv)
    TextView childTv;
    //事件性质
    @BindView(R.id.propertyTv)
    TextView propertyTv;
    //发现地点
    @BindView(R.id.addressTv)
    TextView addressTv;
    //案件描述
    @BindView(R.id.describeTv)
    TextView describeTv;

    //视频上传控件
    //视频缩略图
    @BindView(R.id.thumbnailImg)
    ImageView thumbnailImg;
    //播放视频按钮
    @BindView(R.id.videoPlayImg)
    ImageView videoPlayImg;
    //视频名称
    @BindView(R.id.uplaodVideoTv)
    TextView uplaodVideoTv;
    //视频区域
    @BindView(R.id.videoLayout)
    FrameLayout videoLayout;

    //立案
    //立案-1
    @BindView(R.id.checkFirstRb)
    RadioButton checkFirstRb;
    @BindView(R.id.checkFirstTv)
    TextView checkFirstTv;
    /**
     * Tapping this row checks the first radio button and unchecks the second; onClick keeps the
     * pair exclusive by hand.
     */
    @BindView(R.id.checkFirstLl)
    LinearLayout checkFirstLl;
    //立案-2
    @BindView(R.id.checkSecondRb)
    RadioButton checkSecondRb;
    @BindView(R.id.checkSecondTv)
    TextView checkSecondTv;
    /**
     * Tapping this row checks the second radio button and unchecks the first.
     */
    @BindView(R.id.checkSecondLl)
    LinearLayout checkSecondLl;

    //处置结果
    @BindView(R.id.conditionDescEt)
    EditText conditionDescEt;

    //规范化管理评价
    @BindView(R.id.rating_bar)
    AppCompatRatingBar rating_bar;

    ///排查详情 地图定位
    @BindView(R.id.loactionTv)
    TextView loactionTv;//定位名称

    @BindView(R.id.photoListRecView)
    RecyclerView photoListRecView;

    @BindView(R.id.uploadVideoLl)
    LinearLayout uploadVideoLl;

    @BindView(R.id.gradedLl)
    LinearLayout gradedLl;

    /**
     * Used for the progress page URL and for signing; signing is skipped while it is null or
     * empty.
     */
    protected String currentId;
    /**
     * Passed with currentLng to the location screen, longitude first.
     */
    protected double currentLat;
    protected double currentLng;

    /**
     * Created with the activity; its two LiveData results are observed in onPageCreate with this
     * activity as owner.
     */
    protected SignCaseViewModel signCaseViewModel = new SignCaseViewModel();

    // 选择视频请求码
    private static final int REQUEST_CODE = 0;
    //视频路径
    public String videoPath;
    //视频目标路径
    private String destPath;
    //缩略图的文件名
    private String thumbPath = "thumb.jpg";
    //缩略图文件
    private File thumbFile;

    @BindView(R.id.signForTv)
    TextView signForTv;

    /**
     * Built in initRecyclerView with no data; every item it creates reports deletes back to this
     * activity.
     */
    CommAdapter<String> photoCommAdapter;

    /**
     * titleTv is bound to cancelTv, the same view that closes the page in onClick. It is null
     * until ButterKnife.bind runs in onPageCreate, so call this only afterwards.
     */
    protected void setTitleText(String titleStr){
        titleTv.setText(titleStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail_base;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ScreenUtil.showNavigationBar(getWindow());
        // Binding must come before initRecyclerView and initView, because both touch bound views.
        ButterKnife.bind(this);

        initRecyclerView();

        //初始数据填入控件处
        initView();

        // The sign button shows only when the check reports true, and hides otherwise.
        signCaseViewModel.getIfNeedSignResult().observe(this,aBoolean -> {
            if(aBoolean){
                signForTv.setVisibility(View.VISIBLE);
            }else {
                signForTv.setVisibility(View.GONE);
            }
        });

        // A successful sign hides the button; a failure leaves it visible so the user can try
        // again.
        signCaseViewModel.getSignCaseResult().observe(this,aBoolean -> {
            if(aBoolean){
                ToastUtils.showLong("签收案件成功");
                signForTv.setVisibility(View.GONE);
            }else {
                ToastUtils.showLong("签收案件失败");
            }
        });
    }

    protected void initRecyclerView(){
        //图片列表控件
        photoCommAdapter = new CommAdapter<String>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                PhotoListItem item = new PhotoListItem();
                item.setOnDeleteClickListener(CaseDetailBaseTileActivity.this);
                return item;
            }
        };

        photoListRecView.setLayoutManager(new LinearLayoutManager(this));
        photoListRecView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        photoListRecView.setAdapter(photoCommAdapter);
    }

    /**
     * 初始数据填入控件处
     */
    protected abstract void initView();

    /**
     * One handler for every click target; the commit and upload actions hand off to abstract or
     * private methods.
     */
    @OnClick({R.id.commitTv,R.id.checkFirstLl,R.id.checkSecondLl,R.id.backImg,R.id.cancelTv,
            R.id.uploadPicTv,R.id.uploadVideoTv,R.id.viewLocationTv,R.id.progressTv,R.id.signForTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkFirstLl:
                checkSecondRb.setChecked(false);
                checkFirstRb.setChecked(true);

                break;
            case R.id.checkSecondLl:
                checkSecondRb.setChecked(true);
                checkFirstRb.setChecked(false);
                break;
            case R.id.commitTv: //提交按钮

                commitInfo();

                break;
            case R.id.backImg: //返回按钮
            case R.id.cancelTv:
                finish();
                break;
            case R.id.uploadPicTv: //上传图片
                takePhoto();
                break;
            case R.id.uploadVideoTv:
                //弹出视频选择
                TakeVideoUtils.showVideoDialog(this,REQUEST_CODE);
                break;
            case R.id.viewLocationTv: //查看坐标
                // The first argument after the context is false, the title is fixed, and the
                // trailing 14 and 2 are passed unchanged.
                AcquireLocationTileActivity.actionStart(this,false,"查看坐标",currentLng,currentLat,14,2);
                break;
            case R.id.progressTv: //查看处理过程
                // Built by plain concatenation, so a null currentId becomes the text "null" in the
                // query.
                String url = com.garrenex.zhxl.constants.ServerAddress.HOST + "nmp/work/case/details/toClientPage.do?id=" + currentId;
                ProgressWebTileActivity.actionStart(this,"查看处理过程",url);
                break;
            case R.id.signForTv: //签收案件
                if(StringUtils.isNotEmpty(currentId)){
                    signCaseViewModel.signCase(currentId);
                }

                break;
        }
    }

    /**
     * Starts the check whose result drives the sign button's visibility in onPageCreate.
     */
    protected void checkIfNeedSign(String id,String userId,final String orgId){
        signCaseViewModel.checkIfNeedSign(id,userId,orgId);
    }

    private void takePhoto(){
        TakePhtotUtils.takePhoto(this, new IHandlerCallBack() {
            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(List<String> photoList) {

                // A null or empty result ends quietly without a dialog.
                if(photoList == null){
                    return;
                }
                if(photoList.size() == 0){
                    return;
                }
                // Only the first path is used, even when several photos come back.
                Log.e("mating"," photoList : " + photoList.get(0));


                // Upload starts only on the positive button; cancelling drops the picked photo.
                new AlertDialog.Builder(CaseDetailBaseTileActivity.this)
                        .setTitle("上传将会产生流量")
                        .setPositiveButton("上传", (dialog, which) -> {
                            uploadPhotoList(photoList.get(0));
                        })
                        .setNegativeButton("取消", (dialog, which) -> {

                        })
                        .create()
                        .show();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                Log.e("mating"," photoList : onError ");
            }
        });

    }

    /**
     * Receives the single confirmed photo path from takePhoto.
     */
    protected abstract void uploadPhotoList(String filePath);
    /**
     * Receives either the original or the compressed video path, plus the absolute thumbnail path.
     */
    protected abstract void uploadVideo(String videoFilePath,String thumbFilePath);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "视频选择完成，resultCode="+requestCode);
        // Only request code 0 with RESULT_OK and non-null data is handled; every other result is
        // ignored.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    videoPath = TakeVideoUtils.getVideoPath(this,data);
                    // mkdir creates only this one level under the external cache directory.
                    File thumbDir = new File(getExternalCacheDir()+"/image/");
                    if (!thumbDir.exists()) { //判断文件夹是否存在
                        thumbDir.mkdir(); //创建图片文件夹
                    }
                    // The fixed name thumb.jpg means each new video overwrites the previous
                    // thumbnail.
                    thumbFile = new File(getExternalCacheDir()+"/image/", thumbPath);

                    //判断是否需要压缩
                    boolean isNeedCompress = TakeVideoUtils.isNeedCompress(videoPath);
                    if(isNeedCompress){
                        //重新设置目标压缩路径
                        destPath = TakeVideoUtils.outputDir + System.currentTimeMillis() + ".mp4";

                        // The result arrives in compressListener, which reads videoPath, destPath
                        // and thumbFile, so all three must be set before this call.
                        TakeVideoUtils.compressVideo(videoPath,destPath,compressListener);

                    }else {
                        //展示视频并开始上传
                        Bitmap bitmap = TakeVideoUtils.getVideoThumbnail(this,videoPath, thumbFile);
                        Log.e("mating"," thumbFile length : " + thumbFile.length());
                        thumbnailImg.setImageBitmap(bitmap);
                        videoLayout.setVisibility(View.VISIBLE);
                        // Without compression, the original file is uploaded as chosen.
                        uploadVideo(videoPath,thumbFile.getAbsolutePath());
                    }

                }
            }
        }
    }

    /**
     * Handles the asynchronous compression started in onActivityResult and shows a progress dialog
     * while it runs.
     */
    private VideoCompress.CompressListener compressListener = new VideoCompress.CompressListener() {
        @Override
        public void onStart() {
            Log.e(TAG, "开始压缩 ");
            ProgressDialogUtil.showProgress(CaseDetailBaseTileActivity.this,"正在处理...");
        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "压缩成功 ");
            ProgressDialogUtil.hideProgress();
            //展示视频并开始上传
            Bitmap bitmap = TakeVideoUtils.getVideoThumbnail(CaseDetailBaseTileActivity.this,videoPath, thumbFile);
            thumbnailImg.setImageBitmap(bitmap);
            videoLayout.setVisibility(View.VISIBLE);
            uploadVideo(destPath,thumbFile.getAbsolutePath());
        }

        @Override
        public void onFail() {
            Log.e(TAG, "压缩失败");
            ProgressDialogUtil.hideProgress();
            ToastUtils.showLong("视频处理出错");

        }

        @Override
        public void onProgress(float percent) {

        }
    };

    /**
     * Called from the commit button in onClick; subclasses decide what is sent.
     */
    protected abstract void commitInfo();
}
