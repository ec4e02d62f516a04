/*
 * Exactly one of the Activity and Fragment fields is non-null, as fixed by the two constructors.
 * Each take or crop call overwrites the matching output Uri, and callers read it back in
 * onActivityResult. A second call made before the first result arrives therefore replaces the Uri
 * that the first result was written to. The output Uris are MediaStore rows created before the
 * external app starts, so this code already knows where that app will write.
 */
package com.garrenex.zhxl.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * 头像/图片选择：imageSelection(name, "take") 拍照（请求码 2000，照片存到 getCaptureUri()），
 * 其他 type 打开相册（3000，结果在 data.getData()）；cropImageUri 裁剪（4000，结果在 getCropUri()）。
 * 结果回到构造时传入的 Activity 或 Fragment 的 onActivityResult。
 */
public class PhotoSelectedHelper {
    private static final int REQUEST_TAKE = 2000;
    private static final int REQUEST_PICK = 3000;
    private static final int REQUEST_CROP = 4000;

    private final Activity mActivity;
    private final Fragment mFragment;
    /**
     * Set only by the take branch; it stays null, or keeps its previous value, when the gallery is
     * used.
     */
    private Uri mCaptureUri;
    private Uri mCropUri;

    public PhotoSelectedHelper(Activity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public PhotoSelectedHelper(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public Uri getCaptureUri() {
        return mCaptureUri;
    }

    public Uri getCropUri() {
        return mCropUri;
    }

    public void imageSelection(String name, String type) {
        if ("take".equals(type)) {
            mCaptureUri = newImageUri(name);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
            // The grant flag lets the receiving camera app write to the Uri passed in
            // EXTRA_OUTPUT.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            start(intent, REQUEST_TAKE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            start(intent, REQUEST_PICK);
        }
    }

    /** 按 outputX × outputY 的比例裁剪 uri 指向的图片，存到新的 getCropUri() */
    public void cropImageUri(Uri uri, int outputX, int outputY, String name) {
        // The name gets "_crop" here and a timestamp in newImageUri; for example, "avatar" becomes
        // avatar_crop_<millis>.jpg.
        mCropUri = newImageUri(name + "_crop");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The aspect ratio equals the output size, so 300×300 gives a square selection scaled to
        // 300 px.
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // Asks for the cropped image in the EXTRA_OUTPUT Uri rather than inside the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropUri);
        intent.putExtra("outputFormat", "JPEG");
        // The read grant covers the source uri and the write grant covers the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CROP);
    }

    /** 在媒体库新建一张空图片（name_时间.jpg），相机/裁剪程序往里写；SetImageUtil.getPath 可取其文件路径 */
    private Uri newImageUri(String name) {
        ContentValues values = new ContentValues();
        // The millis suffix gives repeated calls with the same name distinct display names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A Fragment host must be attached when take or crop is called, because getActivity() is
        // dereferenced here.
        Activity activity = mActivity != null ? mActivity : mFragment.getActivity();
        // insert can return null; the null is then put into EXTRA_OUTPUT and returned by the
        // getters.
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void start(Intent intent, int requestCode) {
        // Starting through the fragment routes the result to the fragment's own onActivityResult.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
