/*
 * Rounds a bitmap's corners through the drawing helper of CenterCropRoundCornerTransform, keeping
 * the source size.
 */
package com.obbetia.base.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the bitmap's corners by a radius given in dp, keeping its size.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // dp becomes pixels once, at construction, e.g. 8 dp at density 2.0 gives a 16-pixel
        // radius.
        radius = dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        // An identity matrix and the source's own width and height mean no scaling or cropping;
        // outWidth and outHeight are not used.
        return CenterCropRoundCornerTransform.round(source, new Matrix(), source.getWidth(), source.getHeight(), radius);
    }
}
