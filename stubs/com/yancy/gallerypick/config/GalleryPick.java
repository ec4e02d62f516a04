// Stand-in for GalleryPick (com.yancy.gallerypick, not served): opens the image picker; the picked paths reach the
// config's IHandlerCallBack (onStart, then onSuccess or onCancel, then onFinish).
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class GalleryPick {
    private static final GalleryPick instance = new GalleryPick();
    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.config = config;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return config;
    }

    public void open(Activity activity) {
        if (config == null || config.callBack == null) throw new IllegalStateException("GalleryConfig with a callback required");
        config.callBack.onStart();
        activity.startActivity(new Intent(activity, GalleryPickActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, config.maxSize)
                .putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, config.showCamera)
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, config.pathList));
    }
}
