/*
 * Shows the image at url in a full-screen dialog whose only content is an ImageView filled by
 * Glide.
 */
package com.garrenex.zhxl.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewLargerImgUtils {
    /** 全屏黑底查看大图，点击关闭 */
    public static void showLargerImg(Context context, String url) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image view fills the dialog, so a tap anywhere on it closes the dialog.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        // Glide loads asynchronously, so the dialog opens at once and the picture appears once it
        // is fetched.
        Glide.with(context).load(url).into(imageView);
        dialog.show();
    }
}
