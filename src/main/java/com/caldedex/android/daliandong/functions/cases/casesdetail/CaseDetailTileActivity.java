/*
 * Detail screen of one case, keyed by the "id" extra. initView starts the sign-for check,
 * registers observers on the view model's four replies and then requests the detail. Photos and a
 * video are uploaded one request at a time, and each reply's address is collected. commitInfo
 * sends those addresses with the filing choice, the handling text and the rating.
 */
package com.caldedex.android.daliandong.functions.cases.casesdetail;

import com.caldedex.android.daliandong.functions.cases.viewmodel.CaseDetailViewModel;
import com.caldedex.android.daliandong.network.vo.CaseDetailBean;
import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.caldedex.android.daliandong.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A case of the user's unit (extra "id"): its detail, signing for it, the photos and video uploaded for it and the
 * handling (filed or not, result, rating) committed.
 */
public class CaseDetailTileActivity extends CaseDetailBaseTileActivity<CaseDetailViewModel> {
    /** The photos shown (local paths) and the addresses they were uploaded to, in the same order. */
    private final List<String> photos = new ArrayList<>();
    private final List<String> photoUrls = new ArrayList<>();
    /**
     * Path of the photo whose upload is in flight. A photo reply with nothing pending is ignored.
     */
    private String uploadingPhoto;
    /**
     * Stays empty until a video reply arrives, so a commit without a video sends an empty value.
     */
    private String videoUrl = "";

    @Override
    protected Class<CaseDetailViewModel> getViewModelClazz() {
        return CaseDetailViewModel.class;
    }

    @Override
    protected void initView() {
        setTitleText("案件详情");
        currentId = getIntent().getStringExtra("id");
        LoginBean user = UserCenter.get().getUserInfo();
        // The user info is read without a null check, so a signed-in user is needed here.
        checkIfNeedSign(currentId, user.getUserId(), user.getOrgId());
        observeData(mViewModel.getDetailResult(), new Callback<CaseDetailBean>() {
            @Override
            protected void onSuccess(CaseDetailBean data, String tag) {
                primaryTv.setText(data.getPrimary());
                secondTv.setText(data.getSecond());
                childTv.setText(data.getChild());
                propertyTv.setText(data.getProperty());
                addressTv.setText(data.getAddress());
                describeTv.setText(data.getDescribe());
                loactionTv.setText(data.getLocation());
                // The coordinates are kept in the base screen's fields for later use there.
                currentLng = data.getLng();
                currentLat = data.getLat();
            }
        });
        observeData(mViewModel.getPhotoResult(), new Callback<List<String>>() {
            @Override
            protected void onSuccess(List<String> urls, String tag) {
                if (uploadingPhoto == null) {
                    return;
                }
                photos.add(uploadingPhoto);
                uploadingPhoto = null;
                // One photo is sent per upload, so the first address is its own. Appending to both
                // lists together keeps photos and photoUrls index-aligned.
                photoUrls.add(urls.get(0));
                // The adapter holds this same list, so setData only needs to redraw it.
                photoCommAdapter.setData(photos);
            }
        });
        observeData(mViewModel.getVideoResult(), new Callback<List<String>>() {
            @Override
            protected void onSuccess(List<String> urls, String tag) {
                // uploadVideo sends the video before its thumbnail, and the reply keeps that
                // order, so the first address is the video's.
                videoUrl = urls.get(0);
                uplaodVideoTv.setText("视频已上传");
            }
        });
        observeData(mViewModel.getCommitResult(), new Callback<Object>() {
            @Override
            protected void onSuccess(Object data, String tag) {
                ToastUtils.showLong("提交成功");
                finish();
            }
        });
        mViewModel.getCaseDetail(currentId);
    }

    @Override
    protected void uploadPhotoList(String filePath) {
        uploadingPhoto = filePath;
        mViewModel.upload(currentId, false, filePath);
    }

    @Override
    protected void uploadVideo(String videoFilePath, String thumbFilePath) {
        mViewModel.upload(currentId, true, videoFilePath, thumbFilePath);
    }

    @Override
    protected void commitInfo() {
        // The first radio button gives "1", the second gives "2", and neither gives an empty
        // value.
        String filing = checkFirstRb.isChecked() ? "1" : checkSecondRb.isChecked() ? "2" : "";
        // Photo addresses are joined with commas. For example, two uploads a and b give "a,b", and
        // no uploads give an empty value.
        mViewModel.commit(currentId, filing, conditionDescEt.getText().toString().trim(), rating_bar.getRating(),
                String.join(",", photoUrls), videoUrl);
    }

    @Override
    public void onDeleteClick(int position) {
        // Removing the same index from both lists keeps each address paired with its photo.
        photos.remove(position);
        photoUrls.remove(position);
        photoCommAdapter.setData(photos);
    }
}
