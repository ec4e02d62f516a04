/*
 * Collects three groups of proof images for one service request, uploads each group as soon as it
 * is picked, then confirms the request. Each group has its own path list, grid adapter and grid.
 * mImgType records which grid opened the shared multi-image selector, so onActivityResult can
 * replace that group's list, refresh its grid and upload it under the group's data code. A
 * rejected or failed upload empties that group again. The next button requires every group to be
 * non-empty before save posts the service id and closes the screen with RESULT_OK.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

public class UnLawProveActivity extends BaseActivity {

    /**
     * Request code sent with the selector intent and checked in onActivityResult; any other
     * request code is ignored there.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_STORAGE = 3;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.gv_images) NoScrollGridView mGvImages;
    @BindView(R.id.gv_images1) NoScrollGridView mGvImages1;
    @BindView(R.id.gv_images2) NoScrollGridView mGvImages2;
    /** 选中的图片路径列表 */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Second and third groups. Like the first, each list is replaced as a whole by the selector's
     * result, not appended to.
     */
    private ArrayList<String> mSelectPath1 = new ArrayList<>();
    private ArrayList<String> mSelectPath2 = new ArrayList<>();

    private MainGridAdapter mImagesAdapter;
    private MainGridAdapter mImagesAdapter1;
    private MainGridAdapter mImagesAdapter2;
    /**
     * Read from the launching intent in initView and sent with every upload and with save.
     */
    private String mServiceId;
    private Handler mHandler = new Handler();
    /**
     * Names which group the open selector belongs to: "images", "images1" or "images2". It is
     * saved across recreation because the activity can be destroyed while the selector is in
     * front.
     */
    private String mImgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initImageGrid, which use the bound views. The
        // adapters must also exist before the saved lists are pushed into them below.
        ButterKnife.bind(this);
        initView();
        initImageGrid();
        if (savedInstanceState != null) {
            mImgType = savedInstanceState.getString("imgType");
            mSelectPath = savedInstanceState.getStringArrayList("selectPath");
            mSelectPath1 = savedInstanceState.getStringArrayList("selectPath1");
            mSelectPath2 = savedInstanceState.getStringArrayList("selectPath2");
            // Restored lists are shown again but not uploaded again.
            mImagesAdapter.setData(toImages(mSelectPath));
            mImagesAdapter1.setData(toImages(mSelectPath1));
            mImagesAdapter2.setData(toImages(mSelectPath2));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imgType", mImgType);
        outState.putStringArrayList("selectPath", mSelectPath);
        outState.putStringArrayList("selectPath1", mSelectPath1);
        outState.putStringArrayList("selectPath2", mSelectPath2);
    }

    private void initView() {
        mServiceId = getIntent().getStringExtra("serviceId");
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Groups are checked in order and only the first empty one is reported. With all
                // three empty, only the first message appears.
                if (mSelectPath.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加公安部门开具的无犯罪图片");
                    return;
                }
                if (mSelectPath1.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加申请人户口本图片");
                    return;
                }
                if (mSelectPath2.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加申请人身份证图片");
                    return;
                }
                save();
                break;
        }
    }

    private void initImageGrid() {
        mImagesAdapter = new MainGridAdapter(UnLawProveActivity.this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                if (path == null) return;

                // Removes the first matching path and redraws the grid from the list. A path that
                // is not in this group is ignored.
                if (mSelectPath.contains(path)) {
                    mSelectPath.remove(path);
                    mImagesAdapter.setData(toImages(mSelectPath));
                }
            }
        }, 6);
        mGvImages.setAdapter(mImagesAdapter);
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Counts how many image_size cells fit across the grid, then stretches them to
                // fill the row. For example, width 1000, image_size 240 and space_size 10 give
                // cols 4 and itemWidth (1000 - 10 * 3) / 4 = 242.
                int width = mGvImages.getWidth();
                int cols = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                // Width is 0 before the first layout, so cols is 0 and the listener stays
                // registered for the next pass.
                if (cols <= 0) return;
                int itemWidth = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (cols - 1)) / cols;
                mImagesAdapter.setItemSize(itemWidth);
                // Removed only after a successful sizing, so the sizing runs once.
                mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages.setOnItemClickListener((parent, view, position, id) -> {
            // Only the position one past the last path opens the selector; taps on existing images
            // do nothing here.
            if (position == mSelectPath.size()) {
                mImgType = "images";
                callImageSelector();
            }
        });
        // 户口本
        mImagesAdapter1 = new MainGridAdapter(UnLawProveActivity.this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                if (path == null) return;

                if (mSelectPath1.contains(path)) {
                    mSelectPath1.remove(path);
                    mImagesAdapter1.setData(toImages(mSelectPath1));
                }
            }
        }, 6);
        // The second and third grids repeat the first grid's setup with their own list, adapter
        // and group name.
        mGvImages1.setAdapter(mImagesAdapter1);
        mGvImages1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages1.getWidth();
                int cols = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (cols <= 0) return;
                int itemWidth = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (cols - 1)) / cols;
                mImagesAdapter1.setItemSize(itemWidth);
                mGvImages1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages1.setOnItemClickListener((parent, view, position, id) -> {
            if (position == mSelectPath1.size()) {
                mImgType = "images1";
                callImageSelector();
            }
        });

        // 身份证
        mImagesAdapter2 = new MainGridAdapter(UnLawProveActivity.this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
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
                int cols = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (cols <= 0) return;
                int itemWidth = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (cols - 1)) / cols;
                mImagesAdapter2.setItemSize(itemWidth);
                mGvImages2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mGvImages2.setOnItemClickListener((parent, view, position, id) -> {
            if (position == mSelectPath2.size()) {
                mImgType = "images2";
                callImageSelector();
            }
        });
    }

    /**
     * Opens the shared selector for the grid named by mImgType. The item click sets that value
     * just before calling this.
     */
    private void callImageSelector() {
        Intent intent = new Intent(UnLawProveActivity.this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 6);
        // select mode: multi
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // default selected images for the current grid
        switch (mImgType) {
            // Passing the current list makes those images preselected in the selector; an empty
            // list is left out.
            case "images":
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }
                break;
            case "images1":
                if (mSelectPath1 != null && mSelectPath1.size() > 0) {
                    intent.putExtra("default_list", mSelectPath1);
                }
                break;
            case "images2":
                if (mSelectPath2 != null && mSelectPath2.size() > 0) {
                    intent.putExtra("default_list", mSelectPath2);
                }
                break;
        }

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Wraps each path in an Image with only path set, keeping the order; an empty list yields an
     * empty list.
     */
    private List<Image> toImages(ArrayList<String> mSelectPath) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < mSelectPath.size(); i++) {
            Image image = new Image();
            image.path = mSelectPath.get(i);
            images.add(image);
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selector leaves every group unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_IMAGE) {
            switch (mImgType) {
                case "images":
                    // 获取返回的图片列表
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    mImagesAdapter.setData(toImages(mSelectPath));
                    upload("WZZM", mSelectPath.toArray(new String[mSelectPath.size()]));
                    break;
                case "images1":
                    // 获取返回的图片列表
                    mSelectPath1 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter1.setData(toImages(mSelectPath1));
                    upload("HKB", mSelectPath1.toArray(new String[mSelectPath1.size()]));
                    break;
                case "images2":
                    // 获取返回的图片列表
                    mSelectPath2 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter2.setData(toImages(mSelectPath2));
                    upload("SFZ", mSelectPath2.toArray(new String[mSelectPath2.size()]));
                    break;
            }
        }
    }

    /**
     * Uploads one group's files under dataCode for mServiceId. A rejected or failed upload
     * empties that group so it must be picked again.
     */
    private void upload(String dataCode, String[] files) {
        // The service id and data code go as form fields alongside the files.
        Map<String, String> param = new HashMap<>();
        param.put("serviceId", mServiceId);
        param.put("dataCode", dataCode);
        HttpUtil.postFiles(this, ServerAddress.UPLOAD_APPLIED_IMAGES, param, files,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse response) {
                        // A success response changes nothing locally; only a rejection shows the
                        // server's message and clears the group.
                        if (!response.isFlag()) {
                            SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                            clearGroup(dataCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
                        hideDialog();
                        clearGroup(dataCode);
                    }
                });
    }

    /**
     * Maps a data code back to its group; an unknown code does nothing.
     */
    private void clearGroup(String dataCode) {
        switch (dataCode) {
            case "WZZM":
                mSelectPath.clear();
                mImagesAdapter.setData(toImages(mSelectPath));
                break;
            case "HKB":
                mSelectPath1.clear();
                mImagesAdapter1.setData(toImages(mSelectPath1));
                break;
            case "SFZ":
                mSelectPath2.clear();
                mImagesAdapter2.setData(toImages(mSelectPath2));
                break;
        }
    }

    /**
     * The progress dialog opened here is closed in both callbacks before any message is shown.
     */
    private void save() {
        showDialog("正在保存...");
        Map<String, String> param = new HashMap<>();
        // The service id goes under the key serId here, while upload sends it under serviceId.
        param.put("serId", mServiceId);
        HttpUtil.post(this, ServerAddress.SAVE_APPLIED, param, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "保存成功");
                    // The 2000 ms delay keeps the success message on screen before the result is
                    // set and the activity closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mIntent = new Intent();
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unlawprove;
    }
}
