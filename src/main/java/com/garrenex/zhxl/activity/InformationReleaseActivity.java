/*
 * Lets a signed-in user publish a worker profile made of an introduction, one or more chosen work
 * types, up to nine photos and a single avatar, and posts it to the server. Name, phone and ID
 * number come from SPUtil, and sex and age are derived from that ID number. Two grids keep their
 * own path lists; each opens the shared image selector and records which grid asked in mImgType,
 * so onActivityResult can send the returned paths back to that grid. The save button checks the
 * form, then saveJob uploads the text fields, the avatar path and the photo paths in one request.
 */
package com.garrenex.zhxl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.GongAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.DiaGongZhong;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.IdCardUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * The request code constants are tags for startActivityForResult; only REQUEST_IMAGE is sent and
 * checked here.
 */
public class InformationReleaseActivity extends BaseActivity {
    private static final int REQUEST_STORAGE_AVATAR = 1;
    private static final int REQUEST_IMAGE          = 2;
    private static final int REQUEST_STORAGE        = 3;
    private static final int REQUEST_AVATAR         = 4;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    @BindView(R.id.gv_avatar)
    NoScrollGridView mGvAvatar;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    private String mCropPath;
    private Uri captureUri;
    private PopupWindow mPwChangeAvatar;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    /**
     * Paths for the photo grid, limited to nine by its adapter and by the selector count.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Paths for the avatar grid, limited to one; saveJob sends only its first entry.
     */
    private ArrayList<String> mSelectPath2;
    private MainGridAdapter mImagesAdapter;
    private MainGridAdapter mAvatarAdapter;
    /**
     * Either "images" or "avatar", set just before the selector opens and read when its result
     * returns.
     */
    private String mImgType;
    private GongAdapter adapter;
    /**
     * Backing list for the work-type dialog; it is refilled each time the dialog opens.
     */
    private List<DiaGongZhong> mRemainderList;
    protected String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * The lists are created here rather than left null, so delete callbacks, size checks and
     * saveJob can use them before any image is picked.
     */
    public InformationReleaseActivity() {
        mSelectPath = new ArrayList<>();
        mSelectPath2 = new ArrayList<>();
        mRemainderList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring mImgType lets a result that arrives after the activity was recreated still
        // reach the grid that asked for it.
        if (savedInstanceState != null) {
            mImgType = savedInstanceState.getString("imgType");
        }
        ButterKnife.bind(this);
        initView();
        initGridView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imgType", mImgType);
    }

    /**
     * The save button is enabled at start and disabled again only after a successful post. Age is
     * an int from IdCardUtil, and appending "" turns it into text.
     */
    private void initView() {
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
        mTvName.setText(SPUtil.getString("nickname"));
        mTvPhone.setText(SPUtil.getString("mobileNo"));
        mTvCard.setText(SPUtil.getString("idNo"));
        mTvSex.setText(IdCardUtil.getGenderByIdCard(SPUtil.getString("idNo")));
        mTvAge.setText(IdCardUtil.getAgeByIdCard(SPUtil.getString("idNo")) + "");
    }

