/*
 * Collects an application for one service: five groups of document photos plus a start and end
 * month, then submits them. Tapping a grid's trailing cell records the group in mImgType and opens
 * the multi-image selector. Its result replaces that group's path list, refreshes the grid and
 * uploads the whole group under the group's data code. mFailedCodes holds groups whose latest
 * upload failed. The next button needs every group non-empty and no failed codes before save posts
 * the service id and both month strings.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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

import java.text.DateFormat;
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
 * Each of the five document groups is wired the same way: a path list, its adapter, its grid, an
 * mImgType tag and a server data code, all sharing the position index.
 */
public class UnEmployedProveActivity extends BaseActivity {

    private static final int REQUEST_IMAGE = 2; //打开系统相册
    private static final int REQUEST_STORAGE = 3;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    @BindView(R.id.gv_images1)
    NoScrollGridView mGvImages1;
    @BindView(R.id.gv_images2)
    NoScrollGridView mGvImages2;
    @BindView(R.id.gv_images3)
    NoScrollGridView mGvImages3;
    @BindView(R.id.gv_images4)
    NoScrollGridView mGvImages4;
    @BindView(R.id.ll_start_time)
    LinearLayout mLLStartTime;//开始时间控件
    @BindView(R.id.ll_end_time)
    LinearLayout mLLEndTime;//结束时间控件
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;//开始时间控件
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;//结束时间控件

    /**
     * 开始时间
     */
    private TimePickerView mPvStartDate;
    /**
     * 结束时间
     */
    private TimePickerView mPvEndDate;

    /**
     * Index matches the grid and tag: mSelectPath is "images" and code HKB; 1 is "images1" and
     * SFZ; 2 is "images2" and ZZRYZFXY; 3 is "images3" and JCLDGXXY; 4 is "images4" and BYZ.
     * onActivityResult replaces a list with a new instance, so callbacks always read the field
     * rather than a captured list.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>(); //用于存放选中图片路径
    private ArrayList<String> mSelectPath1 = new ArrayList<>(); //用于存放选中图片路径
    private ArrayList<String> mSelectPath2 = new ArrayList<>(); //用于存放选中图片路径
    private ArrayList<String> mSelectPath3 = new ArrayList<>(); //用于存放选中图片路径
    private ArrayList<String> mSelectPath4 = new ArrayList<>(); //用于存放选中图片路径

    /**
     * Each adapter is rebuilt from its path list through toImages whenever that list changes.
     */
    private MainGridAdapter mImagesAdapter;
    private MainGridAdapter mImagesAdapter1;
    private MainGridAdapter mImagesAdapter2;
    private MainGridAdapter mImagesAdapter3;
    private MainGridAdapter mImagesAdapter4;

    /**
     * Set to one of the five tags just before the selector opens; onActivityResult and
     * callImageSelector switch on it to pick the group.
     */
    private String mImgType;//图片类型
    private Handler mHandler = new Handler();
    /** Data codes of the groups whose last upload failed. */
    private List<String> mFailedCodes = new ArrayList<>();
    /**
     * Sent as "serviceId" with each upload and as "serId" when saving.
     */
    private String mServiceId;//办事Id

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unemployedprove;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initImageGrid, which dereference the bound views.
        ButterKnife.bind(this);
        initView();
        initImageGrid();
        // Only mImgType survives recreation, so a selector result that arrives after this activity
        // was recreated can still be routed to the right group.
        if (savedInstanceState != null) {
            mImgType = savedInstanceState.getString("imgType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imgType", mImgType);
    }

