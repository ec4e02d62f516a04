/*
 * Shows the residents registered to one room as a paged list under sticky room headers, and lets
 * the user take photos and upload them for that room. onCreate binds views, reads the location
 * extras in initView, then loadData fetches page one; load-more increments mPage and appends, and
 * onResume resets to page one. mList is shared by the list adapter, the sticky header callbacks
 * and the edit handler. mSelectPath2 feeds both the photo grid and the upload in onClick. Photos
 * come back through onActivityResult after initPopWindow starts the camera through
 * PhotoSelectedHelper.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.FormListAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.FormDetailResponse;
import com.garrenex.zhxl.entity.response.FormListResponse;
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

import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Function:人口信息 楼层
 */

public class PersonFloorInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_neighborhoods)
    TextView mTvNeighborhoods;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Built in initView around the same LinearLayoutManager that mRv uses; it is handed mList
     * again after every successful load.
     */
    private FormListAdapter mFormListAdapter;
    /**
     * Holds every loaded page in order; it is cleared only when page one arrives, and the edit and
     * sticky header callbacks index it directly by adapter position.
     */
    private List<CommunityForm> mList = new ArrayList<CommunityForm>();
    /**
     * Page number sent as pageNum, starting at 1; load-more increments it and onResume resets it.
     */
    private int mPage = 1;
    /**
     * A first page with at least this many rows is taken to mean more pages may follow.
     */
    private int mMinPageSize = 10;
    /**
     * These location strings are copied from the launching intent in initView; roomNo also filters
     * the search and tags the photo upload.
     */
    private String roleId = "";
    private String neighborhoods = "";
    private String floor = "";
    private String roomNo = "";
    private String unitNo = "";
    private String buildingId = "";
    private String neiId = "";
    private String mModCode;

    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvAvatar;
    @BindView(R.id.tv_add)
    ImageView mIvAdd;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    /**
     * Replaced each time the popup opens; onActivityResult reads its capture URI, so it must still
     * be the helper that started the camera.
     */
    private PhotoSelectedHelper mPhotoSelectedHelper;
    /**
     * Local paths of the photos chosen for upload, in the order they were added; it drives both
     * the grid contents and the files array sent on submit.
     */
    private ArrayList<String> mSelectPath2 = new ArrayList<>();
    private MainGridAdapter mAvatarAdapter;
    private static final int REQUEST_STORAGE_AVATAR = 1;
    private static final int REQUEST_AVATAR = 4;
    /**
     * Request code that onActivityResult matches for camera results.
     */
    private static final int TAKE_PHOTO = 2000;//拍照
    private PopupWindow mPwChangeAvatar;

    private Uri captureUri;

    private static final int ACTION_LOCATION = 99;//未用到

    public PersonFloorInfoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses them straight away.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the request reads roomNo, which initView sets.
        loadData();
    }

    private void initView() {

        roleId = getIntent().getStringExtra("roleId");
        floor = getIntent().getStringExtra("floor");
        roomNo = getIntent().getStringExtra("roomNo");
        // The unitId extra is kept as unitNo and sent back out under the unitId key when adding a
        // person.
        unitNo = getIntent().getStringExtra("unitId");
        buildingId = getIntent().getStringExtra("buildingId");
        neiId = getIntent().getStringExtra("neiId");
        neighborhoods = getIntent().getStringExtra("neighborhoods");
        // Only role "3" sees the add button; every other value hides it.
        if (roleId.equals("3")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        mTvNeighborhoods.setText(neighborhoods);
        mTvFloor.setText(floor);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mFormListAdapter = new FormListAdapter(this, manager, "04");
        mFormListAdapter.setOnEditClickListener(new FormListAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int pos) {
                // The dialog is hidden in both callbacks, whether the request succeeds or fails.
                showDialog("正在跳转..");
                // pos indexes mList directly, so adapter positions must match mList order.
                final CommunityForm communityForm = mList.get(pos);
                Map<String, String> params = new HashMap<>();
                params.put("personId", communityForm.getId());
                // Fetches the full record for the tapped person by id; on success the data is
                // serialized into the bundle under "personInfo" for the edit screen.
                HttpUtil.post(this, ServerAddress.PERSON_DETAIL, params, new ResultCallback<FormDetailResponse>() {
                    @Override
                    public void onDataReceived(FormDetailResponse response) {
                        hideDialog();
                        if (response.isFlag()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("personInfo", response.getData());
                            Intent intent = new Intent(PersonFloorInfoActivity.this, FormOfPersonEditActivity.class);
                            // The edit screen always gets roleId "other", whatever this screen's
                            // own roleId is.
                            intent.putExtra("roleId", "other");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(mRv, response.getMsg());

                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        hideDialog();
                        SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                    }
                });
            }
        });
        mFormListAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before loadData so the request asks for the next page, and
                // loadData then appends instead of replacing.
                mPage++;
                loadData();
            }
        });
        mRv.addOnScrollListener(mFormListAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mFormListAdapter);
        // Sticky headers group neighbouring rows by getRoomNoName; each header shows that name
        // with a fixed icon, is 30 dp high and sits on a white background.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (mList.size() > position) {
                            return mList.get(position).getRoomNoName();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (mList.size() > position) {
                            // A new header view is inflated on every call, with no parent.
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            ((TextView) view.findViewById(R.id.tv)).setText(mList.get(position).getRoomNoName());
                            ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.drawable.ic_community_10);
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(UiHelper.dp2px(30))
                .setGroupBackground(ContextCompat.getColor(this, R.color.white))
                .build();
        mRv.addItemDecoration(decoration);
        mAvatarAdapter = new MainGridAdapter(PersonFloorInfoActivity.this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                // A null path is ignored.
                if (path == null) {
                    return;
                }

                // Removing the path and rebuilding the Image list keeps the grid in step with
                // mSelectPath2; a path that is not in the list changes nothing.
                if (mSelectPath2.contains(path)) {
                    mSelectPath2.remove(path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }
            }
        }, 1);
        mGvAvatar.setAdapter(mAvatarAdapter);
        mGvAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override

            public void onGlobalLayout() {
                int width = mGvAvatar.getWidth();
                // Fits as many image_size columns as the width allows, then shares out the width
                // left after the gaps. For example, width 1080, image_size 300 and space_size 15
                // give 3 columns and (1080 - 30) / 3 = 350 px per item.
                int columns = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                int itemSize = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (columns - 1)) / columns;
                mAvatarAdapter.setItemSize(itemSize);
                // The listener removes itself, so the size is computed once, on the first layout
                // pass that has a real width.
                mGvAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a click at the index equal to the number of selected paths, one past the
                // last photo, opens the picker; clicks on existing photos do nothing here.
                if (position == mSelectPath2.size()) {
                    initPopWindow();
                }
            }
        });

    }

    /**
     * 选择图片
     */
    public void initPopWindow() {
        // A new helper and a new popup are built on every call.
        this.mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View view = LayoutInflater.from(PersonFloorInfoActivity.this).inflate(R.layout.pw_avatar, null);
        // The popup is made focusable, with a transparent background and outside touches allowed,
        // so a tap outside it dismisses it.
        mPwChangeAvatar = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that was dimmed to 0.7 before the popup was shown.
                setWindowAlpha(1f);
            }
        });
        TextView cameraTxt = (TextView) view.findViewById(R.id.tv_camera);
        cameraTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // The saved userId string is passed as the save directory argument for the
                // captured photo.
                String saveDirPath = SPUtil.getString("userId");
                mPhotoSelectedHelper.imageSelection(saveDirPath, "take");
            }
        });
        TextView pictureTxt = (TextView) view.findViewById(R.id.tv_photo);
        // The gallery option is hidden, so the camera is the only choice the user can reach; its
        // handler stays attached.
        pictureTxt.setVisibility(View.GONE);
        pictureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                String saveDirPath = SPUtil.getString("userId");
                mPhotoSelectedHelper.imageSelection(saveDirPath, "pic");
            }
        });
        TextView cancelTxt = (TextView) view.findViewById(R.id.tv_cancel);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });
        // The window is dimmed before the popup is shown, and onDismiss undoes it.
        setWindowAlpha(0.7f);
        //显示PopupWindow
        mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 加载列表
     */
    private void loadData() {
        showDialog("正在加载");
        Map<String, String> params = new HashMap<>();
        // Only userId, pageNum and the room filter carry values; every other filter is sent as an
        // empty string.
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum", "" + mPage);
        params.put("sqId", "");
        params.put("wgId", "");
        params.put("lhId", "");
        params.put("dyId", "");
        // TextUtils.isEmpty also covers null, so a missing roomNo extra is sent as an empty fjId.
        if (TextUtils.isEmpty(roomNo)) {
            params.put("fjId", "");
        } else {
            params.put("fjId", roomNo);
        }
        params.put("jdId", "");
        params.put("xm", "");
        HttpUtil.post(this, ServerAddress.SEARCH_PERSON, params, new ResultCallback<FormListResponse>() {
            @Override
            public void onDataReceived(FormListResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    int size = response.getData().size();
                    // Page one replaces the list and shows the empty view on zero rows. For
                    // example, 10 rows set hasMore to true, while 7 rows set it to false.
                    if (mPage == 1) {
                        mList.clear();
                        mLLNoData.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                        mFormListAdapter.setHasMore(size >= mMinPageSize);
                    } else {
                        mFormListAdapter.setLoadMoreComplete();
                        mFormListAdapter.setHasMore(size > 0);
                    }
                    mList.addAll(response.getData());
                    // The adapter always gets the whole accumulated list, not just the new page.
                    mFormListAdapter.setData(mList);
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Any result other than RESULT_OK, such as a cancelled camera, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO) {
            // For camera results the image URI comes from the helper, not from the result intent;
            // with no helper or no URI, nothing is added.
            if (mPhotoSelectedHelper != null && mPhotoSelectedHelper.getCaptureUri() != null) {
                String path = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());//获取图片路径
                mSelectPath2.add(path);
                mAvatarAdapter.setData(toImages(mSelectPath2));
            }
        } else if (requestCode == 3000) {
            if (resultData != null) {// 照片的原始资源地址
                final Uri uri = resultData.getData();
                if (uri != null) {
                    String path = SetImageUtil.getPath(this, uri);
                    if (path != null) {
                        mSelectPath2.add(path);
                        mAvatarAdapter.setData(toImages(mSelectPath2));
                    }
                }

            }
        }

    }

    private List<Image> toImages(ArrayList<String> selectPath) {

        // Wraps each path in an Image with only its path set, keeping the order; an empty list
        // gives an empty list.
        List<Image> pathList = new ArrayList<>();
        for (int i = 0; i < selectPath.size(); i++) {
            Image image = new Image();
            image.path = selectPath.get(i);
            pathList.add(image);
        }
        return pathList;
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // Opens a blank edit form that is pre-tied to this screen's unit, building, room
                // and neighbourhood ids.
                Intent intent = new Intent(PersonFloorInfoActivity.this, FormOfPersonEditActivity.class);
                intent.putExtra("roleId", "other");
                intent.putExtra("unitId", unitNo);
                intent.putExtra("buildingId", buildingId);
                intent.putExtra("roomNo", roomNo);
                intent.putExtra("neiId", neiId);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                //提交
                if (mSelectPath2.size() == 0) {
                    SnackBarUtils.showSnackBar(mRv, "提交图片不能为空");
                    return;
                }
                // The paths are copied into an array in selection order for the multi-file upload.
                String[] files = new String[mSelectPath2.size()];
                for (int i = 0; i < mSelectPath2.size(); i++) {
                    files[i] = mSelectPath2.get(i);
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("roomNo", roomNo);
                // Uploads every selected file with roomNo as the only form field; no loading
                // dialog is shown for this request.
                HttpUtil.postFiles(this, ServerAddress.PERSON_PIC, params, files, new ResultCallback<BaseResponse>() {

                    @Override
                    public void onDataReceived(BaseResponse response) {
                        if (response.isFlag()) {
                            SnackBarUtils.showSnackBar(mRv, "提交成功");
                            // Waits 2000 ms after showing the success message, then returns
                            // RESULT_OK with an empty intent to the caller and closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                            }, 2000);
                        } else {
                            SnackBarUtils.showSnackBar(mRv, response.getMsg());
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1, which replaces mList; other pages append to it.
        mPage = 1;
        loadData();
    }

    @Override
    protected int getLayoutResId() {
        // Layout resource this screen reports to BaseActivity; it must contain every id bound
        // above.
        return R.layout.activity_person_info;
    }
}
