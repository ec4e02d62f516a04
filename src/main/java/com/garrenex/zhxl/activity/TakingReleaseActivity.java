/*
 * Runs a form for submitting a photo report. The form takes a text, a place returned by a map
 * activity, a street chosen from a fixed list, and up to nine images from the camera or a
 * multi-image picker. mSelectAvatarPath holds the chosen image paths and feeds the grid: every
 * change rebuilds the adapter from the whole list through toImages. Save checks the three fields,
 * then sends a multipart post when images exist and a plain post otherwise. Both posts go to the
 * same address with mResultCallback, which clears the form on success. onCreate must call
 * initData, initView and initAvatar in that order, because each step reads what the one before it
 * set.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.DictInfo;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 摄拍发布
 */

public class TakingReleaseActivity extends BaseActivity implements MainGridAdapter.Callback {
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    /**
     * Street entries in picker order: the picker's first-column index reads straight into this
     * list to get name and code.
     */
    private List<DictInfo> mStreet = new ArrayList<DictInfo>();
    private PopupWindow mPwChangeAvatar;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    /**
     * Chosen image paths in display order. A gallery result replaces the whole list, a camera
     * capture appends to it, and a delete removes one entry.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    private MainGridAdapter mMainAvatarAdapter;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    private ImageGridAdapter mAvatarAdapter;
    /**
     * Null until a street is picked. Save refuses to run while it is empty, and a successful
     * upload sets it back to null.
     */
    private String mStreetCode;
    private int mImageSpacing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since every init step below touches bound views.
        ButterKnife.bind(this);
        // Fills mStreet before initView hands it to the picker.
        initData();
        initView();
        initAvatar();
    }

    @OnClick({R.id.back, R.id.iv_list, R.id.tv_place, R.id.tv_save,R.id.tv_street, R.id.ll_images})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_list:
                startActivity(new Intent(this, ReadyTakeActivity.class));
                break;
            case R.id.tv_place:
                startActivityForResult(new Intent(this, SelectLocationMapActivity.class), ACTION_LOCATION);
                break;
            case R.id.tv_save:
                // Checks run in the order content, place, street. The first one that fails shows
                // its message and returns before the dialog opens or any request is sent.
                if (TextUtils.isEmpty(mEtComment.getText().toString())) {
                    SnackBarUtils.showSnackBar(mEtComment, "请填写内容");
                    return;
                }
                if (TextUtils.isEmpty(mTvPlace.getText().toString())) {
                    SnackBarUtils.showSnackBar(mEtComment, "请选择投诉地点");
                    return;
                }
                if (TextUtils.isEmpty(mStreetCode)){
                    SnackBarUtils.showSnackBar(mEtComment, "请选择所属街道");
                    return;
                }
                // mResultCallback hides this dialog on success, on a server failure and on a
                // network error alike.
                showDialog("正在保存...");
                Map<String, String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                params.put("title", mEtComment.getText().toString());
                params.put("address", mTvPlace.getText().toString());
                params.put("departId", mStreetCode);
                // With at least one image, every path goes up as a file in list order. With none,
                // only the four form fields are posted.
                if(mSelectAvatarPath.size()>0) {
                    Uri[] uris = new Uri[mSelectAvatarPath.size()];
                    for (int i = 0; i < mSelectAvatarPath.size(); i++) {
                        uris[i] = Uri.fromFile(new File(mSelectAvatarPath.get(i)));
                    }
                    String[] filePathArr = mSelectAvatarPath.toArray(new String[mSelectAvatarPath.size()]);
                    HttpUtil.postFiles(this, ServerAddress.SAVECASPHOTODATA,params,filePathArr, mResultCallback);
                }else{
                    HttpUtil.post(this, ServerAddress.SAVECASPHOTODATA,params, mResultCallback);
                }
                break;
            case R.id.tv_street:
                // Hides the keyboard first so it does not cover the wheel picker.
                hideKeyboard();
                mOpvStreet.show(view);
                break;
        }
    }

    /**
     * Handles the save result. Only a successful flag clears the form and moves on; a failure
     * keeps all input and shows the server message, or "网络连接失败" when the server cannot be
     * reached.
     */
    private ResultCallback<BaseResponse> mResultCallback = new ResultCallback<BaseResponse>() {

        @Override
        public void onDataReceived(BaseResponse data) {
            hideDialog();
            if (data.isFlag()) {
                SnackBarUtils.showSnackBar(mEtComment, "上传成功");
                mEtComment.setText("");
                mTvPlace.setText("");
                mTvPlace.setHint("请选择投诉地点");
                mTvStreet.setText("");
                mTvStreet.setHint("请选择所属街道");
                mStreetCode = null;
                // 倒序删除，避免删除后下标错位
                for (int i = mSelectAvatarPath.size() - 1; i >= 0; i--) {
                    String path = mSelectAvatarPath.get(i);
                    // Each call removes one path and rebuilds the adapter, so the grid ends up
                    // showing only its empty cell.
                    callbackDelete(path);
                }
                // Opens the list one second later. This activity is not finished, so going back
                // returns to the emptied form.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        startActivity(new Intent(TakingReleaseActivity.this, ReadyTakeActivity.class));
                    }
                }, 1000);
            }else{
                hideDialog();
                SnackBarUtils.showSnackBar(mEtComment, data.getMsg());
            }
        }

        @Override
        public void onError(int errorCode) {
            hideDialog();
            SnackBarUtils.showSnackBar(mEtComment, "网络连接失败");
        }
    };

    public void initView() {
        // 5 dp gap that initAvatar passes to the RecyclerView decoration, so this must run before
        // initAvatar.
        mImageSpacing = UiHelper.dp2px(5);
        // Caps the report text at 300 characters, enforced while typing.
        mEtComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        // A background drawable is set so that, together with outside-touchable, a tap outside the
        // popup dismisses it.
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        // Every way of closing the popup ends here, which undoes the 0.7 dimming applied when it
        // is shown.
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // The captured photo comes back through onActivityResult under request code 2000,
                // where getCaptureUri locates it.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });

        TextView tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });
        // Only the first wheel is used: options1 indexes mStreet, giving the displayed name and
        // the code later sent as departId.
        mOpvStreet = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvStreet.setText(mStreet.get(options1).getName());
                mStreetCode=mStreet.get(options1).getCode();
            }
        }).setTitleText("所属街道")//标题文字
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0)//默认选中项
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvStreet.setPicker(mStreet);
    }

    private void initAvatar() {
        // Nine is the grid's image limit. Passing this activity as the callback routes grid
        // deletions to callbackDelete.
        mMainAvatarAdapter = new MainGridAdapter(this, this, 9);
        mAvatarAdapter = new ImageGridAdapter(this);
        // Three columns. Vertical scrolling is disabled so that the enclosing page scrolls instead
        // of the grid.
        GridLayoutManager manager = new FullyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRvImages.setLayoutManager(manager);
        mRvImages.setAdapter(mAvatarAdapter);
        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRvImages.setNestedScrollingEnabled(false);

        uploadAvatar();
    }

    private void uploadAvatar() {
        mGvImages.setAdapter(mMainAvatarAdapter);
        // The grid's width is only known after layout, so the item size is computed on the first
        // layout pass. For example, a width of 1000 px with image_size 300 gives num 3, and with
        // space_size 10 the item size is (1000 - 20) / 3 = 326 px.
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        int width = mGvImages.getWidth();
                        int columnWidth = getResources().getDimensionPixelOffset(R.dimen.image_size);
                        int num = width / columnWidth;
                        int space = getResources().getDimensionPixelOffset(R.dimen.space_size);
                        int imageWidth = (width - space * (num - 1)) / num;

                        mMainAvatarAdapter.setItemSize(imageWidth);
                        // Removing the listener keeps the size from being recomputed on every
                        // later layout pass.
                        mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("mSelectAvatarPath.size",String.valueOf(mSelectAvatarPath.size()));
                // Position equal to the list size is the cell just past the last image: with 3
                // images that is position 3. Taps on images do nothing here, and once 9 images are
                // chosen no cell opens the popup.
                if (mSelectAvatarPath.size() < 9) {
                    if (position == mSelectAvatarPath.size()) {
                        setWindowAlpha(0.7f);
                        mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Opens the multi-image picker with a camera entry and a limit of 9. Its result replaces
     * mSelectAvatarPath in onActivityResult.
     */
    private void callAvatarSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        int maxSelectedCount = 9;// 照片最大张数

        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", maxSelectedCount);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Passes the current paths so they show as already selected, which lets the user edit the
        // existing selection rather than start over.
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            // 选择图片
            intent.putExtra("default_list", mSelectAvatarPath);
        }
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @Override
    public void callbackDelete(String path) {
        if (path == null) {
            return;
        }
        if (mSelectAvatarPath.contains(path)) {
            mSelectAvatarPath.remove(path);
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }
    }

    /**
     * Makes one Image per path, in the same order, with only path set.
     */
    private List<Image> toImages(ArrayList<String> pathList) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            Image image = new Image();
            image.path = pathList.get(i);
            images.add(image);
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored for every request code, so cancelling leaves
        // the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTION_LOCATION) {
                if(data==null){
                    return;
                }
                location = data.getStringExtra("location");
                // An empty or missing location clears the field and brings back its hint.
                if (TextUtils.isEmpty(location)) {
                    mTvPlace.setText("");
                    mTvPlace.setHint("请选择投诉地点");
                } else {
                    if (location.equals("地点")) {
                        mTvPlace.setText(location);
                    } else {
                        mTvPlace.setText(location);
                    }
                }
            } else if (requestCode == REQUEST_AVATAR) {
                // The picker's list already includes the defaults passed to it, so a plain
                // replacement keeps earlier picks that are still selected.
                mSelectAvatarPath = data.getStringArrayListExtra("select_result");
                mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
            }else{
                // A camera capture is appended only when both the capture Uri and the path
                // resolved from it are non-null.
                if (requestCode == 2000 && mPhotoSelectedHelper.getCaptureUri() != null) {
                    String path = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
                    if (path != null) {
                        mSelectAvatarPath.add(path);
                        mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
                    }
                }
            }
        }
    }

    /**
     * Request codes must differ from each other and from 2000, which the branches above use to
     * route results.
     */
    private static final int ACTION_LOCATION = 99;// 地址
    private String location;
    private static final int REQUEST_AVATAR = 4;// 图片选择
    private OptionsPickerView mOpvStreet;
    /**
     * Seventeen streets, each pairing a display name with the code sent as departId. Insertion
     * order sets both the picker order and the indexes it returns.
     */
    public void initData() {
        mStreet.add(new DictInfo("创新街道", "211103002"));
        mStreet.add(new DictInfo("兴隆街道", "211103003"));
        mStreet.add(new DictInfo("兴盛街道", "211103008"));
        mStreet.add(new DictInfo("兴海街道", "211103009"));
        mStreet.add(new DictInfo("渤海街道", "211103010"));
        mStreet.add(new DictInfo("新工街道", "211103013"));
        mStreet.add(new DictInfo("惠宾街道", "211103014"));
        mStreet.add(new DictInfo("振兴街道", "211103015"));
        mStreet.add(new DictInfo("高升街道", "211103050"));
        mStreet.add(new DictInfo("友谊街道", "211103051"));
        mStreet.add(new DictInfo("沈采街道", "211103052"));
        mStreet.add(new DictInfo("茨采街道", "211103053"));
        mStreet.add(new DictInfo("欢喜街道", "211103054"));
        mStreet.add(new DictInfo("曙光街道", "211103055"));
        mStreet.add(new DictInfo("锦采街道", "211103056"));
        mStreet.add(new DictInfo("平安街道", "211103058"));
        mStreet.add(new DictInfo("新生街道", "211103059"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_taking_release;
    }
}
