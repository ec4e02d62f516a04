package com.caldedex.android.daliandong.utils;

import android.app.Activity;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

public class TakePhtotUtils {
    /** Opens the picker (camera included) for one photo; its path reaches callBack.onSuccess. */
    public static void takePhoto(Activity activity, IHandlerCallBack callBack) {
        GalleryPick.getInstance().setGalleryConfig(new GalleryConfig.Builder()
                .iHandlerCallBack(callBack).multiSelect(false, 1).isShowCamera(true).build()).open(activity);
    }
}