    private void initView() {
        // Both extras come from the launching intent; the title is only displayed.
        mServiceId = getIntent().getStringExtra("serviceId");
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 23 January 2013. Both pickers offer no
        // earlier date; with no end bound they keep their own default end year.
        startDate.set(2013, 0, 23);
        //结束时间
        Calendar endDate = null;

        // Produces a four-digit year and a two-digit month joined by a hyphen. Each label starts
        // at the current month, so save sends that value when the user never opens a picker.
        final DateFormat format = new SimpleDateFormat("yyyy-MM");
        //时间选择器 - 开始
        mTvStartTime.setText(format.format(new Date()));
        // The picker opens on today's month, and confirming writes the chosen month back into the
        // start label.
        mPvStartDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvStartTime.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        //时间选择器 - 结束
        mTvEndTime.setText(format.format(new Date()));
        //下划线
        mTvStartTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces the whole flag set with only the underline, so anti-aliasing must be
        // re-enabled afterwards; in the other order it would be cleared.
        mTvStartTime.getPaint().setAntiAlias(true);//抗锯齿
        mTvEndTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvEndTime.getPaint().setAntiAlias(true);//抗锯齿
        // Same configuration as the start picker, sharing selectedDate and the range bounds; only
        // the label it writes differs.
        mPvEndDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvEndTime.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    @OnClick({R.id.iv_back, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_next})
    void onClick(View v) {
        // The pickers are shown anchored to the tapped row; neither label is validated against the
        // other.
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.ll_start_time: //开始时间控件
                mPvStartDate.show(v);
                break;
            case R.id.ll_end_time: //结束时间控件
                mPvEndDate.show(v);
                break;
            case R.id.tv_next: //下一步
                // Groups are checked in order and only the first empty one is reported, so a user
                // with three empty groups sees three separate prompts.
                if (mSelectPath.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加户口本图片");
                    return;
                } else if (mSelectPath1.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加身份证图片");
                    return;
                } else if (mSelectPath2.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加暂住人员提供租房协议图片");
                    return;
                } else if (mSelectPath3.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加解除劳动关系协议图片");
                    return;
                } else if (mSelectPath4.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加刚毕业大学生提供毕业证图片");
                    return;
                }
                // A group counts as failed only after a failure callback; an upload still in
                // flight has already been cleared from the list, so it does not block here.
                if (!mFailedCodes.isEmpty()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "图片未上传成功，请重新添加图片");
                    return;
                }
                save();
                break;
        }
    }

    private void initImageGrid() {
        mImagesAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(final String path) {
                // Null or unknown paths are ignored. List.remove(Object) drops the first matching
                // entry and the grid is rebuilt from what remains. Deleting makes no upload and
                // leaves mFailedCodes untouched.
                if (path == null) return;
                if (mSelectPath.contains(path)) {
                    mSelectPath.remove(path);
                    mImagesAdapter.setData(toImages(mSelectPath));
                }
            }
        }, 6);
        mGvImages.setAdapter(mImagesAdapter);
        // Item size depends on the grid's measured width, which is zero before the first layout
        // pass, hence the layout listener.
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages.getWidth();
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                // When the width is still smaller than one image, columns is zero, so it returns
                // without removing the listener and retries on the next layout pass.
                if (columns <= 0) return;
                // Fits as many columns as whole images allow, then shares the width left after the
                // gaps between them. Example: width 1080, image_size 300 and space_size 10 give 3
                // columns and (1080 − 2·10)/3 = 353 pixels per item, using integer division.
                int itemSize = (width - (columns - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columns;
                mImagesAdapter.setItemSize(itemSize);
                // Removed only after a size has been applied, so later layouts do not recompute
                // it.
                mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell just past the last chosen image opens the selector; taps on image
                // cells do nothing here.
                if (position == mSelectPath.size()) {
                    mImgType = "images";
                    callImageSelector();
                }
            }
        });

        // Second group, identical wiring to the first, bound to mSelectPath1, grid gv_images1 and
        // tag "images1".
        mImagesAdapter1 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(final String path) {
                if (path == null) return;
                if (mSelectPath1.contains(path)) {
                    mSelectPath1.remove(path);
                    mImagesAdapter1.setData(toImages(mSelectPath1));
                }
            }
        }, 6);
        mGvImages1.setAdapter(mImagesAdapter1);
        mGvImages1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages1.getWidth();
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (columns <= 0) return;
                int itemSize = (width - (columns - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columns;
                mImagesAdapter1.setItemSize(itemSize);
                mGvImages1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath1.size()) {
                    mImgType = "images1";
                    callImageSelector();
                }
            }
        });

        // Third group, bound to mSelectPath2 and tag "images2".
        mImagesAdapter2 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(final String path) {
                if (path == null) return;
                if (mSelectPath2.contains(path)) {
                    mSelectPath2.remove(path);
                    mImagesAdapter2.setData(toImages(mSelectPath2));
                }
            }
        }, 6);
        mGvImages2.setAdapter(mImagesAdapter2);
        mGvImages2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages2.getWidth();
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (columns <= 0) return;
                int itemSize = (width - (columns - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columns;
                mImagesAdapter2.setItemSize(itemSize);
                mGvImages2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath2.size()) {
                    mImgType = "images2";
                    callImageSelector();
                }
            }
        });

        // Fourth group, bound to mSelectPath3 and tag "images3".
        mImagesAdapter3 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(final String path) {
                if (path == null) return;
                if (mSelectPath3.contains(path)) {
                    mSelectPath3.remove(path);
                    mImagesAdapter3.setData(toImages(mSelectPath3));
                }
            }
        }, 6);
        mGvImages3.setAdapter(mImagesAdapter3);
        mGvImages3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages3.getWidth();
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (columns <= 0) return;
                int itemSize = (width - (columns - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columns;
                mImagesAdapter3.setItemSize(itemSize);
                mGvImages3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath3.size()) {
                    mImgType = "images3";
                    callImageSelector();
                }
            }
        });

        // Fifth group, bound to mSelectPath4 and tag "images4".
        mImagesAdapter4 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(final String path) {
                if (path == null) return;
                if (mSelectPath4.contains(path)) {
                    mSelectPath4.remove(path);
                    mImagesAdapter4.setData(toImages(mSelectPath4));
                }
            }
        }, 6);
        mGvImages4.setAdapter(mImagesAdapter4);
        mGvImages4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages4.getWidth();
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (columns <= 0) return;
                int itemSize = (width - (columns - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columns;
                mImagesAdapter4.setItemSize(itemSize);
                mGvImages4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath4.size()) {
                    mImgType = "images4";
                    callImageSelector();
                }
            }
        });
    }

    private void callImageSelector() {
        // 自带相册
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Extras understood by MultiImageSelectorActivity: camera entry shown, multi-select mode
        // and a cap of six images per group.
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 6);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Passing the group's current paths as default_list pre-selects them, so the returned list
        // is the full new selection for that group, not an addition to it. An empty group passes
        // no default list.
        switch (mImgType) {
            case "images":
                if ((mSelectPath != null) && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }
                break;
            case "images1":
                if ((mSelectPath1 != null) && mSelectPath1.size() > 0) {
                    intent.putExtra("default_list", mSelectPath1);
                }
                break;
            case "images2":
                if ((mSelectPath2 != null) && mSelectPath2.size() > 0) {
                    intent.putExtra("default_list", mSelectPath2);
                }
                break;
            case "images3":
                if ((mSelectPath3 != null) && mSelectPath3.size() > 0) {
                    intent.putExtra("default_list", mSelectPath3);
                }
                break;
            case "images4":
                if ((mSelectPath4 != null) && mSelectPath4.size() > 0) {
                    intent.putExtra("default_list", mSelectPath4);
                }
                break;
        }

        // All five groups share one request code; mImgType is the only thing that tells their
        // results apart.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Wraps each path in an Image with only the path set, keeping order; an empty list yields an
     * empty list.
     */
    private List<Image> toImages(ArrayList<String> mSelectedImage) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < mSelectedImage.size(); ++i) {
            Image image = new Image();
            image.path = mSelectedImage.get(i);
            images.add(image);
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed selection returns early, leaving the group's list, grid and failed
        // state unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_IMAGE) {
            // Each case replaces the group's list with the selector's result, redraws the grid,
            // then re-uploads every path of the group, including ones uploaded earlier.
            switch (mImgType) {
                case "images":
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    mImagesAdapter.setData(toImages(mSelectPath));
                    // toArray with a presized array returns exactly the list's paths in order.
                    upload("HKB", mSelectPath.toArray(new String[mSelectPath.size()]));
                    break;
                case "images1":
                    mSelectPath1 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter1.setData(toImages(mSelectPath1));
                    upload("SFZ", mSelectPath1.toArray(new String[mSelectPath1.size()]));
                    break;
                case "images2":
                    mSelectPath2 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter2.setData(toImages(mSelectPath2));
                    upload("ZZRYZFXY", mSelectPath2.toArray(new String[mSelectPath2.size()]));
                    break;
                case "images3":
                    mSelectPath3 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter3.setData(toImages(mSelectPath3));
                    upload("JCLDGXXY", mSelectPath3.toArray(new String[mSelectPath3.size()]));
                    break;
                case "images4":
                    mSelectPath4 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter4.setData(toImages(mSelectPath4));
                    upload("BYZ", mSelectPath4.toArray(new String[mSelectPath4.size()]));
                    break;
            }
        }
    }

    /**
     * 上传照片
     */
    private void upload(String dataCode, String[] filePaths) {
        // Each request carries the service id and the group's data code alongside the files.
        Map<String, String> params = new HashMap<>();
        params.put("serviceId", mServiceId);
        params.put("dataCode", dataCode);
        // Clearing the code before sending means a re-upload of a failed group unblocks the next
        // button at once. The code comes back only if this request fails. List.remove drops one
        // occurrence.
        mFailedCodes.remove(dataCode);
        // The callback captures dataCode, so each response marks the group it was sent for even if
        // another group's upload finishes first.
        HttpUtil.postFiles(this, ServerAddress.UPLOAD_APPLIED_IMAGES, params, filePaths, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse result) {
                // A response with a false flag shows the server's message and marks the group
                // failed; a successful response changes nothing.
                if (!result.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, result.getMsg());
                    mFailedCodes.add(dataCode);
                }
            }

            @Override
            public void onError(int code) {
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
                hideDialog();
                mFailedCodes.add(dataCode);
            }
        });
    }


    /**
     * 保存已申请办事
     */
    private void save() {
        // The dialog stays up until either callback hides it.
        showDialog("正在保存...");
        Map<String, String> params = new HashMap<>();
        params.put("serId", mServiceId);
        // The labels' text is sent as is, in the picker's year-month form.
        params.put("beginTime", mTvStartTime.getText().toString());
        params.put("finishTime", mTvEndTime.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVE_APPLIED, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse result) {
                hideDialog();
                // On success the confirmation remains visible for two seconds, then the activity
                // returns RESULT_OK with an empty intent and closes.
                if (result.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "保存成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 2000);
                } else {
                    // A rejected save keeps the activity open with its selections, so the user can
                    // press next again.
                    SnackBarUtils.showSnackBar(mTvTitle, result.getMsg());
                }
            }

            @Override
            public void onError(int code) {
                // The dialog is hidden before the error is shown, so a failed request never leaves
                // it blocking the screen.
                hideDialog();
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }

}
