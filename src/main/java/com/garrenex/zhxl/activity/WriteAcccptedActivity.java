/*
 * Collects a repair request made of text, a type chosen from a server-fetched list, a date-time
 * and up to six images, then posts the fields with the images attached as files. Taps bound by the
 * view binding all go through onClick. The type row calls initData, which fetches the types and
 * builds a picker. The time row shows a picker built in initView, and save validates the form and
 * uploads it. Images are added through a bottom popup offering the camera or a multi-image
 * selector, and both results return via onActivityResult into mSelectAvatarPath, which
 * callbackDelete also shrinks; after each change the grid is refilled through toImages.
 */
package com.garrenex.zhxl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.RepaorClassList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.RepaorClassListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;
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
 * 添加保修申请
 */

public class WriteAcccptedActivity extends BaseActivity implements MainGridAdapter.Callback {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    private ImageGridAdapter mAvatarAdapter;//图片凭证
    @BindView(R.id.ll_type)
    RelativeLayout mLType;//保修类型
    @BindView(R.id.ll_time)
    RelativeLayout mLTime;//保修时间
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Rebuilt on every successful type-list fetch, so each tap on the type row shows a fresh
     * picker over the latest list.
     */
    private OptionsPickerView mOpwDepartment;     //类型
    private TimePickerView mPvTime;
    private PopupWindow mPwChangeAvatar;
    /**
     * Last grid cell clicked, stored by the grid item listener and used as the anchor the type
     * picker is shown from.
     */
    private View view;//需要增加的item View

    private PhotoSelectedHelper mPhotoSelectedHelper;
    private Uri captureUri;
    private static final int REQUEST_STORAGE_AVATAR = 1;//选择图片
    private static final int REQUEST_AVATAR = 4;//多图选择
    private static final int TAKE_PHOTO = 3;
    /**
     * Selected image paths in display order. The multi-selector result replaces it, camera
     * captures are appended and callbackDelete removes entries; save requires it to be non-empty
     * and sends it as the file array.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<String>();//图片集合
    private CustomDialog mDialog;
    /**
     * Backs the type picker; the picker's first index maps straight into this list.
     */
    private List<RepaorClassList> mRepaorClasList = new ArrayList<>();   //保修类型
    private MainGridAdapter mMainAvatarAdapter;
    private static final int ACTION_LOCATION = 99;
    private String userId;
    /**
     * Set only when a type is picked in the picker, then sent as classId on save.
     */
    private String classId;//保修类型ID

