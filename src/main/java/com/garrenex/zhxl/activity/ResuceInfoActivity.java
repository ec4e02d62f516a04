/*
 * Runs an emergency-report form: three pickers fill yes/no answers, and the user may attach either
 * photos from the camera or one recorded video before posting everything to
 * ServerAddress.SAVEINFO. The coordinates, address and phone come from the launching intent and
 * are sent unchanged. Photo paths collect in mSelectPath2 through onActivityResult, and a recorded
 * video path arrives through onNewIntent; the two kinds of attachment are kept exclusive, and the
 * visibility of the grid, video preview and add icon is re-derived from them in several places.
 * callPhone picks one of three upload methods from that shared state.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.NoScrollGridView;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Visibility of mGvAvatar, mFlVideo, mIvVideoShow and mIvVideo always mirrors whether mSelectPath2
 * or videoPath is set; any code that changes either one must also update these four views.
 */
public class ResuceInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * Each of the three lists is filled from the same string array, so every picker offers the
     * same choices.
     */
    private List<String> mRybkList;
    private List<String> mMhyqList;
    private List<String> mHzbjList;
    private OptionsPickerView mOpvRybk;
    private OptionsPickerView mOpvMhyq;
    private OptionsPickerView mOpvHzbj;

    @BindView(R.id.tv_rybk)
    TextView mTvRybk;
    @BindView(R.id.tv_mhyq)
    TextView mTvMhyq;
    @BindView(R.id.tv_hzbj)
    TextView mTvHzbj;
    @BindView(R.id.ll_rybk)
    LinearLayout mLLRybk;
    @BindView(R.id.ll_mhyq)
    LinearLayout mLLMhyq;
    @BindView(R.id.ll_hzbj)
    LinearLayout mLLHzbj;
    @BindView(R.id.tv_call)
    TextView mTvCall;

    private PopupWindow mPwChange;
    private PopupWindow mPwChangeAvatar;
    private PopupWindow mPwChangeAvatar1;

    private static final int REQUEST_AVATAR = 4;
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_STORAGE = 3;
    private static final int REQUEST_STORAGE_AVATAR = 1;

    private PhotoSelectedHelper mPhotoSelectedHelper;
    private String mImgType;
    private MainGridAdapter mAvatarAdapter;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvAvatar;

    /**
     * Paths of captured photos, in capture order; callPhone uploads them as files, and a non-empty
     * list takes priority over videoPath.
     */
    private ArrayList<String> mSelectPath2 = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private String mCropPath;

    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_video_show)
    ImageView mIvVideoShow;


    @BindView(R.id.fl_video)
    FrameLayout mFlVideo;
    @BindView(R.id.grid_item_delete)
    ImageView mIvGridDelete;

    /**
     * Path of the recorded video, or null when none; set in onNewIntent and cleared whenever
     * photos are chosen or the video is deleted.
     */
    private String videoPath = null;
    private String videoScreenshot;
    /**
     * jd, wd, address and phone are read once in initView from intent extras and are sent as
     * emeJd, emeWd, emeAddress and callPhone. Any of them is null if the extra is missing.
     */
    private String jd;
    private String wd;
    private String address;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses the bound views.
        // initPopWindow runs after initView, so it sees the grid already set to GONE.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        initSmallVideo();
        initPopWindow();
    }

    private void initView() {
        // Deleting the video drops videoPath, so callPhone falls back to a photo or plain upload,
        // and the add icon returns.
        mIvGridDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlVideo.setVisibility(View.GONE);
                videoPath = null;
                mGvAvatar.setVisibility(View.GONE);
                mIvVideo.setVisibility(View.VISIBLE);
            }
        });

        mIvVideoShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ResuceInfoActivity.this, VideoPlayerActivity.class).putExtra("path", videoPath));
            }
        });

        // Start state: no attachment, so only the add icon is shown.
        mIvVideoShow.setVisibility(View.GONE);
        mFlVideo.setVisibility(View.GONE);
        mGvAvatar.setVisibility(View.GONE);
        mIvVideo.setVisibility(View.VISIBLE);

        jd = getIntent().getStringExtra("jd");
        wd = getIntent().getStringExtra("wd");
        address = getIntent().getStringExtra("address");
        // The extra key is spelled "moblie"; the sender must use the same spelling, or phone stays
        // null.
        phone = getIntent().getStringExtra("moblie");
        Log.i("phone", phone + "");

        // Each picker preselects index 0, but its TextView stays empty until the user confirms a
        // choice. The chosen string is written into the TextView, and callPhone later reads it
        // back from there.
        mRybkList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvRybk = new OptionsPickerView.Builder(ResuceInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvRybk.setText(mRybkList.get(options1));
            }
        })
                .setTitleText("是否有人员被困")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvRybk.setPicker(mRybkList);

        mMhyqList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvMhyq = new OptionsPickerView.Builder(ResuceInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvMhyq.setText(mMhyqList.get(options1));
            }
        })
                .setTitleText("是否可见明火")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvMhyq.setPicker(mMhyqList);

        mHzbjList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvHzbj = new OptionsPickerView.Builder(ResuceInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvHzbj.setText(mHzbjList.get(options1));
            }
        })
                .setTitleText("是否是户主报警")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvHzbj.setPicker(mHzbjList);

    }


    /**
     * R.id.iv_video_show has no case here; its clicks are handled by the listener set in initView.
     */
    @OnClick({R.id.ll_rybk, R.id.ll_mhyq, R.id.ll_hzbj, R.id.iv_back, R.id.iv_video, R.id.tv_call, R.id.iv_video_show})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_rybk:
                mOpvRybk.show();
                break;
            case R.id.ll_mhyq:
                mOpvMhyq.show();
                break;
            case R.id.ll_hzbj:
                mOpvHzbj.show();
                break;
            case R.id.tv_call:
                callPhone();
                break;

            case R.id.iv_video:
                // The attachment views are hidden while the chooser popup is open. The cancel
                // button of that popup restores them from mSelectPath2 and videoPath.
                mIvVideoShow.setVisibility(View.GONE);
                mFlVideo.setVisibility(View.GONE);
                mGvAvatar.setVisibility(View.GONE);
                // The window is dimmed to 0.7 while the popup shows; the popup's dismiss listener
                // restores it to 1.
                setWindowAlpha(0.7f);
                mPwChange.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Builds the report parameters and sends them. userId and the three answers are added only
     * when non-empty, so an unanswered picker omits its key entirely rather than sending an empty
     * value.
     */
    private void callPhone() {
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(SPUtil.getString("userId")))
            param.put("userId", SPUtil.getString("userId"));
        param.put("emeType", "99");
        param.put("callPhone", phone);
        param.put("emeJd", jd);
        param.put("emeWd", wd);
        param.put("emeAddress", address);
        if (!TextUtils.isEmpty(mTvHzbj.getText()))
            param.put("ifHz", mTvHzbj.getText().toString());
        if (!TextUtils.isEmpty(mTvRybk.getText()))
            param.put("ifRy", mTvRybk.getText().toString());
        if (!TextUtils.isEmpty(mTvMhyq.getText()))
            param.put("ifYh", mTvMhyq.getText().toString());

        // Upload choice: photos win if any exist, then the video, else a plain post. For example,
        // with two photos and a null videoPath, both paths go to httpWithPhoto as a 2-element
        // array.
        if (mSelectPath2.size() > 0)
            httpWithPhoto(param, mSelectPath2.toArray(new String[mSelectPath2.size()]));
        else if (!TextUtils.isEmpty(videoPath))
            httpWithVideo(param, videoPath);
        else httpNoPhoto(param);
    }


    /**
     * All three senders share the same callback. On a true flag they show the confirmation snack
     * bar and finish the activity 2000 ms later so the message stays visible. Otherwise they show
     * the server's message and keep the form open for a retry.
     */
    public void httpNoPhoto(Map<String, String> params) {
        HttpUtil.post(ResuceInfoActivity.this, ServerAddress.SAVEINFO, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, "您的报警已收到，请保持手机畅通！");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                             finish();
                        }
                    }, 2000);
                } else SnackBarUtils.showSnackBar(ivBack, response.getMsg());
            }
        });
    }

    /**
     * Same reply handling as httpNoPhoto, but the request goes through HttpUtil.postFiles with
     * every photo path.
     */
    public void httpWithPhoto(Map<String, String> params, String[] paths) {
        HttpUtil.postFiles(ResuceInfoActivity.this, ServerAddress.SAVEINFO, params, paths, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, "您的报警已收到，请保持手机畅通！");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else SnackBarUtils.showSnackBar(ivBack, response.getMsg());
            }
        });
    }

    /**
     * Same reply handling as httpNoPhoto, but exactly one video file is sent through
     * HttpUtil.postVideo.
     */
    public void httpWithVideo(Map<String, String> params, String path) {
        HttpUtil.postVideo(ResuceInfoActivity.this, ServerAddress.SAVEINFO, params, path, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, "您的报警已收到，请保持手机畅通！");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else SnackBarUtils.showSnackBar(ivBack, response.getMsg());
            }
        });
    }


    /**
     * Builds the shared PhotoSelectedHelper, the photo grid adapter and the attachment chooser
     * popup shown by the iv_video click. The popup offers a photo capture, a video recording and a
     * cancel button.
     */
    public void initPopWindow() {
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);

        // Delete callback from the grid: null or unknown paths change nothing. When the last photo
        // is removed, the form returns to the no-attachment state with the add icon.
        mAvatarAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                if (path == null) return;
                if (mSelectPath2.contains(path)) {
                    mSelectPath2.remove(path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }
                if (mSelectPath2.size() == 0) {
                    mIvVideo.setVisibility(View.VISIBLE);
                    mGvAvatar.setVisibility(View.GONE);
                    mIvVideoShow.setVisibility(View.GONE);
                    mFlVideo.setVisibility(View.GONE);
                }
            }
        }, 9);

        // Tapping any grid cell starts another capture, so photos are appended one at a time
        // through onActivityResult.
        mGvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "take");
            }
        });
        View vChange = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        // A focusable popup with a non-null background and outside touch enabled is dismissed by
        // taps outside it, which also triggers the alpha restore below.
        mPwChange = new PopupWindow(vChange, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChange.setFocusable(true);
        mPwChange.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChange.setOutsideTouchable(true);
        mPwChange.setAnimationStyle(R.style.timepopwindow_anim_style);
        mPwChange.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        TextView tvCamera = (TextView) vChange.findViewById(R.id.tv_camera);
        tvCamera.setText("拍摄图片");
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing photos discards any recorded video by nulling videoPath, keeping the
                // two attachment kinds exclusive.
                mPwChange.dismiss();
                videoPath = null;
                if (mGvAvatar.getVisibility() == View.GONE)
                    mGvAvatar.setVisibility(View.VISIBLE);
                if (mIvVideo.getVisibility() == View.VISIBLE)
                    mIvVideo.setVisibility(View.GONE);
                mIvVideoShow.setVisibility(View.GONE);
                mFlVideo.setVisibility(View.GONE);

                if (mGvAvatar.getVisibility() == View.VISIBLE) {
                    // The adapter is set on each photo click, and a fresh one-shot layout listener
                    // is added each time.
                    mGvAvatar.setAdapter(mAvatarAdapter);
                    // Size grid items to fit as many columns as the grid width allows
                    mGvAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Example: a 1080 px grid with image_size 200 gives 5 columns; with
                            // space_size 10, each item is (1080 - 10*4) / 5 = 208 px. The listener
                            // removes itself after the first layout, so the size is computed once
                            // per registration.
                            int width = mGvAvatar.getWidth();
                            int col = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                            int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (col - 1)) / col;
                            mAvatarAdapter.setItemSize(size);
                            mGvAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    // Capture starts right after the grid is shown. The result is read in
                    // onActivityResult through this helper's capture URI.
                    mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "take");
                }
            }
        });
        // This check runs once during initPopWindow, so it depends on the visibility the grid has
        // at that moment.
        if (mGvAvatar.getVisibility() == View.VISIBLE) {
            mGvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "take");
                }
            });
        }

        TextView tvPhoto = (TextView) vChange.findViewById(R.id.tv_photo);
        tvPhoto.setText("拍摄视频");
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwChange.dismiss();

                // videoPath and mSelectPath2 are left untouched here; photos are cleared only when
                // onNewIntent actually delivers a video, and backing out of the recorder lets
                // onResume restore the views.
                if (mGvAvatar.getVisibility() == View.VISIBLE)
                    mGvAvatar.setVisibility(View.GONE);
                if (mIvVideo.getVisibility() == View.VISIBLE)
                    mIvVideo.setVisibility(View.GONE);
                // The recorder records full screen at 360x480, 2 to 10 seconds long, at most 20
                // fps and 580000 bitrate.
                MediaRecorderConfig config = new MediaRecorderConfig.Buidler()
                        .fullScreen(true)
                        .smallVideoWidth(360)
                        .smallVideoHeight(480)
                        .recordTimeMax(10 * 1000)
                        .recordTimeMin(2 * 1000)
                        .maxFrameRate(20)
                        .videoBitrate(580000)
                        .captureThumbnailsTime(1)
                        .build();
                Intent intent = new Intent(ResuceInfoActivity.this, MediaRecorderActivity.class);
                // The recorder is given this class name as the activity to return to, and the
                // finished recording comes back through onNewIntent.
                intent.putExtra("over_activity_name", ResuceInfoActivity.class.getName());
                intent.putExtra("media_recorder_config_key", config);
                startActivity(intent);
            }
        });

        TextView tvCancel = (TextView) vChange.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel re-derives every view from state. For example, with no photos and a video
                // set, only the preview frame and its play image show.
                mGvAvatar.setVisibility(mSelectPath2.size() > 0 ? View.VISIBLE : View.GONE);
                mIvVideo.setVisibility(videoPath == null && mSelectPath2.size() == 0 ? View.VISIBLE : View.GONE);
                mIvVideoShow.setVisibility(videoPath != null && mSelectPath2.size() == 0 ? View.VISIBLE : View.GONE);
                mFlVideo.setVisibility(videoPath != null && mSelectPath2.size() == 0 ? View.VISIBLE : View.GONE);
                mPwChange.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures are ignored and add no path.
        if (resultCode != RESULT_OK) return;

        // Only request code 2000 is handled. The helper's capture URI is turned into a file path,
        // and a null URI or an unresolvable path adds nothing.
        if (requestCode == 2000) {
            mGvAvatar.setVisibility(View.VISIBLE);
            mIvVideo.setVisibility(View.GONE);
            mIvVideoShow.setVisibility(View.GONE);
            mFlVideo.setVisibility(View.GONE);

            // mPhotoSelectedHelper must be the same instance that started the capture;
            // initPop2Window and initPop3Window replace it with a new helper.
            if (mPhotoSelectedHelper.getCaptureUri() != null) {
                String path = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
                if (path != null) {
                    mSelectPath2.add(path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }
            }
        }
    }

    /**
     * Wraps each path in an Image with only the path field set. A new list is built on each call,
     * so the adapter receives a fresh snapshot rather than the live mSelectPath2.
     */
    private List<Image> toImages(ArrayList<String> paths) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            Image image = new Image();
            image.path = paths.get(i);
            images.add(image);
        }
        return images;
    }

    /**
     * Builds and immediately shows a chooser that starts a capture with the argument "take" or
     * "pic" through a newly created helper. Each call inflates a new popup and replaces both
     * mPwChangeAvatar and mPhotoSelectedHelper.
     */
    public void initPop2Window() {
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View vChange = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(vChange, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        // Unlike initPopWindow, this popup leaves the layout's default button texts in place.
        TextView tvCamera = (TextView) vChange.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwChangeAvatar.dismiss();
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "take");
            }
        });

        TextView tvPhoto = (TextView) vChange.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();

                mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "pic");
            }
        });

        TextView tvCancel = (TextView) vChange.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });
        // The dim set here is undone by the dismiss listener registered above.
        setWindowAlpha(0.7f);
        mPwChangeAvatar.showAtLocation(vChange, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds and shows another chooser from the same layout; both option buttons only dismiss it
     * and start nothing. It also replaces mPhotoSelectedHelper, which affects which capture URI
     * onActivityResult reads.
     */
    public void initPop3Window() {
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View vChange = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar1 = new PopupWindow(vChange, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar1.setFocusable(true);
        mPwChangeAvatar1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar1.setOutsideTouchable(true);
        mPwChangeAvatar1.setAnimationStyle(R.style.timepopwindow_anim_style);
        mPwChangeAvatar1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        TextView tvCamera = (TextView) vChange.findViewById(R.id.tv_camera);
        tvCamera.setText("本地视频");
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwChangeAvatar1.dismiss();

            }
        });

        TextView tvPhoto = (TextView) vChange.findViewById(R.id.tv_photo);
        tvPhoto.setText("拍摄视频");
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar1.dismiss();
            }
        });

        TextView tvCancel = (TextView) vChange.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar1.dismiss();
            }
        });
        setWindowAlpha(0.7f);
        mPwChangeAvatar1.showAtLocation(vChange, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Receives the recorder's result. A non-null video_uri switches the form to video mode: it
     * clears all photos and shows the thumbnail decoded from video_screenshot. An intent without
     * that extra sets videoPath to null and changes no views.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        videoPath = intent.getStringExtra("video_uri");
        if (videoPath != null) {
            mSelectPath2.clear();
            mAvatarAdapter.setData(toImages(mSelectPath2));
            mIvVideoShow.setVisibility(View.VISIBLE);
            mFlVideo.setVisibility(View.VISIBLE);
            mIvVideo.setVisibility(View.GONE);
            mGvAvatar.setVisibility(View.GONE);
            videoScreenshot = intent.getStringExtra("video_screenshot");
            // decodeFile returns null when the screenshot file cannot be read, which leaves the
            // preview image empty.
            Bitmap bitmap = BitmapFactory.decodeFile(videoScreenshot);
            mIvVideoShow.setImageBitmap(bitmap);
        }
    }

    /**
     * Sets the recorder's cache folder to a vanhelp subfolder of DCIM and initializes the recorder
     * library. It must run before MediaRecorderActivity is started, which is why onCreate calls it
     * first.
     */
    public static void initSmallVideo() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Only in the DeviceUtils-flagged branch, a missing DCIM folder gets its path rewritten.
        // For example, /sdcard/DCIM becomes /sdcard-ext/DCIM/vanhelp/.
        if (DeviceUtils.isZte()) {
            if (dcim.exists()) {
                JianXiCamera.setVideoCachePath(dcim + "/vanhelp/");
            } else {
                JianXiCamera.setVideoCachePath(dcim.getPath().replace("/sdcard/", "/sdcard-ext/") + "/vanhelp/");
            }
        } else {
            JianXiCamera.setVideoCachePath(dcim + "/vanhelp/");
        }
        JianXiCamera.initialize(false, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_if_resuce;
    }

    @Override
    protected void onResume() {
        // Re-applies visibility after returning from the camera, the recorder or the player. Only
        // three of the four combinations are handled; a video and photos together never occur
        // because each path clears the other.
        super.onResume();
        if (videoPath == null && mSelectPath2.size() == 0) {
            mGvAvatar.setVisibility(View.GONE);
            mIvVideoShow.setVisibility(View.GONE);
            mIvVideo.setVisibility(View.VISIBLE);
            mFlVideo.setVisibility(View.GONE);
        } else if (videoPath != null && mSelectPath2.size() == 0) {
            mIvVideoShow.setVisibility(View.VISIBLE);
            mFlVideo.setVisibility(View.VISIBLE);
            mIvVideo.setVisibility(View.GONE);
            mGvAvatar.setVisibility(View.GONE);
        } else if (videoPath == null && mSelectPath2.size() > 0) {
            mGvAvatar.setVisibility(View.VISIBLE);
            mIvVideoShow.setVisibility(View.GONE);
            mIvVideo.setVisibility(View.GONE);
            mFlVideo.setVisibility(View.GONE);
        }
        Log.i("path", videoPath + " " + mSelectPath2.size());
    }
}
