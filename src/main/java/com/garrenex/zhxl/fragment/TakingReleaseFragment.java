/*
 * Builds a complaint form where the user enters text, picks a place in a map activity, chooses a
 * street from a fixed picker list and attaches up to 9 photos from the camera or a multi-image
 * selector. The attached photos live only in mSelectAvatarPath, and the photo grid's adapter is
 * rebuilt from it after every add, removal or selector result. Save checks the three fields, then
 * posts to one endpoint either with the photo files or as a plain form, and success clears the
 * form. onCreateView must run initData before initView, so the picker gets a filled street list,
 * and initView before initAvatar, so mImageSpacing is set before the grid decoration uses it.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.ReadyTakeActivity;
import com.garrenex.zhxl.activity.SelectLocationMapActivity;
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
 * MainGridAdapter is built in initAvatar with this fragment as its Callback, so its callbackDelete
 * receives the path of each photo to drop.
 */
public class TakingReleaseFragment extends Fragment implements me.nereo.multi_image_selector.adapter.MainGridAdapter.Callback {
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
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

    private PopupWindow mPwChangeAvatar;//照片选择框

    private InteractionActivity mActivity;
    /**
     * ACTION_LOCATION and REQUEST_AVATAR pick the branch in onActivityResult; the camera result
     * uses the literal 2000 there instead.
     */
    private static final int ACTION_LOCATION = 99;
    private static final int REQUEST_AVATAR = 4;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    private me.nereo.multi_image_selector.adapter.MainGridAdapter mMainAvatarAdapter;
    private ImageGridAdapter mAvatarAdapter;
    /**
     * Replaced whole by a selector result, extended by a camera capture, shrunk by callbackDelete;
     * the grid click check keeps new additions from starting once it holds 9.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    private int mImageSpacing;
    private String location;
    private OptionsPickerView mOpvStreet;
    private List<DictInfo> mStreet = new ArrayList<>();
    /**
     * Stays null until a street is picked, is checked on save and sent as departId, and goes back
     * to null after a successful save.
     */
    private String mStreetCode;