    /**
     * Both grids are built the same way: a MainGridAdapter with a delete callback and a size cap,
     * a one-time layout pass that sizes the cells, and a click listener that opens the selector.
     */
    private void initGridView() {

        mImagesAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                // A delete only rebuilds the grid when the path is actually in the list; a null or
                // unknown path changes nothing.
                if (path == null) return;
                if (mSelectPath.contains(path)) {
                    mSelectPath.remove(path);
                    mImagesAdapter.setData(toImages(mSelectPath));
                }
            }
        }, 9);
        mGvImages.setAdapter(mImagesAdapter);
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Cell size fills the measured width evenly. For example, width 1080 with
                // image_size 300 gives 3 columns, and with space_size 10 the size is (1080 - 10*2)
                // / 3 = 353.
                int width = mGvImages.getWidth();
                int columnNum = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                int itemSize = (width - getResources().getDimensionPixelOffset(R.dimen
                        .space_size) * (columnNum - 1)) / columnNum;
                mImagesAdapter.setItemSize(itemSize);

                // The listener removes itself after the first layout, so the size is worked out
                // once and later layouts don't recompute it.
                mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a tap on the position just past the last selected path opens the selector.
                // Taps on images already shown do nothing here.
                if (i == mSelectPath.size()) {
                    mImgType = "images";
                    callImageSelector();
                }
            }
        });
        mAvatarAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                if (path == null) return;
                if (mSelectPath2.contains(path)) {
                    mSelectPath2.remove(path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }
            }
        }, 1);
        mGvAvatar.setAdapter(mAvatarAdapter);
        mGvAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvAvatar.getWidth();
                int columnNum = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                int itemSize = (width - getResources().getDimensionPixelOffset(R.dimen
                        .space_size) * (columnNum - 1)) / columnNum;
                mAvatarAdapter.setItemSize(itemSize);

                mGvAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == mSelectPath2.size()) {
                    mImgType = "avatar";
                    callImageSelector();
                }
            }
        });
    }

    /**
     * The selector allows one pick for the avatar and nine for photos, matching the adapter caps.
     * The current list is passed as the default selection because the result replaces the list
     * rather than adding to it.
     */
    private void callImageSelector() {
        // 启动图片选择器
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);

        // 是否显示照相机
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);

        // 最大图片选择数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mImgType.equals("avatar") ? 1 : 9);

        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity
        // .MODE_MULTI)
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);

        // 默认选择
        if (mImgType.equals("avatar")) {
            if (mSelectPath2 != null && mSelectPath2.size() > 0) {
                intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mSelectPath2);
            }
        } else {
            if (mSelectPath != null && mSelectPath.size() > 0) {
                intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mSelectPath);
            }
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Results for other request codes are ignored. The returned list fully replaces the stored
        // paths for the grid named by mImgType.
        if (requestCode == REQUEST_IMAGE) {
            if (mImgType.equals("avatar")) {
                mSelectPath2 = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                mAvatarAdapter.setData(toImages(mSelectPath2));
            } else {
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                mImagesAdapter.setData(toImages(mSelectPath));
            }
        }
    }

    /**
     * Wraps each path in an Image that has only its path set, keeping the order. An empty list
     * gives an empty result.
     */
    private List<Image> toImages(ArrayList<String> selectPath) {
        List<Image> mImages = new ArrayList<>();
        for (int i = 0; i < selectPath.size(); i++) {
            Image image = new Image();
            image.path = selectPath.get(i);
            mImages.add(image);
        }
        return mImages;
    }

    /**
     * Shows a progress dialog and posts the form, sending the avatar as the first avatar path or
     * null when none is chosen. The photos go as an array in selection order. Each callback path
     * hides the dialog.
     */
    public void saveJob() {
        showDialog("正在保存...");
        String cropPath =
                mSelectPath2.size() > 0 ? mSelectPath2.get(0) : null;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString
                ("userId"));
        params.put("name", SPUtil.getString("nickname"));
        // Sex and age are taken from the text views that initView filled from the stored ID
        // number.
        params.put("sex", mTvSex.getText().toString());
        params.put("age", mTvAge.getText().toString());
        params.put("mobile", SPUtil.getString
                ("mobileNo"));
        params.put("idNo", SPUtil.getString("idNo"));
        params.put("introduction", mEtComment.getText().toString());
        // workClass is the comma-joined text the work-type dialog placed in mTvType.
        params.put("workClass", mTvType.getText().toString());
        HttpUtil.postAvatar(InformationReleaseActivity.this, ServerAddress.SAVE_JOB, params, cropPath, mSelectPath.toArray(new
                String[mSelectPath.size()]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                // On success the button is disabled before the activity moves on, so a second tap
                // cannot post again. A false flag re-enables it and shows the server's message.
                if (response.isFlag()) {
                    Log.e("ReleaseActivity", "1111111111");
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    startActivity(new Intent(InformationReleaseActivity.this, IssueSuccessActivity.class));
                    finish();
                } else {
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    SnackBarUtils.showSnackBar(mEtComment, response.getMsg());
                }

            }

            // A network failure re-enables the save button so the user can retry.
            @Override
            public void onError(int errorCode) {
                mIvSave.setClickable(true);
                mIvSave.setEnabled(true);
                SnackBarUtils.showSnackBar(mEtComment, "网络连接失败");
                hideDialog();
            }
        });
    }

    /**
     * Builds a fresh adapter and a fixed list of 26 entries every time the dialog opens. Choices
     * made on an earlier opening are therefore not carried into the list, though mTvType keeps the
     * last confirmed text.
     */
    private void showWorkTypeDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_types);

        dialog.show();
        RecyclerView mRvGudie = (RecyclerView) dialog.findViewById(R.id.rv_gudie);
        TextView mTvOK = (TextView) dialog.findViewById(R.id.tv_ok);
        // Clearing first stops a reopened dialog from showing each entry twice.
        mRemainderList.clear();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        adapter = new GongAdapter(this);
        mRemainderList.add(new DiaGongZhong("大白"));
        mRemainderList.add(new DiaGongZhong("壁纸"));
        mRemainderList.add(new DiaGongZhong("家具维修"));
        mRemainderList.add(new DiaGongZhong("美缝"));
        mRemainderList.add(new DiaGongZhong("电工"));
        mRemainderList.add(new DiaGongZhong("焊工"));
        mRemainderList.add(new DiaGongZhong("装修"));
        mRemainderList.add(new DiaGongZhong("高空作业"));
        mRemainderList.add(new DiaGongZhong("水暖工"));
        mRemainderList.add(new DiaGongZhong("通下水"));
        mRemainderList.add(new DiaGongZhong("防水"));
        mRemainderList.add(new DiaGongZhong("木工"));
        mRemainderList.add(new DiaGongZhong("石膏"));
        mRemainderList.add(new DiaGongZhong("漆工"));
        mRemainderList.add(new DiaGongZhong("贴膜水晶板"));
        mRemainderList.add(new DiaGongZhong("工厂"));
        mRemainderList.add(new DiaGongZhong("家政"));
        mRemainderList.add(new DiaGongZhong("保洁"));
        mRemainderList.add(new DiaGongZhong("瓦工"));
        mRemainderList.add(new DiaGongZhong("外墙"));
        mRemainderList.add(new DiaGongZhong("涂料"));
        mRemainderList.add(new DiaGongZhong("安装大理石"));
        mRemainderList.add(new DiaGongZhong("净水器维修"));
        mRemainderList.add(new DiaGongZhong("洁具安装"));
        mRemainderList.add(new DiaGongZhong("白钢装饰"));
        mRemainderList.add(new DiaGongZhong("安装地板"));
        adapter.setData(mRemainderList);
        mRvGudie.setLayoutManager(mLayoutManager);
        mRvGudie.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins every checked entry with a comma and drops the trailing one. Checking A
                // and B gives "A,B," and then "A,B". When nothing is checked, the label keeps its
                // current text.
                StringBuffer builder = new StringBuffer();
                for (int i = 0; i < mRemainderList.size(); i++) {
                    if (mRemainderList.get(i).isChecked()) {
                        builder.append(mRemainderList.get(i).getContent() + ",");
                    }
                }
                if (builder.toString().length() == 0) {
                    mTvType.setText(mTvType.getText());
                } else {
                    mTvType.setText(builder.substring(0, builder.toString().length() - 1));
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The keyboard is hidden before any of the three actions runs.
     */
    @OnClick({R.id.back, R.id.iv_save, R.id.rl_gongzhong})
    void onClick(View v) {
        UiHelper.hideInputMethod(mEtComment);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_save:
                // Save needs a non-empty introduction and a mTvType label that no longer matches
                // the "请选择工种" prompt. Only then does saveJob run.
                if (TextUtils.isEmpty(mEtComment.getText())) {
                    SnackBarUtils.showSnackBar(mEtComment, "请您填写简介");
                } else {
                    if (mTvType.getText().equals("请选择工种")) {
                        SnackBarUtils.showSnackBar(mEtComment, "请选择工种");
                    } else {
                        saveJob();
                    }
                }
                break;
            case R.id.rl_gongzhong:
                showWorkTypeDialog();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_information_relese;
    }

}
