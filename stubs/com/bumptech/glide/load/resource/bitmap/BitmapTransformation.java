// Stand-in for Glide's BitmapTransformation (com.bumptech.glide.load.resource.bitmap): changes a decoded bitmap before it is shown.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    /** outWidth/outHeight: the target view's size, or the bitmap's own size when unknown. */
    public abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