    /**
     * Puts type into the arguments bundle under the "type" key.
     */
    public static TakingReleaseFragment newInstance(String type) {
        TakingReleaseFragment fragment = new TakingReleaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an InteractionActivity; any other activity fails this cast when the
        // fragment attaches.
        mActivity = ((InteractionActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_taking_release, container, false);
        getArguments().getString("type");
        // Binding must come before initView, which sets a filter on mEtComment and uses the other
        // bound views.
        ButterKnife.bind(this, view);
        initData();
        initView();
        initAvatar();
        return view;
    }

    @OnClick({R.id.back, R.id.ll_images, R.id.tv_street, R.id.tv_place, R.id.tv_save, R.id.iv_list})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.finish();
                break;
            // Checks run in order content, place, street; the first empty one shows its own
            // message and stops the save, so with content filled and no place only the place
            // prompt appears.
            case R.id.tv_save:
                if (TextUtils.isEmpty(mEtComment.getText().toString())) {
                    SnackBarUtils.showSnackBar(mEtComment, "请填写内容");
                    return;
                } else if (TextUtils.isEmpty(mTvPlace.getText().toString())) {
                    SnackBarUtils.showSnackBar(mEtComment, "请选择投诉地点");
                    return;
                } else if (TextUtils.isEmpty(mStreetCode)) {
                    SnackBarUtils.showSnackBar(mEtComment, "请选择所属街道");
                    return;
                }
                mActivity.showDialog("正在保存...");
                Map<String, String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                params.put("title", mEtComment.getText().toString());
                params.put("address", mTvPlace.getText().toString());
                params.put("departId", mStreetCode);
                // With photos, their paths go as an array to postFiles; with none, a plain post is
                // sent. Both use mResultCallback, which hides the dialog shown above.
                if (mSelectAvatarPath.size() > 0) {
                    Uri[] uris = new Uri[mSelectAvatarPath.size()];
                    for (int i = 0; i < mSelectAvatarPath.size(); i++) {
                        uris[i] = Uri.fromFile(new File(mSelectAvatarPath.get(i)));
                    }
                    String[] path = mSelectAvatarPath.toArray(new String[mSelectAvatarPath.size()]);
                    HttpUtil.postFiles(this, ServerAddress.SAVECASPHOTODATA, params, path, mResultCallback);
                } else {
                    HttpUtil.post(this, ServerAddress.SAVECASPHOTODATA, params, mResultCallback);
                }
                break;
            case R.id.tv_place:
                // The chosen place comes back in onActivityResult under ACTION_LOCATION.
                startActivityForResult(new Intent(getActivity(), SelectLocationMapActivity.class), ACTION_LOCATION);
                break;
            case R.id.tv_street:
                mActivity.hideKeyboard();
                // Hiding the keyboard first keeps it from covering the picker, whose choice sets
                // both the street text and mStreetCode.
                mOpvStreet.show(view);
                break;
            case R.id.iv_list:
                startActivity(new Intent(getActivity(), ReadyTakeActivity.class));
                break;
        }
    }

    /**
     * 投诉/举报图片保存的返回
     */
    private ResultCallback<BaseResponse> mResultCallback = new ResultCallback<BaseResponse>() {
        // On success every field and its hint is reset, so the next save must pass all checks
        // again.
        @Override
        public void onDataReceived(BaseResponse response) {
            mActivity.hideDialog();
            if (response.isFlag()) {
                SnackBarUtils.showSnackBar(mEtComment, "上传成功");
                mEtComment.setText("");
                mTvPlace.setText("");
                mTvPlace.setHint("请选择投诉地点");
                mTvStreet.setText("");
                mTvStreet.setHint("请选择所属街道");
                mStreetCode = null;
                // 遍历副本，删除时不会跳过元素
                for (String path : new ArrayList<>(mSelectAvatarPath)) {
                    // Each call removes one path and rebuilds the adapter's data, so the grid is
                    // empty once the loop ends.
                    callbackDelete(path);
                }
                // The 1000 ms delay keeps the success message on screen before ReadyTakeActivity
                // opens; a fragment that has left its screen by then opens nothing.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isAdded()) return;
                        startActivity(new Intent(getActivity(), ReadyTakeActivity.class));
                    }
                }, 1000);
            } else {
                mActivity.hideDialog();
                SnackBarUtils.showSnackBar(mEtComment, response.getMsg());
            }
        }

        // The error code is not read; every failure shows the same network message.
        @Override
        public void onError(int errorCode) {
            mActivity.hideDialog();
            SnackBarUtils.showSnackBar(mEtComment, "网络连接失败");
        }
    };

    public void initView() {
        // Spacing of 5 dp, used on both axes by the MarginDecoration in initAvatar.
        mImageSpacing = UiHelper.dp2px(5);
        // Caps the complaint text at 300 characters, so longer input is cut off as it is typed or
        // pasted.
        mEtComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it, which then runs the alpha restore below.
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);// 动画效果
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {// 关闭时恢复背景透明度
            @Override
            public void onDismiss() {
                mActivity.setWindowAlpha(1f);
            }
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {// 照片选择框中点击拍照按钮的效果
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // onActivityResult's 2000 branch later reads this helper's getCaptureUri to add
                // the taken photo.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {// 照片选择框中点击取消按钮的效果
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });

        // Only the first level is used: options1 is an index into mStreet, giving both the shown
        // name and the code.
        mOpvStreet = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvStreet.setText(mStreet.get(options1).getName());
                mStreetCode = mStreet.get(options1).getCode();
            }
        }).setTitleText("所属街道")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0)//默认选中项
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // mStreet must already hold the entries from initData here, because the picker shows this
        // list.
        mOpvStreet.setPicker(mStreet);
    }

    /**
     * 设置适配器
     */
    private void initAvatar() {
        // The limit of 9 matches the selector's max_select_count and the grid click check.
        mMainAvatarAdapter = new me.nereo.multi_image_selector.adapter.MainGridAdapter(getContext(), this, 9);
        mAvatarAdapter = new ImageGridAdapter(getActivity());
        // Three columns with vertical scrolling turned off, and nested scrolling disabled below,
        // so the outer layout does all the scrolling.
        GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImages.setLayoutManager(gridLayoutManager);
        mRvImages.setAdapter(mAvatarAdapter);
        mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRvImages.setNestedScrollingEnabled(false);
        uploadAvatar();
    }

    private void uploadAvatar() {
        mGvImages.setAdapter(mMainAvatarAdapter);
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs after the first layout, when the width is known; e.g. width 1080,
                        // image_size 320 and space_size 10 give 3 columns and (1080 − 2·10) / 3 =
                        // 353 px per item.
                        final int width = mGvImages.getWidth();
                        final int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                        final int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
                        int itemWidth = (width - columnSpace * (column - 1)) / column;
                        mMainAvatarAdapter.setItemSize(itemWidth);
                        // Removing the listener makes the size be worked out only once.
                        mGvImages
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Log.i("mSelectAvatarPath.size", mSelectAvatarPath.size() + "");
                // The popup opens only below 9 photos and only for the cell right after the last
                // photo; with 3 photos, position 3 opens it and positions 0 to 2 do nothing here.
                if (mSelectAvatarPath.size() < 9) {
                    if (position == mSelectAvatarPath.size()) {
                        // 设置背景颜色变暗
                        mActivity.setWindowAlpha(0.7f);
                        mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });

    }

    /**
     * 跳转至图片选择器
     */
    private void callAvatarSelector() {
        // The current paths go in as default_list so the selector starts with them chosen; its
        // result replaces the whole list.
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 9);
        // 选择模式
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // 默认选择
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            intent.putExtra("default_list", mSelectAvatarPath);
        }
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @Override
    public void callbackDelete(String path) {// 重写删除图片在适配器中的实现代码
        // A null or unknown path changes nothing; remove(Object) drops only the first match of a
        // duplicate path.
        if (path == null)
            return;
        if (mSelectAvatarPath.contains(path)) {
            mSelectAvatarPath.remove(path);
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        }
    }

    private List<Image> toImages(ArrayList<String> list) {
        // Wraps each path in an Image with only path set, keeping the list order for the grid.
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Image image = new Image();
            image.path = list.get(i);
            images.add(image);
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that is not OK, including a cancel, leaves all state as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ACTION_LOCATION) {
            if (data == null) {
                return;
            }
            location = data.getStringExtra("location");
            // An empty location clears the text and restores the hint, so the next save stops at
            // the place check.
            if (TextUtils.isEmpty(location)) {
                mTvPlace.setText("");
                mTvPlace.setHint("请选择投诉地点");
            } else if (location.equals("地点")) {
                mTvPlace.setText(location);
            } else {
                mTvPlace.setText(location);
            }
        } else if (requestCode == REQUEST_AVATAR) {
            // 获取选择图片的路径列表
            mSelectAvatarPath = data.getStringArrayListExtra("select_result");
            // Photos cleared in the selector vanish here, since the list read above has already
            // replaced the old one.
            mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
        } else if (requestCode == 2000 && mPhotoSelectedHelper.getCaptureUri() != null) {
            // The capture URI is turned into a file path; a null path adds nothing.
            String path = SetImageUtil.getPath(getActivity(), mPhotoSelectedHelper.getCaptureUri());
            if (path != null) {
                mSelectAvatarPath.add(path);
                mMainAvatarAdapter.setData(toImages(mSelectAvatarPath));
            }
        }
    }

    /**
     * Fills the picker with 17 streets, each a shown name and the code sent as departId; list
     * order is the picker order, and option 0 is preselected.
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
}
