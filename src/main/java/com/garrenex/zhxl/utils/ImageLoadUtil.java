/*
 * Shows remote or local images in an ImageView through Picasso, with the default round drawable
 * used as the placeholder, as the error image and for missing input. The enum's single constant
 * serves as the shared instance.
 */
package com.garrenex.zhxl.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.garrenex.zhxl.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public enum ImageLoadUtil {
    INSTANCE;

    /**
     * 装载网络图片
     *
     * @param image image
     * @param url   图片地址
     */
    public void loadImage(ImageView image, String url) {
        // A null or empty URL shows the default drawable directly, without starting a request.
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.aio_image_default_round);
        } else {
            // NO_CACHE makes Picasso skip its disk cache for this URL.
            Picasso.with(image.getContext())
                    .load(url)
                    .error(R.drawable.aio_image_default_round)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.aio_image_default_round)
                    .into(image);
        }
    }

    /**
     * 加载本地图片
     *
     * @param image image
     * @param file       file
     */
    public void loadImage(ImageView image, File file) {
        // A null file shows the default drawable directly.
        if (file == null) {
            image.setImageResource(R.drawable.aio_image_default_round);
        } else {
            // fit() with centerCrop() scales the local image to the view's measured size and crops
            // the overflow.
            Picasso.with(image.getContext())
                    .load(file)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.aio_image_default_round)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.aio_image_default_round)
                    .into(image);
        }
    }


}
