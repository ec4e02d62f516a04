/*
 * Collects six text fields and one or more image paths for an activity record, then posts them
 * with the image files to ServerAddress.FEMERECINFO through HttpUtil.postFiles. When started with
 * a non-empty "id" extra, the fields and images are filled from intent extras and that id is sent;
 * otherwise "id" is sent as an empty string. Images come in through a bottom popup, either by
 * camera via PhotoSelectedHelper (result code 2000) or by gallery via MultiImageSelectorActivity
 * (REQUEST_AVATAR). The grid, the picker results, callbackDelete and save all read or change the
 * one list mSelectAvatarPath, and every change is pushed to mMainAvatarAdapter through toImages.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inpor.fastmeetingcloud.util.ToastUtils;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * @description: 巾帼活动
 */
public class WomanOfFormActivity extends BaseActivity implements MainGridAdapter.Callback {
    /**
     * Request code for the gallery selector; kept apart from the 2000 that onActivityResult checks
     * for the camera result.
     */
    private static final int REQUEST_AVATAR = 4;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_hdsj)
    EditText mEtHdsj;
    @BindView(R.id.et_hddd)
    EditText mEtHddd;
    @BindView(R.id.et_hdxs)
    EditText mEtHdxs;
    @BindView(R.id.et_hdzt)
    EditText mEtHdzt;
    @BindView(R.id.et_cjry)
    EditText mEtCjry;
    @BindView(R.id.et_hdnr)
    EditText mEtHdnr;
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;

    /**
     * Popup with camera, gallery and cancel actions; built in init and shown from the grid's item
     * click.
     */
    private PopupWindow mPwChangeAvatar;
    private PhotoSelectedHelper mPhotoSelectedHelper;

    /**
     * Paths of the chosen images: shown in mGvImages, passed as default_list to the selector and
     * uploaded by save. It is replaced by the "photo" extra or the selector result, and appended
     * to by the camera path.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    private Handler mHandler = new Handler();

    /**
     * Backs mGvImages; it calls back into callbackDelete because this activity is passed as its
     * Callback.
     */
    private MainGridAdapter mMainAvatarAdapter;
    private ImageGridAdapter mAvatarAdapter;
    /**
     * Pixel spacing from 5dp, used for the RecyclerView margins.
     */
    private int mImageSpacing;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_women;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init and initAvatar touch them.
        ButterKnife.bind(this);

        init();
        initAvatar();
    }

    private void init() {
        // Set here because initAvatar, called right after init, uses it for MarginDecoration.
        mImageSpacing = UiHelper.dp2px(5.0F);
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        //初始化pw
        View pwView = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(pwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        // Undoes the 0.7 dimming applied when the popup is shown.
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        pwView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // The capture result is handled in onActivityResult under request code 2000, using
                // the helper's capture URI.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });
        pwView.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });
        pwView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });
    }

    private void initAvatar() {
        // The second argument is the delete Callback, which is this activity.
        mMainAvatarAdapter = new MainGridAdapter(this, this, 1);
        mAvatarAdapter = new ImageGridAdapter(this);
        // Three columns, with vertical scrolling turned off so the list does not scroll inside its
        // parent.
        GridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImages.setLayoutManager(layoutManager);
        mRvImages.setAdapter(mAvatarAdapter);
        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRvImages.setNestedScrollingEnabled(false);

        uploadAvatar();
    }

    private void uploadAvatar() {
        mGvImages.setAdapter(mMainAvatarAdapter);
        // Runs once the grid has a width, then removes itself. Example: width 1080, image_size
        // 300, space_size 10 gives horizontalCount 1080/300 = 3 and itemSize (1080 − 10·2)/3 =
        // 353.
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages.getWidth();
                int horizontalCount = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                int itemSize = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (horizontalCount - 1)) / horizontalCount;
                mMainAvatarAdapter.setItemSize(itemSize);
                mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // A non-empty "id" extra means an existing record is being edited.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            mEtHdsj.setText(getIntent().getStringExtra("hdsj"));
            mEtHddd.setText(getIntent().getStringExtra("hddd"));
            mEtHdxs.setText(getIntent().getStringExtra("hdxs"));
            mEtHdzt.setText(getIntent().getStringExtra("hdzt"));
            mEtCjry.setText(getIntent().getStringExtra("cjry"));
            mEtHdnr.setText(getIntent().getStringExtra("hdnr"));
            // Fixed size until the layout listener above runs on a later layout pass and sets the
            // measured one.
            mMainAvatarAdapter.setItemSize(200);
            // Replaces the list with the one passed in the "photo" extra.
            mSelectAvatarPath= (ArrayList<String>) getIntent().getSerializableExtra("photo");
            Log.i("selectpath", "" + mSelectAvatarPath.get(0).toString() + "  ");
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }

        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("mSelectAvatarPath.size", ""+ mSelectAvatarPath.size());

                // Only the trailing "add" cell opens the picker, while fewer than two images are selected
                if (mSelectAvatarPath.size()<2&&position == mSelectAvatarPath.size()) {
                    // Dims the window; the popup's dismiss listener sets it back to 1. With no
                    // image, position 0 opens this; with one image, position 1; with two, nothing.
                    setWindowAlpha(0.7f);
                    mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the gallery limited to one pick, preselecting the current paths; the result replaces
     * the whole list in onActivityResult.
     */
    private void callAvatarSelector() {
        Intent intent = new Intent(WomanOfFormActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            intent.putExtra("default_list", mSelectAvatarPath);
        }
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @Override
    public void callbackDelete(String path) {
        // A null or unknown path leaves the list and grid unchanged; only the first matching entry
        // is removed.
        if (path == null) return;
        if (mSelectAvatarPath.contains(path)) {
            mSelectAvatarPath.remove(path);
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }
    }

    /**
     * Wraps each path, in order, in an Image with only its path set.
     */
    private List<Image> toImages(ArrayList<String> path) {
        List<Image> list = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            Image image = new Image();
            image.path = path.get(i);
            list.add(image);
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for both the gallery and the camera.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_AVATAR) {
            // The selector's result list becomes the new selection.
            mSelectAvatarPath = data.getStringArrayListExtra("select_result");
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        } else if (requestCode == 2000 && mPhotoSelectedHelper.getCaptureUri() != null) {
            String path = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
            // If the URI cannot be turned into a path, nothing is added.
            if (path != null) {
                mSelectAvatarPath.add(path);
                mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
            }
        }
    }

    /**
     * Clicks reach here through the listeners set in WomanOfFormActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Checks the fields in screen order; the first empty one shows a snackbar on that field and
     * stops the save.
     */
    private void save() {
        hideKeyboard();
        if (TextUtils.isEmpty(mEtHdsj.getText())) {
            SnackBarUtils.showSnackBar(mEtHdsj, "活动时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtHddd.getText())) {
            SnackBarUtils.showSnackBar(mEtHddd, "活动地点不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtHdxs.getText())) {
            SnackBarUtils.showSnackBar(mEtHdxs, "活动形式不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtHdzt.getText())) {
            SnackBarUtils.showSnackBar(mEtHdzt, "活动主题不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtCjry.getText())) {
            SnackBarUtils.showSnackBar(mEtCjry, "参加人员不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtHdnr.getText())) {
            SnackBarUtils.showSnackBar(mEtHdnr, "活动内容不能为空");
            return;
        }
        // At least one image is required before anything is sent.
        if (mSelectAvatarPath.size() <= 0) {
            SnackBarUtils.showSnackBar(mTvSave, "请上传保修图片");
            return;
        } else{
            Log.i("photoLive", mSelectAvatarPath.get(0).toString() + "");
            ToastUtils.shortToast(mSelectAvatarPath.get(0).toString() + "");
        }


        // The dialog is hidden in both branches of onDataReceived.
        showDialog("正在保存...");
        Map<String, String> map = new HashMap<>();
        // userId comes from SPUtil and comId from the launching intent.
        map.put("userId", SPUtil.getString("userId"));
        map.put("comId", getIntent().getStringExtra("comId"));
        // Sends the edited record's id, or an empty id for a new record.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            map.put("id", getIntent().getStringExtra("id"));
        }else {
            map.put("id","");
        }
        map.put("activeDate", mEtHdsj.getText().toString());
        map.put("activeAddress", mEtHddd.getText().toString());
        map.put("activeForms", mEtHdxs.getText().toString());
        map.put("activeTheme", mEtHdzt.getText().toString());
        map.put("joinPerson", mEtCjry.getText().toString());
        map.put("record", mEtHdnr.getText().toString());

        // Image files are uploaded in the list's order along with the text fields.
        HttpUtil.postFiles(this, ServerAddress.FEMERECINFO, map,
                mSelectAvatarPath.toArray(new String[mSelectAvatarPath.size()]),
                new ResultCallback<BaseResponse>() {

                    @Override
                    public void onDataReceived(BaseResponse response) {
                        // On success, returns RESULT_OK and closes after 2000 ms, so the snackbar
                        // is visible first.
                        if (response.isFlag()) {
                            SnackBarUtils.showSnackBar(mTvSave, "保存成功");
                            hideDialog();

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // On failure, the server's message is shown and the form stays open.
                            SnackBarUtils.showSnackBar(mTvSave, response.getMsg());
                            hideDialog();
                        }
                    }
                });
    }
}
