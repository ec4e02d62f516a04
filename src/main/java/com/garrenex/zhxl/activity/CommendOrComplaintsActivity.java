/*
 * Form for sending a commendation or a complaint with up to six images. initView reads the user's
 * name and phone from SPUtil, builds a bottom popup with camera, album and cancel choices, and
 * wires the two radio buttons; checking the complaint button shows a type row and switches the
 * field labels. initAvatar sets up the image grid, whose cell just past the last image opens the
 * popup. Chosen images come back through onActivityResult into mSelectAvatarPath, which feeds
 * MainGridAdapter, and tapping the type row fetches a class list into a picker. save checks the
 * fields, posts them with the image files, and on success returns RESULT_OK and finishes.
 */
package com.garrenex.zhxl.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

public class CommendOrComplaintsActivity extends BaseActivity implements MainGridAdapter.Callback {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.rb_commend)
    RadioButton mRbCommend;
    @BindView(R.id.rb_complaints)
    RadioButton mRbComplaints;
    @BindView(R.id.rg_select)
    RadioGroup mRgSelect;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_type)
    RelativeLayout mRType;
    @BindView(R.id.ll_type)
    LinearLayout mLType;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;

    private static final int ACTION_LOCATION = 99;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    @BindView(R.id.tv_tip1)
    TextView mTvTip1;
    @BindView(R.id.tv_tip2)
    TextView mTvTip2;
    @BindView(R.id.tv_tip3)
    TextView mTvTip3;

    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;

    /**
     * Built anew after each successful class-list fetch in initData.
     */
    private OptionsPickerView mOpwDepartment;
    /**
     * dataType is the value sent to the server and is set by the radio listeners. classId is set
     * only when a row is chosen in the picker, and only complaints send it.
     */
    private String dataType, userId, classId;
    private PopupWindow mPwChangeAvatar;

    private static final int REQUEST_STORAGE_AVATAR = 1;
    /**
     * Request code for the multi-image selector; camera captures are matched on 2000 in
     * onActivityResult instead.
     */
    private static final int REQUEST_AVATAR = 4;
    /**
     * Paths of the chosen images, in grid order. Its size decides which cell opens the popup, and
     * the selector limit plus the size check on grid taps keep it at six or fewer.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    private MainGridAdapter mMainAvatarAdapter;
    private ImageGridAdapter mAvatarAdapter;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    /**
     * Filled from the class-list response; the picker's option index maps straight into this list.
     */
    private List<RepaorClassList> mRepaorClasList = new ArrayList<>();
    /**
     * Last grid cell tapped, kept as the anchor passed to the picker's show call.
     */
    private View view;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commend_complaints;
    }

    protected String[] mPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView creates the popup that the grid's item click listener, set up in initAvatar,
        // later shows.
        initView();
        initAvatar();
    }

    @OnClick({R.id.iv_back, R.id.ll_type, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                // The keyboard is hidden before the picker appears, and the class list is fetched
                // again on every tap of the type row.
                hideKeyboard();
                initData();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    public void initView() {
        // userId is read once here and sent later by save.
        userId = SPUtil.getString("userId");
        mTvName.setText(SPUtil.getString("nickname"));
        mTvMobile.setText(SPUtil.getString("mobileNo"));

        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);//设置动画
        // Restores full window opacity however the popup closes, undoing the 0.7 dimming applied
        // when a grid tap opens it.
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        TextView tvTakePhoto = (TextView) contentView.findViewById(R.id.tv_camera);
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // The captured photo comes back through onActivityResult, where the helper's
                // capture Uri is turned into a file path.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });

        TextView tvSelectFromAlbum = (TextView) contentView.findViewById(R.id.tv_photo);
        tvSelectFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });

        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });
        // Each listener acts only when its button becomes checked; the call for the button being
        // unchecked is ignored.
        mRbCommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLType.setVisibility(View.GONE);
                    dataType = "表彰";
                    mTvTip1.setText("表彰标题");
                    mTvTip2.setText("表彰内容");
                    mTvTip3.setText("表彰图片");
                }
            }
        });
        mRbComplaints.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLType.setVisibility(View.VISIBLE);
                    dataType = "投诉";
                    mTvTip1.setText("投诉标题");
                    mTvTip2.setText("投诉内容");
                    mTvTip3.setText("投诉图片");
                }
            }
        });
        // setChecked does not fire the listener when the button is already checked, so the commend
        // state is also applied directly below.
        mRbCommend.setChecked(true);
        mLType.setVisibility(View.GONE);
        dataType = "表彰";
        mTvTip1.setText("表彰标题");
        mTvTip2.setText("表彰内容");
        mTvTip3.setText("表彰图片");
    }

    public void initData() {
        // Posts with no parameters. The picker is built and shown only when the response flag is
        // true; otherwise the server's message is shown.
        HttpUtil.post(this, ServerAddress.GETCLASSLIST, null, new ResultCallback<RepaorClassListResponse>() {
            @Override
            public void onDataReceived(RepaorClassListResponse response) {
                if (response.isFlag()) {
                    mRepaorClasList.clear();
                    // Copied item by item into the field list, which the selection callback reads
                    // by index.
                    for (int i = 0; i < response.getData().size(); i++) {
                        mRepaorClasList.add(response.getData().get(i));
                    }
                    mOpwDepartment = new OptionsPickerView.Builder(CommendOrComplaintsActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int option3, View v) {
                            // options1 is the index of the chosen row: picking row 2 shows
                            // mRepaorClasList.get(2)'s class name and stores its id for save.
                            mTvType.setText(mRepaorClasList.get(options1).getClassName());
                            classId = mRepaorClasList.get(options1).getId();
                        }
                    })
                            .setTitleText("投诉类型")
                            .setContentTextSize(20)
                            .setSelectOptions(0)//默认选中项
                            .isCenterLabel(false).build();

                    // Single-level picker, so only options1 is used in the callback.
                    mOpwDepartment.setPicker(mRepaorClasList);//一级选择器
                    mOpwDepartment.show(view);
                } else {
                    SnackBarUtils.showSnackBar(mEtContent, response.getMsg());
                }
            }
        });

    }

    private void initAvatar() {

        // This activity is passed as the adapter's Callback, so deletions reach callbackDelete;
        // the 6 matches the image limit used elsewhere in this class.
        mMainAvatarAdapter = new MainGridAdapter(this, this, 6);
        mAvatarAdapter = new ImageGridAdapter(this);

        // Three columns. Vertical scrolling is turned off here, and nested scrolling is disabled
        // below, so the surrounding layout does the scrolling.
        GridLayoutManager gridLayoutManager_quick = new FullyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager_quick.setOrientation(GridLayoutManager.VERTICAL);
        mRvImages.setLayoutManager(gridLayoutManager_quick);
        mRvImages.setAdapter(mAvatarAdapter);
        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRvImages.setNestedScrollingEnabled(false);
        // false selects the activity's own grid instead of the one inside mDialog.
        uploadAvatar(false);
    }

    private void uploadAvatar(boolean isBrand) {
        if (isBrand) {
            NoScrollGridView gvImages = (NoScrollGridView) mDialog.findViewById(R.id.gv_images);
            mDialog.setCancelable(false);
        } else {
            NoScrollGridView gvImages = mGvImages;

        }
        mGvImages.setAdapter(mMainAvatarAdapter);
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Column count is how many image_size cells fit in the measured width, and each
                // cell is widened to fill the row minus the gaps, using integer division: width
                // 1000, image_size 300 and space_size 20 give 3 columns and (1000 - 40) / 3 = 320.
                int width = mGvImages.getWidth();
                int columnCount = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                int itemSize = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) *
                        (columnCount - 1)) / columnCount;
                mMainAvatarAdapter.setItemSize(itemSize);
                // The listener is removed after the first layout, so the size is worked out once.
                mGvImages.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
            }
        });

        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("mSelectAvatarPath.size", String.valueOf(mSelectAvatarPath.size()));

                // The popup opens only while fewer than six images are chosen and the tapped
                // position equals their count, which is the cell just past the last image; with 2
                // images, only position 2 opens it.
                if (mSelectAvatarPath.size() < 6) {
                    if (position == mSelectAvatarPath.size()) {
                        setWindowAlpha(0.7f);
                        mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
                // Every tap records the cell, even when no popup opens, so the class picker has an
                // anchor.
                CommendOrComplaintsActivity.this.view = view;
            }
        });
    }

    private void callAvatarSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 6);
        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Current picks are passed in so the selector starts from them; its result then replaces
        // the whole list.
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            // default select images (support array list)
            intent.putExtra("default_list", mSelectAvatarPath);
        }
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @Override
    public void callbackDelete(String path) {
        // A null path, or one not in the list, leaves everything unchanged; otherwise the grid is
        // rebuilt from the remaining paths.
        if (path == null) {
            return;
        }

        // 判断集合中存在的路径才需要更新界面
        // 删除集合中的单个图片路径
        if (mSelectAvatarPath.contains(path)) {
            mSelectAvatarPath.remove(path);
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }
    }

    /**
     * Wraps each path, in order, in an Image with only its path set, the form MainGridAdapter
     * takes.
     */
    private List<Image> toImages(ArrayList<String> images) {
        List<Image> res = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Image image = new Image();
            image.path = images.get(i);
            res.add(image);
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results of any request are ignored, leaving the current images as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_AVATAR) {
            // Get select image list
            mSelectAvatarPath = data.getStringArrayListExtra("select_result");
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        } else if (requestCode == 2000 && mPhotoSelectedHelper.getCaptureUri() != null) {
            // photo taken with the camera
            String picturePath = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
            // A capture whose Uri resolves to no path adds nothing; otherwise the photo is
            // appended after the existing images.
            if (picturePath != null) {
                mSelectAvatarPath.add(picturePath);
                mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
            }
        }

    }


    public void save(){
        // The checks run in order and stop at the first failure, each showing its own snackbar
        // message.
        if (TextUtils.isEmpty(dataType)){
            SnackBarUtils.showSnackBar(mEtContent,"请选择表彰或投诉");
            return;
        }
        if(TextUtils.isEmpty(mEtTitle.getText())){
            SnackBarUtils.showSnackBar(mEtContent,"表彰/投诉标题不能为空");
            return;

        }
        if(TextUtils.isEmpty(mEtContent.getText())){
            SnackBarUtils.showSnackBar(mEtContent,"表彰/投诉内容不能为空");
            return;

        }
        // A type is required only while the type row is visible, which is when the complaint
        // button is checked.
        if (mLType.getVisibility()==View.VISIBLE){
            if(TextUtils.isEmpty(mTvType.getText())){
                SnackBarUtils.showSnackBar(mEtContent,"投诉类型不能为空");
                return;

            }
        }
        // At least one image is required before anything is sent.
        if (mSelectAvatarPath.size()<=0){
            SnackBarUtils.showSnackBar(mEtContent,"请上传保修图片");
            return;
        }
        // The progress dialog opened here is closed in the response callback.
        showDialog("正在保存...");
        Map<String,String> params=new HashMap<>();
        params.put("userId",userId);
        params.put("dataType",dataType);
        // classId is sent only with complaints; commendations carry no class.
        if (dataType.equals("投诉")){
            params.put("classId",classId);
        }
        params.put("title",mEtTitle.getText().toString());
        params.put("content",mEtContent.getText().toString());
        params.put("name",SPUtil.getString("nickname"));
        params.put("mobileNo",SPUtil.getString("mobileNo"));
        // Text fields go as string parameters and every chosen path as a file, in grid order.
        HttpUtil.postFiles(this, ServerAddress.COMPLAINTDATA, params, mSelectAvatarPath.toArray(new String[mSelectAvatarPath.size()]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()){
                    SnackBarUtils.showSnackBar(mEtContent,"保存成功");
                    Intent intent = new Intent();
                    // RESULT_OK makes CommendActivity rebuild its tabs when this screen finishes.
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // On failure the form stays open with its input intact, so the user can
                    // correct it and save again.
                    SnackBarUtils.showSnackBar(mEtContent,response.getMsg());
                    hideDialog();

                }
            }
        });
    }
}
