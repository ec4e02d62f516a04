/*
 * Edits or creates a project record. onCreate fills the fields from the intent extras and shows
 * any saved photos read-only in a three-column RecyclerView. A second grid holds the newly picked
 * photos; the picker, its result, the delete callback and showPhotos all keep mPhotos and that
 * grid in step. save() validates the fields, adds them to the base class's params() map, and posts
 * them with the picked files.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.ForbidEmojiEditText;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 书记项目 form of a street ("streetId") or community ("comId"): project name, content, progress, filing
 * date and up to four photos. With "id" (and "time", "name", "content", "sitution", "photo") an existing
 * project is edited; its saved photos stay unless new ones are picked.
 */
public class ProjectOfFormActivity extends DatedFormActivity implements MainGridAdapter.Callback {
    /**
     * REQUEST_PHOTO is the code that onActivityResult matches for the picker's result. MAX_PHOTOS
     * sets both the picker's selection limit and the size of the photo grid adapter.
     */
    private static final int REQUEST_PHOTO = 4, MAX_PHOTOS = 4;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_sjxmmc)
    ForbidEmojiEditText mEtSjxmmc;
    @BindView(R.id.et_sjxmnr)
    EditText mEtSjxmnr;
    @BindView(R.id.et_xmjzqk)
    EditText mEtXmjzqk;
    @BindView(R.id.et_tbrq)
    ForbidEmojiEditText mEtTbrq;
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvImages;
    /**
     * Holds the paths of newly picked photos only; the saved photos from the intent never enter
     * it. Each picker result replaces it and callbackDelete shrinks it. Its contents are what
     * save() uploads.
     */
    private ArrayList<String> mPhotos = new ArrayList<>();
    private MainGridAdapter mPhotoAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_sjxm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(editing() ? "编辑书记项目" : "添加书记项目");
        dateField(mEtTbrq);
        // getSerializableExtra returns a Serializable, so the cast to List is unchecked. The list
        // is null when the extra is absent, for example when adding a new project.
        @SuppressWarnings("unchecked") List<String> saved = (List<String>) getIntent().getSerializableExtra("photo");
        if (editing()) {
            mEtSjxmmc.setText(getIntent().getStringExtra("name"));
            mEtSjxmnr.setText(getIntent().getStringExtra("content"));
            mEtXmjzqk.setText(getIntent().getStringExtra("sitution"));
        }
        // The saved-photo section is hidden both when the extra is missing and when it is an empty
        // list; the adapter is only built when there is something to show.
        mLlImages.setVisibility(saved == null || saved.isEmpty() ? View.GONE : View.VISIBLE);
        if (saved != null && !saved.isEmpty()) {
            ImageGridAdapter savedAdapter = new ImageGridAdapter(this);
            savedAdapter.setData(saved);
            mRvImages.setLayoutManager(new GridLayoutManager(this, 3));
            mRvImages.setAdapter(savedAdapter);
        }
        mPhotoAdapter = new MainGridAdapter(this, this, MAX_PHOTOS);
        mGvImages.setAdapter(mPhotoAdapter);
        // Position mPhotos.size() is the cell just past the last photo. With two photos, tapping
        // position 2 opens the picker, while tapping 0 or 1 does nothing here.
        mGvImages.setOnItemClickListener((parent, view, position, id) -> {
            if (position == mPhotos.size()) pickPhotos();
        });
    }

    /** Bound by ProjectOfFormActivity_ViewBinding: back, save, the date field and the four photo slots. */
    void onClick(View view) {
        // clicked() is the base class's handler. When it returns false, the view is taken to be a
        // photo slot and the picker opens.
        if (!clicked(view)) pickPhotos();
    }

    private void pickPhotos() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_PHOTOS);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        // Passing the current paths preselects them, so the picker returns the whole new
        // selection. That is why the result replaces mPhotos instead of being appended to it.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mPhotos);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or foreign results leave the current photos untouched.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            mPhotos = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            showPhotos();
        }
    }

    @Override
    public void callbackDelete(String path) {
        // remove(Object) drops the first equal path, and then the grid is rebuilt from the shorter
        // list.
        mPhotos.remove(path);
        showPhotos();
    }

    /**
     * The adapter takes Image objects, so each path is wrapped in a fresh Image and the whole grid
     * data is replaced on every call.
     */
    private void showPhotos() {
        List<Image> images = new ArrayList<>();
        for (String p : mPhotos) {
            Image image = new Image();
            image.path = p;
            images.add(image);
        }
        mPhotoAdapter.setData(images);
    }

    @Override
    protected void save() {
        // The checks run in order (name, then content, then date), and only the first failure is
        // reported. The progress field is not required.
        if (TextUtils.isEmpty(mEtSjxmmc.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "书记项目名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtSjxmnr.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "书记项目内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtTbrq.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "填报日期不能为空");
            return;
        }
        Map<String, String> params = params();
        params.put("secretaryName", mEtSjxmmc.getText().toString());
        params.put("secretaryContent", mEtSjxmnr.getText().toString());
        params.put("secretarySituation", mEtXmjzqk.getText().toString());
        // When no photos were picked this passes an empty array, and the fields are still posted.
        HttpUtil.postFiles(this, ServerAddress.SAVESECRWORK, params, mPhotos.toArray(new String[0]), saving(mTvSave));
    }
}
