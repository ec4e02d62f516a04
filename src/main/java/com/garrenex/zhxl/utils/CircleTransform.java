/*
 * Picasso transformation: crops the source to its centred square and draws that square through a
 * clamped bitmap shader as an anti-aliased circle on a new bitmap of the same size.
 */
package com.garrenex.zhxl.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆形头像：取图片中央的正方形，裁成圆。
 */
public class CircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centres the square: a 400x300 source gives size 300 and offsets 50 and 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // The source is recycled here only when the crop is a new bitmap; when the crop is the
        // source itself, it is recycled below as squared.
        if (squared != source) {
            source.recycle();
        }
        // Falls back to ARGB_8888 when the cropped bitmap reports no config.
        Bitmap result = Bitmap.createBitmap(size, size, squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        // Fixed key, as the transformation takes no parameters.
        return "circle";
    }
}
