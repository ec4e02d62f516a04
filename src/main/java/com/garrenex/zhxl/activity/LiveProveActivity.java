/*
 * Lets the user attach five groups of images to a service named by the launching Intent, uploads
 * each group as soon as it is chosen, and then asks the server to save. Each group has its own
 * path list, grid and adapter. A click on a grid's trailing slot records the group in mImgType and
 * opens the multi-image selector. onActivityResult reads the same mImgType to store the returned
 * paths, refresh that grid and upload them under the group's data code. Failed uploads are kept in
 * mFailedCodes, and the save button calls save() only when every group has images and none of
 * their codes is in that list.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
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

public class LiveProveActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Request code sent with the selector Intent and checked in onActivityResult, so results from
     * other requests are ignored.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_STORAGE = 3;
    /**
     * One path list per group, in grid order. Each list is replaced whole by the selector's result
     * rather than appended to, so it always holds exactly what the selector last returned, less
     * any deletions made in the grid.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private ArrayList<String> mSelectPath1 = new ArrayList<>();
    private ArrayList<String> mSelectPath2 = new ArrayList<>();
    private ArrayList<String> mSelectPath3 = new ArrayList<>();
    private ArrayList<String> mSelectPath4 = new ArrayList<>();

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
    /**
     * Read from the "serviceId" extra; sent as "serviceId" with every upload and as "serId" with
     * the save request.
     */
    private String mServiceId;

    /**
     * Each adapter is built with 6, the same number sent as max_select_count to the selector.
     */
    private MainGridAdapter mImagesAdapter;
    private MainGridAdapter mImagesAdapter1;
    private MainGridAdapter mImagesAdapter2;
    private MainGridAdapter mImagesAdapter3;
    private MainGridAdapter mImagesAdapter4;

    /**
     * Data codes are removed when a new upload of that group starts and added back when it errors
     * or the server returns a false flag.
     */
    private Handler mHandler = new Handler();
    /** Data codes of the groups whose last upload failed. */
    private List<String> mFailedCodes = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the active group so that a selector result arriving after this activity was
        // recreated still reaches the right list.
        if (savedInstanceState != null) {
            mImgType = savedInstanceState.getString("imgType");
        }
        // Binding must run before initView and initImageGrid, because both use the bound title and
        // grid fields.
        ButterKnife.bind(this);

        initView();
        initImageGrid();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_liveprove;
    }

    private void initView() {
        mServiceId = getIntent().getStringExtra("serviceId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
    }

    private void initImageGrid() {
        // Deleting an image changes only the local list and the grid; no request is sent. A null
        // item or a path not in the list is ignored.
        mImagesAdapter = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String item) {
                if (item == null) {
                    return;
                }
                if (mSelectPath.contains(item)) {
                    mSelectPath.remove(item);
                    mImagesAdapter.setData(toImages(mSelectPath));
                }
            }
        }, 6);
        mGvImages.setAdapter(mImagesAdapter);
        mGvImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs until a layout gives the grid a real width, then the listener removes
                // itself. Item size is fixed from that width. Example: width 1000, image_size 300 and
                // space_size 20 give 3 columns and a size of (1000 - 2*20) / 3 = 320.
                int width = mGvImages.getWidth();
                int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                // A width smaller than one image_size, such as 0 before the first layout, gives 0
                // columns. The listener stays registered and tries again on the next layout, which
                // also keeps the division below from running with zero.
                if (column <= 0) return;
                int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (column - 1)) / column;
                mImagesAdapter.setItemSize(size);
                mGvImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Only a click on the slot just past the last selected path opens the selector. Example:
        // with 2 paths, position 2 opens it, while positions 0 and 1 do nothing here.
        mGvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath.size()) {
                    mImgType = "images";
                    callImageSelector();
                }
            }
        });
        // The next four blocks repeat the first grid's setup for groups 1 to 4. Each is tied to
        // its own list, adapter, grid and mImgType value.
        mImagesAdapter1 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String item) {
                if (item == null) {
                    return;
                }
                if (mSelectPath1.contains(item)) {
                    mSelectPath1.remove(item);
                    mImagesAdapter1.setData(toImages(mSelectPath1));
                }
            }
        }, 6);
        mGvImages1.setAdapter(mImagesAdapter1);
        mGvImages1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Same sizing as the first grid, based on this grid's own width.
                int width = mGvImages1.getWidth();
                int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (column <= 0) return;
                int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (column - 1)) / column;
                mImagesAdapter1.setItemSize(size);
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
        mImagesAdapter2 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String item) {
                if (item == null) {
                    return;
                }
                if (mSelectPath2.contains(item)) {
                    mSelectPath2.remove(item);
                    mImagesAdapter2.setData(toImages(mSelectPath2));
                }
            }
        }, 6);
        mGvImages2.setAdapter(mImagesAdapter2);
        mGvImages2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages2.getWidth();
                int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (column <= 0) return;
                int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (column - 1)) / column;
                mImagesAdapter2.setItemSize(size);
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
        mImagesAdapter3 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String item) {
                if (item == null) {
                    return;
                }
                if (mSelectPath3.contains(item)) {
                    mSelectPath3.remove(item);
                    mImagesAdapter3.setData(toImages(mSelectPath3));
                }
            }
        }, 6);
        mGvImages3.setAdapter(mImagesAdapter3);
        mGvImages3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages3.getWidth();
                int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (column <= 0) return;
                int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (column - 1)) / column;
                mImagesAdapter3.setItemSize(size);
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
        mImagesAdapter4 = new MainGridAdapter(this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String item) {
                if (item == null) {
                    return;
                }
                if (mSelectPath4.contains(item)) {
                    mSelectPath4.remove(item);
                    mImagesAdapter4.setData(toImages(mSelectPath4));
                }
            }
        }, 6);
        mGvImages4.setAdapter(mImagesAdapter4);
        mGvImages4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mGvImages4.getWidth();
                int column = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                if (column <= 0) return;
                int size = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (column - 1)) / column;
                mImagesAdapter4.setItemSize(size);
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

    /**
     * Holds one of "images" to "images4" once a grid is clicked or state is restored. It is null
     * until then.
     */
    private String mImgType;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored because the selector runs in another activity, during which this one may be
        // destroyed and recreated.
        outState.putString("imgType", mImgType);
    }

    /**
     * mImgType must be set before this is called, because a switch on a null String throws a
     * NullPointerException.
     */
    private void callImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);

        // whether show camera
        intent.putExtra("show_camera", true);

        // max select image amount
        intent.putExtra("max_select_count", 6);

        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);

        // default selected images
        switch (mImgType) {
            // Passes the group's current paths as default_list so the selector opens with them. An
            // empty list is not passed at all.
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
            case "images3":
                if (mSelectPath3 != null && mSelectPath3.size() > 0) {
                    intent.putExtra("default_list", mSelectPath3);
                }
                break;
            case "images4":
                if (mSelectPath4 != null && mSelectPath4.size() > 0) {
                    intent.putExtra("default_list", mSelectPath4);
                }
                break;
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Wraps each path in an Image with only its path set, keeping the order; an empty list gives
     * an empty result.
     */
    private List<Image> toImages(ArrayList<String> images) {
        List<Image> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Image image = new Image();
            image.path = images.get(i);
            list.add(image);
        }
        return list;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Groups are checked in grid order, and only the first empty group's message is
                // shown. The failed-upload check runs only after all five groups have images.
                if (mSelectPath.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加户口本首页及本人页图片");
                    return;
                }
                if (mSelectPath1.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加身份证正反面图片");
                    return;
                }
                if (mSelectPath2.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加房屋产权证图片");
                    return;
                }
                if (mSelectPath3.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加房屋租赁协议(租住房屋请填写)图片");
                    return;
                }
                if (mSelectPath4.size() == 0) {
                    SnackBarUtils.showSnackBar(mTvTitle, "请添加产权人身份证正反面(租住房屋请填写)图片");
                    return;
                }
                if (!mFailedCodes.isEmpty()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "图片未上传成功，请重新添加图片");
                    return;
                }
                save();
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selector leaves the lists, grids and failed codes unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_IMAGE) {
            // Routes the result by the group recorded when the selector was opened.
            switch (mImgType) {
                case "images":
                    // The field is reassigned rather than filled in place. The delete callbacks
                    // and click listeners read the field each time, so they see the new list.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    mImagesAdapter.setData(toImages(mSelectPath));
                    // The whole new selection is uploaded under the group's code, including paths
                    // that were already uploaded before.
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
                    upload("FWCQZ", mSelectPath2.toArray(new String[mSelectPath2.size()]));
                    break;
                case "images3":
                    mSelectPath3 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter3.setData(toImages(mSelectPath3));
                    upload("FWZLXY", mSelectPath3.toArray(new String[mSelectPath3.size()]));
                    break;
                case "images4":
                    mSelectPath4 = data.getStringArrayListExtra("select_result");
                    mImagesAdapter4.setData(toImages(mSelectPath4));
                    upload("CQRSFZ", mSelectPath4.toArray(new String[mSelectPath4.size()]));
                    break;
            }
        }
    }

    /**
     * Example: upload("SFZ", ...) fails, so mFailedCodes becomes [SFZ] and saving is refused. The
     * user picks again, the next call removes SFZ before sending, and a successful reply adds
     * nothing back, so saving is allowed.
     */
    private void upload(String dataCode, String[] files) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceId", mServiceId);
        params.put("dataCode", dataCode);
        // Clearing the code before the request means that, while the request is in flight, the
        // group is not counted as failed.
        mFailedCodes.remove(dataCode);
        HttpUtil.postFiles(this, ServerAddress.UPLOAD_APPLIED_IMAGES, params, files, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int responseCode) {
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
                hideDialog();
                mFailedCodes.add(dataCode);
            }

            @Override
            public void onDataReceived(BaseResponse result) {
                // A reply with a false flag counts as a failure just like a network error, and the
                // server's message is shown.
                if (!result.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, result.getMsg());
                    mFailedCodes.add(dataCode);
                }
            }
        });
    }

    /**
     * Sends only the service id. The dialog shown here is hidden on both the data and the error
     * callback.
     */
    private void save() {
        showDialog("正在保存...");
        Map<String, String> params = new HashMap<>();
        params.put("serId", mServiceId);
        HttpUtil.post(this, ServerAddress.SAVE_APPLIED, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse result) {
                hideDialog();
                if (result.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "保存成功");
                    // Finishing waits 2000 ms, which leaves the success message on screen for that
                    // time before RESULT_OK is returned to the caller.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mTvTitle, result.getMsg());
                }
            }

            @Override
            public void onError(int responseCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }
}