    protected String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_acccpted_write;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initAvatar, because both use bound fields such as
        // mTvTime, mGvImages and mRvImages, and mImageSpacing is filled by the binding.
        ButterKnife.bind(this);
        initView();
        initAvatar();
    }

    @OnClick({R.id.iv_back, R.id.ll_type, R.id.ll_time, R.id.tv_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                hideKeyboard();
                // The type list is fetched again on every tap, and the picker is shown only once
                // the response arrives.
                initData();
                break;
            case R.id.ll_time:
                hideKeyboard();
                mPvTime.show(v);
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化view
     */
    public void initView() {
        // Read once at creation and sent with the save request.
        userId = SPUtil.getString("userId");
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        // The popup offers camera, gallery or cancel. It is focusable and has a background
        // drawable, so a touch outside it can dismiss it.
        mPwChangeAvatar = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(0x0000));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window alpha that the grid click dims to 0.7 before showing
                // the popup.
                setWindowAlpha(1.0f);
            }
        });
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // Camera capture goes through the helper; onActivityResult then reads the helper's
                // capture URI under request code 2000.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });

        // The picker opens at the current time and runs from a fixed start date to December 31 of
        // the current year. Calendar months are zero-based, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), 11, 31);
        //时间选择器
        final SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // Prefilled with the current moment in the same format the picker writes, so the time
        // field is not empty by default.
        mTvTime.setText(sdf.format(new Date()));
        mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvTime.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00ffffff) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * 初始化列表数据
     */
    public void initData() {
        HttpUtil.post(this, ServerAddress.REPAORCLASSLIST, null, new ResultCallback<RepaorClassListResponse>() {
            @Override
            public void onDataReceived(RepaorClassListResponse repaorClassListResponse) {
                // On a failed flag only the server message is shown, and the previous list and
                // picker stay as they were.
                if (repaorClassListResponse.isFlag()) {
                    // Clearing before copying keeps repeated taps from stacking duplicate entries.
                    mRepaorClasList.clear();
                    for (int i = 0; i < repaorClassListResponse.getData().size(); i++) {
                        mRepaorClasList.add(repaorClassListResponse.getData().get(i));
                    }
                    mOpwDepartment = new OptionsPickerView.Builder(WriteAcccptedActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Only the first option column is used. The chosen row's name fills
                            // the type field that save checks, and its id becomes classId.
                            mTvType.setText(mRepaorClasList.get(options1).getClassName());
                            classId = mRepaorClasList.get(options1).getId();
                        }
                    }).setTitleText("保修类型").setContentTextSize(20).setSelectOptions(0).isCenterLabel(false).build();
                    mOpwDepartment.setPicker(mRepaorClasList);
                    // Anchored on the last grid cell stored in view.
                    mOpwDepartment.show(view);
                } else {
                    SnackBarUtils.showSnackBar(mEtContent, repaorClassListResponse.getMsg());
                }
            }
        });
    }

    /**
     * 初始化图片选择
     */
    private void initAvatar() {
        // 6 is the image cap handed to the grid adapter, matching max_select_count in the selector
        // and the size check in the item click listener.
        mMainAvatarAdapter = new MainGridAdapter(this, this, 6);
        mAvatarAdapter = new ImageGridAdapter(this);
        // Three columns, with vertical scrolling turned off so this list does not scroll on its
        // own.
        GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImages.setLayoutManager(gridLayoutManager);
        mRvImages.setAdapter(mAvatarAdapter);
        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRvImages.setNestedScrollingEnabled(false);
        // Passing false skips the dialog branch.
        uploadAvatar(false);
    }

    private void uploadAvatar(boolean fromDialog) {
        if (fromDialog) {
            NoScrollGridView gvImages = (NoScrollGridView) mDialog.findViewById(R.id.gv_images);
            mDialog.setCancelable(false);
        }

        mGvImages.setAdapter(mMainAvatarAdapter);
        // The item size needs the grid's measured width, so it waits for the first layout pass and
        // then unregisters itself to run only once.
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int width = mGvImages.getWidth();
                        // Columns are how many image_size cells fit in the width, and each item
                        // gets the width minus the gaps between columns, split evenly. For
                        // example, width 1000 px, image_size 300 and space_size 10 give 3 columns
                        // and (1000 - 10*2)/3 = 326 px.
                        final int columnNumber = width
                                / getResources().getDimensionPixelOffset(
                                R.dimen.image_size);

                        final int itemSize = (width - getResources()
                                .getDimensionPixelOffset(R.dimen.space_size)
                                * (columnNumber - 1))
                                / columnNumber;
                        mMainAvatarAdapter.setItemSize(itemSize);
                        mGvImages.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.i("mSelectAvatarPath.size", mSelectAvatarPath.size() + "");
                // The popup opens only when fewer than six images are chosen and the click is on
                // the cell just after the last image. For example, with two images position 2
                // opens it, while positions 0 and 1 do nothing here.
                if (mSelectAvatarPath.size() < 6) {
                    if (position == mSelectAvatarPath.size()) {
                        setWindowAlpha(0.7f);
                        mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
                // Stored on every click, including image cells, for use as the type picker's
                // anchor.
                WriteAcccptedActivity.this.view = view;
            }
        });
    }

    /**
     * 添加图片
     */
    private void callAvatarSelector() {
        // The selector allows up to six paths in total and is prefilled with the current list, so
        // earlier picks appear already selected.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 6);// 最多可选6张图片
        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // default select images (support array list)
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            intent.putExtra("default_list", mSelectAvatarPath);
        }

        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @Override
    public void callbackDelete(String path) {
        // A null path, or one not in the list, leaves the list untouched.
        if (path == null) {
            return;
        }
        if (mSelectAvatarPath.contains(path)) {
            mSelectAvatarPath.remove(path);
            // Rebuilding the adapter data from the list keeps the grid and the paths in step.
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }
    }

    private List<Image> toImages(ArrayList<String> imagePaths) {
        // Wraps each path in an Image with only path set, keeping the order.
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            Image image = new Image();
            image.path = imagePaths.get(i);
            images.add(image);
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_AVATAR:
                // The returned list replaces the old one entirely, since the selector was given
                // the old list as its default selection.
                mSelectAvatarPath = data.getStringArrayListExtra("select_result");
                mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
                break;
            case 2000:
                // photo taken with the camera
                if (mPhotoSelectedHelper.getCaptureUri() != null) {
                    // The capture URI is turned into a file path; if no path resolves, the photo
                    // is not added.
                    String filepath = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());

                    if (filepath != null) {
                        mSelectAvatarPath.add(filepath);
                        mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存
     */
    public void save() {
        // The checks run in the order content, type, time, images, and each one stops at the first
        // failure with a message.
        if (TextUtils.isEmpty(mEtContent.getText())) {
            SnackBarUtils.showSnackBar(mEtContent, "保修内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mTvType.getText())) {
            SnackBarUtils.showSnackBar(mEtContent, "保修类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(mTvTime.getText())) {
            SnackBarUtils.showSnackBar(mEtContent, "保修时间不能为空");
            return;
        }
        if (mSelectAvatarPath.size() <= 0) {
            SnackBarUtils.showSnackBar(mEtContent, "请上传保修图片");
            return;
        }
        // The progress dialog stays up until the response arrives and is hidden on both outcomes.
        showDialog("正在保存...");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("classId", classId);
        params.put("content", mEtContent.getText().toString());
        // name and mobileNo come from stored preferences, not from the form.
        params.put("name", SPUtil.getString("nickname"));
        params.put("mobileNo", SPUtil.getString("mobileNo"));
        params.put("serviceTime", mTvTime.getText().toString());
        // The paths are converted to a string array and sent as files alongside the form fields.
        HttpUtil.postFiles(this, ServerAddress.SAVEREPAIRT, params, mSelectAvatarPath.toArray(new String[mSelectAvatarPath.size()]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mEtContent, "保存成功");
                    hideDialog();
                    Intent intent = new Intent();
                    // RESULT_OK tells the calling screen that a request was saved.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mEtContent, response.getMsg());
                    hideDialog();
                }
            }
        });
    }
}
